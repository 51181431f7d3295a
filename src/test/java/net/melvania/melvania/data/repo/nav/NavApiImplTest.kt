package net.melvania.melvania.data.repo.nav

import kotlinx.coroutines.runBlocking
import net.melvania.melvania.backend.Backend
import net.melvania.melvania.data.model.HomePage
import net.melvania.melvania.data.model.ProductType
import net.melvania.melvania.data.source.network.Client
import net.melvania.melvania.util.RepoCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class NavApiImplTest {

    private var home: HomePage? = null
    /**
     * Holds the message and the isNetwork flag from onError.
     */
    private var error: Pair<String, Boolean>? = null
    private val callback = object : RepoCallback<HomePage> {
        override fun onSuccessful(response: HomePage) { home = response }
        override fun onError(error: String, isNetwork: Boolean) { this@NavApiImplTest.error = error to isNetwork }
    }

    @After
    fun stop() = Backend.stop()

    @Test
    fun homeReplyBecomesTheHomePageModel() = runBlocking {
        Backend.startForApp()
        NavApiImpl(Client.getInstance()).getHomePage(callback)

        val page = home!!
        // All three lists must be non-empty, not just one of them.
        assertTrue(page.workshops.isNotEmpty() && page.books.isNotEmpty() && page.podcasts.isNotEmpty())
        assertTrue(page.slides.any { it.type == ProductType.BOOK })
        assertTrue(page.slides.any { it.type == ProductType.PODCAST })
    }

    @Test
    fun unreachableServerIsReportedAsNetworkError() = runBlocking {
        val (api, _) = Backend.start()
        Backend.stop()
        System.setProperty(Backend.API_URL, api)
        NavApiImpl(Client.getInstance()).getHomePage(callback)

        // Only the isNetwork flag is checked, not the message text.
        assertEquals(true, error?.second)
    }
}
