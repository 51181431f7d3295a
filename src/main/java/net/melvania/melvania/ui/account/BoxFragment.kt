/*
 * Shows a checkout screen for one item whose id, title, image and toman, euro and dollar prices
 * arrive as fragment arguments, and lets the user apply a discount code, pay from the wallet,
 * upload a receipt image or pay directly. Direct payment is routed by release type: web builds go
 * through the view model, Bazaar builds through the Poolakey library and Google builds through
 * Play Billing. View model results come back as LiveData events observed in setObservers, which
 * update totals, show toasts, open links or navigate. tomanTotal starts as the full toman price,
 * is replaced by each applied discount, and decides in payZalrodor between an immediate purchase
 * and a wallet check. The BillingClient is built in onViewCreated, which runs before onResume uses
 * it.
 */
package net.melvania.melvania.ui.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import dagger.hilt.android.AndroidEntryPoint
import ir.cafebazaar.poolakey.Connection
import ir.cafebazaar.poolakey.Payment
import ir.cafebazaar.poolakey.config.PaymentConfiguration
import ir.cafebazaar.poolakey.config.SecurityCheck
import ir.cafebazaar.poolakey.request.PurchaseRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.melvania.melvania.R
import net.melvania.melvania.data.model.Discount
import net.melvania.melvania.data.model.ReleaseType
import net.melvania.melvania.data.repo.account.AccountRepo
import net.melvania.melvania.databinding.FragmentBoxBinding
import net.melvania.melvania.ui.account.viewModel.BoxViewModel
import net.melvania.melvania.util.Constants
import net.melvania.melvania.util.EventObserver
import net.melvania.melvania.util.Utils.addComma
import net.melvania.melvania.util.Utils.addCommas
import net.melvania.melvania.util.Utils.getBase64FromUri
import net.melvania.melvania.util.Utils.getFileExtension
import net.melvania.melvania.util.errorToast
import net.melvania.melvania.util.getReleaseType
import net.melvania.melvania.util.hide
import net.melvania.melvania.util.loadImage
import net.melvania.melvania.util.setBackgroundTint
import net.melvania.melvania.util.show
import net.melvania.melvania.util.successToast
import net.melvania.melvania.util.interfaces.Navigator

/**
 * Hilt injects this fragment; the base class supplies the binding b and the init, setClicks and
 * setObservers hooks overridden here.
 */
@AndroidEntryPoint
class BoxFragment : Hilt_BoxFragment<AccountRepo, FragmentBoxBinding>() {
    /**
     * Built anew on each Bazaar direct-payment click and null until then.
     */
    private var payment: Payment? = null

