/*
 * Shows one book product: the view model loads it by id, and each product event fills the header,
 * price and purchase state, HTML content, lesson list, similar books and comments. Click handlers
 * handle purchase, sharing, the attachment and comment submission. Lessons play as one queue
 * through the main activity and download through Utils.requestDownload. The product, lessons and
 * downloadState fields are shared by the observer, the click handlers and the download callbacks,
 * and lessons and downloadState stay index-aligned. Handlers that read product need the first
 * product event to have arrived, because product is lateinit.
 */
package net.melvania.melvania.ui.nav.books

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.melvania.melvania.R
import net.melvania.melvania.data.model.CardItem
import net.melvania.melvania.data.model.Comment
import net.melvania.melvania.data.model.Download
import net.melvania.melvania.data.model.MediaQueue
import net.melvania.melvania.data.model.Product
import net.melvania.melvania.data.repo.nav.NavRepo
import net.melvania.melvania.databinding.FragmentBookBinding
import net.melvania.melvania.ui.AuthActivity
import net.melvania.melvania.ui.nav.books.adpter.BooksAdapter
import net.melvania.melvania.ui.nav.books.adpter.LessonAdapter
import net.melvania.melvania.ui.nav.books.viewModel.BookViewModel
import net.melvania.melvania.ui.nav.podcasts.adpter.CommentsAdapter
import net.melvania.melvania.util.EventObserver
import net.melvania.melvania.util.Saver
import net.melvania.melvania.util.Utils
import net.melvania.melvania.util.Utils.shareText
import net.melvania.melvania.util.Utils.parseHtml
import net.melvania.melvania.util.Utils.isOnline
import net.melvania.melvania.util.Utils.downloadPublicFile
import net.melvania.melvania.util.Utils.addComma
import net.melvania.melvania.util.hide
import net.melvania.melvania.util.interfaces.DownloadListener
import net.melvania.melvania.util.interfaces.DownloadProgressListener
import net.melvania.melvania.util.interfaces.ItemClickListener
import net.melvania.melvania.util.interfaces.LessonClickListener
import net.melvania.melvania.util.interfaces.RefreshListener
import net.melvania.melvania.util.loadImage
import net.melvania.melvania.util.errorToast
import net.melvania.melvania.util.setAllOnClickListener
import net.melvania.melvania.util.setBackgroundTint
import net.melvania.melvania.util.show
import net.melvania.melvania.util.successToast

