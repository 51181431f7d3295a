/*
 * Sends account, profile, verification, wallet and purchase requests to the network API and
 * reports each outcome through a RepoCallback. Every method follows the same path. It gets an API
 * service from Client with the requiredIp flag set and calls one endpoint. It then passes the raw
 * response and the callback to getResponse, which comes from BaseRepoImpl. The flow that
 * getResponse returns is collected, and each emitted envelope is branched on its status flag: true
 * leads to onSuccessful with a mapped value, the message or the data field, and false leads to
 * onError with the server message. AccountMapper extension functions do the mapping, and no state
 * is kept between calls beyond the shared client.
 */
package net.melvania.melvania.data.repo.account

import net.melvania.melvania.data.model.Discount
import net.melvania.melvania.data.model.Exam
import net.melvania.melvania.data.model.Order
import net.melvania.melvania.data.model.ThisUser
import net.melvania.melvania.data.model.Update
import net.melvania.melvania.data.model.UpdateProfile
import net.melvania.melvania.data.repo.account.AccountMapper.toCheckWallet
import net.melvania.melvania.data.repo.account.AccountMapper.toDiscount
import net.melvania.melvania.data.repo.account.AccountMapper.toExams
import net.melvania.melvania.data.repo.account.AccountMapper.toOrders
import net.melvania.melvania.data.repo.account.AccountMapper.toUpdate
import net.melvania.melvania.data.repo.account.AccountMapper.toUpdateProfile
import net.melvania.melvania.data.repo.account.AccountMapper.toUser
import net.melvania.melvania.data.source.network.Client
import net.melvania.melvania.util.BaseRepoImpl
import net.melvania.melvania.util.RepoCallback

/**
 * The only dependency is client, and every method calls getApiService on each request instead of
 * storing the returned service in a field.
 */
class AccountApiImpl(private val client: Client) : BaseRepoImpl(), AccountRepo {
    override suspend fun getUser(token: String, callback: RepoCallback<ThisUser>) {
        // requiredIp is true here and in every other method, whether it is passed by name or
        // positionally as in changeEmail.
        val api = client.getApiService(requiredIp = true)
        val response = api.getUser(token)

        // getResponse receives the same callback, so a caller may hear from it as well as from the
        // status branch below; each value the flow emits is handled once by that branch.
        getResponse(response, callback).collect { user ->
            if (user.status) {
                // toUser turns the envelope into ThisUser, and it is only attempted when status is
                // true.
                callback.onSuccessful(user.toUser())
            } else {
                // A false status sends the server message on unchanged; no mapping runs on this
                // path.
                callback.onError(user.message)
            }
        }
    }

    override suspend fun editProfile(
        name: String,
        family: String,
        username: String,
        age: String,
        profile: String,
        nameEn: String,
        bankCode: String,
        imageType: String,
        token: String,
        callback: RepoCallback<UpdateProfile>
    ) {
        val api = client.getApiService(requiredIp = true)
        // All nine profile fields are forwarded by name, so reordering this method's parameters
        // cannot shift values between fields; empty strings are sent as they are, with no check
        // here.
        val response = api.editProfile(
            name = name,
            family = family,
            username = username,
            age = age,
            profile = profile,
            nameEn = nameEn,
            bankCode = bankCode,
            imageType = imageType,
            token = token
        )

        // The lambda parameter named profile shadows the profile String argument, so inside this
        // block the name refers to the response envelope.
        getResponse(response, callback).collect { profile ->
            if (profile.status) {
                callback.onSuccessful(profile.toUpdateProfile())
            } else {
                callback.onError(profile.message)
            }
        }
    }

    override suspend fun getOrders(token: String, callback: RepoCallback<List<Order>>) {
        val api = client.getApiService(requiredIp = true)
        val response = api.getUserOrders(token)

        // This follows the same shape as getUser, with toOrders producing the List<Order> the
        // callback expects.
        getResponse(response, callback).collect { order ->
            if (order.status) {
                callback.onSuccessful(order.toOrders())
            } else {
                callback.onError(order.message)
            }
        }
    }

    override suspend fun getExams(token: String, callback: RepoCallback<List<Exam>>) {
        val api = client.getApiService(requiredIp = true)
        val response = api.getUserExams(token)

        getResponse(response, callback).collect { exam ->
            if (exam.status) {
                callback.onSuccessful(exam.toExams())
            } else {
                callback.onError(exam.message)
            }
        }
    }

    /**
     * On success the server message itself is the result, so the caller receives text rather than
     * a model object.
     */
    override suspend fun deleteAccount(token: String, callback: RepoCallback<String>) {
        val api = client.getApiService(requiredIp = true)
        val response = api.deleteAccount(token)

        getResponse(response, callback).collect {
            if (it.status) {
                callback.onSuccessful(it.message)
            } else {
                callback.onError(it.message)
            }
        }
    }

    /**
     * changeEmail and changePhone report success as Unit and drop the message, while the paired
     * submitEmail and submitPhone, which also send a code, return the message instead.
     */
    override suspend fun changeEmail(email: String, token: String, callback: RepoCallback<Unit>) {
        val api = client.getApiService(true)
        val response = api.changeEmail(email, token)

        getResponse(response, callback).collect {
            if (it.status) {
                callback.onSuccessful(Unit)
            } else {
                callback.onError(it.message)
            }
        }
    }

    /**
     * Only version is sent and no token is passed, so this call takes no user identity from the
     * caller.
     */
    override suspend fun checkUpdate(version: String, callback: RepoCallback<Update>) {
        val api = client.getApiService(requiredIp = true)
        val response = api.checkUpdate(version)

        getResponse(response, callback).collect { update ->
            if (update.status) {
                callback.onSuccessful(update.toUpdate())
            } else {
                callback.onError(update.message)
            }
        }
    }

