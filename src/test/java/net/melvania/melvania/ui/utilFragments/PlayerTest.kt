/*
 * Robolectric tests of lesson playback. Audio runs through AudioService, with its mini player
 * (clAudio), full player (flPlayer) and foreground notification; video runs through ExoPlayer in
 * the player fragment and in VideoActivity. The click, audioPlays and tapNotification helpers call
 * runServices after acting, so that AudioService's work has run before the asserts read its
 * MediaPlayer. Notification buttons are tested by inflating the last foreground notification's
 * views and clicking them. The tests cover queue order, seeking, speed, auto-next, rotation, a
 * destroyed service and the end of a lone lesson.
 */
package net.melvania.melvania.ui.utilFragments

import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import net.melvania.melvania.MediaTest
import net.melvania.melvania.R
import net.melvania.melvania.ui.VideoActivity
import net.melvania.melvania.util.AudioService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowWindowManagerImpl

class PlayerTest : MediaTest() {

    /**
     * Gives performClick's result, after the services have run.
     */
    private fun click(id: Int) = activity.findViewById<View>(id).performClick().also { runServices() }

    /** The audio notification as the system draws it; its buttons send their pending intents. */
    private fun notification(): View {
        val app = RuntimeEnvironment.getApplication()
        // contentView.apply inflates the notification's RemoteViews with the application context
        // into a new FrameLayout parent.
        return shadowOf(service(AudioService::class.java)).lastForegroundNotification.contentView.apply(app, FrameLayout(app))
    }

    /** Waits for the app to start the audio, then lets AudioService play it. */
    private fun audioPlays(): Boolean {
        // Both must hold: the app flagged playback, and once the service ran, its MediaPlayer
        // really plays.
        val started = waitFor { AudioService.isPlaying }
        runServices()
        return started && AudioService.mediaPlayer!!.isPlaying
    }

    private fun tapNotification(id: Int) {
        notification().findViewById<View>(id).performClick()
        idle()
        runServices()
    }

    @Test
    fun lessonAudioPlaysInTheMiniAndFullPlayerAndFromItsNotification() {
        openWorkshop()
        row("Welcome").performClick()
        assertTrue(audioPlays())
        assertShows("Mindful parenting: Welcome", activity.findViewById(R.id.clAudio))
        // The queue holds the workshop's lessons in order, an audio file and then a video file.
        assertEquals(listOf("w1-l1.mp3", "w1-l2.mp4"), AudioService.mediaQueue!!.map { it.url.substringAfterLast('/') })
        assertEquals("Mindful parenting: Welcome", notification().findViewById<TextView>(R.id.tvTitle).text)
        // ibPlay toggles: the first tap pauses both the flag and the player, and the second
        // resumes them.
        tapNotification(R.id.ibPlay)
        assertFalse(AudioService.isPlaying || AudioService.mediaPlayer!!.isPlaying)
        tapNotification(R.id.ibPlay)
        assertTrue(AudioService.isPlaying && AudioService.mediaPlayer!!.isPlaying)

        click(R.id.clAudio)
        assertShows("01:00", activity.findViewById(R.id.flPlayer))
        // ivForward10 moves 10 seconds ahead (10000 ms / 1000 = 10), and ivPre10 moves back to 0.
        click(R.id.ivForward10)
        assertEquals(10, AudioService.mediaPlayer!!.currentPosition / 1000)
        click(R.id.ivPre10)
        assertEquals(0, AudioService.mediaPlayer!!.currentPosition / 1000)
        click(R.id.ivAutoNext)
        // With auto-next on, finishing the first lesson moves to index 1, a video, so the
        // ExoPlayer in the player fragment takes over.
        shadowOf(AudioService.mediaPlayer).invokeCompletionListener()
        assertTrue(waitFor { activity.exoPlayer?.playWhenReady == true && activity.playerFragment?.isResumed == true })
        runServices()
        assertEquals(1, AudioService.mediaIndex)
        assertShows("Mindful parenting: Listening", activity.findViewById(R.id.flPlayer))
        // ivPrevious goes back to index 0, which is audio, so the MediaPlayer plays again.
        click(R.id.ivPrevious)
        assertTrue(audioPlays())
        assertEquals(0, AudioService.mediaIndex)
        // ibClose releases the player, hides the mini player and has the service stop itself.
        tapNotification(R.id.ibClose)
        assertNull(AudioService.mediaPlayer)
        assertFalse(activity.findViewById<View>(R.id.clAudio).isShown)
        assertTrue(shadowOf(service(AudioService::class.java)).isStoppedBySelf)
    }

