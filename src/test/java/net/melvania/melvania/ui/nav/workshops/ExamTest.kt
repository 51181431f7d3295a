/*
 * Robolectric tests of ExamFragment, which runs exams and polls in a WebView on the portal site
 * and shows results and certificates in its own views. The PostingWebView shadow keeps the URL and
 * form body the fragment posts, so a test can send that form itself with submit and then replay
 * each page load through pageStarted, which calls the fragment's WebViewClient as a loading
 * WebView would. Each test opens a workshop, starts an exam through startExam or a row tap, and
 * checks what the fragment shows. Some tests change the backend's stored files or the profile
 * through the API to reach error paths.
 */
package net.melvania.melvania.ui.nav.workshops

import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import net.melvania.melvania.MediaTest
import net.melvania.melvania.R
import net.melvania.melvania.backend.Backend
import net.melvania.melvania.data.source.network.Client
import net.melvania.melvania.ui.account.EditProfileFragment
import net.melvania.melvania.ui.nav.home.HomeFragment
import net.melvania.melvania.util.Saver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.shadows.ShadowWebView

/**
 * Registers the shadow so that every WebView in these tests records its posts.
 */
@Config(shadows = [ExamTest.PostingWebView::class])
class ExamTest : MediaTest() {

    /** Robolectric's WebView keeps what the app posts to it. */
    @Implements(WebView::class)
    class PostingWebView : ShadowWebView() {
        /**
         * Null until postUrl is called; a later post replaces the former one.
         */
        var posted: Pair<String, String>? = null

        @Implementation
        protected fun postUrl(url: String, postData: ByteArray) {
            // Replaces WebView.postUrl, so nothing is loaded; the body is kept as a UTF-8 string.
            posted = url to postData.decodeToString()
        }
    }

    /**
     * Portal base URL from the system property named by Backend.PORTAL_URL; it ends in a slash, as
     * the paths joined to it show.
     */
    private val portal get() = System.getProperty(Backend.PORTAL_URL)!!
    private val web get() = (screen as ExamFragment).b.webView

    /** The WebView starts loading [url]. */
    private fun pageStarted(url: String) {
        // The shadow loads nothing, so the fragment only learns which page it is on when
        // onPageStarted is called here.
        shadowOf(web).webViewClient.onPageStarted(web, url, null)
        idle()
    }

    /** Opens the portal page of exam [exam] of workshop 1 as its list does, and gives what the WebView got. */
    private fun startExam(exam: String, isOpinion: Boolean): Pair<String, String> {
        (screen as WorkshopFragment).shouldNavigate(R.id.workshop_to_exam, bundleOf("exam" to exam, "workshop" to "1", "isOpinion" to isOpinion))
        assertTrue(waitFor { screen is ExamFragment })
        // The !! fails if the fragment has not posted by the time it shows.
        val posted = Shadow.extract<PostingWebView>(web).posted!!
        pageStarted(posted.first)
        return posted
    }

    @Test
    fun anExamIsTakenInThePortalPageAndItsResultShown() {
        openWorkshop()
        val (url, form) = startExam("1", false)
        // The exam page is workshops/<workshop>/exams/<exam>, and the body is jwt= followed by the
        // saved token without its Bearer prefix.
        assertEquals("${portal}workshops/1/exams/1", url)
        assertEquals("jwt=" + Saver.token!!.removePrefix("Bearer "), form)

        // Here submit gives the exam page's HTML; for the answer post below it gives the URL the
        // post leads to.
        val page = submit(url, form)
        assertTrue(page.contains("What comes first?"))
        // The form's action is a path relative to the portal, taken from the page and joined to
        // the portal URL.
        val action = Regex("action=/(\\S+)>").find(page)!!.groupValues[1]
        // Answers are added to the same jwt form as q1, q2 and q3.
        val result = submit(portal + action, "$form&q1=1&q2=1&q3=2")
        assertTrue(result.startsWith("${portal}my-account/exams/result/"))
        // Landing on the result URL ends the exam: the result shows natively, with its question
        // and the exam's title, and examRunning is false.
        pageStarted(result)
        assertShows("How long is a calm pause?")
        assertShows("Basics quiz")
        assertTrue(!activity.examRunning)

        // a refresh shows the result again, not the finished exam's page
        (screen as ExamFragment).onRefresh()
        idle()
        assertShows("How long is a calm pause?")
    }

