/*
 * Shows the home screen: an auto-advancing slider of featured items, plus horizontal lists of
 * podcasts, workshops and books, where each item opens its detail destination. On view creation it
 * prepares the base fragment with the activity-scoped view model, opens any pending product id
 * held by the activity, then requests data. The data observer fills the slider and lists and only
 * then reveals the content. Auto-advance runs on a main-thread Handler: each page selection
 * reposts a two-second runnable, onResume starts it and onPause cancels it.
 */
package net.melvania.melvania.ui.nav.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import net.melvania.melvania.R
import net.melvania.melvania.data.model.Podcast
import net.melvania.melvania.data.model.Product
import net.melvania.melvania.data.model.ProductType
import net.melvania.melvania.data.repo.nav.NavRepo
import net.melvania.melvania.databinding.FragmentHomeBinding
import net.melvania.melvania.ui.nav.books.adpter.BooksAdapter
import net.melvania.melvania.ui.nav.home.adapter.SliderAdapter
import net.melvania.melvania.ui.nav.podcasts.adpter.PodcastAdapter
import net.melvania.melvania.ui.nav.workshops.adpter.WorkshopAdapter
import net.melvania.melvania.util.EventObserver
import net.melvania.melvania.util.errorToast
import net.melvania.melvania.util.hide
import net.melvania.melvania.util.interfaces.ItemClickListener
import net.melvania.melvania.util.interfaces.ProductTypeClickListener
import net.melvania.melvania.util.interfaces.RefreshListener
import net.melvania.melvania.util.isTablet
import net.melvania.melvania.util.show

@AndroidEntryPoint
class HomeFragment: Hilt_HomeFragment<NavRepo, FragmentHomeBinding>(), RefreshListener {


    /**
     * Scoped to the activity, so the loaded data outlives this fragment's view and is shared with
     * other users of the same view model.
     */
    private val viewModel : HomeViewModel by activityViewModels()

    private val sliderHandler = Handler(Looper.getMainLooper())
    private var slidesSize = 0
    /**
     * Advances one page and wraps after the last, e.g. with 5 slides item 4 goes to 0; setting
     * currentItem fires onPageSelected, which posts this runnable again and keeps the cycle going.
     */
    private val sliderRunnable = Runnable {
        b.slider.apply {
            if (currentItem == slidesSize - 1) {
                currentItem = 0
            } else
                currentItem++
        }
    }

