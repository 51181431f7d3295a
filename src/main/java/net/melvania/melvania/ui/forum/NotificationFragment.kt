/*
 * Shows a list of notifications that are either passed in through the fragment arguments or
 * fetched by the view model when there are no arguments. Fetched lists and errors arrive through
 * LiveData observed on the view lifecycle, and both paths end in setAdapter. A refresh always
 * fetches through the view model.
 */
package net.melvania.melvania.ui.forum

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import net.melvania.melvania.data.model.Notification
import net.melvania.melvania.data.repo.forum.ForumRepo
import net.melvania.melvania.databinding.FragmentNotificationBinding
import net.melvania.melvania.ui.forum.adapter.NotificationAdapter
import net.melvania.melvania.ui.forum.viewModel.NotificationViewModel
import net.melvania.melvania.util.EventObserver
import net.melvania.melvania.util.errorToast
import net.melvania.melvania.util.interfaces.ItemClickListener
import net.melvania.melvania.util.interfaces.RefreshListener

@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment<ForumRepo, FragmentNotificationBinding>(),
    RefreshListener {

    private val viewModel: NotificationViewModel by viewModels()
    /**
     * This is assigned only when arguments are present, so reading it on the fetch path would
     * throw.
     */
    private lateinit var notifications: List<Notification>

    override fun getViewBinding(): FragmentNotificationBinding =
        FragmentNotificationBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createFragment(requireActivity(), viewModel)

        // Without arguments, the list reaches setAdapter through ldNotifications. With arguments,
        // a missing "notifications" list fails at the !! instead of being fetched.
        if (arguments == null) viewModel.getNotifications()
        else {
            // The typed getter only exists from API 33; older versions use the untyped one
            notifications = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) requireArguments().getParcelableArrayList(
                "notifications", Notification::class.java
            )!!
            else @Suppress("DEPRECATION") requireArguments().getParcelableArrayList<Notification>("notifications")!!

            setAdapter(notifications)
        }
    }

    override fun init() {
        // Gives the layout binding the view model so bound expressions can read it.
        b.viewModel = viewModel
    }

    override fun setObservers() {
        viewModel.ldNotifications.observe(viewLifecycleOwner, EventObserver {
            setAdapter(it)
        })

        viewModel.ldError.observe(viewLifecycleOwner, EventObserver {
            requireActivity().errorToast(it)
        })
    }

    private fun setAdapter(list: List<Notification>) {
        // An empty list shows the empty-state text, while the list view still gets an adapter with
        // no items.
        b.tvEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        // A new adapter replaces the old one on every call, and item clicks are ignored.
        b.rvNotification.adapter = NotificationAdapter(list, object : ItemClickListener {
            override fun itemClicked(value: String) {}
        })
    }

    override fun setClicks() {}

    /**
     * This fetches even when the list first came from the arguments, and the result then replaces
     * it.
     */
    override fun onRefresh() {
        viewModel.getNotifications()
    }
}
