/*
 * Fetches the exams for the saved token through the account repo on the IO dispatcher, after the
 * same token check and loading flag as the orders and profile view models. Only non-opinion exams
 * are published to ldExams, and errors go to handleError.
 */
package net.melvania.melvania.ui.account.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.melvania.melvania.data.model.Exam
import net.melvania.melvania.data.repo.account.AccountRepo
import net.melvania.melvania.util.BaseViewModel
import net.melvania.melvania.util.Event
import net.melvania.melvania.util.RepoCallback
import net.melvania.melvania.util.Saver

class UserExamsViewModel @Inject constructor() : BaseViewModel<AccountRepo>() {
    val ldExams = MutableLiveData<Event<List<Exam>>>()
    fun getExams() {
        val token = Saver.token
        if (!checkToken(token)) return
        ldLoading.postValue(Event(true))
        viewModelScope.launch(Dispatchers.IO) {
            repo?.getExams(token!!, callback = object : RepoCallback<List<Exam>> {
                override fun onSuccessful(response: List<Exam>) {
                    ldLoading.postValue(Event(false))
                    // Exams with isOpinion true are dropped: a reply of three exams, one an
                    // opinion, posts a list of two, and an empty reply posts an empty list.
                    ldExams.postValue(Event(response.filter { !it.isOpinion }))
                }

                override fun onError(error: String, isNetwork: Boolean) {
                    handleError(error)
                }

            })
        }
    }
}