    /**
     * pass and confirm are both forwarded with no comparison between them here, so any mismatch is
     * left to the server to report through the false-status path.
     */
    override suspend fun changePassword(
        pass: String,
        confirm: String,
        token: String,
        callback: RepoCallback<String>
    ) {
        val api = client.getApiService(requiredIp = true)
        val response = api.changePassword(pass, confirm, token)

        getResponse(response, callback).collect {
            if (it.status) {
                callback.onSuccessful(it.message)
            } else {
                callback.onError(it.message)
            }
        }
    }

    override suspend fun submitEmail(
        email: String,
        code: String,
        token: String,
        callback: RepoCallback<String>
    ) {
        val api = client.getApiService(true)
        val response = api.submitEmail(email, code, token)

        getResponse(response, callback).collect {
            if (it.status) {
                callback.onSuccessful(it.message)
            } else {
                callback.onError(it.message)
            }
        }
    }

    override suspend fun changePhone(phone: String, token: String, callback: RepoCallback<Unit>) {
        val api = client.getApiService(true)
        val response = api.changePhone(phone, token)

        getResponse(response, callback).collect {
            if (it.status) {
                callback.onSuccessful(Unit)
            } else {
                callback.onError(it.message)
            }
        }
    }

    override suspend fun submitPhone(
        phone: String,
        code: String,
        token: String,
        callback: RepoCallback<String>
    ) {
        val api = client.getApiService(true)
        val response = api.submitPhone(phone, code, token)

        getResponse(response, callback).collect {
            if (it.status) {
                callback.onSuccessful(it.message)
            } else {
                callback.onError(it.message)
            }
        }
    }

    /**
     * discount is nullable and is passed through as null when the caller has no code.
     */
    override suspend fun purchase(
        id: String,
        type: String,
        discount: String?,
        token: String,
        callback: RepoCallback<Long>
    ) {
        val api = client.getApiService(true)
        val response = api.purchase(id, type, discount, token)

        getResponse(response, callback).collect { purchase ->
            if (purchase.status) {
                // A successful envelope must carry data; with status true and data null, the !!
                // throws NullPointerException out of collect instead of calling either callback
                // method.
                callback.onSuccessful(purchase.data!!)
            } else {
                callback.onError(purchase.message)
            }
        }
    }

    override suspend fun submitOrder(
        id: String,
        discount: String?,
        token: String,
        callback: RepoCallback<String>
    ) {
        val api = client.getApiService(true)
        val response = api.submitOrder(id, discount, token)

        getResponse(response, callback).collect { submit ->
            if (submit.status) {
                // As in purchase, the String result is taken straight from data, and a null value
                // there throws rather than reaching the callback.
                callback.onSuccessful(submit.data!!)
            } else {
                callback.onError(submit.message)
            }
        }
    }

    override suspend fun getWalletBalance(token: String, callback: RepoCallback<String>) {
        val api = client.getApiService(true)
        val response = api.getWalletBalance(token)

        getResponse(response, callback).collect { balance ->
            if (balance.status) {
                // balance is read directly from the data object rather than through AccountMapper,
                // and it reaches the caller as a String.
                callback.onSuccessful(balance.data!!.balance)
            } else {
                callback.onError(balance.message)
            }
        }
    }

    override suspend fun chargeWallet(amount: String, token: String, callback: RepoCallback<Long>) {
        val api = client.getApiService(true)
        val response = api.chargeWallet(amount, token)

        getResponse(response, callback).collect { charge ->
            if (charge.status) {
                // The Long delivered on success is the raw data field, with the same non-null
                // requirement as purchase.
                callback.onSuccessful(charge.data!!)
            } else {
                callback.onError(charge.message)
            }
        }
    }

    override suspend fun checkWallet(
        id: String,
        type: String,
        discount: String?,
        token: String,
        callback: RepoCallback<Long>
    ) {
        val api = client.getApiService(true)
        val response = api.checkWallet(discount, id, type, token)

        getResponse(response, callback).collect { wallet ->
            if (wallet.status) {
                // toCheckWallet reduces the envelope to a single Long, unlike the other wallet
                // calls, which read data directly.
                callback.onSuccessful(wallet.toCheckWallet())
            } else {
                callback.onError(wallet.message)
            }
        }
    }

    override suspend fun checkDiscount(
        code: String,
        id: String,
        type: String,
        token: String,
        callback: RepoCallback<Discount>
    ) {
        val api = client.getApiService(true)
        val response = api.checkDiscount(code, id, type, token)

        getResponse(response, callback).collect { discount ->
            if (discount.status) {
                // toDiscount maps the envelope to Discount only after a true status, so a rejected
                // code reaches the caller as the server message.
                callback.onSuccessful(discount.toDiscount())
            } else {
                callback.onError(discount.message)
            }
        }
    }

    override suspend fun uploadImage(
        id: String,
        type: String,
        receipt: String,
        receiptType: String,
        discount: String?,
        token: String,
        callback: RepoCallback<String>
    ) {
        val api = client.getApiService(true)
        // The receipt and its receiptType travel as strings alongside the item id, type and
        // optional discount, and a successful upload returns the server message.
        val response = api.uploadImage(id, type, receipt, receiptType, discount, token)

        getResponse(response, callback).collect {
            if (it.status) {
                callback.onSuccessful(it.message)
            } else {
                callback.onError(it.message)
            }
        }
    }
}
