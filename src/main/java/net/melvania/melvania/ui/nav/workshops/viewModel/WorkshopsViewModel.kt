/*
 * Holds the state behind a paged list of workshops and fills ldWorkshops from one of three
 * sources: the catalogue filtered by category, the signed-in user's own workshops, or a text
 * search. Each load raises ldLoading, runs the repo call on the IO dispatcher and, on success,
 * posts the list and lowers the flag. page is the page to request, while currentPage and lastPage
 * come from the latest response. The paging methods move page, then reload through search or
 * getWorkshops depending on searchMode.
 */
package net.melvania.melvania.ui.nav.workshops.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.melvania.melvania.data.model.Category
import net.melvania.melvania.data.model.Product
import net.melvania.melvania.data.model.ProductsPage
import net.melvania.melvania.data.repo.nav.NavRepo
import net.melvania.melvania.util.BaseViewModel
import net.melvania.melvania.util.Event
import net.melvania.melvania.util.RepoCallback
import net.melvania.melvania.util.Saver

class WorkshopsViewModel @Inject constructor() : BaseViewModel<NavRepo>() {
    /**
     * Filled once from the first catalogue response; later loads leave it as is.
     */
    var categories: List<Category>? = null
    private var searchMode = false
    var userWorkshops = false
    var category = ""
    private var firstSearch = true
    private var query = ""
    var hasNet = true
    /**
     * currentPage and lastPage are copied from the server's answer; page is reset to currentPage
     * after each successful catalogue or search load.
     */
    var currentPage = 1
    var page = 1
    var lastPage = 1
    /**
     * Cache of the last catalogue page, reused by getWorkshops when forceLoad is false.
     */
    val allWorkshops = mutableListOf<Product>()
    val ldWorkshops = MutableLiveData<Event<List<Product>>>()

    fun resetSearch() {
        firstSearch = true
        searchMode = false
        query = ""
    }

    fun getWorkshops(forceLoad: Boolean = true) {
        // Every call leaves search mode, so paging after a catalogue load comes back through this
        // method rather than search.
        resetSearch()
        if (userWorkshops) {
            loadUserWorkshops()
        } else {
            // With forceLoad false and a cached page, the cache is reposted with no network call;
            // the default true always refetches.
            if (allWorkshops.isNotEmpty() && !forceLoad) {
                ldWorkshops.postValue(Event(allWorkshops))
                ldLoading.postValue(Event(false))
            } else loadAllWorkshops()
        }
    }

    private fun loadAllWorkshops() {
        ldLoading.postValue(Event(true))
        viewModelScope.launch(Dispatchers.IO) {
            repo?.getWorkshops(category, page, object : RepoCallback<ProductsPage> {
                override fun onSuccessful(response: ProductsPage) {
                    if (categories == null) categories = response.categories?.toMutableList()
                    lastPage = response.lastPage ?: 1
                    currentPage = response.currentPage ?: 1
                    // Syncs the requested page to the one the server returned, so nextPage and
                    // previousPage step from it.
                    page = currentPage
                    allWorkshops.clear()
                    allWorkshops.addAll(response.list)
                    ldWorkshops.postValue(Event(response.list))
                    ldLoading.postValue(Event(false))
                }

                override fun onError(error: String, isNetwork: Boolean) {
                    handleError(error, isNetwork)
                }
            })
        }
    }

    private fun loadUserWorkshops() {
        // Offline: show the saved list if there is one
        if (!hasNet) {
            val savedUserWorkshops = Saver.getWorkshops()
            if (savedUserWorkshops.isNotEmpty()) {
                ldWorkshops.postValue(Event(savedUserWorkshops))
                ldLoading.postValue(Event(false))
                return
            }
        }
        val token = Saver.token
        // Without a valid token no request is made and the loading flag is not raised.
        if (!checkToken(token)) return
        ldLoading.postValue(Event(true))
        viewModelScope.launch(Dispatchers.IO) {
            repo?.getUserWorkshops(token!!, object : RepoCallback<ProductsPage> {
                override fun onSuccessful(response: ProductsPage) {
                    val list = response.list
                    Saver.saveWorkshops(list)
                    ldWorkshops.postValue(Event(list))
                    ldLoading.postValue(Event(false))
                }

                override fun onError(error: String, isNetwork: Boolean) {
                    // On failure the saved list is shown instead, but only when it is non-empty.
                    handleError(error)
                    val savedUserWorkshops = Saver.getWorkshops()
                    if (savedUserWorkshops.isNotEmpty()) {
                        ldWorkshops.postValue(Event(savedUserWorkshops))
                        ldLoading.postValue(Event(false))
                    }
                }
            })
        }
    }

    fun search(text: String) {
        // The flag is set before the blank-text branch, but that branch ends in getWorkshops,
        // which clears it again.
        searchMode = text.trim().isNotBlank()
        // Page resets to 1 on the first search after resetSearch and on a new query; later calls
        // from the paging methods keep the page they set.
        if (firstSearch || text != query) {
            page = 1
            firstSearch = false
        }
        // Blank text drops the category filter and falls back to a forced catalogue load.
        if (text.trim().isEmpty()) {
            category = ""
            getWorkshops()
            return
        }
        query = text
        ldLoading.postValue(Event(true))
        viewModelScope.launch(Dispatchers.IO) {
            repo?.search(text, page, false, object : RepoCallback<List<Product>> {
                override fun onSuccessful(response: List<Product>) {
                    // Search results are not tied to a category, so the filter is cleared.
                    category = ""
                    if (response.isNotEmpty()) {
                        // Paging data is read from the first product; an empty result leaves
                        // lastPage, currentPage and page unchanged.
                        lastPage = response[0].lastPage ?: 1
                        currentPage = response[0].currentPage ?: 1
                        page = currentPage
                    }
                    ldWorkshops.postValue(Event(response))
                    ldLoading.postValue(Event(false))
                }

                override fun onError(error: String, isNetwork: Boolean) {
                    handleError(error)
                }
            })
        }
    }

    fun previousPage() {
        // Bounds use the server's values: with currentPage 3 and lastPage 3, previousPage requests
        // page 2 while nextPage does nothing.
        if (currentPage > 1) {
            page--
            if (searchMode) search(query)
            else getWorkshops()
        }
    }

    fun nextPage() {
        if (currentPage < lastPage) {
            page++
            if (searchMode) search(query)
            else getWorkshops()
        }
    }

    fun goToPage(number: Int) {
        // The number is requested as given; in search mode the unchanged query keeps search from
        // resetting it to 1.
        page = number
        if (searchMode) search(query)
        else getWorkshops()
    }
}
