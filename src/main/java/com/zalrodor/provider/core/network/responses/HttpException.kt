package com.zalrodor.provider.core.network.responses

import java.io.IOException

/** A status outside 2xx; the message is the response body. */
class HttpException(val code: Int, message: String?) : IOException(message)