    @Test
    fun leavingMidExamAsksFirstAndASentPollReturnsToTheWorkshop() {
        openWorkshop()
        startExam("1", false)
        // Back during an exam asks first: bCancel keeps the exam open and bExit returns to the
        // workshop.
        activity.onBackPressed()
        ShadowAlertDialog.getLatestDialog().findViewById<View>(R.id.bCancel).performClick()
        idle()
        assertTrue(screen is ExamFragment)
        activity.onBackPressed()
        ShadowAlertDialog.getLatestDialog().findViewById<View>(R.id.bExit).performClick()
        assertTrue(waitFor { screen is WorkshopFragment })

        // A poll stays open on its own page and closes once sent
        val (url, form) = startExam("2", true)
        assertTrue(screen is ExamFragment)
        // Answering the poll leads to the workshop's portal URL, and landing there closes the exam
        // screen.
        val back = submit(portal + Regex("action=/(\\S+)>").find(submit(url, form))!!.groupValues[1], "$form&q4=1")
        assertEquals("${portal}workshops/1", back)
        pageStarted(back)
        assertTrue(waitFor { screen is WorkshopFragment })
    }

    @Test
    fun aCertificateIsSavedAsAnImage() {
        openWorkshop()
        // Tapping a finished quiz opens its result directly, with the answers marked.
        row("Basics quiz").performClick()
        assertTrue(waitFor { screen is ExamFragment })
        assertShows("Correct")
        assertShows("What comes first?")
        val exam = screen as ExamFragment
        assertTrue(waitFor { exam.b.bLicense.isShown })
        exam.b.bLicense.performClick()
        // runCatching keeps the wait going while lastToast throws because no toast has been shown
        // yet.
        assertTrue(waitFor { runCatching { lastToast() }.getOrNull() == "Saved" })
        assertEquals("Sara Karimi", exam.b.tvName.text)
        // Exactly one insert into MediaStore images, with a PNG mime type.
        val saved = shadowOf(activity.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("image/png", saved.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
    }

    @Test
    fun aResultShowsWhenItsCertificateImageCannotBeRead() {
        openWorkshop()
        // Reflection reaches Backend's private state and its map of stored files.
        val state = Backend::class.java.getDeclaredField("state").apply { isAccessible = true }.get(Backend)
        @Suppress("UNCHECKED_CAST")
        val files = state.javaClass.getDeclaredField("files").apply { isAccessible = true }.get(state) as MutableMap<String, ByteArray>
        // The certificate file gets bytes that are no image.
        files["certificate-1.png"] = "not an image".toByteArray()
        // as on a device, bytes that are no image give no bitmap
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        row("Basics quiz").performClick()
        assertTrue(waitFor { screen is ExamFragment })
        assertShows("What comes first?")
        // The result still shows, but without the certificate button.
        assertFalse((screen as ExamFragment).b.bLicense.isShown)
    }

    @Test
    fun aCertificateWithoutANameAsksForIt() {
        launch(signedIn = true)
        // the English name on the certificate is cleared
        Client.getInstance().getApiService(true).editProfile("Sara", "Karimi", "sara", "31", "", "", "", "", Saver.token!!).execute()
        (screen as HomeFragment).shouldNavigate(R.id.home_to_workshop, bundleOf("id" to "1"))
        assertTrue(waitFor { screen is WorkshopFragment && texts().contains("Basics quiz") })
        row("Basics quiz").performClick()
        assertTrue(waitFor { screen is ExamFragment && (screen as ExamFragment).b.bLicense.isShown })
        (screen as ExamFragment).b.bLicense.performClick()
        idle()
        // Without a name, the certificate button opens a dialog whose bEditProfile leads to the
        // profile editor.
        ShadowAlertDialog.getLatestDialog().findViewById<View>(R.id.bEditProfile).performClick()
        assertTrue(waitFor { screen is EditProfileFragment })

        // with the name given, the result shows again while its certificate image is in Glide's memory,
        // so Glide answers at once on the main thread
        Client.getInstance().getApiService(true).editProfile("Sara", "Karimi", "sara", "31", "", "Sara Karimi", "", "", Saver.token!!).execute()
        // Loading the certificate once through Glide and waiting until it is done puts it in
        // Glide's memory.
        val held = Glide.with(activity).load(System.getProperty(Backend.API_URL) + "files/certificate-1.png").submit()
        assertTrue(waitFor { held.isDone })
        // Back from the profile editor returns to the exam result, where the certificate now
        // carries the name.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(waitFor { screen is ExamFragment && (screen as ExamFragment).b.bLicense.isShown })
        (screen as ExamFragment).b.bLicense.performClick()
        assertTrue(waitFor { (screen as ExamFragment).b.tvName.text == "Sara Karimi" })
    }
}
