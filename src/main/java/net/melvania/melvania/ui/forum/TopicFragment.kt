/*
 * Shows one forum topic with its comments and lets the user like, report, share, comment on or
 * reply to the topic or any comment. onViewCreated reads the "id" argument, calls createFragment
 * and asks the view model for the topic. Results come back as LiveData events handled in
 * setObservers, which fill the header, rebuild the comment list and re-enable buttons that the
 * click handlers disabled. Shared fragment state ties these paths together: the loaded topic, the
 * current comment list, the reply target in idReplay, and a report dialog that is rebuilt for
 * whichever post is to be reported.
 */
package net.melvania.melvania.ui.forum

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import net.melvania.melvania.data.model.Topic
import net.melvania.melvania.data.repo.forum.ForumRepo
import net.melvania.melvania.databinding.DialogReportBinding
import net.melvania.melvania.databinding.FragmentTopicBinding
import net.melvania.melvania.ui.forum.adapter.TopicsAdapter
import net.melvania.melvania.ui.forum.viewModel.TopicViewModel
import net.melvania.melvania.ui.utilFragments.dialog.usersDialog
import net.melvania.melvania.util.EventObserver
import net.melvania.melvania.util.Utils.shareText
import net.melvania.melvania.util.Utils.parseHtml
import net.melvania.melvania.util.errorToast
import net.melvania.melvania.util.loadImage
import net.melvania.melvania.util.setAllOnClickListener
import net.melvania.melvania.util.show
import net.melvania.melvania.util.successToast
import net.melvania.melvania.util.interfaces.RefreshListener
import net.melvania.melvania.util.interfaces.TopicClickListeners

@AndroidEntryPoint
class TopicFragment : Hilt_TopicFragment<ForumRepo, FragmentTopicBinding>(), RefreshListener {

    override fun getViewBinding() = FragmentTopicBinding.inflate(layoutInflater)
    private val viewModel: TopicViewModel by viewModels()

    /**
     * Replaced on every initReportDialog call, so it always holds the dialog for the most recently
     * chosen post, either the topic or a comment row.
     */
    private lateinit var dialogReport: AlertDialog

    private lateinit var adapter: TopicsAdapter
    private lateinit var bDialog: DialogReportBinding
    /**
     * Assigned from the required "id" argument in onViewCreated, then passed to getTopics,
     * getOnlineUsers and addComment, so no request may run before that point.
     */
    private lateinit var idTopic: String

    /**
     * Stays null until ldTopic delivers, so taps on like and share do nothing before the topic has
     * loaded.
     */
    private var topic: Topic? = null
    /**
     * Set only by the ldComments observer; the ldIsLiked comment branch searches it, so it must be
     * assigned before any comment like result arrives.
     */
    private lateinit var comments: List<Topic>

