package net.melvania.melvania.util.interfaces

/**
 * Listens to requests to refresh the ui.
 */
interface RefreshListener {

    /**
     * Calls When we want to refresh the ui.
     */
    fun onRefresh()

}
