/*
 * Holds the podcast list's category, search and paging state and loads pages from NavRepo on an IO
 * coroutine, posting each result as a one-shot Event in ldPodcasts and toggling ldLoading around
 * it. getPodcasts loads a category page, or the locally saved list when userPodcast is set, and
 * search loads a query page. The paging methods only change page and then rerun whichever of the
 * two searchMode selects. Each callback copies the response's currentPage back into page, so page
 * and currentPage stay in step after success or failure.
 */
package net.melvania.melvania.ui.nav.podcasts.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.melvania.melvania.data.model.Category
import net.melvania.melvania.data.model.ListPage
import net.melvania.melvania.data.model.Podcast
import net.melvania.melvania.data.repo.nav.NavRepo
import net.melvania.melvania.util.BaseViewModel
import net.melvania.melvania.util.Event
import net.melvania.melvania.util.RepoCallback
import net.melvania.melvania.util.Saver

class PodcastsViewModel @Inject constructor() : BaseViewModel<NavRepo>() {
    val ldPodcasts = MutableLiveData<Event<List<Podcast>>>()
    /**
     * Filled only by category loads, never by search, so a non-forced getPodcasts reposts the last
     * category page.
     */
    val allProducts = mutableListOf<Podcast>()

    var categories: List<Category>? = null

    var userPodcast = false
    private var category = ""

    private var firstSearch = true
    private var searchMode = false
    private var query = ""

    var currentPage = 1
    var page = 1
    var lastPage = 1

    /**
     * Resets search state but not page, which lets the paging methods set page first and then call
     * this to fetch it.
     */
    fun getPodcasts(id: String = "", forceLoad: Boolean = true) {
        category = id
        firstSearch = true
        searchMode = false
        query = ""
        if (userPodcast) {
            // The user's own podcasts come from local storage as a single page
            val podcasts = Saver.podcasts
            lastPage = 1
            currentPage = 1
            page = 1
            ldPodcasts.postValue(Event(podcasts))
            ldLoading.postValue(Event(false))
            return
        }
        // With forceLoad false and a cached list, no request is made and the current page values
        // are kept.
        if (allProducts.isNotEmpty() && !forceLoad) {
            ldPodcasts.postValue(Event(allProducts))
            ldLoading.postValue(Event(false))
            return
        }
        ldLoading.postValue(Event(true))
        viewModelScope.launch(Dispatchers.IO) {
            repo?.getPodcasts(category, page, object : RepoCallback<ListPage> {
                override fun onSuccessful(response: ListPage) {
                    lastPage = response.lastPage
                    currentPage = response.currentPage
                    page = currentPage
                    // Categories are taken from the first response that carries them and kept for
                    // all later pages.
                    if (categories == null) {
                        response.categories?.let { categories = it.toMutableList() }
                    }
                    allProducts.clear()
                    allProducts.addAll(response.list)
                    ldPodcasts.postValue(Event(response.list))
                    ldLoading.postValue(Event(false))
                }

                override fun onError(error: String, isNetwork: Boolean) {
                    // Rolls back a page a paging call moved, e.g. nextPage moving page from 2 to 3
                    // and then failing leaves page at 2.
                    page = currentPage
                    handleError(error, isNetwork)
                }
            })
        }
    }

    fun search(text: String) {
        searchMode = text.trim().isNotBlank()
        // The first search after a category load and each new query start from page 1; the same
        // query again reuses page so next/previous can move through its results.
        if (firstSearch || text != query) {
            page = 1
            firstSearch = false
        }
        // Blank text drops back to the current category instead of querying, which also clears
        // search mode.
        if (text.trim().isEmpty()) {
            getPodcasts(category)
            return
        }
        query = text
        ldLoading.postValue(Event(true))
        viewModelScope.launch(Dispatchers.IO) {
            repo?.search(text, page, object : RepoCallback<ListPage> {
                override fun onSuccessful(response: ListPage) {
                    lastPage = response.lastPage
                    currentPage = response.currentPage
                    page = currentPage
                    if (categories == null) {
                        response.categories?.let { categories = it.toMutableList() }
                    }
                    ldPodcasts.postValue(Event(response.list))
                    ldLoading.postValue(Event(false))
                }

                override fun onError(error: String, isNetwork: Boolean) {
                    page = currentPage
                    handleError(error)
                }
            })
        }
    }

    fun previousPage() {
        // The guard uses the confirmed currentPage, not page, so with currentPage 1 nothing is
        // requested.
        if (currentPage > 1) {
            page--
            if (searchMode)
                search(query)
            else
                getPodcasts(category)
        }
    }

    fun nextPage() {
        // With currentPage 4 and lastPage 4 this does nothing; with currentPage 3, page becomes 4
        // and that page is requested.
        if (currentPage < lastPage) {
            page++
            if (searchMode)
                search(query)
            else
                getPodcasts(category)
        }
    }

    fun goToPage(number: Int) {
        // The number is sent as given; whatever page the response reports is then copied back into
        // page.
        page = number
        if (searchMode)
            search(query)
        else
            getPodcasts(category)
    }
}
