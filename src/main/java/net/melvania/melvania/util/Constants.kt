package net.melvania.melvania.util

object Constants {
    // Media actions, sent as Int extras and as Intent actions (toString) between the player parts
    const val ACTION_PLAY = 1
    const val ACTION_PAUSE = 2
    const val ACTION_CLOSE = 3

    /**
     * Changing the id creates a new channel; the name can change freely.
     */
    const val channelAudioId = "audio_channel"
    const val channelAudioName = "Audio"

    fun getRsaKey() = "YOUR_RSA_PUBLIC_KEY"
}
