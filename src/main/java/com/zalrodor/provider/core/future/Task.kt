package com.zalrodor.provider.core.future

/** What the merchant's purchase callback receives: the result of a finished payment. */
class Task<T> private constructor(val result: T?) {
    /**
     * forSuccess is the only way to build a task; result may be null.
     */
    companion object {
        fun <T> forSuccess(result: T?): Task<T> = Task(result)
    }
}
