package net.melvania.melvania.ui

import net.melvania.melvania.AppTest
import net.melvania.melvania.backend.Backend
import net.melvania.melvania.ui.nav.home.HomeFragment
import net.melvania.melvania.ui.nav.workshops.WorkshopFragment
import org.junit.Assert.assertTrue
import org.junit.Test

class MainActivityTest : AppTest() {

    @Test
    fun homeFeedShowsTheLatestItemsAndOpensOne() {
        launch()
        assertTrue(screen is HomeFragment)
        assertShows("Reading in winter")
        assertShows("Anger and calm")
        assertShows("Clear Thinking")

        val home = screen as HomeFragment
        // The row must already be laid out, because findViewHolderForAdapterPosition gives null
        // otherwise and the !! fails.
        home.b.rvWorkshops.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(waitFor { screen is WorkshopFragment })
        assertShows("Anger and calm")
    }

    /** The site renames podcast [id] in the stand-in's state. */
    private fun renamePodcast(id: Int, name: String) {
        // Reads private fields by reflection.
        fun Any.field(n: String) = javaClass.getDeclaredField(n).apply { isAccessible = true }
        val state = Backend.field("state").get(Backend)
        val podcast = (state.field("podcasts").get(state) as List<*>).first { it!!.field("id").get(it) == id }!!
        podcast.field("name").set(podcast, name)
    }

    @Test
    fun refreshShowsWhatTheBackendHasNow() {
        launch()
        assertShows("Reading in winter")
        renamePodcast(4, "Reading in spring")
        (screen as HomeFragment).onRefresh()
        assertShows("Reading in spring")
    }
}
