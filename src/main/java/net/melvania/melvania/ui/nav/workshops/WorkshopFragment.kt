/*
 * Shows one workshop product, loaded through the activity-scoped WorkshopViewModel by the "id"
 * argument. The ldWorkshop observer then fills the screen in one of two modes. A workshop not yet
 * purchased gets a sales view with price, details, intro media, HTML content, related workshops
 * and comments. A purchased one gets llAfter filled with one collapsible header per season exam or
 * lesson list, then a comments header. Media and download callbacks keep the play button and
 * lesson rows current, and a finished download rebuilds the purchased view so local files are
 * found.
 */
package net.melvania.melvania.ui.nav.workshops

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import net.melvania.melvania.R
import net.melvania.melvania.data.model.CardItem
import net.melvania.melvania.data.model.Comment
import net.melvania.melvania.data.model.Download
import net.melvania.melvania.data.model.Exam
import net.melvania.melvania.data.model.MediaQueue
import net.melvania.melvania.data.model.Product
import net.melvania.melvania.data.repo.nav.NavRepo
import net.melvania.melvania.databinding.FragmentWorkshopBinding
import net.melvania.melvania.ui.AuthActivity
import net.melvania.melvania.ui.nav.podcasts.adpter.CommentsAdapter
import net.melvania.melvania.ui.nav.workshops.adpter.SeasonExamAdapter
import net.melvania.melvania.ui.nav.workshops.adpter.SeasonLessonAdapter
import net.melvania.melvania.ui.nav.workshops.adpter.WorkshopAdapter
import net.melvania.melvania.ui.nav.workshops.viewModel.WorkshopViewModel
import net.melvania.melvania.util.EventObserver
import net.melvania.melvania.util.Saver
import net.melvania.melvania.util.Utils
import net.melvania.melvania.util.Utils.shareText
import net.melvania.melvania.util.Utils.parseHtml
import net.melvania.melvania.util.Utils.isVideo
import net.melvania.melvania.util.Utils.isOnline
import net.melvania.melvania.util.Utils.addComma
import net.melvania.melvania.util.errorToast
import net.melvania.melvania.util.hide
import net.melvania.melvania.util.loadImage
import net.melvania.melvania.util.setAllOnClickListener
import net.melvania.melvania.util.setBackgroundTint
import net.melvania.melvania.util.setDynamicSpan
import net.melvania.melvania.util.show
import net.melvania.melvania.util.stripUnderlines
import net.melvania.melvania.util.successToast
import net.melvania.melvania.util.interfaces.DownloadListener
import net.melvania.melvania.util.interfaces.DownloadProgressListener
import net.melvania.melvania.util.interfaces.ExamSeasonClickListener
import net.melvania.melvania.util.interfaces.ItemClickListener
import net.melvania.melvania.util.interfaces.LessonWorkshopClickListener
import net.melvania.melvania.util.interfaces.MediaListener
import net.melvania.melvania.util.interfaces.RefreshListener

