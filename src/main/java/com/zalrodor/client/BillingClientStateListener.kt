package com.zalrodor.client

/** The merchant's listener for the SDK's state, kept in ListenerHolder. */
interface BillingClientStateListener {
    /**
     * Given the state the SDK reached on setup.
     */
    fun onClientSetupFinished(state: ClientState)
    /**
     * Called when the SDK loses its connection after setup.
     */
    fun onClientServiceDisconnected()
}
