/*
 * Fetches one exam result from NavRepo on the IO dispatcher and publishes it through ldResult,
 * wrapped in an Event. getResult returns silently on a null id. It also returns when checkToken
 * rejects the token, and both checks run before ldLoading is posted. Errors go to handleError from
 * BaseViewModel.
 */
package net.melvania.melvania.ui.nav.workshops.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.melvania.melvania.data.model.Exam
import net.melvania.melvania.data.repo.nav.NavRepo
import net.melvania.melvania.util.BaseViewModel
import net.melvania.melvania.util.Event
import net.melvania.melvania.util.RepoCallback
import net.melvania.melvania.util.Saver

class ExamViewModel @Inject constructor() : BaseViewModel<NavRepo>() {

    val ldResult = MutableLiveData<Event<Exam>>()

    fun getResult(resultId: String?) {
        resultId ?: return

        // A missing saved token is passed on as an empty string, and checkToken decides what to do
        // with it.
        val token = Saver.token ?: ""
        if (!checkToken(token)) return

        ldLoading.postValue(Event(true))

        viewModelScope.launch(Dispatchers.IO) {
            repo?.getExamResult(resultId, token, object : RepoCallback<Exam> {
                override fun onSuccessful(response: Exam) {
                    // Each response gets a fresh Event wrapper.
                    ldResult.postValue(Event(response))
                }

                override fun onError(error: String, isNetwork: Boolean) {
                    handleError(error)
                }
            })
        }
    }
}
