/*
 * Loads exams from the view model as soon as the view is created and keeps the scroll root hidden
 * until the exam list event arrives. When it does arrive, the root is shown and a fresh adapter is
 * bound to the list. Tapping an exam navigates to the exam screen with a bundle. Error events are
 * shown as toasts.
 */
package net.melvania.melvania.ui.account

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import net.melvania.melvania.R
import net.melvania.melvania.data.model.Exam
import net.melvania.melvania.data.repo.account.AccountRepo
import net.melvania.melvania.databinding.FragmentUserExamsBinding
import net.melvania.melvania.ui.account.adapter.ExamsAdapter
import net.melvania.melvania.ui.account.viewModel.UserExamsViewModel
import net.melvania.melvania.util.EventObserver
import net.melvania.melvania.util.errorToast
import net.melvania.melvania.util.hide
import net.melvania.melvania.util.show
import net.melvania.melvania.util.interfaces.ExamSeasonClickListener

@AndroidEntryPoint
class UserExamsFragment :
    Hilt_UserExamsFragment<AccountRepo, FragmentUserExamsBinding>() {

    private val viewModel by viewModels<UserExamsViewModel>()

    override fun getViewBinding(): FragmentUserExamsBinding =
        FragmentUserExamsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createFragment(requireActivity(), viewModel)
        viewModel.getExams()
    }

    override fun init() {
        b.viewModel = viewModel
        // The root stays hidden so no empty layout appears while the exams load; the ldExams
        // observer reveals it.
        b.svRoot.hide()
    }

    override fun setClicks() {
    }

    override fun setObservers() {
        viewModel.ldExams.observe(viewLifecycleOwner,
            EventObserver {
                b.svRoot.show()
                // Each event creates a new adapter rather than updating the old one.
                setAdapter(it)
            })
        viewModel.ldError.observe(viewLifecycleOwner,
            EventObserver {
                requireActivity().errorToast(it)
            })
    }

    private fun setAdapter(list: List<Exam>) {
        b.rv.adapter = ExamsAdapter(list, object : ExamSeasonClickListener {
            override fun examClicked(id: String?, isOpinion: Boolean) {
                // "result" is always true, and "id" may be null since the listener passes a
                // nullable String; the destination reads these keys.
                val bundle = bundleOf("result" to true, "id" to id, "isOpinion" to isOpinion)
                shouldNavigate(R.id.userExams_to_exam, bundle)
            }

        })
    }
}
