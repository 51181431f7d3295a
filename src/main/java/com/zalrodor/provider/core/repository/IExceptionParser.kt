package com.zalrodor.provider.core.repository

/** Turns a failure into the message shown to the buyer. */
interface IExceptionParser {
    /**
     * Null when the failure has no message for the buyer.
     */
    val zalroDorLocalMessage: String?
    fun parse(throwable: Throwable?): IExceptionParser
}
