/*
 * Covers the forum tab, topics, replies, reports, new topics, the forum dashboard and
 * notifications against the test backend. Screens are reached by clicking rows found by text.
 * clickRow scrolls a list 100 pixels per miss until the text appears, and clickText climbs from a
 * label to its clickable ancestor. thread reads a topic's posts straight from the backend, so
 * likes, replies and refused actions are checked where they are stored. Tests that act as a user
 * launch signed in and pass Saver.token to direct API calls.
 */
package net.melvania.melvania.ui.forum

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Instant
import java.time.ZoneId
import net.melvania.melvania.AppTest
import net.melvania.melvania.R
import net.melvania.melvania.backend.Backend
import net.melvania.melvania.data.source.network.Client
import net.melvania.melvania.ui.account.ProfileFragment
import net.melvania.melvania.util.Saver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class ForumTest : AppTest() {

    private val api get() = Client.getInstance().getApiService(false)

    private fun openForumTab() {
        // Setting the selected item on the bottom navigation switches tabs as a tap would.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.forum
        assertTrue(waitFor { screen is CategoryFragment })
    }

    /** Clicks the first row of the list that shows [text], scrolling down to it. */
    private fun RecyclerView.clickRow(text: String) = assertTrue("no row '$text'", waitFor {
        (0 until childCount).map { getChildAt(it) }.firstOrNull { texts(it).any { t -> t.contains(text) } }
            ?.performClick() != null || false.also { scrollBy(0, 100) }
    })

    /**
     * Reaches a topic in two polled steps: first the category-list row for the forum, then the
     * forum's row for the topic.
     */
    private fun openTopic(forum: String, topic: String): TopicFragment {
        openForumTab()
        (screen as CategoryFragment).b.rvCategory.clickRow(forum)
        assertTrue(waitFor { screen is ForumFragment })
        (screen as ForumFragment).b.rvForum.clickRow(topic)
        assertTrue(waitFor { screen is TopicFragment })
        return screen as TopicFragment
    }

    /**
     * Waits for a toast to exist, then reads its text from the second child of its custom view.
     */
    private fun toast() = waitFor { ShadowToast.getLatestToast() != null }.let {
        ((ShadowToast.getLatestToast().view as ViewGroup).getChildAt(1) as TextView).text.toString()
    }

    /** The topic [id] and its replies as the backend holds them. */
    private fun thread(id: String) = api.getTopic(id).execute().body()!!.data!!.topics!!

    @Test
    fun forumTabShowsCategoriesAndAForumsTopics() {
        // Signed out, the forum tab still lists the categories and a forum's topics.
        launch()
        openForumTab()
        assertShows("General")
        assertShows("Introductions")
        (screen as CategoryFragment).b.rvCategory.clickRow("Mindful parenting")
        assertTrue(waitFor { screen is ForumFragment })
        assertShows("Rules of this forum")
    }

    @Test
    fun topicShowsRepliesIsLikedAndAnswered() {
        launch(signedIn = true)
        val topic = openTopic("Introductions", "Hello everyone")
        assertShows("I am Sara, glad to be here.")
        assertShows("Welcome posts go in this topic.")
        // The topic's time of day is its hour and minute.
        val created = Instant.ofEpochSecond(1707000000).atZone(ZoneId.systemDefault())
        assertEquals("%02d:%02d".format(created.hour, created.minute), topic.b.tvDate.text.toString().substringBefore(' '))

        // Liking twice toggles the count from 1 to 0, and the backend total follows each step.
        topic.b.ivLike.performClick()
        assertTrue(waitFor { topic.b.tvLikeNumber.text == "1" })
        assertEquals("1", thread("1")[0].count_like!!.total)
        topic.b.ivLike.performClick()
        assertTrue(waitFor { topic.b.tvLikeNumber.text == "0" })
        assertEquals("0", thread("1")[0].count_like!!.total)

        topic.b.etComment.setText("Thanks, Sara")
        topic.b.bSubmitComment.performClick()
        // The new comment appears at position 1, after the opening post.
        assertTrue(waitFor { topic.b.rvComment.findViewHolderForAdapterPosition(1) != null })
        assertShows("Thanks, Sara", topic.b.rvComment)

        // Tapping reply on the opening post makes the next comment an answer, and that row quotes
        // the answered text.
        topic.b.rvComment.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivReplay).performClick()
        topic.b.etComment.setText("Answering the welcome")
        topic.b.bSubmitComment.performClick()
        assertTrue(waitFor { topic.b.rvComment.findViewHolderForAdapterPosition(2) != null })
        val row = topic.b.rvComment.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("Welcome posts go in this topic.", row.findViewById<TextView>(R.id.tvReplay).text.toString())

        // the next comment answers the topic, not the comment answered before
        topic.b.etComment.setText("One more thing")
        topic.b.bSubmitComment.performClick()
        assertTrue(waitFor { topic.b.rvComment.findViewHolderForAdapterPosition(3) != null })
        // A replay_id of 0 on the last stored post shows the reply target was cleared after the
        // previous send.
        assertEquals("0", thread("1").last().replay_id)
    }

    @Test
    fun topicIsReportedAndListsOnlineUsers() {
        launch(signedIn = true)
        val topic = openTopic("Introductions", "Hello everyone")
        assertShows("I am Sara, glad to be here.")
        // The report dialog sends its text, then closes with a toast.
        topic.b.tvReport.performClick()
        val report = ShadowDialog.getLatestDialog()
        assertTrue(report.isShowing)
        report.findViewById<EditText>(R.id.edit_text).setText("Spam")
        report.findViewById<View>(R.id.bSend).performClick()
        assertTrue(waitFor { !report.isShowing })
        assertEquals("Report sent", toast())

        topic.b.bOnlineUsers.performClick()
        // The online users list opens in a new dialog, whose view must show the expected user
        // name.
        assertTrue(waitFor { ShadowDialog.getLatestDialog() != report })
        assertShows("sara", ShadowDialog.getLatestDialog().window!!.decorView)
    }

    @Test
    fun signedOutTopicActionsSendNothing() {
        launch()
        val topic = openTopic("Questions", "Where are the downloads kept?")
        assertShows("Can I move them to the SD card?")
        // Signed out, a like leaves the seeded count of 1. A comment is refused with a toast, and
        // its text stays in the field.
        topic.b.ivLike.performClick()
        idle()
        assertEquals("1", topic.b.tvLikeNumber.text.toString())
        topic.b.etComment.setText("Me too")
        topic.b.bSubmitComment.performClick()
        assertEquals("ابتدا وارد حساب کاربری شوید", toast())
        assertEquals("Me too", topic.b.etComment.text.toString())
        // The backend still holds only the topic's first post with one like, so nothing was sent.
        thread("3").let { assertEquals(1, it.size); assertEquals("1", it[0].count_like!!.total) }
    }

    @Test
    fun newTopicIsPostedAndAnEmptyTitleRefused() {
        launch(signedIn = true)
        openForumTab()
        assertShows("Introductions")
        (screen as CategoryFragment).b.bAddTopic.performClick()
        assertTrue(waitFor { screen is AddTopicFragment })
        val add = screen as AddTopicFragment
        // Spinner choices are made by calling the list's item-click listener with a position,
        // passing no parent or view.
        add.b.sCategory.onItemClickListener.onItemClick(null, null, 1, 0)
        add.b.sForum.onItemClickListener.onItemClick(null, null, 0, 0)
        add.b.etText.setText("Share what helped you.")
        add.b.bSave.performClick()
        // Without a title the save is refused with a toast, and the screen stays.
        assertEquals("عنوان نمیتواند خالی باشد", toast())
        assertTrue(screen is AddTopicFragment)

        add.b.etTitle.setText("Calm mornings")
        // Picking category 0 with no forum chosen after it gets a toast asking for both choices.
        add.b.sCategory.onItemClickListener.onItemClick(null, null, 0, 0)
        add.b.bSave.performClick()
        assertEquals("دسته بندی و تالار را انتخاب کنید", toast())
        assertTrue(screen is AddTopicFragment)

        // Category 1 with forum 0 and a title posts the topic. The app returns to the categories
        // with a toast, and the topic then appears in its forum.
        add.b.sCategory.onItemClickListener.onItemClick(null, null, 1, 0)
        add.b.sForum.onItemClickListener.onItemClick(null, null, 0, 0)
        add.b.bSave.performClick()
        assertTrue(waitFor { screen is CategoryFragment })
        assertEquals("Topic posted", toast())
        (screen as CategoryFragment).b.rvCategory.clickRow("Mindful parenting")
        assertTrue(waitFor { screen is ForumFragment })
        assertShows("Calm mornings")
    }

    /** Clicks the nearest clickable view around the text [text] on the screen. */
    private fun clickText(text: String) {
        // Searches depth-first for a shown TextView whose text equals the given text exactly. The
        // first match in child order wins.
        fun find(v: View): View? = if (v is TextView && v.isShown && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v = find(screen.requireView())!!
        // Climbs the parents until one is clickable, so the tap reaches the view that holds the
        // label.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    @Test
    fun dashboardListsMyTopicsAndPagesMyComments() {
        launch(signedIn = true)
        // Seeds three comments on topic 3 and one topic in forum 2 so that both lists run to a
        // second page.
        repeat(3) { api.addCommentForum("3", "0", "Note $it", Saver.token!!).execute() }
        api.addTopic("Evening walks", "They help.", "2", Saver.token!!).execute()
        activity.findViewById<View>(R.id.cvProfile).performClick()
        assertTrue(waitFor { screen is ProfileFragment })
        (screen as ProfileFragment).b.clForum.performClick()
        assertTrue(waitFor { screen is DashboardFragment })
        clickText("Your topics")
        assertTrue(waitFor { screen is UserTopicsFragment })
        val topics = screen as UserTopicsFragment
        // The topics list shows three per page. Page one hides the previous link, and the next
        // page holds the one remaining topic.
        assertTrue(waitFor { topics.b.rvTopic.adapter?.itemCount == 3 })
        assertShows("Where are the downloads kept?")
        assertEquals(View.INVISIBLE, topics.b.tvPre.visibility)
        topics.b.tvNext.performClick()
        assertTrue(waitFor { topics.b.rvTopic.adapter?.itemCount == 1 })
        assertShows("Rules of this forum")
        @Suppress("DEPRECATION") activity.onBackPressed()
        assertTrue(waitFor { screen is DashboardFragment })

        clickText("Your comments")
        assertTrue(waitFor { screen is UserTopicsFragment })
        val mine = screen as UserTopicsFragment
        // The page labels are read through a function, so each call sees the current state. They
        // stay 1 and 2 on both pages.
        val pages = { texts(mine.b.clPages) }
        assertTrue(waitFor { mine.b.rvTopic.adapter?.itemCount == 3 })
        assertShows("Where are the downloads kept?")
        assertEquals(listOf("1", "2"), pages())
        mine.b.tvNext.performClick()
        assertTrue(waitFor { mine.b.rvTopic.adapter?.itemCount == 1 })
        assertShows("Hello everyone")
        assertEquals(listOf("1", "2"), pages())

        // a comment opens the thread it was written in
        mine.b.rvTopic.clickRow("Hello everyone")
        assertTrue(waitFor { screen is TopicFragment })
        assertShows("I am Sara, glad to be here.")
        assertShows("Welcome posts go in this topic.")
    }

    @Test
    fun notificationsAreListedOrSayThereAreNone() {
        launch(signedIn = true)
        activity.findViewById<View>(R.id.cvNotification).performClick()
        assertTrue(waitFor { screen is NotificationFragment })
        assertShows("Welcome to the forum")
        // Ends this activity so the next launch starts fresh for another user.
        controller.pause().stop().destroy()

        val address = "new@example.com"
        // Signs in a new address with its code through the API and saves the token. The relaunched
        // app then shows that user's empty notification state.
        Client.getInstance().getApiService(true).sendCodeLogin(address, "email").execute()
        val reply = Client.getInstance().getApiService(true).loginSubmit(address, "code", Backend.code(address)!!, "login").execute().body()!!
        Saver.saveToken(reply.data!!.jwt)
        launch()
        activity.findViewById<View>(R.id.cvNotification).performClick()
        assertTrue(waitFor { screen is NotificationFragment })
        val empty = (screen as NotificationFragment).b.tvEmpty
        assertTrue(waitFor { empty.isShown })
    }
}
