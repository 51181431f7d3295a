/*
 * A base fragment inflates a data binding, connects an optional view model's loading, token-error
 * and network-error events, and builds article content from HTML into a LinearLayout. A subclass
 * calls createFragment once its view exists. createFragment records the host activity, gives the
 * view model its repository and navigator, then calls init, setClicks and setObservers in that
 * order before observing the view model events. setHtmlData splits marked-up text into chunks and
 * div cards, then on the main thread adds text views with media cards or images between them.
 */
package net.melvania.melvania.util

import android.app.Activity
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.melvania.melvania.App
import net.melvania.melvania.R
import net.melvania.melvania.data.model.CardItem
import net.melvania.melvania.ui.AuthActivity
import net.melvania.melvania.ui.MainActivity
import net.melvania.melvania.ui.utilFragments.dialog.networkErrorDialog
import net.melvania.melvania.util.HtmlReader.getCardItems
import net.melvania.melvania.util.HtmlReader.getImages
import net.melvania.melvania.util.HtmlReader.separateDivCards
import net.melvania.melvania.util.Utils.parseHtml
import net.melvania.melvania.util.interfaces.Navigator

abstract class BaseFragment<Repo : Any, B : ViewDataBinding> : Fragment(), Navigator {

    /**
     * Loading state is delegated to this activity, so setLoading only works after injection has
     * run.
     */
    @Inject protected lateinit var baseActivity: BaseActivity
    /**
     * createFragment sets only one of these two, and reading the other throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mainActivity: MainActivity
    protected lateinit var authActivity: AuthActivity
    @Inject protected lateinit var apiRepo: Repo
    private var viewModel: BaseViewModel<Repo>? = null
    /**
     * Assigned in onCreateView, so reading it earlier throws.
     */
    lateinit var b: B
        protected set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?  {
        b = getViewBinding()
        return b.root
    }

    /**
     * Uses viewLifecycleOwner, so it must be called after onCreateView has returned; an activity
     * that is neither MainActivity nor AuthActivity makes the second cast throw
     * ClassCastException.
     */
    protected fun createFragment(activity: Activity, vm: BaseViewModel<Repo>?) {
        try {
            mainActivity = activity as MainActivity
        } catch (e: Exception) {
            authActivity = activity as AuthActivity
        }
        // Repository and navigator are set before init runs, so subclass setup can already use the
        // view model.
        vm?.let {
            viewModel = it.apply {
                setRepo(apiRepo)
                setNavigator(this@BaseFragment)
            }
        }
        setLoading(false)
        init()
        setClicks()
        setObservers()

        vm?.let { vm ->
            vm.ldLoading.observe(viewLifecycleOwner, EventObserver(onEventUnhandledContent = { setLoading(it) }))
            // Token error events are consumed with no action here.
            vm.ldTokenError.observe(viewLifecycleOwner, EventObserver(onEventUnhandledContent = {}))
            // Only the first network error while the App flag is false shows the dialog; later
            // ones are reposted to ldError, and the flag is set in both branches.
            vm.ldNetDialogError.observe(viewLifecycleOwner, EventObserver(onEventUnhandledContent = {
                (requireActivity().application as App).apply {
                    if (!this.isNetworkDialogShowed) {
                        networkErrorDialog(requireActivity()).show()
                    } else vm.ldError.postValue(Event(it))
                    isNetworkDialogShowed = true
                }
            }))
        }
    }

    abstract fun setObservers()

    abstract fun getViewBinding(): B

    abstract fun init()

    abstract fun setClicks(): Unit

    /**
     * Launching on Main lets a view model ask for navigation from any thread; if the lifecycle
     * scope is already cancelled, no navigation happens.
     */
    override fun shouldNavigate(destination: Int, data: Bundle?) {
        lifecycleScope.launch(Dispatchers.Main) {
            findNavController().navigate(destination, data)
        }
    }

    fun setLoading(loading: Boolean) {
        baseActivity.setLoading(loading)
    }

