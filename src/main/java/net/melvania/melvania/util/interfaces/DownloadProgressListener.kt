package net.melvania.melvania.util.interfaces

import net.melvania.melvania.data.model.Download

/**
 * Progress arrives as a ready-made string together with the current download queue.
 */
interface DownloadProgressListener {

    /**
     * Calls when progress of list download is changed.
     */
    fun onDownloadProgress( progress: String, queue: List<Download> )

}
