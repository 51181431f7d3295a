/*
 * Runs a player screen for one item of a media queue. A video item is bound to the activity's
 * exoPlayer, and an audio item reads from AudioService's mediaPlayer. onViewCreated sets up the
 * controls for the queue position, wires the clicks, fills the views and starts a polling loop
 * that moves the seek bar while playback runs. Play, pause, queue changes and auto-next are handed
 * to MainActivity instead of being handled here. The public methods updatePosition, setLoading,
 * start and pause each call initBinding first, so they still work if called before onCreateView
 * has inflated the layout.
 */
package net.melvania.melvania.ui.utilFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.MenuCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers.Default
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.saket.cascade.CascadePopupMenu
import net.melvania.melvania.R
import net.melvania.melvania.data.model.MediaQueue
import net.melvania.melvania.databinding.FragmentPlayerBinding
import net.melvania.melvania.ui.MainActivity
import net.melvania.melvania.util.AudioService
import net.melvania.melvania.util.Utils.toTimeFromMilliSeconds
import net.melvania.melvania.util.Utils.isVideo
import net.melvania.melvania.util.hide
import net.melvania.melvania.util.invisible
import net.melvania.melvania.util.loadImage
import net.melvania.melvania.util.setTint
import net.melvania.melvania.util.show

/**
 * Holds the whole queue, this item's position in it and the activity it drives; these come in
 * through the constructor, not through arguments, so MainActivity's fragment factory builds the
 * one the system restores, and removes it.
 */