    /**
     * Only the first image URL found is shown, and nothing is added when there is none.
     */
    internal fun addImageHtml(html: String, llContent: LinearLayout) {
        val images = html.getImages()
        if (images.isEmpty()) return
        val imageUrl = images[0]
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
        val margin = requireContext().dpToPx(8)
        params.setMargins(margin, margin, margin, margin)

        // Inflated without a parent, so the layout params are set by hand below.
        val cv = LayoutInflater.from(requireContext()).inflate(R.layout.item_content_imageview, null) as CardView
        cv.layoutParams = params
        llContent.addView(cv)

        cv.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so the height change and requestLayout below do not run this
                // again.
                cv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // keep a 16:9 aspect ratio once the width is known
                val w = cv.measuredWidth
                // Integer division truncates before multiplying: a width of 1080 gives 1080/16 =
                // 67, then 67*9 = 603 rather than 607.
                val h = w/16*9
                cv.layoutParams.height = h
                cv.requestLayout()
                val imageView = cv.getChildAt(0) as ImageView
                imageView.loadImage(imageUrl)
            }
        })
    }

    /**
     * The text is parsed as HTML and its links are made clickable.
     */
    internal fun addTextHtml(text: String, llContent: LinearLayout) {
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val px = requireContext().dpToPx(8)
        params.setMargins(px, px, px, px)
        val textView = LayoutInflater.from(requireContext()).inflate(R.layout.item_content_textview, null) as TextView
        textView.layoutParams = params
        textView.text = text.parseHtml()
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.stripUnderlines()
        llContent.addView(textView)
    }

    /**
     * Only the first card item is used, and its title is replaced by the title argument, even when
     * that is null.
     */
    internal fun addMediaCardHtml(html: String, title: String?, llContent: LinearLayout, downloadable: Boolean, productTitle: String?, click: (cardItem: CardItem) -> Unit, download: (String) -> Unit) {
        val cardItems = html.getCardItems()
        if (cardItems.isEmpty()) return

        val cardItem = cardItems[0].apply { this.title = title }

        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val px = requireContext().dpToPx(8)
        params.setMargins(px, px, px, px)
        val cv = LayoutInflater.from(requireContext()).inflate(R.layout.item_audio, null) as CardView
        cv.layoutParams = params
        // These views are found by child position, so they depend on the child order in
        // item_audio.
        val linearLayout = cv.getChildAt(0) as ViewGroup
        val image = (linearLayout.getChildAt(0) as ViewGroup).getChildAt(0) as ImageView
        val audioOverlay = (linearLayout.getChildAt(0) as ViewGroup).getChildAt(1) as ImageView
        val titleTv = linearLayout.getChildAt(1) as TextView
        val downloadTextView = linearLayout.getChildAt(2) as TextView
        audioOverlay.visibility = if (cardItem.audio == null) View.GONE else View.VISIBLE
        image.visibility = if (cardItem.image == null) View.GONE else View.VISIBLE
        titleTv.text = title?.let { it.parseHtml() } ?: ""
        titleTv.movementMethod = LinkMovementMethod.getInstance()
        titleTv.stripUnderlines()
        image.loadImage(cardItem.image)
        llContent.addView(cv)
        cv.setOnClickListener { click(cardItem) }

        // A null productTitle still yields a path, with the text null as the last part.
        val subDir = "blog${File.separator}${productTitle}"
        // A card without audio has nothing to download, so its download text is hidden and the
        // click handler below, which needs the audio, cannot be tapped.
        val fileDownloaded = if (downloadable && cardItem.audio != null) Utils.fileExists(requireContext(), cardItem.audio, subDir) else false
        if (fileDownloaded || cardItem.audio == null) downloadTextView.hide() else downloadTextView.show()
        downloadTextView.setOnClickListener { download(cardItem.audio!!) }
    }

    /**
     * Only the first entry of the separated map is used; parsing runs on the caller's dispatcher,
     * and view creation switches to Main.
     */
    suspend fun setHtmlData(input: String, llContent: LinearLayout, downloadable: Boolean, productTitle: String?, click: (cardItem: CardItem) -> Unit, download: ((String) -> Unit)?) {
        val (text, divs) = input.separateDivCards().entries.first()
        val chunks = text.split("&&&&&&&")
        // Sorting by index puts each div in the order of the placeholders that split the text.
        val orderedDivs = divs.sortedBy { it.index }
        withContext(Dispatchers.Main) {
            // With no div cards, only the first chunk is added.
            if (orderedDivs.isEmpty()) {
                addTextHtml(chunks[0], llContent)
                return@withContext
            }
            var divIndex = 0
            var localFirst = false
            // Each chunk is followed by the div whose placeholder ended it; the last chunk has none.
            // A div type other than 0 or 1 leaves divIndex unchanged, so that div is retried on the
            // next chunk.
            chunks.forEach { chunk ->
                addTextHtml(chunk, llContent)
                if (divIndex < orderedDivs.size) {
                    val div = orderedDivs[divIndex]
                    when (div.type) {
                        0 -> {
                            // If a media card's content has an image src ending in png, jpg or
                            // jpeg, the following type 1 divs are skipped until a type 0 card
                            // without such an image comes. For example, for a type 0 div with a
                            // jpg src followed by a type 1 div, the card is shown and the separate
                            // image is not.
                            localFirst = Regex(" src=\"(https?|ftp|file)://(www.)?(.*?)\\.(png|jpg|jpeg)").find(div.content) != null
                            addMediaCardHtml(div.content, div.title, llContent, downloadable, productTitle, { click(it) }, { download?.invoke(it) })
                            divIndex++
                        }
                        1 -> {
                            // A skipped image still advances divIndex, so its place after the
                            // chunk stays empty.
                            if (!localFirst) addImageHtml(div.content, llContent)
                            divIndex++
                        }
                    }
                }
            }
        }
    }
}
