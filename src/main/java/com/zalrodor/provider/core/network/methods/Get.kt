package com.zalrodor.provider.core.network.methods

/** A GET request for [url]. */
class Get(val url: String)
