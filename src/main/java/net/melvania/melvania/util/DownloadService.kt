package net.melvania.melvania.util

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import net.melvania.melvania.R

/**
 * Downloads files into filesDir; start intents carry "url", "folder", "file" and "cancel".
 * Downloads run one at a time in queue order; each chunk sends the progress broadcast with the
 * queue, and each finished file the refresh broadcast with the number still queued ("lest").
 */
class DownloadService : Service() {

    companion object {
        /** Urls queued or being downloaded. */
        val urls = ArrayList<String>()
        private val folders = ArrayList<String>()
        private val files = ArrayList<String>()
    }

    /**
     * Main.immediate keeps every list change on the main thread, like onStartCommand; only the
     * download itself moves to IO.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    private var job: Job? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val url = intent?.getStringExtra("url") ?: return START_NOT_STICKY
        // -1 means not queued; 0 is the download that is running.
        val i = urls.indexOf(url)
        if (intent.getBooleanExtra("cancel", false)) {
            // The first url is the one downloading: its job is cancelled and the next one starts.
            if (i == 0) job?.cancel() else if (i > 0) remove(i)
        } else if (i == -1) {
            // Only new urls are added; a repeated start for a queued url is ignored.
            urls.add(url)
            // A new url must come with folder and file; if either is missing, this throws.
            folders.add(intent.getStringExtra("folder")!!)
            files.add(intent.getStringExtra("file")!!)
            // Starts the queue only when idle; otherwise the running job's call to next() picks
            // the entry up.
            if (job == null) next()
        }
        return START_NOT_STICKY
    }

    private fun next() {
        val manager = getSystemService(NotificationManager::class.java)
        // With an empty queue, job is cleared so the next start calls next() again; notification 1
        // is removed and the service stops.
        if (urls.isEmpty()) {
            job = null
            manager.cancel(1)
            stopSelf()
            return
        }
        NotificationsHelper.createNotificationChannel(manager)
        // Read before launch, so the catch removes this entry's file even if the lists change
        // meanwhile.
        val (folder, file) = folders[0] to files[0]
        job = scope.launch {
            val done = try {
                Utils.downloadFile(this@DownloadService, urls[0], file, folder).flowOn(Dispatchers.IO).collect {
                    // Reusing id 1 updates one notification per chunk; setOnlyAlertOnce keeps the
                    // updates silent after the first.
                    manager.notify(1, NotificationCompat.Builder(this@DownloadService, "1")
                        .setSmallIcon(R.drawable.ic_download).setContentTitle(file).setContentText("$it MB")
                        .setOnlyAlertOnce(true).build())
                    sendBroadcast(Intent("net.melvania.melvania.progress").setPackage(packageName).putExtra("progress", it)
                        .putStringArrayListExtra("urls", ArrayList(urls)).putStringArrayListExtra("folders", ArrayList(folders))
                        .putStringArrayListExtra("files", ArrayList(files)))
                }
                true
            } catch (e: Exception) {
                // A cancelled or failed download leaves no partial file behind.
                Utils.removeFile(this@DownloadService, file, folder)
                // Cancellation also ends up here, so the queue moves on to the next url.
                false
            }
            // Index 0 is still this download, because a cancel only removes entries after it.
            remove(0)
            // Refresh is sent only for completed files; "lest" is what remains, e.g. 2 after the
            // first of three finishes.
            if (done) sendBroadcast(Intent("net.melvania.melvania.refresh").setPackage(packageName).putExtra("lest", urls.size))
            next()
        }
    }

    private fun remove(i: Int) {
        urls.removeAt(i)
        folders.removeAt(i)
        files.removeAt(i)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a running download along with the service.
        scope.cancel()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
