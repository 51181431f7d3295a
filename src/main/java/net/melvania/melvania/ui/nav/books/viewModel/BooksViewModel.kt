/*
 * Keeps the state of a paged book list that can show a category listing, a text search or the
 * signed-in user's books, and posts each result to ldBooks with loading flags on ldLoading.
 * getBooks, search and the paging methods call the repo on the IO dispatcher. The callbacks copy
 * the server's page numbers into page, currentPage and lastPage. Paging changes page first and
 * then re-runs the active mode, so searchMode and query decide whether the next request is a
 * search or a category load. User books ignore page and fall back to the saved copy when offline
 * or on error.
 */
package net.melvania.melvania.ui.nav.books.viewModel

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

class BooksViewModel @Inject constructor() : BaseViewModel<NavRepo>() {
  var categories: MutableList<Category>? = null
  private var searchMode = false
  var userBooks = false
  var category = ""
  private var firstSearch = true
  private var query = ""
  var hasNet = true
  /**
   * page is the page to request next, while currentPage and lastPage hold what the server last
   * reported; the paging guards check those two, not page.
   */
  var currentPage = 1
  var page = 1
  var lastPage = 1
  /**
   * Holds the latest category page so getBooks(false) can re-post it without a request; search
   * results never land here.
   */
  val allBook = ArrayList<Product>()
  val ldBooks = MutableLiveData<Event<List<Product>>>()

  fun resetSearch() {
    firstSearch = true
    searchMode = false
    query = ""
  }

  /**
   * Always leaves search mode first, and with userBooks set, page and category are ignored.
   */
  fun getBooks(forceLoad: Boolean = true) {
    resetSearch()
    if (userBooks) {
      loadUserBooks()
      return
    }
    if (allBook.isEmpty() || forceLoad) {
      getAllBooks()
    } else {
      ldBooks.postValue(Event(allBook))
      ldLoading.postValue(Event(false))
    }
  }

  private fun getAllBooks() {
    ldLoading.postValue(Event(true))
    viewModelScope.launch(Dispatchers.IO) {
      repo?.getBooks(category, page, object : RepoCallback<ProductsPage> {
        override fun onSuccessful(response: ProductsPage) {
          // Categories are taken from the first successful reply only.
          if (categories == null) categories = response.categories?.toMutableList()
          // Missing paging fields default to 1, so with both at 1, nextPage and previousPage do
          // nothing.
          lastPage = response.lastPage ?: 1
          currentPage = response.currentPage ?: 1
          page = currentPage
          allBook.clear()
          allBook.addAll(response.list)
          ldBooks.postValue(Event(response.list))
          ldLoading.postValue(Event(false))
        }

        override fun onError(error: String, isNetwork: Boolean) {
          handleError(error, isNetwork)
        }
      })
    }
  }

  fun search(text: String) {
    searchMode = text.trim().isNotBlank()
    // The first search after resetSearch and a new query start from page 1 rather than the
    // current page.
    if (firstSearch || text != query) {
      page = 1; firstSearch = false
    }
    // Blank text clears category and reloads through getBooks, which also resets the search state.
    if (text.trim().isEmpty()) {
      category = ""
      getBooks()
      return
    }
    query = text
    ldLoading.postValue(Event(true))
    viewModelScope.launch(Dispatchers.IO) {
      repo?.search(text, page, true, object : RepoCallback<List<Product>> {
        override fun onSuccessful(response: List<Product>) {
          category = ""
          // Paging numbers come from the first product, so an empty result keeps the previous
          // lastPage and currentPage.
          if (response.isNotEmpty()) {
            lastPage = response[0].lastPage!!
            currentPage = response[0].currentPage!!
            page = currentPage
          }
          ldBooks.postValue(Event(response))
          ldLoading.postValue(Event(false))
        }

        override fun onError(error: String, isNetwork: Boolean) {
          handleError(error)
        }
      })
    }
  }

  private fun loadUserBooks() {
    // Offline with a non-empty saved list shows it without a request; offline with nothing saved
    // still tries the network.
    if (!hasNet) {
      val books = Saver.getBooks()
      if (books.isNotEmpty()) {
        ldBooks.postValue(Event(books))
        ldLoading.postValue(Event(false))
        return
      }
    }
    val token = Saver.token
    if (!checkToken(token)) return
    ldLoading.postValue(Event(true))
    viewModelScope.launch(Dispatchers.IO) {
      repo?.getUserBooks(token!!, object : RepoCallback<List<Product>> {
        override fun onSuccessful(response: List<Product>) {
          // Each successful reply replaces the saved copy used by the offline and error paths.
          Saver.saveBooks(response)
          ldBooks.postValue(Event(response))
          ldLoading.postValue(Event(false))
        }

        override fun onError(error: String, isNetwork: Boolean) {
          handleError(error)
          // After the error is reported, the saved list is shown if one exists.
          val books = Saver.getBooks()
          if (books.isNotEmpty()) {
            ldBooks.postValue(Event(books))
            ldLoading.postValue(Event(false))
          }
        }
      })
    }
  }

  fun previousPage() {
    if (currentPage > 1) {
      // In search mode firstSearch is already false and query is unchanged, so search keeps this
      // page; e.g. currentPage 3 gives page 2 and a request for page 2.
      page--
      if (searchMode) {
        search(query)
        return
      }
      getBooks()
    }
  }

  fun nextPage() {
    // With currentPage 2 and lastPage 3, page becomes 3 and the active mode fetches it.
    if (currentPage < lastPage) {
      page++
      if (searchMode) {
        search(query)
        return
      }
      getBooks()
    }
  }

  fun goToPage(number: Int) {
    // The number is used as given and fetched in the active mode.
    page = number
    if (searchMode) {
      search(query)
      return
    }
    getBooks()
  }
}
