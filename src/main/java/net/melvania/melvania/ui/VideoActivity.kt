/*
 * Plays the video at the url passed in the intent extras, with an ExoPlayer bound to the layout's
 * player view, starting at the extra position or at zero. The player is built in onCreate,
 * released in onStop with its position kept in a field, and rebuilt in onStart from that field. A
 * listener shows the progress bar while buffering and hides it when playback is ready to run or
 * has ended. Position and play-when-ready go into the saved state for recreation.
 */
package net.melvania.melvania.ui

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import dagger.hilt.android.AndroidEntryPoint
import net.melvania.melvania.databinding.ActivityVideoBinding
import net.melvania.melvania.util.hide
import net.melvania.melvania.util.show

@AndroidEntryPoint
class VideoActivity : Hilt_VideoActivity() {

    companion object {
        private const val KEY_PLAYER_POSITION = "player_position"
        private const val KEY_PLAYER_PLAY_WHEN_READY = "play_when_ready"
    }

    private lateinit var binding: ActivityVideoBinding

    private var player: ExoPlayer? = null
    private var url: String? = null
    private var position: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        url = intent.extras?.getString("url", null)
        position = intent.extras?.getLong("position", 0L) ?: 0L
        // Without a url there is nothing to play, so the activity finishes without building a
        // player.
        if (url == null) {
            finish()
        } else {
            initializePlayer()
        }
    }

    private val playerListener: Player.Listener = object : Player.Listener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                ExoPlayer.STATE_BUFFERING -> binding.pb.show()
                // Ready but paused leaves the bar as it was.
                ExoPlayer.STATE_READY -> if (playWhenReady) binding.pb.hide()
                ExoPlayer.STATE_ENDED -> binding.pb.hide()
            }
        }
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // After a stop the player is gone, and the position it had is the one kept at release.
        outState.putLong(KEY_PLAYER_POSITION, player?.currentPosition ?: position)
        // With no player, playback is saved as auto-starting, matching what initializePlayer sets.
        outState.putBoolean(KEY_PLAYER_PLAY_WHEN_READY, player?.playWhenReady ?: true)
    }

    public override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // This runs after onStart, so the player from onCreate exists, and the saved position
        // replaces the one from the intent.
        player?.seekTo(savedInstanceState.getLong(KEY_PLAYER_POSITION))
        player?.playWhenReady = savedInstanceState.getBoolean(KEY_PLAYER_PLAY_WHEN_READY)
    }

    private fun initializePlayer() {
        player = ExoPlayer.Builder(this)
            .build()
            .also { player ->
                player.setMediaItem(MediaItem.fromUri(Uri.parse(url)))
                player.prepare()
                binding.playerView.player = player
            }
        player?.addListener(playerListener)
        player?.playWhenReady = true
        player?.seekTo(position)
    }

    public override fun onStart() {
        super.onStart()
        // The null check skips the rebuild right after onCreate, which has already built a player.
        if (player == null && url != null) initializePlayer()
    }

    /**
     * The player is released on every stop and set to null, so later calls on it do nothing;
     * onStart builds it again at the position it had.
     */
    public override fun onStop() {
        super.onStop()
        releasePlayer()
    }


    private fun releasePlayer() {
        position = player?.currentPosition ?: position
        player?.release()
        player = null
    }

}
