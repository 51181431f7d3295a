/*
 * Runs audio playback as a foreground service around a MediaPlayer kept in companion fields,
 * together with the current track's title and queue. Each start command either releases the player
 * and stops the service when the "cancel" extra is true, or starts or pauses the player according
 * to the "play" extra. After starting or pausing, it rebuilds a custom notification and re-enters
 * the foreground. The notification's buttons send play, pause or close broadcasts to
 * MediaPlaybackReceiver, and tapping its body opens MainActivity in a fresh task.
 */
package net.melvania.melvania.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.MediaPlayer
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import net.melvania.melvania.R
import net.melvania.melvania.data.model.MediaQueue
import net.melvania.melvania.ui.MainActivity

class AudioService : Service() {

    /**
     * Returning null makes this a started-only service that cannot be bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Companion fields exist once per process and outlive any single service instance; both the
     * cancel path and onDestroy null mediaPlayer after releasing it.
     */
    companion object {
        private lateinit var notificationManager: NotificationManager
        var isMediaFile: Boolean = false
        var currentMedia: String = ""
        var currentMediaTitle: String = ""
        var currentMediaImage: String? = null
        var mediaIndex: Int = 0
        var isPlaying: Boolean = false
        var mediaPlayer: MediaPlayer? = null
        var mediaQueue: List<MediaQueue>? = null
        private fun createNotification(context: Context): NotificationCompat.Builder {
            val activityIntent = Intent(context, MainActivity::class.java)
            // NEW_TASK with CLEAR_TASK clears the activity's existing task before launching, so a
            // tap always opens a fresh MainActivity.
            activityIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            // An explicit mutability flag is required for PendingIntents from API 31 on.
            val contentIntent =
                PendingIntent.getActivity(context, 0, activityIntent, FLAG_IMMUTABLE)

            return NotificationCompat.Builder(
                context,
                Constants.channelAudioId
            )
                .setContentTitle("Audio Playback")
                .setContentText("Playing audio...")
                .setSilent(true)
                .setSmallIcon(R.drawable.ic_play_basic)
                .setContentIntent(contentIntent)
                .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
        }

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing intent or extras resolves to no cancel and play=true, which covers the null
        // intent START_STICKY delivers on restart.
        val cancel = intent?.extras?.getBoolean("cancel", false) ?: false
        val play = intent?.extras?.getBoolean("play", true) ?: true
        intent?.extras?.getBoolean("action", false)
        if (cancel) {
            mediaPlayer?.release()
            mediaPlayer = null
            // Removes the notification before stopSelf, which leads to onDestroy.
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
        } else {
            // Recreating the channel on every command keeps an existing channel's importance; only
            // its name may update.
            val channel = NotificationChannel(
                Constants.channelAudioId,
                Constants.channelAudioName, NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)

            // With a null mediaPlayer nothing plays, yet the notification still reflects the
            // requested state.
            when (play) {
                true -> mediaPlayer?.start()

                false -> mediaPlayer?.pause()
            }

            updateNotification(this, play)
        }

        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nulled like the cancel path, so a later start never reaches a released player.
        mediaPlayer?.release()
        mediaPlayer = null
        stopForeground(STOP_FOREGROUND_REMOVE)
    }

    private fun updateNotification(service: AudioService, isPlaying: Boolean) {
        // Custom notification layout
        val statusBarLayout = RemoteViews(service.packageName, R.layout.notification_audio)

        // Create event/action pendingIntents

        val pauseIntent = Intent(service, MediaPlaybackReceiver::class.java)
            .apply { action = Constants.ACTION_PAUSE.toString() }

        // These intents differ only by action, which keeps their PendingIntents distinct despite
        // sharing request code 0.
        val playIntent = Intent(service, MediaPlaybackReceiver::class.java)
            .apply { action = Constants.ACTION_PLAY.toString() }

        val closeIntent = Intent(service, MediaPlaybackReceiver::class.java)
            .apply { action = Constants.ACTION_CLOSE.toString() }

        val pendingIntentClose: PendingIntent =
            PendingIntent.getBroadcast(
                service,
                0,
                closeIntent,
                FLAG_IMMUTABLE
            )

        val pendingIntentPause: PendingIntent =
            PendingIntent.getBroadcast(
                service,
                0,
                pauseIntent,
                FLAG_IMMUTABLE
            )

        val pendingIntentPlay: PendingIntent =
            PendingIntent.getBroadcast(
                service,
                0,
                playIntent,
                FLAG_IMMUTABLE
            )

        // The button offers the opposite action: a pause icon and pause broadcast while playing,
        // play otherwise.
        if (isPlaying) {
            statusBarLayout.setImageViewResource(R.id.ibPlay, R.drawable.ic_pause)
            statusBarLayout.setOnClickPendingIntent(R.id.ibPlay, pendingIntentPause)
        } else {
            statusBarLayout.setOnClickPendingIntent(R.id.ibPlay, pendingIntentPlay)
            statusBarLayout.setImageViewResource(R.id.ibPlay, R.drawable.ic_play)
        }

        // Reads the companion title at rebuild time, so it shows whatever was stored before this
        // command.
        statusBarLayout.setTextViewText(R.id.tvTitle, currentMediaTitle)
        statusBarLayout.setOnClickPendingIntent(R.id.ibClose, pendingIntentClose)

        val notification = createNotification(service)
            .setCustomContentView(statusBarLayout)
            .setCustomBigContentView(statusBarLayout)
            .build()

        // Reusing notification id 2 replaces the shown notification on each call instead of
        // stacking a new one.
        val startForeground = {
            ServiceCompat.startForeground(
                service, 2, notification,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // The media-playback type is passed only on API 30 and later; older versions
                    // get 0.
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                } else {
                    0
                },
            )
        }

        startForeground()
    }

}
