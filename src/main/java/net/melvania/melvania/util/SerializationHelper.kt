/*
 * Wraps one shared Gson instance for JSON; deserialize is inline and reified, so the target class
 * comes from T.
 */
package net.melvania.melvania.util

import com.google.gson.Gson

object SerializationHelper {
    val gson: Gson = Gson()

    fun <T> serialize(obj: T): String {
        return gson.toJson(obj)
    }

    inline fun <reified T : Any> deserialize(json: String): T {
        return gson.fromJson(json, T::class.java)
    }
}
