package com.zalrodor.client

/** What the SDK tells the merchant's BillingClientStateListener. */
enum class ClientState {
    /**
     * The SDK started from scratch.
     */
    SERVICE_INITIALIZED,
    /**
     * Setup found the SDK already running.
     */
    SERVICE_ALREADY_RUNNING,
    ERROR
}
