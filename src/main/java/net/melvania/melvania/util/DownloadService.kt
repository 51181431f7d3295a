package net.melvania.melvania.util

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Downloads files into filesDir; start intents carry "url", "folder", "file" and "cancel".
 */
class DownloadService : Service() {

    companion object {
        /** Urls queued or being downloaded. */
        val urls = ArrayList<String>()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
