package net.melvania.melvania.util.interfaces

/**
 * Listens to media playback starting and pausing.
 */
interface MediaListener {

    /**
     * Calls when media is started.
     */
    fun onStartMedia()

    /**
     * Calls when media is paused.
     */
    fun onPauseMedia()

}
