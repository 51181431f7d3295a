package com.belmevan.refresh

/**
 * What SSPullToRefreshLayout tells its refresh view as the user pulls and the refresh runs.
 */
interface RefreshCallbacks {
    /** [progress] is the pulled distance over the refresh distance, 1 or more once released it refreshes. */
    fun pullProgress(pullDistance: Float, progress: Float)
    /**
     * Called once a released pull passes the refresh distance, or setRefreshing(true) runs.
     */
    fun refreshing()
    /**
     * Called when the offset starts animating back to zero.
     */
    fun reset()
}
