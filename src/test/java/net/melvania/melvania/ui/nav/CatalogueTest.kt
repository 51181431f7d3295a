/*
 * Robolectric tests of the browsing screens in MainActivity: the workshop, book and podcast lists
 * reached from the bottom navigation, with their paging, category filter and shared top-bar
 * search, and the detail pages with comments, bookmarks and sharing. The helpers act as a user
 * does (tab, search, open) and then assertList checks both the row texts shown and the adapter's
 * item count, so a page must hold exactly the titles named. Some tests read state back through
 * Client's API service to confirm what the UI sent. Titles, prices and page counts depend on the
 * fixed catalogue data these tests run against.
 */
package net.melvania.melvania.ui.nav

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import net.melvania.melvania.AppTest
import net.melvania.melvania.R
import net.melvania.melvania.data.source.network.Client
import net.melvania.melvania.ui.nav.books.BookFragment
import net.melvania.melvania.ui.nav.books.BooksFragment
import net.melvania.melvania.ui.nav.podcasts.PodcastFragment
import net.melvania.melvania.ui.nav.podcasts.PodcastsFragment
import net.melvania.melvania.ui.nav.workshops.WorkshopCommentsFragment
import net.melvania.melvania.ui.nav.workshops.WorkshopFragment
import net.melvania.melvania.ui.nav.workshops.WorkshopsFragment
import net.melvania.melvania.util.AudioService
import net.melvania.melvania.util.Saver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class CatalogueTest : AppTest() {

    /** Picks a tab of the bottom navigation as a user taps it. */
    private fun tab(id: Int) {
        // Finds the item view by its menu id inside the BottomNavigationView and clicks it, as a
        // tap would.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).findViewById<View>(id).performClick()
        idle()
    }

    /** Types [query] into the top bar's search box and presses the keyboard's search key. */
    private fun search(query: String) {
        // onEditorAction sends IME_ACTION_SEARCH as the keyboard's search key would.
        activity.findViewById<EditText>(R.id.etSearch).apply { setText(query); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        idle()
    }

    /** Clicks the row of [rv] that shows [text]. */
    private fun open(rv: RecyclerView, text: String) {
        // assertShows runs first so that a missing title fails as an assertion before first{}
        // throws; only the attached children of the RecyclerView are searched, so the row must be
        // on screen.
        assertShows(text, rv)
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { text in texts(it) }.performClick()
        idle()
    }

    /**
     * Safe casts make this give null, not throw, when no toast was shown or the toast has no
     * custom layout.
     */
    private fun toast() = ((ShadowToast.getLatestToast()?.view as? ViewGroup)?.getChildAt(1) as? TextView)?.text?.toString()

    private fun assertList(rv: RecyclerView, vararg titles: String) {
        // The wait's result is ignored: it only gives the list time to fill, and the asserts below
        // decide.
        waitFor { titles.all { t -> texts(rv).any { t in it } } }
        val shown = texts(rv)
        titles.forEach { t -> assertTrue("'$t' not in $shown", shown.any { t in it }) }
        // A title matches any row text that contains it, and the item count must equal the number
        // of titles; for example, three titles on page one means an adapter holding a fourth item
        // fails.
        assertEquals(shown.toString(), titles.size, rv.adapter!!.itemCount)
    }

    @Test
    fun workshopsArePagedAndFilteredByCategory() {
        launch()
        tab(R.id.workshop)
        val list = screen as WorkshopsFragment
        // Page one has three workshops and no previous button.
        assertList(list.b.rvWorkShop, "Anger and calm", "Sleep well", "Leading a small team")
        assertFalse(list.b.tvPre.isShown)
        list.b.tvNext.performClick()
        idle()
        // Page two holds the last two workshops, hides the next button and shows the page buttons
        // 1 and 2.
        assertList(list.b.rvWorkShop, "Mindful parenting", "First steps in management")
        assertFalse(list.b.tvNext.isShown)
        assertEquals(listOf("1", "2"), texts(list.b.clPages))

        list.b.tvFilter.performClick()
        idle()
        // The filter dialog is found by its tag in the list's parent fragment manager.
        val filter = list.parentFragmentManager.findFragmentByTag("filterFragmentTag") as DialogFragment
        open(filter.requireView().findViewById(R.id.rv), "Management")
        // The Management category leaves two workshops, which fit on a single page.
        assertList(list.b.rvWorkShop, "Leading a small team", "First steps in management")
        assertEquals(listOf("1"), texts(list.b.clPages))
    }

    @Test
    fun booksArePaged() {
        launch()
        tab(R.id.book)
        val books = screen as BooksFragment
        assertList(books.b.rvBooks, "Clear Thinking", "Letters Home", "Small Habits")
        assertEquals(listOf("1", "2"), texts(books.b.clPages))
        // The second page button jumps straight to page two, and both page buttons stay.
        books.b.clPages.getChildAt(1).performClick()
        idle()
        assertList(books.b.rvBooks, "The Quiet River")
        assertFalse(books.b.tvNext.isShown)
        assertEquals(listOf("1", "2"), texts(books.b.clPages))
    }

    @Test
    fun podcastsArePaged() {
        launch()
        tab(R.id.podcast)
        val podcasts = screen as PodcastsFragment
        assertList(podcasts.b.rvPodcasts, "Reading in winter", "Parents ask", "Small Habits in ten minutes")
        assertEquals(listOf("1", "2"), texts(podcasts.b.clPages))
        podcasts.b.tvNext.performClick()
        idle()
        assertList(podcasts.b.rvPodcasts, "A talk with an author")
        podcasts.b.tvPre.performClick()
        idle()
        // The previous button brings back the same three posts as page one.
        assertList(podcasts.b.rvPodcasts, "Reading in winter", "Parents ask", "Small Habits in ten minutes")

        // a new search starts on its own first page
        search("a")
        // After the search for "a", next shows that search's page two.
        podcasts.b.tvNext.performClick()
        idle()
        assertList(podcasts.b.rvPodcasts, "A talk with an author")
        // A new search must show its hit even though the former search was on page two.
        search("parents")
        assertList(podcasts.b.rvPodcasts, "Parents ask")
    }

    @Test
    fun searchFromTheTopBarOnEachList() {
        launch()
        tab(R.id.workshop)
        // One search box in the top bar serves whichever list tab is shown.
        search("team")
        assertList((screen as WorkshopsFragment).b.rvWorkShop, "Leading a small team")
        tab(R.id.book)
        search("habits")
        assertList((screen as BooksFragment).b.rvBooks, "Small Habits")
        tab(R.id.podcast)
        search("parents")
        assertList((screen as PodcastsFragment).b.rvPodcasts, "Parents ask")
    }

    @Test
    fun searchWithNoHitsShowsAnEmptyListAndClearingItBringsTheListBack() {
        launch()
        tab(R.id.book)
        val books = screen as BooksFragment
        search("no such thing")
        // A search with no hits leaves the adapter empty rather than keeping the former rows.
        assertTrue(waitFor { books.b.rvBooks.adapter!!.itemCount == 0 })
        // The TextInputLayout's end icon, found by Material's own id, clears the search and brings
        // the full first page back.
        activity.findViewById<TextInputLayout>(R.id.tilSearch).findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        idle()
        assertList(books.b.rvBooks, "Clear Thinking", "Letters Home", "Small Habits")
    }

    @Test
    fun workshopPageBeforeAndAfterBuying() {
        // Signed in, so the purchase tap below reaches the rule about required workshops instead
        // of sign-in.
        launch(signedIn = true)
        tab(R.id.workshop)
        val list = screen as WorkshopsFragment
        open(list.b.rvWorkShop, "Leading a small team")
        var page = screen as WorkshopFragment
        assertShows("First steps in management", page.b.clBefore)
        // The price shows with digit grouping.
        assertShows("200,000", page.b.clBefore)
        assertShows("Lead without fuss", page.b.clBefore)
        assertShows("Meetings, goals and feedback.", page.b.llContent)
        assertFalse(page.b.llAfter.isShown)
        page.b.bPurchase.performClick()
        // Buying is refused with the notPassRequireWorkshop message, and the workshop page stays
        // open.
        assertEquals(activity.getString(R.string.notPassRequireWorkshop), toast())
        assertTrue(screen is WorkshopFragment)

        activity.onBackPressed()
        idle()
        (screen as WorkshopsFragment).b.tvNext.performClick()
        idle()
        open((screen as WorkshopsFragment).b.rvWorkShop, "Mindful parenting")
        page = screen as WorkshopFragment
        // A bought workshop lists its seasons, lessons, quiz and poll in llAfter and hides the
        // pre-purchase block.
        listOf("Basics", "Welcome", "Listening", "Basics quiz", "Practice", "Hard days", "Opinion poll")
            .forEach { assertShows(it, page.b.llAfter) }
        assertFalse(page.b.clBefore.isShown)
    }

    @Test
    fun aWorkshopNotYetBoughtShowsItsComments() {
        launch()
        tab(R.id.workshop)
        (screen as WorkshopsFragment).b.tvNext.performClick()
        idle()
        // Signed out, the same workshop shows its comment list.
        open((screen as WorkshopsFragment).b.rvWorkShop, "Mindful parenting")
        assertShows("Very helpful, thank you.", (screen as WorkshopFragment).b.rvComment)
    }

    @Test
    fun bookTracksAreLockedUntilBought() {
        launch(signedIn = true)
        tab(R.id.book)
        open((screen as BooksFragment).b.rvBooks, "Clear Thinking")
        val book = screen as BookFragment
        assertShows("Part one", book.b.rvSeasons)
        val row = book.b.rvSeasons.getChildAt(0)
        // An unbought book shows a lock on each track and no download icon.
        assertTrue(row.findViewById<View>(R.id.ivLock).isShown)
        assertFalse(row.findViewById<View>(R.id.ivDownload).isShown)
        row.performClick()
        idle()
        assertEquals("", AudioService.currentMedia)
        // The purchase button stays in view after tapping a locked track.
        assertTrue(book.b.bPurchase.isShown)

        activity.onBackPressed()
        idle()
        (screen as BooksFragment).b.tvNext.performClick()
        idle()
        open((screen as BooksFragment).b.rvBooks, "The Quiet River")
        val bought = screen as BookFragment
        // A bought book shows its tracks unlocked and no purchase button.
        assertShows("Chapter 2", bought.b.rvSeasons)
        assertFalse(bought.b.rvSeasons.getChildAt(0).findViewById<View>(R.id.ivLock).isShown)
        assertFalse(bought.b.bPurchase.isShown)
    }

    @Test
    fun podcastPostShowsCommentsAndLatestPostsAndIsBookmarked() {
        launch()
        tab(R.id.podcast)
        val list = screen as PodcastsFragment
        list.b.tvNext.performClick()
        idle()
        open(list.b.rvPodcasts, "A talk with an author")
        val post = screen as PodcastFragment
        assertShows("See you next week.", post.b.llContent)
        // Text and cards keep the post's order; the second card has no audio, so nothing to download.
        assertEquals(listOf("We talk about writing every day.", "The whole talk", "Download", "Thanks for listening.",
            "Our guest", "See you next week."), texts(post.b.llContent).map { it.trim() })
        assertShows("More talks like this please.", post.b.rvComment)
        assertShows("Reading in winter", post.b.rvLatest)
        // The reference comparison below proves that onRefresh loaded a new podcast object, not
        // the one shown before.
        val shown = post.podcast
        post.onRefresh()
        assertTrue(waitFor { post.podcast !== shown })
        idle()
        // After the refresh the post's text must appear once, so content is replaced rather than
        // appended.
        assertEquals(1, texts(post.b.llContent).count { "We talk about writing every day." in it })
        // ivSave toggles the bookmark: the first tap stores the post in Saver.podcasts and the
        // second removes it.
        post.b.ivSave.performClick()
        assertEquals(listOf("A talk with an author"), Saver.podcasts.map { it.title })
        post.b.ivSave.performClick()
        assertTrue(Saver.podcasts.isEmpty())
    }

    @Test
    fun commentWithRatingAndTheWorkshopCommentsScreen() {
        launch(signedIn = true)
        tab(R.id.book)
        open((screen as BooksFragment).b.rvBooks, "Clear Thinking")
        val book = screen as BookFragment
        book.b.etComment.setText("Clear and short.")
        book.b.rbRating.rating = 4f
        book.b.bSubmitComment.performClick()
        assertTrue(waitFor { toast() == "Thank you for your comment" })
        // The book is read back from the API to check that the rating and comment were stored.
        val reply = Client.getInstance().getApiService(true).getBook("4", "").execute().body()!!.data!!
        assertEquals(4, reply.rate)
        assertEquals("Clear and short.", reply.product.checked_comments!!.single().context)

        tab(R.id.workshop)
        (screen as WorkshopsFragment).b.tvNext.performClick()
        idle()
        open((screen as WorkshopsFragment).b.rvWorkShop, "Mindful parenting")
        val after = (screen as WorkshopFragment).b.llAfter
        waitFor { after.childCount > 0 }
        // The last child of the workshop's content list opens its comments screen.
        after.getChildAt(after.childCount - 1).performClick()
        assertTrue(waitFor { screen is WorkshopCommentsFragment })
        val comments = screen as WorkshopCommentsFragment
        assertShows("Very helpful, thank you.", comments.b.rvComment)
        assertShows("Glad it helped!", comments.b.rvComment)
        comments.b.etComment.setText("Worth every minute.")
        comments.b.bSubmitComment.performClick()
        assertTrue(waitFor { toast() == "Thank you for your comment" })
        // The new comment must be the last of the workshop's checked comments.
        val workshop = Client.getInstance().getApiService(true).getWorkshop("1", "").execute().body()!!.data!!.workshop
        assertEquals("Worth every minute.", workshop.checked_comments!!.last().context)
    }

    @Test
    fun anEmptyCommentIsRefusedAndTheButtonComesBack() {
        launch()
        tab(R.id.podcast)
        open((screen as PodcastsFragment).b.rvPodcasts, "Parents ask")
        val post = screen as PodcastFragment
        // With an empty comment box, submit is refused with a toast and the button is enabled
        // again.
        post.b.bSubmitComment.performClick()
        assertTrue(waitFor { toast() == "Write a comment" })
        assertTrue(post.b.bSubmitComment.isEnabled)
        // The post read back must have no comment stored.
        val blog = Client.getInstance().getApiService(true).getPodcast("3").execute().body()!!.data!!.blog
        assertTrue(blog.checked_comments!!.isEmpty())
    }

    @Test
    fun shareLinkLeavesTheApp() {
        launch()
        tab(R.id.workshop)
        open((screen as WorkshopsFragment).b.rvWorkShop, "Sleep well")
        (screen as WorkshopFragment).b.TvShare.performClick()
        // Sharing starts a chooser that wraps an ACTION_SEND intent whose text is the workshop's
        // portal link.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("https://audio-portal.example/workshops/3", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
