/*
 * Shows two lists built with DownloadAdapter: files already saved on the device and a queue of
 * pending downloads. onViewCreated fills the saved list from storage and starts an empty queue,
 * and the download callbacks then rebuild both lists as progress and completion are reported.
 * queueAdapter must be assigned in onViewCreated before any progress callback arrives, because
 * onDownloadProgress reads its data. Saved-list listeners open a product screen or delete a file,
 * and queue listeners ask DownloadService to cancel a download.
 */
package net.melvania.melvania.ui.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import net.melvania.melvania.R
import net.melvania.melvania.data.model.Download
import net.melvania.melvania.data.model.ProductType
import net.melvania.melvania.data.repo.account.AccountRepo
import net.melvania.melvania.databinding.FragmentDownloadsBinding
import net.melvania.melvania.ui.account.adapter.DownloadAdapter
import net.melvania.melvania.ui.account.viewModel.DownloadsViewModel
import net.melvania.melvania.util.DownloadService
import net.melvania.melvania.util.EventObserver
import net.melvania.melvania.util.Utils
import net.melvania.melvania.util.Utils.getSavedFiles
import net.melvania.melvania.util.errorToast
import net.melvania.melvania.util.hide
import net.melvania.melvania.util.interfaces.DownloadListener
import net.melvania.melvania.util.interfaces.DownloadProgressListener
import net.melvania.melvania.util.interfaces.ItemClickListener
import net.melvania.melvania.util.interfaces.ProductTypeClickListener
import net.melvania.melvania.util.show

@AndroidEntryPoint
class DownloadsFragment : Hilt_DownloadsFragment<AccountRepo, FragmentDownloadsBinding>(),
    DownloadListener,
    DownloadProgressListener {
    override fun getViewBinding() = FragmentDownloadsBinding.inflate(layoutInflater)

    private val viewModel by viewModels<DownloadsViewModel>()
    private lateinit var queueAdapter: DownloadAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createFragment(requireActivity(), viewModel)

        setDownloadsList(requireContext().getSavedFiles())
        // queueAdapter is lateinit, so this assignment must happen before onDownloadProgress reads
        // queueAdapter.data, or that read throws.
        queueAdapter = setQueueList(arrayListOf())
    }

    override fun init() {
        b.viewModel = viewModel
        mainActivity.hideSearch()
        mainActivity.hideTopBar()
    }

    override fun setObservers() {
        // Errors arrive as events and are shown as toasts on the activity.
        viewModel.ldError.observe(viewLifecycleOwner, EventObserver(error = { requireActivity().errorToast(it) }))
    }

    override fun setClicks() { /*No Implementation*/ }

    /**
     * Each call installs a new adapter instead of updating the old one, so any change reloads the
     * whole saved list.
     */
    private fun setDownloadsList(dataList: List<Download>) {
        b.rvDownloads.adapter = DownloadAdapter(
            false,
            dataList,
            object : ProductTypeClickListener {
                override fun productClick(productType: ProductType, id: Long) {
                    productType?.let {
                        val bundle = Bundle()
                        // The id is passed as a string rather than a long, together with a user
                        // flag set to true.
                        bundle.putString("id", id.toString())
                        bundle.putBoolean("user", true)
                        when (productType) {
                            ProductType.WORKSHOP -> shouldNavigate(R.id.downloads_to_workshop, bundle)
                            ProductType.BOOK -> shouldNavigate(R.id.downloads_to_book, bundle)
                            ProductType.PODCAST -> shouldNavigate(R.id.downloads_to_podcast, bundle)
                        }
                    }
                }
            },
            object : ItemClickListener {
                override fun itemClicked(value: String) {
                    Utils.removeFile(value)
                    // The list is read again from storage after deletion, so the removed file
                    // disappears from the screen.
                    setDownloadsList(requireContext().getSavedFiles())
                }
            }
        )
    }

    /**
     * The cancel listener captures this same mutable dataList, so it removes the entry in place
     * and then calls setQueueList again to redraw the queue and reset the group visibility.
     */
    fun setQueueList(dataList: MutableList<Download>): DownloadAdapter {
        if (dataList.isEmpty()) b.gQueue.hide() else b.gQueue.show()
        val adapter = DownloadAdapter(true, dataList, null, object : ItemClickListener {
            override fun itemClicked(value: String) {
                if (value.isNotEmpty()) {
                    var positionToUpdate = -1
                    // The loop does not stop at the first match, so the last matching entry wins;
                    // for urls [a, b, a] and value a, positionToUpdate ends as 2.
                    for ((index, download) in dataList.withIndex()) {
                        if (download.url == value) {
                            positionToUpdate = index
                        }
                    }
                    if (positionToUpdate != -1) {
                        val intent = Intent(requireContext(), DownloadService::class.java)
                        intent.putExtra("cancel", true)
                        intent.putExtra("url", value)
                        // The service receives cancel=true and the url of the queued download.
                        requireContext().startService(intent)
                        dataList.removeAt(positionToUpdate)
                        setQueueList(dataList)
                    }
                }
            }
        })
        b.rvQueue.adapter = adapter
        return adapter
    }

    /**
     * Called when a download has finished; [left] is the number of downloads still queued.
     */
    override fun onMediaDownloaded(left: Int) {
        // The queue is cleared only when no downloads are left; otherwise it stays as shown until
        // the next progress callback.
        if (left == 0) queueAdapter = setQueueList(arrayListOf())
        setDownloadsList(requireContext().getSavedFiles())
    }

    override fun onDownloadProgress(progress: String, queue: List<Download>) {
        // The queue is rebuilt only when its size changes; for example, 2 shown and 3 reported
        // triggers a rebuild, while 2 shown and 2 reported does not, even if the items differ.
        if (queueAdapter.data.size != queue.size) {
            queueAdapter = setQueueList(queue.toMutableList())
            // called when there is a queue, removing the first related item from downloads list to separate the list
            val downloads = requireContext().getSavedFiles().toMutableList()
            downloads.find {
                // An empty queue matches no saved file.
                it.fullPath == queue.firstOrNull()?.fullPath
            }?.let {
                // When no saved file matches, the saved list is left unchanged.
                downloads.remove(it)
                setDownloadsList(downloads)
            }
        }
    }
}
