/*
 * Fetches the forum category list for display. getCategories raises the loading flag, then asks
 * the repository on the IO dispatcher. On success it posts the list and lowers loading; errors go
 * to the inherited handleError.
 */
package net.melvania.melvania.ui.forum.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.melvania.melvania.data.model.ForumCategory
import net.melvania.melvania.data.repo.forum.ForumRepo
import net.melvania.melvania.util.BaseViewModel
import net.melvania.melvania.util.Event
import net.melvania.melvania.util.RepoCallback

class CategoryViewModel @Inject constructor() : BaseViewModel<ForumRepo>() {

    val ldCategories = MutableLiveData<Event<List<ForumCategory>>>()

    fun getCategories() {
        ldLoading.postValue(Event(true))
        // The callbacks may run off the main thread, hence postValue.
        viewModelScope.launch(Dispatchers.IO) {
            repo?.getCategories(object : RepoCallback<List<ForumCategory>> {
                override fun onSuccessful(response: List<ForumCategory>) {
                    // The repository's List is posted as is, with no ArrayList copy as on the
                    // add-topic screen.
                    ldCategories.postValue(Event(response))
                    ldLoading.postValue(Event(false))
                }

                override fun onError(error: String, isNetwork: Boolean) {
                    handleError(error)
                }

            })
        }
    }
}