    /**
     * Kept so onDestroy can disconnect the latest Poolakey connection.
     */
    private var paymentConnection: Connection? = null
    private val viewModel: BoxViewModel by viewModels()
    /**
     * Item id from the required "id" argument, sent to every view model call and used as the
     * Poolakey product id.
     */
    lateinit var id: String
    private lateinit var title: String
    /**
     * Set only when the picked image's extension could be read.
     */
    private var imageType: String? = null
    private var imageReceipt: String? = null
    /**
     * Read from the "book" argument and passed with id to every view model call.
     */
    private var isBook = false
    /**
     * Toman amount still to pay; payZalrodor buys directly only when it is 0.
     */
    private var tomanTotal = 0L
    /**
     * Last remaining price reported by ldAfterWalletPrice.
     */
    private var afterWalletTotal = 0L
    /**
     * These three prices stay as read in onViewCreated and rebuild the undiscounted state on a
     * discount reset.
     */
    private var toman = 0.0
    private var euro = 0.0
    private var dollar = 0.0
    /**
     * The three payment-choice buttons that setClickTint restyles together.
     */
    private lateinit var buttons: List<View>
    /**
     * Registered as a field initializer because an activity-result launcher must be registered
     * before the fragment starts; a null uri, from closing the picker, does nothing.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                val imageData =
                    requireActivity().getBase64FromUri(uri) // تبدیل تصویر به base64

                // A null result means the image could not be read, so the payment buttons are
                // re-enabled for another choice.
                if (imageData == null) {
                    requireActivity().errorToast("خطا در دریافت فایل")
                    enableButtons(true)
                } else {
                    imageType = requireContext().getFileExtension(uri)
                    // The extension is required because sendImage takes the type alongside the
                    // data.
                    if (imageType != null) {
                        imageReceipt = imageData
                        requireActivity().successToast("عکس بارگذاری شد")
                        // The upload's outcome arrives through ldUploadImage or ldError.
                        viewModel.sendImage(id, isBook, imageData, imageType!!)
                    } else {
                        requireContext().errorToast("خطا در فرمت فایل")
                        enableButtons(true)
                    }
                }

            }
        }

    override fun getViewBinding() = FragmentBoxBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createFragment(requireActivity(), viewModel)
        // The "id" argument is required; a missing one throws here.
        id = requireArguments().getString("id")!!
        isBook = requireArguments().getBoolean("book", false)
        title = requireArguments().getString("title", "")
        // May be null when no "image" argument was passed.
        val image = requireArguments().getString("image")
        toman = requireArguments().getDouble("toman")
        euro = requireArguments().getDouble("euro")
        dollar = requireArguments().getDouble("dollar")

        b.tvTitle.text = title.trim()
        b.iv.loadImage(image)
        // Truncates any fraction, so 125000.9 toman gives a total of 125000.
        tomanTotal = toman.toLong()
        // Only the toman price is checked: toman 0.4 gives toInt 0, so all six fields show "0"
        // even if euro or dollar are nonzero.
        if (toman.toInt() != 0) {
            b.tvTomanPrice.text = toman.addComma()
            b.tvEuroPrice.text = euro.addComma()
            b.tvDollarPrice.text = dollar.addComma()
            b.tvTomanPay.text = toman.addComma()
            b.tvDollarPay.text = dollar.addComma()
            b.tvEuroPay.text = euro.addComma()
        } else {
            b.tvTomanPrice.text = "0"
            b.tvDollarPrice.text = "0"
            b.tvEuroPrice.text = "0"
            b.tvTomanPay.text = "0"
            b.tvDollarPay.text = "0"
            b.tvEuroPay.text = "0"
        }

        buttons = listOf(b.bWallet, b.bDirect, b.bCard)
        // Submit and the remaining-amount panel stay hidden until a wallet check reports a price.
        b.bSubmit.hide()
        b.clRemaining.hide()
        // Passing null clears every highlight without marking a choice.
        setClickTint(null)

        // Initialize the BillingClient.
        billingClient =
            BillingClient.newBuilder(requireContext())
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build()
        // Connects on every release type, so Play products are queried in advance of a Google
        // purchase.
        connectToPlay()

    }

    override fun init() {

        // Gives the layout's data binding access to the view model.
        b.viewModel = viewModel
        if (requireContext().getReleaseType() == ReleaseType.WEB)
            // Only web builds offer the card-receipt option.
            b.bCard.show()
        else
            b.bCard.hide()
    }

    override fun setClicks() {
        // bCode is disabled until an event reaches the ldDiscount or ldError observers, which both
        // list it.
        b.bCode.setOnClickListener {
            b.bCode.isEnabled = false
            b.bSubmit.hide()
            b.clRemaining.hide()

            setClickTint(null)
            // discountCode must be set before checkDiscount runs so the check uses the typed code.
            viewModel.discountCode = b.etCode.text.toString().trim()
            viewModel.checkDiscount(id, isBook)
        }

        b.bDirect.setOnClickListener {
            b.clUpload.hide()
            enableButtons(false)
            setClickTint(it)
            // With a null release type nothing runs.
            when (requireContext().getReleaseType()) {
                ReleaseType.WEB -> payZalrodor()
                ReleaseType.BAZAAR -> payBazaar()
                ReleaseType.GOOGLE -> payGoogle()
                null -> {}
            }

        }

        // Completes the purchase after a wallet check has shown the remaining amount.
        b.bSubmit.setOnClickListener {
            enableButtons(false)
            viewModel.purchase(id, isBook)
        }

        b.bWallet.setOnClickListener {
            b.clRemaining.hide()
            b.clUpload.hide()
            setClickTint(it)
            // shouldNavigate comes from the base class and takes the wallet destination.
            shouldNavigate(R.id.box_to_wallet)
        }

        b.bCard.setOnClickListener {
            b.bSubmit.hide()
            b.clRemaining.hide()
            // The card route has no submit step of its own; picking a receipt image sends it.
            b.clUpload.show()
            setClickTint(it)

        }

        b.tvPayPal.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/faq")))
        }

        b.bUpload.setOnClickListener {
            // Stops repeated picker launches while one is open.
            b.bUpload.isEnabled = false
            pickImageLauncher.launch("image/*")
        }
    }


    override fun setObservers() {
        // Each EventObserver is given the views tied to that event along with the handler.
        viewModel.ldUploadImage.observe(
            viewLifecycleOwner, EventObserver(
                listOf(b.bSubmit, b.bDirect, b.bCard, b.bUpload)
            ) {
                enableButtons(true)
                requireActivity().successToast(it)
                // A successful receipt upload ends the checkout by going home.
                shouldNavigate(R.id.box_to_home)
            },
        )

        viewModel.ldPurchase.observe(viewLifecycleOwner, EventObserver(
            listOf(b.bSubmit, b.bDirect, b.bCard, b.bUpload)) {
            // The event value is treated as a URL and opened in an external viewer.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        })

        viewModel.ldAfterWalletPrice.observe(viewLifecycleOwner, EventObserver(
            listOf(b.bSubmit, b.bDirect, b.bCard, b.bUpload)
        ) {
            b.tvAfterWallet.text = it.toString().addCommas()
            // The price is shown with commas and stored, then submit and the remaining panel
            // appear.
            afterWalletTotal = it
            b.bSubmit.show()
            b.clRemaining.show()
        })

        viewModel.ldResetDiscount.observe(viewLifecycleOwner, EventObserver {
            // The code field is cleared and a Discount built from the stored prices, with zeros
            // elsewhere, is passed through applyDiscount, which resets the shown totals and
            // tomanTotal from it.
            b.etCode.text.clear()
            applyDiscount(
                Discount(
                    "", 0.0, toman.toLong(), euro, dollar,
                    0, 0.0, 0.0
                )
            )
        })

        viewModel.ldDiscount.observe(
            viewLifecycleOwner, EventObserver(
                listOf(b.bCode)
            ) {
                // Updates every price field and tomanTotal before the success toast.
                applyDiscount(it)
                requireActivity().successToast(
                    getString(R.string.discountApplied)
                )
            },
        )

        viewModel.ldError.observe(
            viewLifecycleOwner, EventObserver(
                listOf(b.bSubmit, b.bDirect, b.bCode, b.bCard, b.bUpload)
            ) {
                // Shows the error text and passes the views listed above to the observer.
                requireActivity().errorToast(it)
            },
        )

    }

    private fun payBazaar() {
        // The RSA public key turns on Poolakey's local signature check for purchase data.
        val rsaKey = Constants.getRsaKey()
        val paymentConfiguration = PaymentConfiguration(
            localSecurityCheck = SecurityCheck.Enable(
                rsaPublicKey = rsaKey
            )
        )

        payment = Payment(
            context = requireContext(),
            config = paymentConfiguration
        )
        // The purchase starts only after connectionSucceed; failure and disconnect are only
        // logged.
        paymentConnection = payment?.connect {
            connectionSucceed {
                Log.e("EEEE", "1")
                bazaarPurchase()
            }

            connectionFailed {
                Log.e("EEEE", "2")
                Log.e("EEEE", it?.message.toString())
            }

            disconnected {
                Log.e("EEEE", "3")
            }
        }
    }

    /**
     * Runs the purchase flow through the activity's result registry; each outcome is only logged
     * under the tag EEEE.
     */
    private fun bazaarPurchase() {
        val purchaseRequest = PurchaseRequest(
            productId = id,
        )

        payment?.purchaseProduct(
            registry = requireActivity().activityResultRegistry,
            request = purchaseRequest
        ) {
            purchaseFlowBegan {
                Log.e("EEEE", "4")
            }

            failedToBeginFlow {
                Log.e("EEEE", "5")
                Log.e("EEEE", it?.message.toString())
            }

            purchaseSucceed {
                Log.e("EEEE", "6")
                Log.e("EEEE", it.productId)

            }

            purchaseCanceled {
                Log.e("EEEE", "7")
            }

            purchaseFailed {
                Log.e("EEEE", "8")
                Log.e("EEEE", it?.message.toString())
            }
        }
    }

