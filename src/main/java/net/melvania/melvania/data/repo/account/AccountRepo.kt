/*
 * Declares the account operations as suspend functions that deliver their results through a
 * RepoCallback instead of a return value. Every operation except checkUpdate takes a token string.
 * The callback types line up with AccountMapper's outputs: ThisUser, UpdateProfile, List<Order>,
 * List<Exam>, Update, Discount, and a Long for the wallet check.
 */
package net.melvania.melvania.data.repo.account

import net.melvania.melvania.data.model.Discount
import net.melvania.melvania.data.model.Exam
import net.melvania.melvania.data.model.Order
import net.melvania.melvania.data.model.ThisUser
import net.melvania.melvania.data.model.Update
import net.melvania.melvania.data.model.UpdateProfile
import net.melvania.melvania.util.RepoCallback

interface AccountRepo {
    suspend fun getUser(token: String, callback: RepoCallback<ThisUser>)
    suspend fun submitPhone(
        phone: String,
        code: String,
        token: String,
        callback: RepoCallback<String>
    )

    suspend fun submitEmail(
        email: String,
        code: String,
        token: String,
        callback: RepoCallback<String>
    )

    suspend fun changePassword(
        pass: String,
        confirm: String,
        token: String,
        callback: RepoCallback<String>
    )

    /**
     * Every field, including age and the image data in profile with its imageType, is passed as a
     * String. The result carries a message and the new avatar, which may be null.
     */
    suspend fun editProfile(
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
    )

    suspend fun getOrders(token: String, callback: RepoCallback<List<Order>>)
    suspend fun getExams(token: String, callback: RepoCallback<List<Exam>>)

    /**
     * This is the only operation that needs no token. It sends the app's version string.
     */
    suspend fun checkUpdate(
        version: String,
        callback: RepoCallback<Update>
    )

    suspend fun checkDiscount(
        code: String,
        id: String,
        type: String,
        token: String,
        callback: RepoCallback<Discount>
    )

    suspend fun getWalletBalance(token: String, callback: RepoCallback<String>)

    /**
     * A null discount means no code is applied. The Long result has the same type as
     * toCheckWallet's missing amount.
     */
    suspend fun checkWallet(
        id: String,
        type: String,
        discount: String?,
        token: String,
        callback: RepoCallback<Long>
    )

    suspend fun submitOrder(
        id: String,
        discount: String?,
        token: String,
        callback: RepoCallback<String>
    )

    /**
     * purchase and chargeWallet report a Long rather than a message string.
     */
    suspend fun purchase(
        id: String,
        type: String,
        discount: String?,
        token: String,
        callback: RepoCallback<Long>
    )

    suspend fun changeEmail(
        email: String,
        token: String,
        callback: RepoCallback<Unit>
    )

    suspend fun changePhone(
        phone: String,
        token: String,
        callback: RepoCallback<Unit>
    )

    /**
     * This operation sends a receipt string with its receiptType for the item named by id and
     * type, with an optional discount code.
     */
    suspend fun uploadImage(
        id: String,
        type: String,
        receipt: String,
        receiptType: String,
        discount: String?,
        token: String,
        callback: RepoCallback<String>
    )

    suspend fun chargeWallet(
        amount: String,
        token: String,
        callback: RepoCallback<Long>
    )

    /**
     * The result is delivered as a String.
     */
    suspend fun deleteAccount(
        token: String,
        callback: RepoCallback<String>
    )
}
