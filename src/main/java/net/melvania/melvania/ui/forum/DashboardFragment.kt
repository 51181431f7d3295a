/*
 * Shows the forum dashboard screen. It inflates its binding, passes the activity and a
 * fragment-scoped DashboardViewModel to the base class's createFragment, exposes that view model
 * to the layout, and shows each error the view model posts as an error toast.
 */
package net.melvania.melvania.ui.forum

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import net.melvania.melvania.data.repo.forum.ForumRepo
import net.melvania.melvania.databinding.FragmentDashboardBinding
import net.melvania.melvania.ui.forum.viewModel.DashboardViewModel
import net.melvania.melvania.util.EventObserver
import net.melvania.melvania.util.errorToast

@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment<ForumRepo, FragmentDashboardBinding>() {

    /**
     * Created lazily and scoped to this fragment, so init and setObservers both use the same
     * instance.
     */
    private val viewModel: DashboardViewModel by viewModels()

    override fun getViewBinding(): FragmentDashboardBinding {
        return FragmentDashboardBinding.inflate(layoutInflater)
    }

    //view created
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createFragment(requireActivity(), viewModel)
    }

    //init view
    override fun init() {
        // Lets the layout's binding expressions read from the view model.
        b.viewModel = viewModel
    }

    //set on click and touch events
    override fun setClicks() {

    }

    //set observers
    override fun setObservers() {
        // Tied to viewLifecycleOwner, so the observer goes away with the view, not with the
        // fragment.
        viewModel.ldError.observe(viewLifecycleOwner, EventObserver {
            requireActivity().errorToast(it)
        })
    }

}