    override fun onDestroy() {
        // Disconnects before the superclass teardown; null when Bazaar payment never ran.
        paymentConnection?.disconnect()
        super.onDestroy()
    }

    private fun payZalrodor() {
        // For example, toman 0, or a discount bringing newPrice to 0, buys at once; otherwise
        // checkWallet leads to ldAfterWalletPrice and the submit button.
        if (tomanTotal == 0L)
            viewModel.purchase(id, isBook)
        else
            viewModel.checkWallet(id, isBook)
    }

    private fun setClickTint(view: View?) {
        // The tint list is cleared first so the stroke drawable shows its own colors, then only
        // the passed view is tinted green.
        buttons.forEach {
            it.backgroundTintList = null
            it.setBackgroundResource(R.drawable.shape_stroke_radius15)
        }
        view?.setBackgroundTint(R.color.greenBackground)

    }

    /**
     * Only submit, direct and card are toggled; bCode and bUpload are managed separately.
     */
    private fun enableButtons(enable: Boolean) {
        b.bSubmit.isEnabled = enable
        b.bDirect.isEnabled = enable
        b.bCard.isEnabled = enable
    }

    private fun applyDiscount(it: Discount) {
        b.tvTomanDiscount.text = it.discountPrice.toString().addCommas()
        b.tvDollarDiscount.text = it.discountDollar.addComma()
        b.tvEuroDiscount.text = it.discountEuro.addComma()
        b.tvTomanPay.text = it.newPrice.toString().addCommas()
        b.tvDollarPay.text = it.newDollarPrice.addComma()
        b.tvEuroPay.text = it.newEuroPrice.addComma()


        // Later payment choices use the discounted total, so a discount that brings the price to
        // zero makes payZalrodor buy directly.
        tomanTotal = it.newPrice
    }


