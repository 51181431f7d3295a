/*
 * Shows one podcast. It reads the "id" and "user" arguments, asks PodcastViewModel to load the
 * podcast, and handles the podcast event: it fills the comment and latest lists, keeps the podcast
 * in `podcast`, then rebuilds the HTML content in setData. The lateinit `podcast` is set only by
 * that event, so sharing, saving, media clicks and content building all rely on it having arrived
 * first. Refresh repeats the load, and a finished download rebuilds the content; the save button
 * flips `viewModel.userPodcast` and the stored copy in Saver.
 */
package net.melvania.melvania.ui.nav.podcasts

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import net.melvania.melvania.R
import net.melvania.melvania.data.model.CardItem
import net.melvania.melvania.data.model.Comment
import net.melvania.melvania.data.model.Podcast
import net.melvania.melvania.data.repo.nav.NavRepo
import net.melvania.melvania.databinding.FragmentPodcastBinding
import net.melvania.melvania.ui.nav.podcasts.adpter.CommentsAdapter
import net.melvania.melvania.ui.nav.podcasts.adpter.PodcastAdapter
import net.melvania.melvania.ui.nav.podcasts.viewModel.PodcastViewModel
import net.melvania.melvania.util.DownloadService
import net.melvania.melvania.util.EventObserver
import net.melvania.melvania.util.Saver
import net.melvania.melvania.util.Utils
import net.melvania.melvania.util.Utils.shareText
import net.melvania.melvania.util.Utils.parseHtml
import net.melvania.melvania.util.Utils.isVideo
import net.melvania.melvania.util.Utils.isOnline
import net.melvania.melvania.util.errorToast
import net.melvania.melvania.util.hide
import net.melvania.melvania.util.infoToast
import net.melvania.melvania.util.interfaces.DownloadListener
import net.melvania.melvania.util.interfaces.ItemClickListener
import net.melvania.melvania.util.interfaces.RefreshListener
import net.melvania.melvania.util.loadImage
import net.melvania.melvania.util.setDynamicSpan
import net.melvania.melvania.util.setTint
import net.melvania.melvania.util.show
import net.melvania.melvania.util.successToast