@AndroidEntryPoint
class BookFragment : Hilt_BookFragment<NavRepo, FragmentBookBinding>(), RefreshListener, DownloadListener,
    DownloadProgressListener {

    private val viewModel: BookViewModel by viewModels()
    /**
     * Assigned only in the ldBook observer; the purchase, attachment and share handlers read it,
     * so they depend on a book having loaded.
     */
    private lateinit var product: Product
    private lateinit var bookId: String
    /**
     * Rebuilt from each product's bookLessons; its positions are the adapter positions and the
     * queue index passed to playMediaFromQueue.
     */
    private val lessons: MutableList<Product.Lesson> = mutableListOf()
    private var lessonAdapter: LessonAdapter? = null
    /**
     * Holds one (downloading, url) pair per lesson, in lesson order. The flag turns true when the
     * url shows up in a download queue and is reset to false in onMediaDownloaded.
     */
    private var downloadState = mutableListOf<Pair<Boolean, String>>()

    override fun getViewBinding() = FragmentBookBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        createFragment(requireActivity(), viewModel)
        // The "id" argument is required; the !! throws if it is absent.
        bookId = requireArguments().getString("id")!!
        viewModel.userBook = requireArguments().getBoolean("user", false)
        // Connectivity is captured before the request is made, and onRefresh recomputes it the
        // same way.
        viewModel.hasNet = requireContext().isOnline()
        viewModel.getBook(bookId)
    }

    override fun init() {
        b.viewModel = viewModel
        // The root stays hidden until the ldBook observer has filled the views and calls show.
        b.svRoot.hide()
        mainActivity.hideTopBar()
    }

    override fun setClicks() {
        // on purchase click
        b.bPurchase.setOnClickListener {
            // Without a token, the user is sent to AuthActivity with this book id and the handler
            // returns before any navigation to the purchase box.
            if (Saver.token == null) {
                requireContext().errorToast(getString(R.string.errorLogin))
                requireActivity().startActivity(Intent(requireActivity(), AuthActivity::class.java).putExtra("isBook", true)
                    .putExtra("id", bookId))
                return@setOnClickListener
            }
            // The destination receives the id, title, image and all three prices of the loaded
            // product.
            val bundle = Bundle()
            bundle.putString("id", product.id)
            bundle.putBoolean("book", true)
            bundle.putString("title", product.title)
            bundle.putString("image", product.image)
            bundle.putDouble("toman", product.price)
            bundle.putDouble("euro", product.euro)
            bundle.putDouble("dollar", product.dollar)
            shouldNavigate(R.id.book_to_box, bundle)
        }
        // on description click
        b.tvDescription.setOnClickListener {
            // Posting defers the scroll until the queued layout work has run, so top is measured;
            // the -20 leaves 20 px above the section.
            b.svRoot.post {
                b.svRoot.smoothScrollTo(0, b.llContent.top - 20)
            }
        }
        // on seasons click
        b.tvSeasons.setOnClickListener {
            b.svRoot.post {
                b.svRoot.smoothScrollTo(0, b.tvSeasonTitle.top - 20)
            }
        }
        // on attachment click
        b.tvAttachment.setOnClickListener {
            b.svRoot.post {
                b.svRoot.smoothScrollTo(0, b.tvAttachmentTitle.top - 20)
            }
        }
        // on comments click
        b.tvComments.setOnClickListener {
            b.svRoot.post {
                b.svRoot.smoothScrollTo(0, b.tvCommentsTitle.top - 20)
            }
        }
        // on attachment item click
        b.tvAttachmentItem.setOnClickListener {
            // The attachment row is only visible for purchased products with a non-null attachment
            // (see setData).
            requireActivity().downloadPublicFile(product.attachment!!)
        }
        // on submit comment click
        b.bSubmitComment.setOnClickListener {
            // The button is disabled to block repeat submissions, and it is passed to the
            // EventObserver of ldComment and ldError below.
            b.bSubmitComment.isEnabled = false
            viewModel.addComment(
                product.id,
                b.etName.text.toString().trim(),
                b.etEmail.text.toString().trim(),
                b.etComment.text.toString().trim(),
                b.rbRating.rating.toInt()
            )
        }
        b.gShare.setAllOnClickListener {
            // share products
            requireActivity().shareText("https://audio-shop.example/products/$bookId/${product.slug}")
        }
    }

    override fun setObservers() {
        // product
        viewModel.ldBook.observe(viewLifecycleOwner, EventObserver {
            b.model = it // binding
            product = it // value
            lessonAdapter = null
            lessons.clear()
            downloadState.clear()
            // set comments
            it.comments?.let { comments -> setComments(comments) }
            // set similar books
            it.latestList?.let { latest -> setLatestAdapter(latest) }
            // set lessons
            it.bookLessons?.let { bookLessons ->
                for (lesson in bookLessons) {
                    lessons.add(lesson)
                    // Every lesson starts as not downloading, keeping downloadState aligned with
                    // lessons by index.
                    downloadState.add(Pair(false, lesson.url))
                }
                // Lessons are locked unless the product is purchased.
                setLessons(!it.isPurchased)
            }
            setData(it) // set data
            b.svRoot.show()
        })
        // comment's response
        viewModel.ldComment.observe(viewLifecycleOwner, EventObserver(
            listOf(b.bSubmitComment)
        ) {
            requireActivity().successToast(it)
        })
        // error response
        viewModel.ldError.observe(viewLifecycleOwner, EventObserver(
            listOf(b.bSubmitComment)
        ) {
            requireActivity().errorToast(it)
        })
    }

    private fun setLessons(isLocked: Boolean) {
        // This relative folder "book/<title>" is used both for the existence check and for
        // requestDownload, so the two agree.
        val folder = "book${File.separator}${product.title}"
        lessons.forEach {
            // isDownloaded is recomputed on each call, so files finished since the last call are
            // picked up.
            it.isDownloaded = Utils.fileExists(requireContext(), it.url, folder)
        }
        lessonAdapter = LessonAdapter(
            lessons,
            isLocked,
            object : LessonClickListener {
                override fun itemClicked(lesson: Product.Lesson, index: Int) {
                    // The whole lesson list becomes the play queue, and index picks the starting
                    // lesson.
                    val list = mutableListOf<MediaQueue>()
                    lessons.forEach {
                        // A downloaded lesson plays from the local file named "<id>-" and the last
                        // url segment; for example ".../media/a1.mp3" plays from
                        // filesDir/book/<title>/<id>-a1.mp3.
                        val url = if (it.isDownloaded) {
                            val mediaFolder = "${requireContext().filesDir.path}${File.separator}book${File.separator}${product.title}"
                            val name = it.url.split("/").let { list ->
                                list[list.lastIndex]
                            }
                            File(mediaFolder, "${product.id}-$name").toURI().toString()
                        } else {
                            // Remote urls have backslashes removed; for example "a\/b.mp3" becomes
                            // "a/b.mp3".
                            it.url.replace("\\", "")
                        }
                        list.add(MediaQueue(url, "${product.title}: ${it.title}", product.image, 0L, false, it.isDownloaded))
                    }
                    mainActivity.playMediaFromQueue(list, index)
                }

                override fun downloadClicked(lesson: Product.Lesson) {
                    // download the media file
                    Utils.requestDownload(requireContext(), lesson.url, folder, product.id)
                }
            }
        )
        b.rvSeasons.adapter = lessonAdapter
    }

    private fun setLatestAdapter(list: List<Product>) {
        b.rvSimilarBooks.adapter = BooksAdapter(list, object : ItemClickListener {
            override fun itemClicked(value: String) {
                // A similar book is opened by its product id through R.id.book_self.
                shouldNavigate(R.id.book_self, Bundle().apply {
                    putString("id", value)
                })
            }
        })
    }

    private fun setComments(list: List<Comment>) {
        b.rvComment.adapter = CommentsAdapter(list)
    }

    private fun setData(item: Product) {
        b.ivImage.loadImage(item.image) // set image
        b.tvCategory.text = item.category.title // category title
        b.tvTitle.text = item.title // title
        // A null comment list shows "0".
        b.tvCommentNumber.text = item.comments?.size?.toString() ?: "0"
        // The free label is chosen when the price truncates to 0, so 0.5 also counts as free;
        // other prices get commas and the toman unit.
        b.tvPrice.text = if (item.price.toInt() == 0)
            "رایگان"
        else {
            "${item.price.addComma()} ${getString(R.string.toman)}"
        }
        b.tvScore.text = item.rate.toString()
        // is purchased
        if (item.isPurchased) {
            b.bPurchase.hide()
            b.gAttachment.visibility = if (item.attachment == null) View.GONE else View.VISIBLE
            b.tvAttachment.show()
        } else {
            b.bPurchase.show()
            // A pending purchase keeps the button visible but disabled, orange and labelled
            // pending.
            if (item.isPending) {
                b.bPurchase.isEnabled = false
                b.bPurchase.setBackgroundTint(R.color.orange)
                b.bPurchase.text = getString(R.string.pending)
            } else {
                b.bPurchase.isEnabled = true
                b.bPurchase.setBackgroundTint(R.color.blueDark)
                b.bPurchase.text = getString(R.string.listen)
            }
            b.gAttachment.hide()
            b.tvAttachment.hide()
        }
        // The HTML content is rendered into llContent on the Default dispatcher, and media items
        // inside it are routed to mediaClick.
        lifecycleScope.launch(Dispatchers.Default) {
            runBlocking {
                // set content
                setHtmlData(item.content, b.llContent, false, item.title, { mediaClick(it) }, null)
            }
        }
    }

    /**
     * Only items with audio react. The title must be non-null, and its HTML is parsed to plain
     * text for the player.
     */
    fun mediaClick(item: CardItem) {
        // click on media item
        if (item.audio != null) {
            mainActivity.toggleAudio(item.audio!!, item.title!!.parseHtml().toString(), item.image, false)
        }
    }

    override fun onRefresh() {
        // Repeats the connectivity check and load from onViewCreated with the same bookId.
        viewModel.hasNet = requireContext().isOnline()
        viewModel.getBook(bookId)
    }

    override fun onMediaDownloaded(left: Int) {
        // After a download finishes, every flag is reset and the adapter is rebuilt unlocked,
        // which re-checks which lesson files exist.
        lessonAdapter = null
        downloadState = downloadState.map { it.copy(first = false) }.toMutableList()
        setLessons(false)
    }

    override fun onDownloadProgress(progress: String, queue: List<Download>) {
        // Marks every lesson whose url is in the queue and not yet flagged. For example, lessons
        // [a,b,c] with queue [a,c] mark a and c, leave index at 2, and refresh only row 2. A later
        // call with the same queue finds no unflagged match, so index stays -1 and nothing is
        // refreshed.
        var index = -1
        lessons.forEachIndexed { i, item ->
            queue.forEach {
                if (it.url == item.url) {
                    if (downloadState.contains(Pair(false, item.url))) {
                        val stateIndex = downloadState.indexOf(Pair(false, item.url))
                        if (stateIndex >= 0) {
                            downloadState[stateIndex] = Pair(true, item.url)
                        }
                        index = i
                    }
                }
            }
        }
        if (index != -1) {
            lessonAdapter?.notifyItemChanged(index)
        }
    }
}
