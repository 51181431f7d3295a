/*
 * Hosts the app's main screen: a navigation host with a bottom bar, a top bar with search, a mini
 * audio bar, and a player screen shown over the content. Audio plays through a MediaPlayer and
 * video through an ExoPlayer. Both share their state in AudioService's static fields: current
 * source, title, image, queue, index and playing flag. The mini bar's buttons, the visible
 * fragment's listener interfaces and three in-app broadcasts (playback commands, download
 * finished, download progress) all pass through the same startAudio, stopAudio and stopVideo
 * methods. Receivers are registered in init and unregistered in onDestroy.
 */
package net.melvania.melvania.ui

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.belmevan.refresh.SSPullToRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import net.melvania.melvania.R
import net.melvania.melvania.data.model.Download
import net.melvania.melvania.data.model.MediaQueue
import net.melvania.melvania.data.model.ReleaseType
import net.melvania.melvania.data.repo.account.AccountRepo
import net.melvania.melvania.databinding.ActivityMainBinding
import net.melvania.melvania.ui.forum.CategoryFragment
import net.melvania.melvania.ui.nav.books.BooksFragment
import net.melvania.melvania.ui.nav.home.HomeFragment
import net.melvania.melvania.ui.nav.podcasts.PodcastsFragment
import net.melvania.melvania.ui.nav.workshops.WorkshopsFragment
import net.melvania.melvania.ui.utilFragments.PlayerFragment
import net.melvania.melvania.ui.utilFragments.dialog.examExitDialog
import net.melvania.melvania.ui.utilFragments.dialog.updateDialog
import net.melvania.melvania.util.AudioService
import net.melvania.melvania.util.Constants
import net.melvania.melvania.util.EventObserver
import net.melvania.melvania.util.MediaPlaybackReceiver
import net.melvania.melvania.util.Saver
import net.melvania.melvania.util.Utils.isVideo
import net.melvania.melvania.util.getReleaseType
import net.melvania.melvania.util.getVersionName
import net.melvania.melvania.util.hide
import net.melvania.melvania.util.interfaces.DownloadListener
import net.melvania.melvania.util.interfaces.DownloadProgressListener
import net.melvania.melvania.util.interfaces.MediaListener
import net.melvania.melvania.util.interfaces.RefreshListener
import net.melvania.melvania.util.interfaces.SearchListener
import net.melvania.melvania.util.show
import net.melvania.melvania.util.successToast

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    protected lateinit var apiRepo: AccountRepo

    /**
     * Read from the "id" extra of the launching intent in onCreate.
     */
    var id: String? = null
    /**
     * Set through changeAutoNext. When media ends, the next queue item is played only if this is
     * true and another item follows.
     */
    var autoNext: Boolean = false
    var isBook = false
    /**
     * While true, back press asks for confirmation through examExitDialog instead of leaving.
     */
    var examRunning = false
    /**
     * Null when no video has been started. Released and cleared when switching to audio in the
     * player screen and in onDestroy.
     */
    var exoPlayer: ExoPlayer? = null
    /**
     * The player screen currently committed into flPlayer, or null once it has been removed.
     */
    var playerFragment: PlayerFragment? = null

    private var isPlayerOpen = false
    private lateinit var navController: NavController
    private val viewModel: MainViewModel by viewModels()
    /**
     * A navigation destination id, not a bottom-bar menu id. It starts on home and is changed by
     * tab taps, back press and goToNavItem.
     */
    private var navCurrent = R.id.home
    private lateinit var binding: ActivityMainBinding
    /**
     * Handles playback commands from the "audio" broadcast. Each branch passes fromService = true,
     * so the activity does not send its own pause or close broadcast, or start the service again,
     * in reply to a command it received. With no extras, nothing happens.
     */
    private val broadcastAudio = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.extras?.getInt("action")) {
                Constants.ACTION_PLAY -> {
                    startAudio(fromService = true)
                }
                Constants.ACTION_PAUSE -> {
                    stopAudio(fromService = true)
                }
                Constants.ACTION_CLOSE -> {
                    closeMediaClick(true)
                }
            }
        }
    }
    /**
     * Fired when a download finishes. The toast is shown even when the visible screen is not a
     * DownloadListener. A missing "lest" extra arrives as 0.
     */
    private val receiverRefresh = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val fragment = getCurrentFragment()
            if (fragment is DownloadListener)
                fragment.onMediaDownloaded(intent.getIntExtra("lest", 0))
            this@MainActivity.successToast(getString(R.string.successDownload))
        }

    }
    /**
     * Turns the progress broadcast's three parallel lists into Download entries for the visible
     * screen. Only indexes present in urls, folders and files alike are used, so three urls with
     * two folders give two entries.
     */
    private val receiverProgress = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val fragment = getCurrentFragment()
            if (fragment is DownloadProgressListener) {
                val progress = intent.getStringExtra("progress") ?: ""
                val urls = intent.getStringArrayListExtra("urls") ?: ArrayList()
                val folders = intent.getStringArrayListExtra("folders") ?: ArrayList()
                val files = intent.getStringArrayListExtra("files") ?: ArrayList()
                val downloads = mutableListOf<Download>()
                urls.forEachIndexed { i, _ ->
                    if (i >= folders.size || i >= files.size) return@forEachIndexed
                    // Example: filesDir "/data/user/0/app/files", folder "Books/Intro", file
                    // "part1.mp3". The path is ".../files/Books/Intro/part1.mp3", fullPath is
                    // "Books/Intro/part1.mp3", parentName is "Books - Intro" and fileName is
                    // "part1". With a one-segment folder, parentName takes its first half from
                    // filesDir's last segment.
                    val path = context.filesDir.path + File.separator + folders[i] + File.separator + files[i]
                    val pathArr = path.split("/")
                    val fullPath = path.removePrefix(filesDir.path).drop(1)
                    val parentName = "${pathArr[pathArr.size - 3]} - ${pathArr[pathArr.size - 2]}"
                    // Only the text before the first dot is kept, so "a.b.mp3" gives "a".
                    val fileName = pathArr.last().split(".").first()
                    val url = urls[i]
                    // isVideo is asked about the text after the last dot, "mp3" in the example.
                    val isVideo = pathArr.last().split(".").last().isVideo()
                    downloads.add(Download("", fullPath, path, null, null, parentName, fileName, url, isVideo))
                }

                fragment.onDownloadProgress(progress, downloads.toList())
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A player screen saved with the activity cannot be built again without its queue and
        // activity, so it comes back empty here and is removed: this activity starts with the
        // player closed.
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // Must be set before super.onCreate, because that call recreates saved fragments
            // through this factory.
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == PlayerFragment::class.java.name) PlayerFragment(listOf(), 0, this@MainActivity)
                else super.instantiate(classLoader, className)
        }
        super.onCreate(savedInstanceState)
        supportFragmentManager.findFragmentById(R.id.flPlayer)?.let {
            // commitNow removes the restored empty player synchronously, before the layout is
            // inflated and anything looks up flPlayer.
            supportFragmentManager.beginTransaction().remove(it).commitNow()
        }
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model gets the injected repository before checkUpdate and getUser below use it.
        viewModel.setRepo(apiRepo)

        isBook = intent.extras?.getBoolean("isBook") ?: false
        id = intent.extras?.getString("id")
        init()
        setOnClicks()
        // Starts in the refreshing state; the first screen is expected to end it through
        // setLoading.
        binding.ssPullRefresh.setRefreshing(true)
        // A pull is handed to the first fragment of the nav host's child manager if it is a
        // RefreshListener. Any other screen gets setLoading(false) instead.
        binding.ssPullRefresh.setOnRefreshListener {
            val navHostManager =
                supportFragmentManager.findFragmentById(R.id.navHost)?.childFragmentManager
            val items = navHostManager?.fragments
            items?.get(0).apply {
                if (this is RefreshListener)
                    this.onRefresh()
                else
                    setLoading(false)
            }
        }
        // A null tint list makes the bottom bar draw its icons in their own colors.
        binding.bottomNavigation.itemIconTintList = null
        binding.bottomNavigation.itemActiveIndicatorColor = getColorStateList(R.color.white)


        val version = getVersionName()
        // The update check runs only for the WEB release type. An update marked as existing opens
        // a dialog whose action views update.url.
        if (getReleaseType() == ReleaseType.WEB) {
            viewModel.checkUpdate(version)
        }

        viewModel.getUser()
        viewModel.ldUpdate.observe(this, EventObserver { update ->
            if (update.exists) {
                updateDialog(this, update.required) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(update.url)))
                }.show()
            }
        })
    }

    private fun init() {
        // Needs the content view set first, since navHost is part of the inflated layout.
        navController =
            (supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController
        binding.ssPullRefresh.setRepeatMode(SSPullToRefreshLayout.RepeatMode.REPEAT)
        binding.ssPullRefresh.setRepeatCount(SSPullToRefreshLayout.RepeatCount.INFINITE)
        binding.ssPullRefresh.setLottieAnimation("loading.json")
        initLoading(binding.ssPullRefresh)

        // The three receivers are not exported, so only broadcasts sent from within the app reach
        // them. Each one is unregistered in onDestroy.
        ContextCompat.registerReceiver(
            this,
            receiverRefresh,
            IntentFilter("net.melvania.melvania.refresh"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            this,
            broadcastAudio,
            IntentFilter("net.melvania.melvania.audio"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            this,
            receiverProgress,
            IntentFilter("net.melvania.melvania.progress"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        requestNotificationPermission()
    }

    /**
     * currentIndex must be a valid index into list. The queue is stored before playback, and
     * clearQueue = false is passed so the playback calls do not wipe it. Example: a 3-item list
     * with index 1 being a video closes any audio with ACTION_CLOSE and then starts the video.
     */
    fun playMediaFromQueue(list: List<MediaQueue>, currentIndex: Int) {
        AudioService.mediaQueue = list
        AudioService.mediaIndex = currentIndex

        val item = list[currentIndex]
        if (item.isVideo) {
            stopAudio(close = true)
            playVideo(item.url, item.title, item.image, item.isFile, false)
        } else {
            stopVideo()
            toggleAudio(item.url, item.title, item.image, item.isFile, false)
        }
    }

    /**
     * Tears down both players and the player screen before starting the item at mediaIndex. The
     * autoNext callers only pass an index below the queue size. With no queue stored, everything
     * is stopped and nothing new plays.
     */
    fun changeMediaInQueue(mediaIndex: Int) {
        AudioService.isPlaying = false
        stopVideo(true)
        exoPlayer?.release()
        stopAudio(reload = true)
        AudioService.mediaPlayer?.reset()
        // onBackPressed is called while the player screen exists, then the reference is dropped so
        // the next open builds a new one.
        playerFragment?.apply {
            onBackPressed()
            playerFragment = null
        }
        AudioService.mediaIndex = mediaIndex
        val media = AudioService.mediaQueue?.get(mediaIndex)
        media?.let {
            if (it.isVideo) {
                stopAudio(close = true)
                playVideo(it.url, it.title, it.image, it.isFile, false)
            } else {
                toggleAudio(it.url, it.title, it.image, it.isFile, false)
            }
        }
    }

    /**
     * Plays or pauses audio. clearQueue defaults to true, so a single track started from outside a
     * queue forgets the previous queue and index.
     */
    fun toggleAudio(
        audio: String,
        title: String,
        image: String?,
        isFile: Boolean,
        clearQueue: Boolean = true
    ) {
        if (clearQueue) {
            AudioService.mediaQueue = null
            AudioService.mediaIndex = 0
        }
        // A different source shows loading, hides the mini bar and, if a player screen is shown,
        // closes it through the activity's back handling.
        if (AudioService.currentMedia != audio) {
            setLoading(true)
            hideAudioBar()
            if (playerFragment != null)
                onBackPressed()
        }

        binding.tvAudioTitle.text = title
        AudioService.currentMediaTitle = title
        AudioService.currentMediaImage = image
        // Same source while playing: pause. Anything else, including the same source while paused,
        // goes to playAudio. So two taps on one track pause it and then resume it.
        if (AudioService.mediaPlayer != null && AudioService.isPlaying && AudioService.currentMedia == audio) {
            stopAudio()
        } else {
            playAudio(audio, isFile)
        }
    }

    private fun playAudio(audio: String, isFile: Boolean) {
        // Runs on the IO dispatcher. UI work in the resume branch is moved to Main with
        // withContext.
        lifecycleScope.launch(Dispatchers.IO) {
            // A new MediaPlayer is built only when the source changes or none exists; otherwise
            // the prepared player resumes. The old one is released, as nothing uses it again.
            if (audio != AudioService.currentMedia || AudioService.mediaPlayer == null) {
                AudioService.mediaPlayer?.release()
                AudioService.mediaPlayer =
                    MediaPlayer().apply {
                        when (isFile) {
                            true -> setDataSource(this@MainActivity, Uri.parse(audio))
                            false -> setDataSource(audio)
                        }
                        prepareAsync()
                    }
            } else {
                // Resume branch: the existing prepared player is kept and only the activity state
                // and player screen are restarted.
                withContext(Dispatchers.Main) {
                    startAudio(audio, isFile)
                }
                playerFragment?.start()
            }
            // Listeners are attached in both branches, so a reused player gets them replaced with
            // ones bound to the current audio.
            AudioService.mediaPlayer?.apply {
                setOnPreparedListener {
                    runBlocking {
                        startAudio(audio, isFile)
                        playerFragment?.start()
                    }
                }
                // Example: 40 percent of a 200000 ms track gives a buffered position of 80000.0.
                // At current position 90000 the player screen shows loading; at 50000 it does not.
                setOnBufferingUpdateListener { mp, percent ->
                    val bufferedPosition =
                        percent * mp.duration / 100.toDouble()
                    val isBuffered = mp.currentPosition < bufferedPosition
                    playerFragment?.setLoading(!isBuffered)
                }
                setOnCompletionListener {
                    // A completion for a source that is no longer current is ignored. At the last
                    // queue item, or with autoNext off, the track is paused and rewound to 0 by
                    // reload.
                    if (audio == AudioService.currentMedia) {
                        if (autoNext && (AudioService.mediaQueue?.size ?: 0) > AudioService.mediaIndex + 1) {
                            changeMediaInQueue(AudioService.mediaIndex + 1)
                        } else {
                            stopAudio(reload = true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Defaults come from AudioService, so a play command from the broadcast resumes the current
     * media with its stored file flag. The service is started only when the call did not come from
     * it.
     */
    private fun startAudio(
        audio: String = AudioService.currentMedia,
        isFile: Boolean = AudioService.isMediaFile,
        fromService: Boolean = false
    ) {
        setLoading(false)
        showAudioBar()
        binding.ivAudioPlay.setImageResource(R.drawable.ic_pause)
        AudioService.currentMedia = audio
        if (!fromService) {
            startForegroundService(Intent(this, AudioService::class.java))
        }
        AudioService.isMediaFile = isFile
        AudioService.isPlaying = true
        val fragment = getCurrentFragment()
        // The visible screen is told after isPlaying is set, so it reads the new state.
        if (fragment is MediaListener)
            fragment.onStartMedia()
    }

    /**
     * Pauses video and updates the mini bar. reload also rewinds both the ExoPlayer and the player
     * screen to the start. The bar is shown only when a video player exists.
     */
    fun stopVideo(reload: Boolean = false) {
        setLoading(false)
        if (exoPlayer != null) {
            showAudioBar()
        }
        binding.ivAudioPlay.setImageResource(R.drawable.ic_play)
        exoPlayer?.pause()
        AudioService.isPlaying = false
        playerFragment?.pause(reload)
        if (reload) exoPlayer?.seekTo(0)
        val fragment = getCurrentFragment()
        if (fragment is MediaListener)
            fragment.onPauseMedia()
    }

    /**
     * Pauses audio. Unless the call came from the service, an explicit broadcast goes to
     * MediaPlaybackReceiver: ACTION_CLOSE when close is set, otherwise ACTION_PAUSE. reload
     * rewinds to 0.
     */
    fun stopAudio(reload: Boolean = false, fromService: Boolean = false, close: Boolean = false) {
        setLoading(false)
        if (AudioService.mediaPlayer != null) {
            showAudioBar()
        }
        binding.ivAudioPlay.setImageResource(R.drawable.ic_play)
        if (!fromService) {
            val intent = Intent(this, MediaPlaybackReceiver::class.java)
            intent.putExtra("action", if (close) Constants.ACTION_CLOSE else Constants.ACTION_PAUSE)
            sendBroadcast(intent)
        }
        AudioService.isPlaying = false
        playerFragment?.pause(reload)
        if (reload) AudioService.mediaPlayer?.seekTo(0)
        val fragment = getCurrentFragment()
        if (fragment is MediaListener)
            fragment.onPauseMedia()
    }

    /**
     * Undoes openPlayerFragment: the bars come back, flPlayer is hidden and the fragment is
     * removed with an asynchronous commit.
     */
    private fun hidePlayerFragment() {
        isPlayerOpen = false
        showAudioBar()
        showTopBar()
        binding.flPlayer.hide()
        playerFragment?.also {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
        playerFragment = null
    }

    private fun openPlayerFragment() {
        isPlayerOpen = true
        hideAudioBar()
        hideTopBar()
        binding.flPlayer.show()
        val transaction = supportFragmentManager.beginTransaction()
        // Release the player that the current media does not use
        if (AudioService.currentMedia.isVideo()) {
            AudioService.mediaPlayer?.release()
            AudioService.mediaPlayer = null

        } else {
            exoPlayer?.release()
            exoPlayer = null
        }
        // Without a stored queue, the player screen gets a one-item queue built from the current
        // media. For a video, mediaPlayer was just set to null above, so its position is 0.
        val queue = AudioService.mediaQueue ?: listOf(
            MediaQueue(
                AudioService.currentMedia,
                AudioService.currentMediaTitle,
                AudioService.currentMediaImage,
                (AudioService.mediaPlayer?.currentPosition ?: 0).toLong(),
                AudioService.currentMedia.isVideo(),
                AudioService.isMediaFile
            )
        )
        playerFragment = PlayerFragment(queue, AudioService.mediaIndex, this)
        transaction.replace(R.id.flPlayer, playerFragment!!)
        transaction.commit()
    }

    /**
     * Removes any shown player screen first, so a new PlayerFragment always replaces it.
     */
    fun openVideoPlayer() {
        hidePlayerFragment()
        hideTopBar()
        binding.flPlayer.show()
        openPlayerFragment()
    }

    /**
     * Unlike toggleAudio, clearQueue defaults to false here. Any audio player is released before
     * the video is started or toggled.
     */
    fun playVideo(
        url: String,
        title: String,
        image: String?,
        isFile: Boolean,
        clearQueue: Boolean = false,
    ) {
        if (clearQueue) {
            AudioService.mediaQueue = null
        }
        binding.tvAudioTitle.text = title
        AudioService.currentMediaImage = image
        AudioService.currentMediaTitle = title
        AudioService.mediaPlayer?.release()
        AudioService.mediaPlayer = null

        // Same URL: pause if the ExoPlayer is playing, otherwise resume and reopen the player
        // screen.
        if (url == AudioService.currentMedia) {
            if (exoPlayer?.isPlaying == true) {
                AudioService.isPlaying = false
                exoPlayer?.pause()
                playerFragment?.pause()
                binding.ivAudioPlay.setImageResource(R.drawable.ic_play)
            } else {
                exoPlayer?.play()
                AudioService.isPlaying = true
                binding.ivAudioPlay.setImageResource(R.drawable.ic_pause)
                openVideoPlayer()
            }
        } else {
            // New URL: a fresh ExoPlayer is built with both listeners. Because playWhenReady is
            // set, playback begins on STATE_READY, where playerListener turns loading off and
            // opens the player screen. isFile is stored, but the item is built from the URI in
            // either case.
            AudioService.currentMedia = url
            AudioService.isMediaFile = isFile
            exoPlayer?.release()
            exoPlayer = null
            exoPlayer = ExoPlayer.Builder(this)
                .build().apply {
                    setMediaItem(MediaItem.fromUri(Uri.parse(AudioService.currentMedia)))
                    prepare()
                    addListener(playerListener)
                    addListener(sizeListener)
                    playWhenReady = true
                }
            setLoading(true)
            binding.ivAudioPlay.setImageResource(R.drawable.ic_pause)
        }
    }

    fun openFullScreenVideo(url: String, position: Long) {
        startActivity(Intent(this, VideoActivity::class.java).apply {
            putExtra("url", url)
            putExtra("position", position)
        })
    }

    /**
     * Lets the player screen update when the video's dimensions become known or change.
     */
    private val sizeListener = object : Player.Listener {

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            playerFragment?.updatePosition()
        }
    }
    /**
     * Drives the player screen from the ExoPlayer's states. STATE_READY with playWhenReady set
     * marks playback as running and calls openVideoPlayer.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    playerFragment?.setLoading(true)
                }

                Player.STATE_READY -> {
                    if (playWhenReady) {
                        AudioService.isPlaying = true
                        setLoading(false)
                        openVideoPlayer()
                    }
                }

                // At the end of a video the next queue item plays under the same rule as audio
                // completion. Otherwise the video is paused, rewound to 0 and marked stopped.
                Player.STATE_ENDED -> {
                    if (autoNext && (AudioService.mediaQueue?.size ?: 0) > AudioService.mediaIndex + 1) {
                        changeMediaInQueue(AudioService.mediaIndex + 1)
                    } else {
                        exoPlayer?.pause()
                        exoPlayer?.seekTo(0)
                        AudioService.isPlaying = false
                        playerFragment?.pause(true)
                    }
                }

                Player.STATE_IDLE -> {
                }
            }
        }
    }

    /**
     * hideAudioBar must come last, because both stop methods show the bar whenever a player object
     * still exists.
     */
    private fun closeMediaClick(fromService: Boolean = false) {
        stopVideo()
        stopAudio(fromService = fromService, close = true)
        hideAudioBar()
    }

    private fun showAudioBar() {
        binding.clAudio.show()
    }

    private fun hideAudioBar() {
        binding.clAudio.hide()
    }

    /**
     * Reapplies navCurrent to the bottom bar on each return to the activity.
     */
    override fun onResume() {
        super.onResume()
        binding.bottomNavigation.selectedItemId = navCurrent
    }

    override fun onPause() {
        super.onPause()
        // Only video is paused when the activity goes to the background; playing audio is left
        // running.
        if (AudioService.currentMedia.isVideo()) {
            exoPlayer?.pause()
            AudioService.isPlaying = false
            playerFragment?.pause()
            val fragment = getCurrentFragment()
            if (fragment is MediaListener)
                fragment.onPauseMedia()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the ExoPlayer is released here; AudioService.mediaPlayer and its state are left as
        // they are.
        exoPlayer?.release()
        exoPlayer = null
        playerFragment?.pause()
        unregisterReceiver(receiverRefresh)
        unregisterReceiver(broadcastAudio)
        unregisterReceiver(receiverProgress)
    }

    /**
     * The visible screen is taken as the first fragment in the nav host's child manager. It is
     * null when the nav host is not found.
     */
    private fun getCurrentFragment(): Fragment? {
        val navHostManager = supportFragmentManager.findFragmentById(R.id.navHost)?.childFragmentManager
        val items = navHostManager?.fragments
        return items?.get(0)
    }

    /**
     * The query goes to the visible screen only if it is a SearchListener. The keyboard is hidden
     * either way.
     */
    private fun search(query: String) {
        getCurrentFragment().apply {
            if (this is SearchListener)
                onSearch(query)
        }
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    fun changeAutoNext(enable: Boolean) {
        autoNext = enable
    }

    private fun setOnClicks() {
        // The home button resets the top bar to its main group and opens home after popping one
        // back-stack entry.
        binding.cvHome.setOnClickListener {
            binding.gMain.show()
            binding.gForum.hide()
            navCurrent = R.id.home
            binding.bottomNavigation.selectedItemId = R.id.homeNav
            openFragment(R.id.home, true)
        }
        binding.cvNotification.setOnClickListener {
            openFragment(R.id.notification)
        }
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(binding.etSearch.text.toString())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.tilSearch.setStartIconOnClickListener {
            search(binding.etSearch.text.toString())
        }
        // The clear icon empties the field and runs an empty search so the screen resets its
        // results.
        binding.tilSearch.setEndIconOnClickListener {
            binding.etSearch.setText("")
            search("")
        }

        binding.ivAudioClose.setOnClickListener {
            closeMediaClick()
        }
        binding.ivAudioPlay.setOnClickListener {
            if (AudioService.currentMedia.isVideo()) {
                playVideo(
                    AudioService.currentMedia,
                    AudioService.currentMediaTitle,
                    AudioService.currentMediaImage,
                    AudioService.isMediaFile
                )
            } else {
                toggleAudio(
                    AudioService.currentMedia,
                    AudioService.currentMediaTitle,
                    AudioService.currentMediaImage,
                    AudioService.isMediaFile
                )
            }
        }
        // Tapping the mini bar opens the screen for whichever player exists, checking the audio
        // player first.
        binding.clAudio.setOnClickListener {

            if (AudioService.mediaPlayer != null) {
                openPlayerFragment()
            } else if (exoPlayer != null) {
                openVideoPlayer()
            }
        }
        binding.cvProfile.setOnClickListener {
            // Without a logged-in user in Saver, the profile button opens AuthActivity instead.
            if (Saver.user == null) {
                val intent = Intent(this@MainActivity, AuthActivity::class.java)
                startActivity(intent)
            } else {
                openFragment(R.id.profile)
            }
        }
        // Maps menu ids to destination ids, stores the destination in navCurrent and navigates
        // there.
        binding.bottomNavigation.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.homeNav -> {
                    navCurrent = R.id.home
                    openFragment(R.id.home)
                }

                R.id.workshop -> {
                    navCurrent = R.id.workshops
                    openFragment(R.id.workshops)

                }

                R.id.book -> {
                    navCurrent = R.id.books
                    openFragment(R.id.books)

                }

                R.id.podcast -> {
                    navCurrent = R.id.podcasts
                    openFragment(R.id.podcasts)

                }

                R.id.forum -> {
                    navCurrent = R.id.category
                    openFragment(R.id.category)
                    // Returning false leaves the forum item unselected in the bottom bar while the
                    // category screen opens.
                    return@setOnItemSelectedListener false
                }
            }
            binding.bottomNavigation.selectedItemId = navCurrent
            return@setOnItemSelectedListener true
        }
    }


    fun hideSearch() {
        binding.tilSearch.hide()
    }

    fun showSearch() {
        binding.tilSearch.show()
    }

    fun hideTopBar() {
        binding.gActions.hide()
    }

    fun showTopBar() {
        binding.gActions.show()
    }

    fun showTopForum() {
        binding.gMain.hide()
        binding.cvSearch.hide()
        binding.gForum.show()
    }

    fun hideTopForum() {
        binding.gForum.hide()
    }

    fun showTopMain() {
        binding.gForum.hide()
        binding.gMain.show()
    }

    fun hideNavigation() {
        binding.bottom.hide()
    }

    fun showNavigation() {
        binding.bottom.show()
    }

    /**
     * Checked in order: an open player screen takes the back press first. Then the tab roots
     * return to home, and a running exam asks before leaving. Otherwise the default back handling
     * runs.
     */
    override fun onBackPressed() {
        val fragment = getCurrentFragment()
        if (isPlayerOpen) {
            hidePlayerFragment()
            return
        }

        if (fragment is HomeFragment)
            // finishAffinity closes this activity and those below it in the task; the checks after
            // it still run.
            finishAffinity()

        if (navCurrent == R.id.category) {
            binding.gMain.show()
            binding.gForum.hide()
        }


        if (fragment is PodcastsFragment
            || fragment is WorkshopsFragment
            || fragment is BooksFragment
            || fragment is CategoryFragment
        ) {
            navCurrent = R.id.home
            binding.bottomNavigation.selectedItemId = R.id.homeNav
            openFragment(R.id.home, true)
        } else if (examRunning) {
            // When the dialog's action is taken, examRunning is cleared and back is pressed again,
            // which this time reaches the default handling.
            examExitDialog(this) {
                examRunning = false
                onBackPressed()
            }.show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Takes the destination id and the bottom-bar menu id separately, since the two differ.
     */
    fun goToNavItem(@IdRes navCurrent: Int, @IdRes idNav: Int) {
        this.navCurrent = navCurrent
        binding.bottomNavigation.selectedItemId = idNav
        openFragment(navCurrent)
    }

    fun clearSearch() {
        binding.etSearch.clearFocus()
        binding.etSearch.text?.clear()
    }

    /**
     * Navigates only when fragmentIsNotOpened(destinationId) holds. When popBackStack is set, one
     * entry is popped first. The search field is cleared before each navigation.
     */
    private fun openFragment(@IdRes destinationId: Int, popBackStack: Boolean = false) {
        if (navController.fragmentIsNotOpened(destinationId)) {
            clearSearch()
            if (popBackStack)
                navController.popBackStack()
            navController.navigate(destinationId)
        }
    }

    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so older
        // versions skip the request. Request code 1 is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                1
            )
        }
    }
}
