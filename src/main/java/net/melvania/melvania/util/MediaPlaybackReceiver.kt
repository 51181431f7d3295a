/*
 * Turns a playback action number into a command for AudioService. Play and pause start the service
 * with play set to true or false plus an action flag, and close starts it with cancel. The number
 * comes from the int extra action when present, otherwise from the intent's action string, which
 * must parse as a decimal integer or toInt throws. Only in that second case is the action also
 * rebroadcast as net.melvania.melvania.audio.
 */
package net.melvania.melvania.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class MediaPlaybackReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val actionInt = intent.extras?.takeIf { it.containsKey("action") }?.getInt("action")
        val fromSystem = actionInt == null
        var action = actionInt ?: intent.action?.toInt()

        when {
            action == Constants.ACTION_PLAY -> {
                val playIntent = Intent(context, AudioService::class.java)
                playIntent.putExtra("play", true)
                playIntent.putExtra("action", true)
                if (fromSystem) {
                    context.sendBroadcast(action)
                }

                context.startForegroundService(playIntent)
            }
            action == Constants.ACTION_PAUSE -> {
                val pauseIntent = Intent(context, AudioService::class.java)
                pauseIntent.putExtra("play", false)
                pauseIntent.putExtra("action", true)
                if (fromSystem) {
                    context.sendBroadcast(action)
                }

                context.startForegroundService(pauseIntent)
            }
            action == Constants.ACTION_CLOSE -> {
                val closeIntent = Intent(context, AudioService::class.java)
                closeIntent.putExtra("cancel", true)
                if (fromSystem) {
                    context.sendBroadcast(action)
                }

                context.startForegroundService(closeIntent)
            }
        }
    }

    /**
     * Int overload, so calls that pass an action number resolve here instead of to the platform
     * method that takes an Intent.
     */
    private fun Context.sendBroadcast(action: Int) {
        sendBroadcast(Intent("net.melvania.melvania.audio")
                .putExtra("action", action))
    }
}
