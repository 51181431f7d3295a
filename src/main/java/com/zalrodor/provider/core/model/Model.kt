package com.zalrodor.provider.core.model

import android.os.Bundle
import com.google.gson.Gson

/** Base of the SDK's models, written and read as JSON by Gson under their field names. */
open class Model {

    /**
     * Gson writes the runtime class's fields, so subclasses serialize all their own fields.
     */
    open fun toSerialize(): String = Gson().toJson(this)

    /** Reads [json] into a new instance of this model's class. */
    @Suppress("UNCHECKED_CAST")
    fun <T> toDeserialize(json: String): T = Gson().fromJson(json, javaClass) as T
}

/** The model as fragment arguments: its JSON under EXTRA_SERIALIZED_OBJECT. */
fun Model.toBundle(): Bundle = Bundle().apply { putString("EXTRA_SERIALIZED_OBJECT", this@toBundle.toSerialize()) }

fun <T> String.toDeserialize(clazz: Class<T>): T = Gson().fromJson(this, clazz)

fun Any?.toSerialize(): String = Gson().toJson(this)
