/*
 * Shows the result of a purchase using values read from the fragment arguments: a success flag, a
 * book flag, the name, the code and the price. It styles the title and image for success or
 * failure and formats the price. Its buttons lead to orders or workshops, and Back chooses books
 * or workshops from the book flag. The arguments are read in onViewCreated before setData, which
 * depends on them.
 */
package net.melvania.melvania.ui.account

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import dagger.hilt.android.AndroidEntryPoint
import net.melvania.melvania.R
import net.melvania.melvania.data.repo.account.AccountRepo
import net.melvania.melvania.databinding.FragmentPurchaseResultBinding
import net.melvania.melvania.util.Utils.addCommas

@AndroidEntryPoint
class PurchaseResultFragment : Hilt_PurchaseResultFragment<AccountRepo, FragmentPurchaseResultBinding>() {

    /**
     * wasBook picks the Back target and wasSuccess picks the green or red styling; a missing flag
     * counts as false.
     */
    private var wasBook = false
    private var wasSuccess = false
    /**
     * name and code are assigned in onViewCreated before setData reads them.
     */
    lateinit var name: String
    lateinit var code: String
    /**
     * A price of 0 is shown with the free label instead of a number.
     */
    var price: Long = 0

    override fun getViewBinding() = FragmentPurchaseResultBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        wasBook = requireArguments().getBoolean("isBook",false)
        wasSuccess = requireArguments().getBoolean("success",false)
        name = requireArguments().getString("name",null)
        code = requireArguments().getString("code",null)
        price = requireArguments().getLong("price",0)

        // This screen has no view model, so createFragment receives null.
        createFragment(requireActivity(), null)
        setData()
    }

    /**
     * There is nothing to bind or observe, so init and setObservers are left empty.
     */
    override fun init() {

    }

    override fun setObservers() {

    }

    private fun setData() {
        if (wasSuccess) {
            b.tvTitle.text = getString(R.string.successPurchase)
            b.tvTitle.setTextColor(ResourcesCompat.getColor(resources, R.color.green, requireContext().theme))
            b.ivImage.setImageResource(R.drawable.img_success)
        } else {
            b.tvTitle.text = getString(R.string.failPurchase)
            b.tvTitle.setTextColor(ResourcesCompat.getColor(resources, R.color.red, requireContext().theme))
            b.ivImage.setImageResource(R.drawable.img_fail)
        }
        b.tvName.text = name
        b.tvCode.text = code
        // A non-zero price is turned into its decimal string, passed through addCommas, and
        // followed by a space and the toman label; a price of 0 shows the free string instead.
        b.tvPrice.text = if (price == 0L) getString(R.string.free) else price.toString().addCommas() + " " + getString(R.string.toman)
    }

    override fun setClicks() {
        b.bOrders.setOnClickListener { shouldNavigate(R.id.purchaseResult_to_orders) }
        b.bWorkshops.setOnClickListener {
            val bundle = Bundle().apply {
                putBoolean("user", true)
            }
            shouldNavigate(R.id.purchaseResult_to_workshops, bundle)
        }
        // Back builds the same "user" bundle as the workshops button, then goes to books when
        // wasBook is set and to workshops otherwise.
        b.bBack.setOnClickListener {
            val bundle = Bundle().apply {
                putBoolean("user", true)
            }
            if (wasBook) {
                shouldNavigate(R.id.purchaseResult_to_books, bundle)
            } else {
                shouldNavigate(R.id.purchaseResult_to_workshops, bundle)
            }
        }
    }
}