@AndroidEntryPoint
class PodcastFragment:
    Hilt_PodcastFragment<NavRepo, FragmentPodcastBinding>(), RefreshListener, DownloadListener {

    override fun getViewBinding(): FragmentPodcastBinding =
        FragmentPodcastBinding.inflate(layoutInflater)
    private val viewModel by viewModels<PodcastViewModel>()

    /**
     * Reading this before the first podcast event throws UninitializedPropertyAccessException.
     */
    lateinit var podcast: Podcast
    /**
     * Kept from the arguments so refresh and comment submission use the same id.
     */
    private lateinit var mediaId: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createFragment(requireActivity(), viewModel)
        // A missing "id" argument throws here because of the `!!`.
        mediaId = requireArguments().getString("id")!!
        // A missing "user" flag counts as not saved, which decides the save icon's tint.
        viewModel.userPodcast = requireArguments().getBoolean("user", false)
        // Connectivity is read before each load; onRefresh reads it again.
        viewModel.hasNet = requireContext().isOnline()
        viewModel.getPodcast(mediaId)
    }

    override fun init() {
        b.viewModel = viewModel
        // Hidden until setData's background build finishes and shows it.
        b.svRoot.hide()
        mainActivity.hideTopBar()
    }

    override fun setClicks() {
        b.ivShare.setOnClickListener {
            requireActivity().shareText("https://podcasts.example/${podcast.slug}")
        }
        b.bSubmitComment.setOnClickListener {
            // Disabled against repeated taps; both the comment and the error observers hand this
            // button to EventObserver.
            b.bSubmitComment.isEnabled = false
            // Inputs are trimmed, and the rating is cut to a whole number, so 3.5 stars becomes 3.
            viewModel.addComment(mediaId,
                b.etName.text.toString().trim(),
                b.etEmail.text.toString().trim(),
                b.etComment.text.toString().trim(),
                b.rbRating.rating.toInt())
        }
        b.ivSave.setOnClickListener {
            // The tint chosen here matches the one setData picks: red when saved, blackText
            // otherwise.
            if (viewModel.userPodcast) {
                Saver.removePodcast(podcast)
                viewModel.userPodcast = false
                b.ivSave.setTint(R.color.blackText)
            } else {
                Saver.savePodcast(podcast)
                viewModel.userPodcast = true
                b.ivSave.setTint(R.color.red)
            }
        }
    }

    override fun setObservers() {
        viewModel.ldPodcast.observe(viewLifecycleOwner, EventObserver {
            b.model = it
            podcast = it
            // A null list leaves the adapter that is already set unchanged.
            it.comments?.let { comments ->
                setComments(comments)
            }
            it.latestList?.let { latestPodcast ->
                setLatestAdapter(latestPodcast)
            }
            // A refresh delivers the podcast again, so the content built for it before is removed.
            b.llContent.removeAllViews()
            setData()
        })

        viewModel.ldComment.observe(viewLifecycleOwner,
            EventObserver(listOf(b.bSubmitComment)) {
                requireActivity().successToast(it)
            })

        viewModel.ldError.observe(viewLifecycleOwner,
            EventObserver(listOf(b.bSubmitComment)) {
                requireActivity().errorToast(it)
            })
    }

    private fun setLatestAdapter(list: List<Podcast>) {
        b.rvLatest.setDynamicSpan()
        b.rvLatest.adapter = PodcastAdapter(list, object : ItemClickListener {
                override fun itemClicked(value: String) {
                    // Opens the same destination again, with the clicked item's value as the new
                    // "id".
                    shouldNavigate(R.id.podcast_self,
                        bundleOf("id" to value))
                }
            })
    }

    private fun setComments(list: List<Comment>) {
        b.rvComment.adapter = CommentsAdapter(list)
    }

    private fun setData() {
        b.ivImage.loadImage(podcast.image)
        if (viewModel.userPodcast)
            b.ivSave.setTint(R.color.red)
        else
            b.ivSave.setTint(R.color.blackText)
        // Relative folder "blog/<title>" when the separator is "/", the same one mediaClick checks
        // for downloaded files.
        val folder = "blog${File.separator}${podcast.title}"
        // runBlocking holds the Default worker thread until setHtmlData returns, and only then
        // switches to Main to show the content and end loading.
        lifecycleScope.launch(Dispatchers.Default) {
            runBlocking {
                setHtmlData(
                    podcast.content, b.llContent, true, podcast.title, { item ->
                        mediaClick(item)
                    },{ url ->
                        if (url in DownloadService.urls) {
                            requireContext().infoToast(
                                getString(R.string.alreadyDownloading), 0
                            )
                        } else {
                            // The podcast id goes with the request, which matches the "<id>-"
                            // prefix mediaClick looks for.
                            Utils.requestDownload(requireContext(), url, folder, podcast.id)
                        }
                    }
                )
                withContext(Dispatchers.Main) {
                    b.svRoot.show()
                    setLoading(false)
                }
            }
        }
    }

    fun mediaClick(item: CardItem) {
        // Cards without audio do nothing on click.
        item.audio?.let {
            val folder = "blog${File.separator}${podcast.title}"
            val downloaded = Utils
                .fileExists(requireContext(), it, folder)
            // Play the local copy when the file has already been downloaded
            val url = if (downloaded){
                val path = "${requireContext().filesDir.path}" +
                        "${File.separator}blog${File.separator}${podcast.title}"
                // The local name is the podcast id, a dash and the URL's last segment, so id 7
                // with ".../ep.mp3" gives "7-ep.mp3", passed on as a file URI.
                File(path, "${podcast.id}-${it.split("/").last()}").toURI().toString()
            } else it
            // The media URL, not the local path, decides whether the video player or the audio
            // toggle is used.
            if (it.isVideo()) {
                // A card without a title plays with an empty title.
                mainActivity.playVideo(url, item.title.orEmpty().parseHtml().toString(),
                    item.image, downloaded)
            } else {
                mainActivity.toggleAudio(url, item.title.orEmpty().parseHtml().toString(),
                    item.image, downloaded)
            }
        }
    }

    override fun onRefresh() {
        // Connectivity is checked again, since it may have changed since the first load.
        viewModel.hasNet = requireContext().isOnline()
        viewModel.getPodcast(mediaId)
    }

    override fun onMediaDownloaded(left: Int) {
        // Views are cleared first because setData adds to llContent, and rebuilding without
        // clearing would duplicate the content.
        b.llContent.removeAllViews()
        setData()
    }
}