class PlayerFragment(
    private val medias: List<MediaQueue>,
    private val index: Int,
    private val activity: MainActivity
) : Fragment() {

    private lateinit var binding: FragmentPlayerBinding

    /**
     * Audio duration in milliseconds, as last read by getMax; it is 0 when there is no
     * mediaPlayer.
     */
    private var max: Long = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // index must fall inside medias; an out-of-range value throws here before any view is set
        // up.
        val media = medias[index]

        // A one-item queue has no neighbours, so both arrows become invisible and the auto-next
        // controls are hidden. For example, with size 3 and index 0 only previous is invisible,
        // and with index 2 only next is.
        if (medias.size == 1) {
            binding.ivNext.invisible()
            binding.ivPrevious.invisible()
            autoNextVisibility(false)
        } else {
            binding.ivNext.show()
            binding.ivPrevious.show()
            autoNextVisibility(true)
            if (index == 0)
                binding.ivPrevious.invisible()
            if (index == medias.size - 1)
                binding.ivNext.invisible()
        }

        setClicks(media)

        setData(media)

        // Video starts its own refresh loop at once. Audio first reads the duration and restores
        // the saved media.position, and it starts polling only if the mediaPlayer is already
        // playing.
        if (media.isVideo)
            startVideo()
        else {
            lifecycleScope.launch {
                getMax(false)
                binding.sbAudio.progress = media.position.toInt()
            }
            if (AudioService.mediaPlayer?.isPlaying == true)
                lifecycleScope.launch { start() }

        }
    }

    private fun autoNextVisibility(visible: Boolean) {
        if (visible) {
            binding.ivAutoNext.show()
            binding.sAutoNext.show()
        } else {
            binding.ivAutoNext.hide()
            binding.sAutoNext.hide()
        }
    }

    private fun startVideo() {
        setupSeekBar()
        binding.ivPlay.setImageResource(R.drawable.ic_pause)
        // The loop checks isPlaying before each pass, so if exoPlayer is not playing yet when this
        // launches, it ends after zero passes.
        lifecycleScope.launch(Main) {
            while (activity.exoPlayer?.isPlaying == true) {
                updatePosition()
                // Waiting 500 ms between passes refreshes the position about twice a second.
                withContext(Default) { delay(500) }
            }
        }
    }

    /**
     * progress is in milliseconds, because updatePosition sets sbVideo.max to the duration in
     * milliseconds.
     */
    private fun updatePlayingTime(progress: Long) {
        activity.exoPlayer?.seekTo(progress)
        updatePosition()
    }

    /**
     * Copies exoPlayer's position and duration into the video seek bar and both time labels;
     * nothing changes when exoPlayer is null.
     */
    fun updatePosition() {
        initBinding()
        activity.exoPlayer?.let {
            val position = it.currentPosition
            val duration = it.duration
            binding.sbVideo.progress = position.toInt()
            binding.sbVideo.max = duration.toInt()
            binding.tvCurrent.text = position.toTimeFromMilliSeconds(true)
            binding.tvTotal.text = duration.toTimeFromMilliSeconds(true)
        }
    }

    private fun setupSeekBar() {
        binding.sbVideo.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) updatePlayingTime(progress.toLong())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    private fun initBinding() {
        // The guard keeps a later call from replacing the binding whose root onCreateView already
        // returned.
        if (!this::binding.isInitialized)
            binding = FragmentPlayerBinding.inflate(layoutInflater)
    }

    fun setLoading(enable: Boolean) {
        // Returns early when the fragment is not attached to a host, before any view is touched.
        if (!isAdded) return

        initBinding()
        if (enable) {
            binding.pb.show()
        } else {
            binding.pb.hide()
        }
    }

    /**
     * Both branches pass the same four fields; the activity's playVideo or toggleAudio decides
     * whether this starts, pauses or resumes playback.
     */
    private fun playPauseMedia(media: MediaQueue) {
        if (media.isVideo)
            activity.playVideo(
                media.url, media.title, media.image, media.isFile
            )
        else
            activity.toggleAudio(
                media.url, media.title, media.image, media.isFile
            )
    }

    private fun setClicks(media: MediaQueue) {
        binding.ivPlay.setOnClickListener { playPauseMedia(media) }

        binding.ivNext.setOnClickListener {
            // This bound check still applies even though the arrow is invisible at the queue's
            // end.
            if (medias.size > index + 1) {
                activity.changeMediaInQueue(index + 1)
            }
        }

        binding.ivPrevious.setOnClickListener {
            if (index - 1 >= 0) {
                activity.changeMediaInQueue(index - 1)
            }
        }

        binding.ivClose.setOnClickListener { activity.onBackPressed() }

        binding.ivForward10.setOnClickListener { seekTo(media, true) }
        binding.ivPre10.setOnClickListener { seekTo(media, false) }
        binding.ivAutoNext.setOnClickListener {
            // Flips the activity's flag first so that setAutoNextColor reads the new value.
            activity.changeAutoNext(!activity.autoNext)
            setAutoNextColor()
        }
        binding.ivSpeed.apply { setOnClickListener { openPopup(media) } }
        // Toggles playback, then opens full screen at the position read right after that toggle;
        // this branch tests media.url.isVideo() rather than media.isVideo.
        binding.playerView.setOnClickListener {
            playPauseMedia(media)
            val position = if (media.url.isVideo()) {
                activity.exoPlayer?.currentPosition ?: 0
            } else {
                AudioService.mediaPlayer?.currentPosition?.toLong() ?: 0
            }
            activity.openFullScreenVideo(media.url, position)
        }
    }

    /**
     * The player is chosen by the URL. For audio, the current playbackParams are copied with only
     * the speed replaced.
     */
    private fun setSpeed(media: MediaQueue, value: Float) {
        if (media.url.isVideo()) {
            activity.exoPlayer?.setPlaybackSpeed(value)
        } else {
            AudioService.mediaPlayer?.apply {
                playbackParams = playbackParams.setSpeed(value)
            }
        }
    }

    private fun openPopup(media: MediaQueue) {
        CascadePopupMenu(activity, binding.ivSpeed).apply {
            setMenu(this)
            setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                override fun onMenuItemClick(item: MenuItem?): Boolean {
                    item?.let {
                        try {
                            // Menu titles are the speed factors themselves, so parsing a title
                            // gives the speed; a title that does not parse falls into the catch
                            // and the click returns false.
                            val speed = item.title.toString().toFloat()
                            setSpeed(media, speed)
                            return true
                        } catch (_: Exception) {
                        }
                    }
                    return false
                }
            })
            show()
        }
    }

    private fun setMenu(menu: CascadePopupMenu) {
        val mainMenu = menu.menu
        MenuCompat.setGroupDividerEnabled(mainMenu, true)
        // i takes the values 50, 100, 150 and 200, giving the titles "0.5", "1.0", "1.5" and
        // "2.0".
        for (i in 50..200 step 50) mainMenu.add((i.toDouble() / 100).toString())

    }

    /**
     * Dark blue marks auto-next as on, and blue marks it as off.
     */
    private fun setAutoNextColor() = binding.ivAutoNext.setTint(
        if (activity.autoNext) R.color.blueDark else R.color.blue
    )

    private fun seekTo(media: MediaQueue, add: Boolean) {
        val currentPosition = if (media.isVideo) activity.exoPlayer?.currentPosition ?: 0
        else AudioService.mediaPlayer?.currentPosition?.toLong() ?: 0

        // Moves 10 seconds either way; for example, 25000 ms becomes 35000 or 15000.
        var position = if (add) currentPosition + 10000
        else currentPosition - 10000


        if (media.url.isVideo()) {
            activity.exoPlayer?.seekTo(position)
        } else {
            AudioService.mediaPlayer?.seekTo(position.toInt())
        }

    }

    /**
     * Every view is shown first, and then the ones for the other media kind are hidden. For both
     * kinds, the play icon comes from AudioService.isPlaying.
     */
    private fun setData(media: MediaQueue) {
        binding.tvTitle.text = media.title
        binding.sbAudio.show()
        binding.sbVideo.show()
        binding.ivImage.show()
        binding.playerView.show()

        setAutoNextColor()

        if (media.isVideo) {
            binding.playerView.player = activity.exoPlayer
            binding.ivImage.hide()
            binding.sbAudio.hide()
        } else {
            binding.ivImage.loadImage(media.image, false)
            binding.playerView.hide()
            binding.sbVideo.hide()
        }
        if (AudioService.isPlaying)
            binding.ivPlay.setImageResource(R.drawable.ic_pause)
        else
            binding.ivPlay.setImageResource(R.drawable.ic_play)
    }

    /**
     * Sets the duration and pause icon, then polls the mediaPlayer position every second from a
     * Default coroutine that switches to Main for each view update, and finally installs the audio
     * seek listener.
     */
    suspend fun start() {
        initBinding()
        getMax(true)
        lifecycleScope.launch(Default) {
            while (AudioService.mediaPlayer?.isPlaying == true) {
                withContext(Main) {
                    binding.sbAudio.progress = AudioService.mediaPlayer?.currentPosition ?: 0
                    binding.tvCurrent.text =
                        binding.sbAudio.progress.toLong().toTimeFromMilliSeconds(true)
                }
                delay(1000)
            }
        }
        withContext(Main) {
            binding.sbAudio.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    if (fromUser) AudioService.mediaPlayer?.let {
                        // A user drag seeks only while audio is playing; dragging while paused
                        // moves the bar but not the player.
                        if (it.isPlaying) it.seekTo(progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
        }
    }

    // Reads the audio duration into the seek bar and time labels; with start the current label shows the duration
    private suspend fun getMax(start: Boolean) {
        withContext(Main) {
            // Only a start shows pause; otherwise the icon setData chose stays.
            if (start) binding.ivPlay.setImageResource(R.drawable.ic_pause)
            max = AudioService.mediaPlayer?.duration?.toLong() ?: 0
            binding.sbAudio.max = max.toInt()
            if (start)
                binding.tvCurrent.text = max.toTimeFromMilliSeconds(true)
            else
                binding.tvCurrent.text = 0L.toTimeFromMilliSeconds(true)
            binding.tvTotal.text = max.toTimeFromMilliSeconds(true)
        }
    }


    /**
     * Only swaps the icon to play; with reload true it also sends both seek bars back to 0.
     */
    fun pause(reload: Boolean = false) {
        initBinding()
        binding.ivPlay.setImageResource(R.drawable.ic_play)
        if (reload) {
            binding.sbAudio.progress = 0
            binding.sbVideo.progress = 0
        }
    }

    /**
     * Returns the activity passed in through the constructor.
     */
    fun getMainActivity() = activity

}
