package com.zalrodor.contract

/**
 * You can receive a payload from the contract function and it have wrong input,
 * It can be raise [IllegalPayloadException] if sdk not accept payload nor support it.
 */
internal class IllegalPayloadException(message: String) : IllegalStateException(message)
