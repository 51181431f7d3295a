/*
 * Converts account API response objects into the app's models using extension functions on each
 * response type. Every mapper reads the response's data field. All of them except toUpdateProfile
 * use data!!, so a response without data throws a NullPointerException instead of returning a
 * model. The list mappers copy entries in server order and skip null ones.
 */
package net.melvania.melvania.data.repo.account

import net.melvania.melvania.data.model.Discount
import net.melvania.melvania.data.model.Exam
import net.melvania.melvania.data.model.Order
import net.melvania.melvania.data.model.ThisUser
import net.melvania.melvania.data.model.Update
import net.melvania.melvania.data.model.UpdateProfile
import net.melvania.melvania.data.source.network.objects.CheckDiscount
import net.melvania.melvania.data.source.network.objects.CheckWallet
import net.melvania.melvania.data.source.network.objects.EditProfile
import net.melvania.melvania.data.source.network.objects.GetUpdate
import net.melvania.melvania.data.source.network.objects.GetUser
import net.melvania.melvania.data.source.network.objects.GetUserExams
import net.melvania.melvania.data.source.network.objects.GetUserOrders
import net.melvania.melvania.util.Utils.georgianToPersianDate

object AccountMapper {
    /**
     * Throws if data is null. A null balance becomes "0" and a null name becomes "". All other
     * fields are copied as they are, so they can still be null wherever ThisUser allows it.
     */
    fun GetUser.toUser(): ThisUser {
        return ThisUser(
            id = data!!.id,
            age = data!!.age,
            avatar = data!!.pictureUrl,
            balance = data!!.balance ?: "0",
            bankAccount = data!!.bankAccount,
            email = data!!.email,
            name = data!!.name ?: "",
            family = data!!.family,
            jwt = data!!.jwt,
            mobile = data!!.mobile,
            role = data!!.role,
            speciality = data!!.speciality,
            username = data!!.user_name,
            enName = data!!.english_name
        )
    }

    /**
     * This is the only mapper that accepts null data. The message is always kept, and avatar
     * becomes null when data or its pictureUrl is missing.
     */
    fun EditProfile.toUpdateProfile(): UpdateProfile {
        return UpdateProfile(
            message = message,
            avatar = data?.pictureUrl
        )
    }

    fun GetUserOrders.toOrders(): List<Order> {
        val list = mutableListOf<Order>()
        // Throws when data is null; null entries are skipped, each order keeps its server order,
        // and cost is parsed to a Double.
        data!!.filterNotNull().forEach {
            list += Order(
                name = it.title,
                code = it.order_serial,
                price = it.cost.toDouble(),
                status = it.status,
                count = it.quantity,
                date = it.created_at.split('T')[0].georgianToPersianDate(),
                productId = it.product_id,
                workshopId = it.workshop_id
            )
        }
        return list
    }

    fun GetUserExams.toExams(): List<Exam> {
        val list = mutableListOf<Exam>()
        // Throws when data is null; null entries are skipped. The exam's numeric id goes in id and
        // the entry's own id in resultId.
        data!!.filterNotNull().forEach {
            // exam_id is converted with toLong, so a non-numeric value throws and stops the whole
            // mapping.
            list += Exam(
                id = it.exam_id.toLong(),
                title = it.exam.name,
                difficulty = it.exam.difficulty,
                isOpinion = it.exam.opinion_poll,
                resultId = it.id.toString()
            )
        }
        return list
    }

    /**
     * Throws if data is null. The flags and the link are copied without defaults.
     */
    fun GetUpdate.toUpdate(): Update {
        return Update(
            exists = data!!.updateExist,
            url = data!!.linkUpdate,
            required = data!!.requireUpdate
        )
    }

    fun CheckDiscount.toDiscount(): Discount {
        // The arguments are positional, so their order must match Discount's constructor: name,
        // percent, then new and coupon prices in the same order of currencies.
        return Discount(
            data!!.name,
            data!!.percent,
            data!!.newPrice,
            data!!.newEuroPrice,
            data!!.newDollarPrice,
            data!!.couponPrice,
            data!!.couponEuroPrice,
            data!!.couponDollarPrice
        )
    }

    // Returns the missing amount, or 0 when the wallet covers the price
    fun CheckWallet.toCheckWallet(): Long {
        // A null difference also gives 0, so a caller sees the same result as when the wallet
        // covers the price.
        return if (data!!.isWalletEnough) 0L else (data!!.difference ?: 0L)
    }
}