    /**
     * This is sent with every comment. It starts as "0", is set when a row's reply is tapped, and
     * goes back to "0" once that comment is posted or the topic's own comment button is tapped.
     */
    private var idReplay: String = "0"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The caller must put the topic id under "id"; a missing value throws here.
        idTopic = requireArguments().getString("id")!!
        createFragment(requireActivity(), viewModel)
        viewModel.getTopics(idTopic)
    }

    override fun init() {
        b.viewModel = viewModel
        // Gives dialogReport and bDialog a value before any click or error handler reads them;
        // with a null id the send button gets no listener until the topic loads.
        initReportDialog(null)
    }

    override fun setClicks() {
        b.ivLike.setOnClickListener {
            topic?.let {
                // The like button is disabled to block repeat taps while the request runs; both
                // the ldIsLiked and ldError observers list it in viewsToEnable.
                b.ivLike.isEnabled = false
                viewModel.toggleLike(it)
            }
        }
        b.gReport.setAllOnClickListener {
            dialogReport.show()
        }
        b.bOnlineUsers.setOnClickListener {
            // This button is disabled during the request and is listed in viewsToEnable for
            // both the ldOnlineUser and ldError observers.
            b.bOnlineUsers.isEnabled = false
            viewModel.getOnlineUsers(idTopic)
        }
        b.bComment.setOnClickListener {
            idReplay = "0"
            b.svRoot.fullScroll(View.FOCUS_DOWN)
            b.etComment.requestFocus()
        }
        b.bSubmitComment.setOnClickListener {
            // The submit button is disabled while the comment is sent; ldAddComment and ldError
            // both list it in viewsToEnable.
            b.bSubmitComment.isEnabled = false
            viewModel.addComment(idTopic, idReplay, b.etComment.text.toString())
        }
        b.ivShare.setOnClickListener {
            topic?.let { requireActivity().shareText(it.link) }
        }
    }

    /**
     * Each call builds a new dialog and binding, so old text and disabled controls are dropped.
     * The send listener disables both controls until ldError re-enables them or ldReport dismisses
     * the dialog.
     */
    private fun initReportDialog(id: String?) {
        dialogReport = AlertDialog.Builder(requireContext()).create()
        bDialog = DialogReportBinding.inflate(layoutInflater)
        dialogReport.setView(bDialog.root)
        id?.let { reportId ->
            bDialog.bSend.setOnClickListener {
                bDialog.bSend.isEnabled = false
                bDialog.editText.isEnabled = false
                viewModel.reportPost(reportId, bDialog.editText.text.toString())
            }
        }
    }

    override fun setObservers() {
        viewModel.ldIsLiked.observe(
            viewLifecycleOwner,
            EventObserver(
                viewsToEnable = listOf(b.ivLike),
                onSuccess = {
                    if (it.id == topic!!.id) {
                        toggleLike(it.isLiked)
                        b.tvLikeNumber.text = it.likes.toString()
                    } else {
                        // a comment was liked: refresh its row (last matching one, else row 0)
                        var index = 0
                        var item: Topic? = null
                        for ((i, v) in comments.withIndex()) {
                            if (v.id == it.id) {
                                index = i
                                item = v
                            }
                        }
                        // Example: for comment ids a, b, a and a liked id a, the loop ends with
                        // index 2, and that row is notified with the third item as payload.
                        adapter.notifyItemChanged(index, item)
                    }
                }
            )
        )

        // Besides filling the header, this rebuilds the report dialog with the topic's id, so that
        // its send button reports the topic.
        viewModel.ldTopic.observe(
            viewLifecycleOwner,
            EventObserver(
                onSuccess = {
                    b.svRoot.show()
                    b.topic = it
                    topic = it
                    b.tvDescription.text = it.description.parseHtml()
                    b.tvDescription.movementMethod = LinkMovementMethod.getInstance()

                    b.ivProfilePhoto.loadImage(it.image)

                    toggleLike(it.isLiked)
                    b.tvLikeNumber.text = it.likes.toString()

                    initReportDialog(topic!!.id)
                }
            )
        )

        // The list is stored before the adapter is built, so the ldIsLiked search uses the same
        // rows the adapter shows.
        viewModel.ldComments.observe(
            viewLifecycleOwner,
            EventObserver(
                onSuccess = {
                    comments = it
                    setCommentsAdapter(it)
                }
            )
        )

        viewModel.ldReport.observe(
            viewLifecycleOwner,
            EventObserver(
                onSuccess = {
                    dialogReport.dismiss()
                    requireActivity().successToast(it)
                }
            )
        )

        viewModel.ldOnlineUser.observe(
            viewLifecycleOwner,
            EventObserver(
                viewsToEnable = listOf(b.bOnlineUsers),
                onSuccess = {
                    usersDialog(requireActivity(), it, layoutInflater).show()
                }
            )
        )

        // After a post, the reply target is reset and the whole topic is reloaded, which delivers
        // a new comment list and a new adapter.
        viewModel.ldAddComment.observe(
            viewLifecycleOwner,
            EventObserver(
                viewsToEnable = listOf(b.bSubmitComment),
                onSuccess = {
                    idReplay = "0"
                    viewModel.getTopics(idTopic)
                    b.etComment.setText("")
                    b.etComment.clearFocus()
                }
            )
        )

        // A single error stream serves every request, so it re-enables every button any request
        // may have disabled, plus the report dialog's controls.
        viewModel.ldError.observe(
            viewLifecycleOwner,
            EventObserver(
                listOf(b.ivLike, b.bOnlineUsers, b.bSubmitComment),
                {
                    // bDialog is rebuilt with each topic, so the current dialog is read here.
                    bDialog.editText.isEnabled = true
                    bDialog.bSend.isEnabled = true
                    // The comment box keeps its text, so an error does not lose what was typed.
                    b.etComment.clearFocus()
                    requireActivity().errorToast(it)
                }
            )
        )
    }

    /**
     * A transparent color filter shows the icon in its own colors; red marks a liked post.
     */
    private fun toggleLike(isLiked: Boolean) {
        if (isLiked)
            b.ivLike.setColorFilter(Color.RED)
        else
            b.ivLike.setColorFilter(Color.TRANSPARENT)
    }

    /**
     * A new adapter is built for each loaded list. Row callbacks reuse the header's view model
     * calls: a row report rebuilds the dialog for that comment's id, and a reply sets idReplay so
     * that the next submit is posted as a reply.
     */
    private fun setCommentsAdapter(list: List<Topic>) {
        adapter = TopicsAdapter(list, object : TopicClickListeners {
            override fun onLike(item: Topic) {
                viewModel.toggleLike(item)
            }

            override fun onReport(item: Topic) {
                initReportDialog(item.id)
                dialogReport.show()
            }

            override fun onReplay(item: Topic) {
                idReplay = item.id
                b.svRoot.fullScroll(View.FOCUS_DOWN)
                b.etComment.requestFocus()
            }

            override fun onShare(item: Topic) {
                requireActivity().shareText(item.link)
            }
        })
        b.rvComment.adapter = adapter
    }

    /**
     * Reloads the same topic by id, which refreshes both the header and the comments through their
     * observers.
     */
    override fun onRefresh() {
        viewModel.getTopics(idTopic)
    }
}
