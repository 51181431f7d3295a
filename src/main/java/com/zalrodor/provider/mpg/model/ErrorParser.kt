package com.zalrodor.provider.mpg.model

import com.zalrodor.provider.core.repository.IExceptionParser
import com.zalrodor.toolbox.SdkExceptionParser

/** The gateway's failures, read as the rest of the SDK reads them. */
class ErrorParser : IExceptionParser {
    override var zalroDorLocalMessage: String? = null
        private set

    /**
     * Returns itself, so the message can be read right after parse.
     */
    override fun parse(throwable: Throwable?): ErrorParser = apply {
        // Takes the message the rest of the SDK would give the same failure.
        zalroDorLocalMessage = SdkExceptionParser().parse(throwable).zalroDorLocalMessage
    }
}