@AndroidEntryPoint
class WorkshopFragment : Hilt_WorkshopFragment<NavRepo, FragmentWorkshopBinding>(), RefreshListener,
    MediaListener, DownloadListener, DownloadProgressListener {

    /**
     * Scoped to the activity, so its fields (productId, currentAudio, comments, flags) belong to
     * one instance that any fragment of that activity asking for it also sees.
     */
    private val viewModel: WorkshopViewModel by activityViewModels()
    /**
     * Set on every ldWorkshop event; the click handlers read it, so they rely on a workshop having
     * loaded first.
     */
    private lateinit var product: Product
    /**
     * Intro video URL, stored only by setBefore when the intro media is a video; the video card
     * click reads it.
     */
    private var video: String? = null
    private var lessonAdapter: SeasonLessonAdapter? = null
    /**
     * Lessons of the last season built by createLessonView, which clears this list for each
     * season; onDownloadProgress uses its indices as rows of the last lessonAdapter.
     */
    private val lessons = mutableListOf<Product.Lesson>()
    private lateinit var headerParams: LinearLayout.LayoutParams
    /**
     * Kept parallel to lessons, same order: the flag becomes true the first time that lesson's URL
     * appears in a download queue, and the string is the lesson URL.
     */
    private val downloadState = mutableListOf<Pair<Boolean, String>>()
    private lateinit var workshopId: String

    override fun getViewBinding(): FragmentWorkshopBinding = FragmentWorkshopBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        createFragment(requireActivity(), viewModel)

        // A missing "id" argument throws here; "user" defaults to false.
        workshopId = requireArguments().getString("id")!!
        viewModel.userWorkshop = requireArguments().getBoolean("user", false)
        viewModel.hasNet = requireContext().isOnline()
        viewModel.getWorkshop(workshopId)
    }

    override fun init() {
        b.viewModel = viewModel
        val root = b.svRoot
        root.hide()

        mainActivity.hideTopBar()
        // Shared by every exam, lesson and comments header, giving full width, wrapped height and
        // margin16 on all four sides; it is lateinit, so headers can only be built after this
        // runs.
        headerParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val margin16 = resources.getDimension(R.dimen.margin16).toInt()
        headerParams.setMargins(margin16, margin16, margin16, margin16)

        // Clears values a previously shown workshop may have left on the shared view model.
        viewModel.productId = null
        viewModel.currentAudio = ""
        viewModel.userWorkshop = false
        viewModel.hasNet = true

        viewModel.comments = mutableListOf()
    }

    override fun setClicks() {
        // Three outcomes: without a token, a login error is shown and AuthActivity opens with this
        // workshop's id; with a token but an unmet prerequisite, an error is shown; otherwise
        // checkout opens with the id, title, image and the price in toman, euro and dollar, with
        // book set to false.
        b.bPurchase.setOnClickListener {
            if (Saver.token != null) {
                if (product.isPassedRequire) {
                    val args = bundleOf(
                        "id" to product.id,
                        "book" to false,
                        "title" to product.title,
                        "image" to product.image,
                        "toman" to product.price,
                        "euro" to product.euro,
                        "dollar" to product.dollar,
                    )
                    shouldNavigate(R.id.workshop_to_box, args)
                } else {
                    requireActivity().errorToast(getString(R.string.notPassRequireWorkshop))
                }
            } else {
                requireContext().errorToast(getString(R.string.errorLogin))
                requireActivity().startActivity(Intent(requireActivity(), AuthActivity::class.java).putExtra("isBook", false).putExtra("id", workshopId))
            }
        }

        b.gShare.setAllOnClickListener { requireActivity().shareText("https://audio-portal.example/workshops/$workshopId") }

        // Toggles the intro audio that setBefore stored in currentAudio.
        b.ivPlay.setOnClickListener { mainActivity.toggleAudio(viewModel.currentAudio, product.title, product.image, false) }
        b.cvVideo.setOnClickListener { mainActivity.playVideo(video!!, product.title, product.image, false) }
        // Reopens this same screen for the prerequisite workshop; nothing happens when there is
        // none.
        b.tvRequire.setOnClickListener { product.require?.let { shouldNavigate(R.id.workshop_self, bundleOf("id" to it.id)) } }

        b.bSubmitComment.setOnClickListener {
            // Disabled until a reply arrives; the same button is passed to the EventObserver of
            // both ldComment and ldError.
            b.bSubmitComment.isEnabled = false
            viewModel.addComment(product.id, b.etName.text.toString().trim(), b.etEmail.text.toString().trim(), b.etComment.text.toString().trim(), b.rbRating.rating.toInt())
        }
    }

    override fun setObservers() {
        viewModel.ldWorkshop.observe(viewLifecycleOwner, EventObserver {
            b.model = it
            product = it
            // Resets per-load state and removes earlier headers, so a reload such as onRefresh
            // does not stack a second set of seasons.
            lessonAdapter = null
            lessons.clear()
            downloadState.clear()
            viewModel.productId = it.id
            b.llAfter.removeAllViews()
            // The new comments replace the old list before setBefore hands viewModel.comments to
            // CommentsAdapter.
            viewModel.comments?.clear()
            val comments = it.comments?.toMutableList() ?: mutableListOf()
            viewModel.comments = comments
            // Purchased workshops get the season view, all others the sales view.
            if (it.isPurchased) setAfter(it, it.comments)
            else setBefore(it)

            setLoading(false)
            b.svRoot.show()
        })

        viewModel.ldComment.observe(viewLifecycleOwner, EventObserver(listOf(b.bSubmitComment)) {
            requireActivity().successToast(it)
        })

        viewModel.ldError.observe(viewLifecycleOwner, EventObserver(listOf(b.bSubmitComment)) {
            requireActivity().errorToast(it)
        })
    }

    /**
     * For each season, adds an exam header and then a lesson header, each only when that list is
     * non-null; changed is passed on to every lesson header. A comments header follows only when
     * comments is non-null.
     */
    private fun setAfter(item: Product, comments: List<Comment>?, changed: Boolean = false) {
        b.clBefore.hide()
        b.llAfter.show()
        b.clComments.hide()

        item.seasons?.forEach {
            if (it.exams != null) createExamView(it.title, it.exams)
            if (it.lessons != null) createLessonView(it.title, it.lessons, it, changed)
        }

        if (comments != null) {
            val inflater = LayoutInflater.from(requireContext())
            // Reuses the season header layout as a plain link: its text is set to the comments
            // label, its arrow is hidden, and a tap shows loading and opens the comments screen
            // instead of expanding a list.
            val view = inflater.inflate(R.layout.item_season_header, null) as ConstraintLayout
            view.layoutParams = headerParams

            val headerItems = view.getChildAt(0) as LinearLayout
            for (i in 0..<headerItems.childCount) {
                val item = headerItems.getChildAt(i)
                if (item is TextView) item.text = getString(R.string.comments)
                if (item is ImageView) item.hide()
            }

            view.setOnClickListener {
                setLoading(true)
                shouldNavigate(R.id.workshop_to_workshopComments)
            }

            b.llAfter.addView(view)
        }
    }

    /**
     * Clearing here means that after setAfter both lists hold only the last season with lessons,
     * with every download flag back to false.
     */
    private fun createLessonView(title: String, lessons: List<Product.Lesson>, season: Product.Season, changed: Boolean) {
        this.lessons.clear()
        downloadState.clear()
        lessons.forEach {
            this.lessons.add(it)
            downloadState.add(Pair(false, it.url))
        }

        val inflater = LayoutInflater.from(requireContext())
        val view = inflater.inflate(R.layout.item_season_header, null) as ConstraintLayout
        view.layoutParams = headerParams

        val headerItems = view.getChildAt(0) as LinearLayout
        val rvLessons = view.getChildAt(1) as RecyclerView

        // After a refresh caused by a finished download, the list is shown with the arrow left at
        // 0, so later taps stay in step with the parity rule below.
        if (changed) {
            for (i in 0..<headerItems.childCount) {
                val item = headerItems.getChildAt(i)
                if (item is ImageView) {
                    rvLessons.show()
                }
            }
        }

        for (i in 0..<headerItems.childCount) {
            val item = headerItems.getChildAt(i)
            if (item is TextView) item.text = title
        }

        // Each half turn of the arrow toggles the list's visibility
        view.setOnClickListener {
            for (i in 0..<headerItems.childCount) {
                val item = headerItems.getChildAt(i)
                if (item is ImageView) {
                    item.rotation += 180
                    // From rotation 0: the first tap gives 180, and 180/180 = 1 is odd, so the
                    // list is GONE; the second gives 360, 2 is even, VISIBLE.
                    rvLessons.visibility = if ((item.rotation / 180).toLong() % 2 == 0L) View.VISIBLE else View.GONE
                }
            }
        }

        setLessons(rvLessons, lessons, season)
        b.llAfter.addView(view)
    }

    private fun createExamView(title: String, exams: List<Exam>) {
        val inflater = LayoutInflater.from(requireContext())
        val view = inflater.inflate(R.layout.item_season_header, null) as ConstraintLayout
        view.layoutParams = headerParams

        val headerItems = view.getChildAt(0) as LinearLayout
        val rvExams = view.getChildAt(1) as RecyclerView
        for (i in 0..<headerItems.childCount) {
            val item = headerItems.getChildAt(i)
            if (item is TextView) item.text = title
        }

        view.setOnClickListener {
            for (i in 0..<headerItems.childCount) {
                val item = headerItems.getChildAt(i)
                if (item is ImageView) {
                    item.rotation += 180
                    // Same parity rule as the lesson header: odd half turns hide the exam list,
                    // even ones show it.
                    rvExams.visibility = if ((item.rotation / 180).toLong() % 2 == 0L) View.VISIBLE else View.GONE
                }
            }
        }

        setExams(rvExams, exams)
        b.llAfter.addView(view)
    }

    private fun setExams(rv: RecyclerView, exams: List<Exam>) {
        rv.adapter = SeasonExamAdapter(exams, object : ExamSeasonClickListener {
            override fun examClicked(id: String?, isOpinion: Boolean) {
                // Looks up the tapped exam in product.exams by numeric id, taking the last match.
                // A match opens the exam screen in result mode with its resultId; no match starts
                // the exam with the exam and workshop ids. isOpinion is passed either way.
                val item = product.exams?.lastOrNull { it.id == id?.toLong() }
                val bundle = Bundle()
                if (item != null) {
                    bundle.putBoolean("result", true)
                    bundle.putBoolean("isOpinion", isOpinion)
                    bundle.putString("id", item.resultId)
                }
                else {
                    bundle.putString("exam", id)
                    bundle.putBoolean("isOpinion", isOpinion)
                    bundle.putString("workshop", product.id)
                }
                shouldNavigate(R.id.workshop_to_exam, bundle)
            }

        })
    }

    private fun setLessons(rv: RecyclerView, lessons: List<Product.Lesson>, season: Product.Season) {
        // Relative folder workshop/<product title>/<season title>, used both to check which
        // lessons are on disk and as the download target.
        val folder = "workshop${File.separator}${product.title}${File.separator}${season.title}"
        // Recomputed on every build, so the rebuild in onMediaDownloaded picks up a newly finished
        // file.
        lessons.forEach { it.isDownloaded = Utils.fileExists(requireContext(), it.url, folder) }

        val lessonListener = object : LessonWorkshopClickListener {
            override fun itemClicked(lesson: Product.Lesson, type: Int, season: Product.Season) {
                mainActivity.stopAudio()
                // Queues every lesson of the season, not only the tapped one, and passes type on
                // to playMediaFromQueue.
                val list = mutableListOf<MediaQueue>()
                lessons.forEach {
                    // Downloaded lessons play from the local file named "<id>-" and the last URL path
                    // segment; others stream from the URL with backslashes stripped.
                    val url = if (it.isDownloaded) "${requireContext().filesDir.path}${File.separator}workshop${File.separator}${product.title}${File.separator}${season.title}".let { folder -> File(folder, "${product.id}-${it.url.split("/").last()}").toURI().toString() }
                    else it.url.replace("\\", "")

                    // Each entry is titled "<workshop>: <lesson>" with the workshop image; its
                    // video flag is judged from the chosen URL, local or remote.
                    list.add(MediaQueue(url, "${product.title}: ${it.title}", product.image, 0, url.isVideo(), it.isDownloaded))
                }
                mainActivity.playMediaFromQueue(list, type)
            }

            // Downloads into the same folder that setLessons checks, passing the product id along.
            override fun downloadClicked(lesson: Product.Lesson) =
                Utils.requestDownload(requireContext(), lesson.url, folder, product.id)
        }

        // Kept so onDownloadProgress can refresh rows; each season's call replaces the previous
        // adapter.
        lessonAdapter = SeasonLessonAdapter(requireActivity(), lessons, season, lessonListener)
        rv.adapter = lessonAdapter
    }

    private fun setLatestAdapter(list: List<Product>) {
        b.rvLatest.setDynamicSpan()
        // A tap on a related workshop reopens this screen with that workshop's id.
        b.rvLatest.adapter = WorkshopAdapter(list, object : ItemClickListener {
            override fun itemClicked(value: String) = shouldNavigate(R.id.workshop_self, bundleOf("id" to value))
        })
    }

    private fun setComments() {
        // Uses the list the ldWorkshop observer just stored in viewModel.comments; null shows an
        // empty list.
        b.rvComment.adapter = CommentsAdapter(viewModel.comments ?: emptyList())
    }

    private fun setBefore(item: Product) {
        b.clBefore.show()
        b.llAfter.hide()
        b.clComments.show()

        setComments()
        item.latestList?.let { setLatestAdapter(it) }
        b.ivImage.loadImage(item.image)

        // A pending purchase disables the button with an orange tint and pending label; otherwise
        // it is enabled in blueDark with the purchase label.
        if (item.isPending) {
            b.bPurchase.isEnabled = false
            b.bPurchase.setBackgroundTint(R.color.orange)
            b.bPurchase.text = getString(R.string.pending)
        }
        else {
            b.bPurchase.isEnabled = true
            b.bPurchase.setBackgroundTint(R.color.blueDark)
            b.bPurchase.text = getString(R.string.purchaseCourse)
        }

        // A price of 0 shows a fixed label instead of an amount; other prices are comma-formatted
        // and followed by the toman unit.
        b.tvPrice.text = if (item.price.toInt() == 0) "رایگان" else item.price.addComma() + " ${getString(R.string.toman)}"
        b.tvTime.text = "${item.duration}  ${getString(R.string.minutes)}"
        // No prerequisite and no exam each show a fixed label.
        b.tvRequire.text = item.require?.title ?: "ندارد"
        b.tvExam.text = if (item.hasExam) "دارد" else "ندارد"
        b.tvUsers.text = item.users.toString()
        b.tvOverview.text = item.shortDesc.parseHtml()
        // Makes links in the parsed HTML tappable.
        b.tvOverview.movementMethod = LinkMovementMethod.getInstance()
        b.tvOverview.stripUnderlines()

        val video = item.video
        // When there is no intro media, neither card is shown or hidden here. A video URL shows
        // the video card with the product image as its thumbnail; any other URL is treated as
        // audio for ivPlay.
        if (video != null) {
            if (video.isVideo()) {
                b.cvAudio.hide()
                b.cvVideo.show()

                this.video = video
                b.ivVideo.loadImage(product.image)
            } else {
                b.cvAudio.show()
                b.cvVideo.hide()

                viewModel.currentAudio = video
            }
        }

        // Renders the HTML content into llContent off the main dispatcher; taps on media cards go
        // to mediaClick.
        lifecycleScope.launch(Dispatchers.Default) { runBlocking { setHtmlData(item.content, b.llContent, false, item.title, { mediaClick(it) }, null) } }
    }

    private fun mediaClick(item: CardItem) {
        // A card without a title plays with an empty title.
        if (item.audio != null) mainActivity.toggleAudio(item.audio, item.title.orEmpty().parseHtml().toString(), item.image, false)
    }

    override fun onRefresh() {
        // Rechecks connectivity, then reloads through the same ldWorkshop observer, which clears
        // the old views.
        viewModel.hasNet = requireContext().isOnline()
        viewModel.getWorkshop(workshopId)
    }

    override fun onPauseMedia() {
        // Media callbacks only switch the intro play button's icon and label.
        b.ivPlay.setImageResource(R.drawable.ic_play_basic)
        b.tvAudio.setText(R.string.playAudio)
    }

    override fun onStartMedia() {
        b.ivPlay.setImageResource(R.drawable.ic_pause_basic)
        b.tvAudio.setText(R.string.stopAudio)
    }

    override fun onMediaDownloaded(left: Int) {
        // Rebuilds the whole purchased view with changed true, so lesson lists are shown and
        // setLessons re-checks which files exist; the cached comments are reused.
        b.llAfter.removeAllViews()
        lessonAdapter = null
        setAfter(product, viewModel.comments, true)
    }

    override fun onDownloadProgress(progress: String, queue: List<Download>) {
        // Example: lessons [a, b], queue holds b, and state is [(false,a),(false,b)]. The state
        // becomes (true,b), index is 1, and row 1 is refreshed. On later calls (false,b) is gone,
        // index stays -1, and nothing is refreshed. When several lessons match at once, only the
        // last matching row is refreshed.
        var index = -1
        lessons.forEachIndexed { i, lesson ->
            queue.forEach {
                if (it.url == lesson.url) {
                    if (downloadState.contains(Pair(false, lesson.url))) {
                        val stateIndex = downloadState.indexOf(Pair(false, lesson.url))
                        if (stateIndex >= 0) downloadState[stateIndex] = Pair(true, lesson.url)
                        index = i
                    }
                }
            }
        }
        if (index != -1) lessonAdapter?.notifyItemChanged(index)
    }
}
