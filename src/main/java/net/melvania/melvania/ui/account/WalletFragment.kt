/*
 * Shows the account balance and lets the user enter an amount to charge into the wallet. Each time
 * the view is created, the view model is asked for the balance. The answer arrives through
 * ldBalance, is stored in balance and is shown with separators. The amount field reformats itself
 * as it is typed, and the charge button is enabled only for amounts of 50000 or more. A charge
 * sends the plain digits to chargeWallet and opens the URL that ldCharge returns, while ldError
 * shows a toast.
 */
package net.melvania.melvania.ui.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import net.melvania.melvania.R
import net.melvania.melvania.data.repo.account.AccountRepo
import net.melvania.melvania.databinding.FragmentWalletBinding
import net.melvania.melvania.ui.account.viewModel.WalletViewModel
import net.melvania.melvania.util.EventObserver
import net.melvania.melvania.util.Utils.addComma
import net.melvania.melvania.util.Utils.addCommas
import net.melvania.melvania.util.Utils.removeComma
import net.melvania.melvania.util.errorToast
import net.melvania.melvania.util.interfaces.RefreshListener
import net.melvania.melvania.util.setBackgroundTint

@AndroidEntryPoint
class WalletFragment : Hilt_WalletFragment<AccountRepo, FragmentWalletBinding>(),
    RefreshListener {

    private val viewModel: WalletViewModel by viewModels()

    /**
     * Null until the first ldBalance event, then replaced by each later one.
     */
    var balance: Long? = null

    override fun getViewBinding(): FragmentWalletBinding {
        return FragmentWalletBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createFragment(requireActivity(), viewModel)
        // The same request is sent again from onRefresh, so the balance text is updated by one
        // observer on either path.
        viewModel.getBalance()
    }

    override fun init() {

        b.viewModel = viewModel
    }

    override fun setClicks() {

        b.bCharge.setOnClickListener {

            // Disabled before the request is sent, so a quick second tap cannot start a duplicate
            // charge while the first is pending.
            b.bCharge.isEnabled = false
            // Separators are stripped so that only digits reach the view model.
            viewModel.chargeWallet(b.etAmount.text.toString().removeComma())
        }

        b.etAmount.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Re-format with thousands separators, or drop the last char once the input grows too long
                if (19 > s.toString().length) {
                    // The length check counts separators too, so the 19-character cap applies to
                    // the formatted text.
                    val string =
                        when (s.toString().isEmpty()) {
                            true -> ""
                            false -> s.toString().addCommas()
                        }
                    // setText would call onTextChanged again and loop, so the watcher is detached
                    // for the edit and attached again afterwards.
                    b.etAmount.removeTextChangedListener(this)
                    b.etAmount.setText(string)
                    // The formatted text is usually longer than what was typed, so the cursor is
                    // moved to the end.
                    b.etAmount.setSelection(string.length)
                    b.etAmount.addTextChangedListener(this)
                } else {
                    b.etAmount.removeTextChangedListener(this)
                    // A 19-character entry is cut back to 18 characters and is not reformatted.
                    b.etAmount.setText(s.toString().dropLast(1))
                    b.etAmount.setSelection(b.etAmount.text.length)
                    b.etAmount.addTextChangedListener(this)
                }

                when {
                    s.toString().trim().isEmpty() -> {
                        b.bCharge.setBackgroundTint(R.color.grayDark)
                        b.bCharge.isEnabled = false
                    }
                    // s is the text as it was typed, before reformatting. For example, 49999
                    // disables the button and 50000 enables it.
                    s.toString().removeComma().toLong() < 50000 -> {
                        b.bCharge.setBackgroundTint(R.color.grayDark)
                        b.bCharge.isEnabled = false
                    }
                    else -> {
                        b.bCharge.setBackgroundTint(R.color.blueDark)
                        b.bCharge.isEnabled = true
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
    }

    override fun setObservers() {

        viewModel.ldCharge.observe(viewLifecycleOwner, EventObserver(
            listOf(b.bCharge)
        ) {
            // The result is a URI string, handed to whatever app handles ACTION_VIEW for it.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        })

        viewModel.ldBalance.observe(viewLifecycleOwner, EventObserver {
            balance = it.toLong()
            b.tvBalance.text = balance!!.toDouble().addComma()
        })

        viewModel.ldError.observe(viewLifecycleOwner, EventObserver(
            listOf(b.bCharge)
        ) {
            requireActivity().errorToast(it)
        })
    }

    /**
     * The RefreshListener callback only asks for the balance again, and the ldBalance observer
     * redraws the text.
     */
    override fun onRefresh() {
        viewModel.getBalance()
    }
}
