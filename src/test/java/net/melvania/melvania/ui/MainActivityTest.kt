package net.melvania.melvania.ui

import net.melvania.melvania.AppTest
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
        home.b.rvWorkshops.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(waitFor { screen is WorkshopFragment })
        assertShows("Anger and calm")
    }
}