    @Test
    fun lessonVideoPlaysInThePlayerAtTheChosenSpeedAndFullScreen() {
        openWorkshop()
        row("Listening").performClick()
        assertTrue(waitFor { activity.playerFragment?.isResumed == true })
        val exo = activity.exoPlayer!!
        val url = exo.currentMediaItem!!.localConfiguration!!.uri.toString()
        // A video lesson opens the player fragment with ExoPlayer ready to play the lesson's file.
        assertTrue(exo.playWhenReady && url.endsWith("/files/w1-l2.mp4"))
        assertShows("Mindful parenting: Listening", activity.findViewById(R.id.flPlayer))

        click(R.id.ivSpeed)
        // The speed menu opens in its own window, so its ListView is found among the window
        // manager's views.
        val menu = Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager).views
            .firstNotNullOf { find(it) { v -> v is ListView } } as ListView
        assertEquals(listOf("0.5", "1.0", "1.5", "2.0"), (0 until menu.count).map { menu.adapter.getItem(it).toString() })
        // Position 2 of the menu is 1.5.
        menu.performItemClick(null, 2, 0)
        assertEquals(1.5f, exo.playbackParameters.speed)

        click(R.id.playerView)
        // Tapping the player view starts VideoActivity, which must play the same URL.
        val intent = shadowOf(activity).nextStartedActivity
        val video = Robolectric.buildActivity(VideoActivity::class.java, intent).setup()
        fun player() = video.get().findViewById<PlayerView>(R.id.playerView).player as ExoPlayer
        assertEquals(url, player().currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player().playWhenReady)

        // Back from the background, and after a rotation, it plays on from where it was.
        player().seekTo(500)
        // Pause, stop, restart and resume must leave the player unreleased and ready, at or past
        // 500 ms.
        video.pause().stop().restart().resume()
        assertTrue(!player().isReleased && player().playWhenReady)
        assertTrue(player().currentPosition >= 500)
        video.recreate()
        assertTrue(player().currentPosition >= 500)
    }

    @Test
    fun audioGoesOnThroughARotationAndAStoppedServiceAndFreesTheOldPlayer() {
        openWorkshop()
        row("Hard days").performClick()
        assertTrue(audioPlays())
        click(R.id.clAudio)
        assertTrue(waitFor { activity.playerFragment?.isResumed == true })
        // Recreating MainActivity rotates it, and the audio keeps playing.
        controller.recreate()
        assertShows("Hard days")
        assertTrue(AudioService.mediaPlayer!!.isPlaying)

        // A released MediaPlayer refuses every call, as the real one does.
        shadowOf(AudioService.mediaPlayer).invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE
        // onDestroy is called directly; tapping the lesson again must still start audio.
        service(AudioService::class.java).onDestroy()
        row("Hard days").performClick()
        assertTrue(audioPlays())

        val first = AudioService.mediaPlayer!!
        row("Welcome").performClick()
        assertTrue(audioPlays())
        // Switching to another lesson releases the former MediaPlayer, which ends in State.END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).state)
    }

    @Test
    fun aLoneLessonHasNoQueueControlsAndRewindsWhenItEnds() {
        openWorkshop()
        row("Hard days").performClick()
        assertTrue(audioPlays())
        click(R.id.clAudio)
        // With one lesson in the queue, the next, previous and auto-next buttons are hidden.
        listOf(R.id.ivNext, R.id.ivPrevious, R.id.ivAutoNext).forEach { assertFalse(activity.findViewById<View>(it).isShown) }

        // Seeking to 30000 ms and then completing must stop playback, rewind to 0 and keep a queue
        // of one.
        AudioService.mediaPlayer!!.seekTo(30000)
        shadowOf(AudioService.mediaPlayer).invokeCompletionListener()
        idle()
        assertFalse(AudioService.isPlaying)
        assertEquals(0, AudioService.mediaPlayer!!.currentPosition)
        assertEquals(1, AudioService.mediaQueue!!.size)
    }
}