    override fun getViewBinding() = FragmentHomeBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createFragment(requireActivity(),viewModel)
        // A pending id on the activity opens the book or workshop detail first; clearing it stops
        // a later return to home from navigating there again.
        if (mainActivity.id != null) {
            navigateToSingle(if (mainActivity.isBook) ProductType.BOOK else ProductType.WORKSHOP, mainActivity.id!!)
            mainActivity.id = null
        }
        // Data is requested each time the view is created, while onRefresh passes true instead.
        viewModel.getData()
    }
    override fun init() {
        // Content stays hidden until the first data event shows it.
        b.clData.hide()
        mainActivity.showNavigation()
        mainActivity.showTopBar()
        mainActivity.hideSearch()
        mainActivity.showTopMain()
    }

    override fun setClicks() {
        b.tvPodcasts.setOnClickListener { mainActivity.goToNavItem(R.id.podcasts, R.id.podcast) }
        b.tvWorkshops.setOnClickListener { mainActivity.goToNavItem(R.id.workshops, R.id.workshop) }
        b.tvBooks.setOnClickListener { mainActivity.goToNavItem(R.id.books, R.id.book) }
    }

    override fun setObservers() {
        // The adapter is set before setupSlider so the indicator is linked to a pager that already
        // holds its pages, and slidesSize is set before the runnable can wrap.
        viewModel.ldData.observe(viewLifecycleOwner, EventObserver(
            doOnContent = {
                b.clData.show()
                b.slider.adapter = SliderAdapter(it.slides.toCollection(ArrayList()),b.slider, object : ProductTypeClickListener {
                    override fun productClick(type: ProductType, id: Long) {
                        navigateToSingle(type,id.toString())
                    }
                })
                slidesSize = it.slides.size
                setupSlider()
                setAdapters(it.podcasts,it.workshops,it.books)
            }
        ))
        viewModel.ldError.observe(viewLifecycleOwner, EventObserver(doOnContent = {
            requireActivity().errorToast(it)

        }))
    }


    private fun setAdapters(pods : List<Podcast>, workshops : List<Product>, books : List<Product>) {
        val width = resources.displayMetrics.widthPixels
        // Item width is half the screen on phones and a quarter on tablets, e.g. 1080 px gives 540
        // or 270.
        val widthItem = if (isTablet()) width / 4 else width / 2
        b.rvPodcasts.adapter = PodcastAdapter(pods,  object : ItemClickListener {
            override fun itemClicked(value: String) {
                navigateToSingle(ProductType.PODCAST, value)
            }
        },widthItem)
        b.rvWorkshops.adapter = WorkshopAdapter(workshops,  object : ItemClickListener {
            override fun itemClicked(value: String) {
                navigateToSingle(ProductType.WORKSHOP, value)
            }
        },widthItem)
        b.rvBooks.adapter = BooksAdapter(books, object : ItemClickListener {
            override fun itemClicked(value: String) {
                navigateToSingle(ProductType.BOOK, value)
            }
        },widthItem)

    }


    private fun setupSlider() = b.slider.apply {
        // The slider width is only known after layout, so the listener waits one pass and removes
        // itself so that changing layoutParams does not retrigger it. For example, a 1080 px phone
        // width gives a height of 617.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                val params = layoutParams as FrameLayout.LayoutParams
                if (!isTablet())
                    params.height = (width / 1.75f).toInt()
                else
                    params.height = (width / 3.5f).toInt()
                layoutParams = params
            }
        })
        // Turning off clipping and keeping three pages offscreen lets neighbouring slides show
        // beside the current one.
        clipToPadding = false
        clipChildren = false
        offscreenPageLimit = 3
        // Child 0 is the pager's inner RecyclerView, where the overscroll effect is drawn.
        getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        val compositePageTransformer = CompositePageTransformer()
        compositePageTransformer.addTransformer(MarginPageTransformer(40))
        setPageTransformer(compositePageTransformer)
        registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Removing before posting keeps at most one pending advance, so a manual swipe
                // restarts the two-second wait.
                sliderHandler.removeCallbacks(sliderRunnable)
                sliderHandler.postDelayed(sliderRunnable, 2000)
            }

        })
        val onColor = ResourcesCompat.getColor(
            resources,
            R.color.blueDark,
            requireContext().theme
        )
        val offColor = ResourcesCompat.getColor(
            resources,
            R.color.gray,
            requireContext().theme
        )
        b.vpIndicator.apply {
            setSliderColor(offColor, onColor)
            // raw style and slide mode codes of the indicator library
            setIndicatorStyle(4)
            setSlideMode(3)
            setupWithViewPager(b.slider)
            notifyDataChanged()
        }
    }



    /**
     * Maps the type to its home action and passes the id under the "id" key.
     */
    fun navigateToSingle(type: ProductType, id: String) {
        val actionId = when(type) {
            ProductType.BOOK -> R.id.home_to_book
            ProductType.PODCAST -> R.id.home_to_podcast
            ProductType.WORKSHOP -> R.id.home_to_workshop
        }
        val args = Bundle()
        args.putString("id", id)
       shouldNavigate(actionId,args)
    }

    override fun onPause() {
        super.onPause()
        // Stops auto-advance while the fragment is not in the foreground; onResume restarts the
        // timer.
        sliderHandler.removeCallbacks(sliderRunnable)
    }

    override fun onResume() {
        super.onResume()
        sliderHandler.postDelayed(sliderRunnable, 2000)
    }

    override fun onRefresh() {
        // Requests the data again with true passed, and the observer then rebuilds the slider and
        // lists.
        viewModel.getData(true)
    }


}
