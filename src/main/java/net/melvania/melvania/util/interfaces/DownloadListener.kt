package net.melvania.melvania.util.interfaces

/**
 * Listens to finished media downloads; left is passed with each completed item.
 */
interface DownloadListener {

    /**
     * Calls when media downloaded.
     */
    fun onMediaDownloaded( left:Int )

}
