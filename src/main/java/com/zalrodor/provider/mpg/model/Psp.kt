package com.zalrodor.provider.mpg.model

/** The payment service provider; its logo is an image URL. */
data class Psp(val logo: String?)
