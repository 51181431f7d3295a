/*
 * Holds a user's account data; id, jwt, role and speciality are read-only, and every other field
 * can be reassigned in place.
 */
package net.melvania.melvania.data.model

data class ThisUser(

    val id: Int,

    var age: String?,
    var avatar: String?,
    var balance: String,
    var bankAccount: String?,
    var email: String?,
    var name: String,
    var family: String?,
    val jwt: String,
    var mobile: String?,
    val role: String,
    val speciality: String,
    var username: String,
    var enName:String,

)
