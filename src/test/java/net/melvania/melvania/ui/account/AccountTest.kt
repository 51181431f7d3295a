/*
 * Drives the signed-in account screens through Robolectric and checks each result on the UI and
 * against the test backend reached through Client. Every test starts from the profile screen via
 * open. open launches the app once, relaunches it when an earlier step has finished the activity,
 * and then taps one profile row. account and registered read the backend directly, so the
 * assertions confirm that changes were stored and not only shown. toast reads the text of the
 * latest custom toast.
 */
package net.melvania.melvania.ui.account

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.ByteArrayInputStream
import net.melvania.melvania.AppTest
import net.melvania.melvania.R
import net.melvania.melvania.backend.Backend
import net.melvania.melvania.data.source.network.Client
import net.melvania.melvania.ui.MainActivity
import net.melvania.melvania.ui.nav.books.BookFragment
import net.melvania.melvania.ui.nav.books.BooksFragment
import net.melvania.melvania.ui.nav.workshops.ExamFragment
import net.melvania.melvania.ui.nav.workshops.WorkshopsFragment
import net.melvania.melvania.util.Saver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class AccountTest : AppTest() {

    /**
     * Set on the first open, so later calls in the same test reuse the running activity instead of
     * launching again.
     */
    private var started = false
    private val api get() = Client.getInstance().getApiService(true)

    /** The seed user as the backend holds it now. */
    private fun account() = api.getUser(Saver.token!!).execute().body()!!.data!!

    /**
     * Asks the backend whether the address is still registered as an email login. It turns false
     * once the account has been deleted.
     */
    private fun registered(address: String) = api.checkRegister(address, "email").execute().body()!!.data!!.exists

    /**
     * Returns null when no toast was shown. Otherwise the text is read from the toast's custom
     * view, whose second child must be a TextView.
     */
    private fun toast() = ShadowToast.getLatestToast()?.let { ((it.view as ViewGroup).getChildAt(1) as TextView).text.toString() }

    /** Signed in, taps profile in the top bar and then [row] on the profile screen. */
    private fun open(row: Int? = null) {
        // Logging out finishes the activity, so the next open launches a fresh signed-in one.
        // Waiting for Saver.user makes sure the profile data has loaded before the top-bar card is
        // tapped.
        if (!started || activity.isFinishing) {
            started = true
            launch(signedIn = true)
            assertTrue(waitFor { Saver.user != null })
        }
        activity.findViewById<View>(R.id.cvProfile).performClick()
        assertTrue(waitFor { screen is ProfileFragment })
        // With no row the helper stops on the profile screen. idle then lets the navigation or
        // dialog opened by the tapped row settle.
        row?.let { screen.requireView().findViewById<View>(it).performClick() }
        idle()
    }

    /**
     * Waits until some text in the list contains the given text, then returns the first attached
     * child holding it. Only rows currently laid out are searched, so the row must be on screen.
     */
    private fun row(rv: RecyclerView, text: String): View {
        assertTrue(waitFor { texts(rv).any { it.contains(text) } })
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { v -> texts(v).any { it.contains(text) } }
    }

    @Test
    fun profileLogsOutAndDeletesTheAccountThroughItsDialog() {
        open()
        assertShows(activity.getString(R.string.myOrders))
        // Logging out must clear both the saved user and the token, finish this activity and start
        // MainActivity afresh.
        screen.requireView().findViewById<View>(R.id.clLogout).performClick()
        assertNull(Saver.user)
        assertNull(Saver.token)
        assertTrue(activity.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Because the activity is now finishing, open relaunches signed in before tapping the
        // delete row.
        open(R.id.clDelete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bDelete).performClick()
        assertTrue(waitFor { activity.isFinishing })
        assertNull(Saver.token)
        // The backend now reports the address as unknown, so the account is gone and not merely
        // signed out.
        assertFalse(registered("sara@example.com"))
    }

    @Test
    fun editProfileSavesNamesBankAccountAndAvatar() {
        open(R.id.clEditProfile)
        val edit = screen as EditProfileFragment
        assertEquals("Karimi", edit.b.etFamily.text.toString())

        // The picker result is faked. A content Uri with a few registered bytes is fed back to the
        // result request that tapping the avatar field started.
        val picked = Uri.parse("content://picker.example/face.png")
        shadowOf(activity.contentResolver).registerInputStream(picked, ByteArrayInputStream(byteArrayOf(-119, 80, 78, 71)))
        edit.b.etProfile.performClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
        assertEquals(activity.getString(R.string.avatarSelected), edit.b.etProfile.text.toString())
        edit.b.etName.setText("Sarah")
        edit.b.etBankCode.setText("120000000000000000000777")
        edit.b.bSave.performClick()

        // Saving returns to the profile. The backend then holds the new name, the new bank account
        // and an avatar link containing avatar-1, and the local user carries the same link.
        assertTrue(waitFor { screen is ProfileFragment })
        assertEquals("Profile saved", toast())
        val saved = account()
        assertEquals("Sarah", saved.name)
        assertEquals("120000000000000000000777", saved.bankAccount)
        assertTrue(saved.pictureUrl!!.contains("avatar-1"))
        assertEquals(saved.pictureUrl, Saver.user!!.avatar)
    }

    @Test
    fun newEmailIsConfirmedWithACode() {
        open(R.id.clEditProfile)
        (screen as EditProfileFragment).b.run {
            etEmail.setText("sara.k@example.com")
            bCodeEmail.performClick()
        }
        // Requesting a code for a new address opens verification showing that address. The code
        // that Backend.code reports for it is typed into the first field of the OTP view.
        assertTrue(waitFor { screen is VerificationFragment })
        val verify = screen as VerificationFragment
        assertEquals("sara.k@example.com", verify.b.tvAddress.text.toString())
        (verify.b.otpView.getChildAt(0) as EditText).setText(Backend.code("sara.k@example.com"))
        verify.b.tvRegister.performClick()

        // Confirming returns to the edit screen, with the email changed both on the backend and in
        // Saver.
        assertTrue(waitFor { screen is EditProfileFragment })
        assertEquals("sara.k@example.com", account().email)
        assertEquals("sara.k@example.com", Saver.user!!.email)
    }

    @Test
    fun changedPasswordLogsIn() {
        open(R.id.clChangePassword)
        (screen as ChangePasswordFragment).b.run {
            etPassword.setText("river2024")
            etConfirm.setText("river2024")
            bSave.performClick()
        }
        assertTrue(waitFor { screen is ProfileFragment })
        assertEquals("Password changed", toast())
        // Logging in with the new password through the password login type proves that the change
        // reached the backend.
        assertTrue(api.loginSubmit("sara@example.com", "email", "river2024", "password").execute().body()!!.status)
    }

    @Test
    fun myWorkshopsAndBooksAreKeptForOffline() {
        open(R.id.clWorkshops)
        assertTrue(screen is WorkshopsFragment)
        assertShows("Mindful parenting")
        open(R.id.clBooks)
        assertTrue(screen is BooksFragment)
        assertShows("The Quiet River")

        // With the backend stopped, both lists still show the same titles, so the screens serve
        // what they kept from the earlier visit.
        Backend.stop()
        open(R.id.clWorkshops)
        assertShows("Mindful parenting")
        open(R.id.clBooks)
        assertShows("The Quiet River")
    }

    @Test
    fun anOrderOpensItsBook() {
        // The orders list mixes a wallet top-up, a workshop and a book. Only the book row is
        // tapped, and it must open the book's chapters.
        open(R.id.clOrders)
        val rv = (screen as OrdersFragment).b.rv
        assertShows("Wallet top-up", rv)
        assertShows("Mindful parenting", rv)
        row(rv, "The Quiet River").performClick()
        assertTrue(waitFor { screen is BookFragment })
        assertShows("Chapter 1")
    }

    @Test
    fun anExamOpensItsResult() {
        open(R.id.clExams)
        val rv = (screen as UserExamsFragment).b.rv
        row(rv, "Basics quiz").performClick()
        assertTrue(waitFor { screen is ExamFragment })
        // The exam id reaches ExamFragment as the string argument id.
        assertEquals("1", screen.requireArguments().getString("id"))
        assertShows("Correct")
    }

    @Test
    fun accountInputRules() {
        open(R.id.clChangePassword)
        (screen as ChangePasswordFragment).b.run {
            etPassword.setText("river2024")
            etConfirm.setText("river2025")
            bSave.performClick()
        }
        // A password and confirmation that differ produce a toast and keep the user on the
        // change-password screen.
        assertTrue(waitFor { toast() == "رمز و تکرار مطابقت ندارند" })
        assertTrue(screen is ChangePasswordFragment)

        open(R.id.clEditProfile)
        (screen as EditProfileFragment).b.run {
            // A four-digit bank code is refused with a toast before any save happens.
            etBankCode.setText("1234")
            bSave.performClick()
            assertTrue(waitFor { toast() == "شماره شبا نامعتبر است" })
            etEmail.setText("sara.k@example.com")
            bCodeEmail.performClick()
        }
        assertTrue(waitFor { screen is VerificationFragment })
        (screen as VerificationFragment).b.run {
            (otpView.getChildAt(0) as EditText).setText("00000")
            // A code the backend rejects yields a Wrong code toast and leaves the backend email at
            // the seed address.
            tvRegister.performClick()
        }
        assertTrue(waitFor { toast() == "Wrong code" })
        assertEquals("sara@example.com", account().email)
    }
}