    //***************************** GOOGLE **************************

    private lateinit var billingClient: BillingClient
    /**
     * Assigned in getProducts; reading it before a successful product query throws.
     */
    private lateinit var selectedProduct: ProductDetails
    /**
     * Reconnects and re-queries products with the same client.
     */
    private fun payGoogle() {
        connectToPlay()
    }

    /**
     * On a successful setup getProducts runs in lifecycleScope; a failed setup or later disconnect
     * is only logged, with no retry.
     */
    private fun connectToPlay() {

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    lifecycleScope.launch {
                        getProducts()
                    }
                } else {
                    Log.e("WWWW", billingResult.responseCode.toString())
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.e("WWWW", "false")
            }
        })
    }

    /**
     * Queries one in-app product by its fixed id and keeps the result in selectedProduct.
     */
    private suspend fun getProducts() {

        val productList =
            listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("5")
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build(),
            )

        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(productList)

        // leverage queryProductDetails Kotlin extension function
        val productDetailsResult = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(queryProductDetailsParams.build())
        }

        // Process the result.


        if (productDetailsResult.billingResult.responseCode != BillingResponseCode.OK) {
            Log.e("WWWW", "Query failed with response code: " +
                    productDetailsResult.billingResult.responseCode)
            Log.e("WWWW", "Debug message: " + productDetailsResult.billingResult.debugMessage)
        } else {
            Log.e("WWWW", "Product details queried successfully.")
            val productDetailsList = productDetailsResult.productDetailsList
            // Each product overwrites selectedProduct, so with several the last one is kept; a
            // null list leaves it unset.
            productDetailsList?.forEach { productDetails ->
                selectedProduct = productDetails
                Log.e("WWWW", "Product ID: " + productDetails.productId + ", Price: " +
                        productDetails.title)
            }

        }
    }

    /**
     * Starts Play's purchase screen for selectedProduct; results come to purchasesUpdatedListener.
     */
    private fun purchaseGoogle() {
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(selectedProduct)
                .build()
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        // Launch the billing flow.
        billingClient.launchBillingFlow(requireActivity(), billingFlowParams)

    }

    /**
     * A property initializer, so it exists before onViewCreated hands it to the client builder;
     * only OK with a non-null list reaches handlePurchase, one coroutine per purchase, and other
     * codes do nothing.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                lifecycleScope.launch {
                    handlePurchase(purchase)
                }
            }
        } else if (billingResult.responseCode == BillingResponseCode.USER_CANCELED) {

        } else {

        }
    }


    /**
     * Consumption runs on the IO dispatcher and its result is not checked.
     */
    private suspend fun handlePurchase(purchase: Purchase) {
        // Consume the purchase so the user can buy it again
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        withContext(Dispatchers.IO) {
            billingClient.consumePurchase(consumeParams)
        }
    }

    override fun onResume() {
        super.onResume()
        // Queries owned in-app purchases on every resume; billingClient was assigned in
        // onViewCreated, which runs earlier in the lifecycle.
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()

        billingClient.queryPurchasesAsync(queryPurchasesParams) { billingResult, purchases ->

        }
    }
}
