package com.zalrodor.provider.core.repository

/** A repository is its HttpClient's interceptor: it sees each failure before it is thrown. */
interface IRepository {
    /**
     * By default the failure is thrown unchanged.
     */
    fun throwable(oldThrowable: Throwable): Throwable = oldThrowable
}
