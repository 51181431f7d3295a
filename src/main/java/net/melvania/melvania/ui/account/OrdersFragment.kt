/*
 * Displays a list of orders from OrdersViewModel and lets the user open a book or workshop screen
 * from an entry. On view creation, the view model is passed to the base class's createFragment and
 * then asked to load orders. The scroll root is hidden in init and shown when the first orders
 * event arrives, and each such event replaces the list adapter. Error events show a toast on the
 * activity instead.
 */
package net.melvania.melvania.ui.account

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import net.melvania.melvania.R
import net.melvania.melvania.data.model.Order
import net.melvania.melvania.data.model.ProductType
import net.melvania.melvania.data.repo.account.AccountRepo
import net.melvania.melvania.databinding.FragmentOrdersBinding
import net.melvania.melvania.ui.account.adapter.OrderAdapter
import net.melvania.melvania.ui.account.viewModel.OrdersViewModel
import net.melvania.melvania.util.EventObserver
import net.melvania.melvania.util.errorToast
import net.melvania.melvania.util.hide
import net.melvania.melvania.util.interfaces.ProductTypeClickListener
import net.melvania.melvania.util.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrdersFragment : Hilt_OrdersFragment<AccountRepo, FragmentOrdersBinding>() {
    override fun getViewBinding() = FragmentOrdersBinding.inflate(layoutInflater)
    private val viewModel: OrdersViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createFragment(requireActivity(),viewModel)
        viewModel.getOrders()
    }

    override fun init() {
        b.viewModel=viewModel
        // This stays hidden until orders arrive, so an empty list is not shown while loading.
        b.svRoot.hide()
    }

    override fun setObservers() {
        viewModel.ldOrders.observe(viewLifecycleOwner, EventObserver {
            b.svRoot.show()
            setAdapter(it)
        })

        viewModel.ldError.observe(viewLifecycleOwner, EventObserver {
            requireActivity().errorToast(it)
        })
    }

    override fun setClicks() {
    }

    private fun setAdapter(list: List<Order>) {
        // A fresh adapter is built for every orders event rather than updating the existing one.
        b.rv.adapter = OrderAdapter(list, object : ProductTypeClickListener {
            override fun productClick(productType: ProductType, id: Long) {
                // The id is passed as a String under the "id" key, so 42L becomes "42".
                val args= bundleOf("id" to id.toString())
                // Only BOOK and WORKSHOP navigate; any other type falls to the empty branch and
                // the tap does nothing.
                when(productType){
                    ProductType.BOOK -> {
                        shouldNavigate(R.id.orders_to_book,args)
                    }
                    ProductType.WORKSHOP -> {
                        shouldNavigate(R.id.orders_to_workshop,args)
                    }
                    else -> {}
                }
            }
        })
    }
}
