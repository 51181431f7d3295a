/*
 * Lets the user pay a contract from one of their wallets. It reads the contract and an optional
 * JSON payment provider from the fragment arguments, fills the header from the contract menu, and
 * loads the wallets through the view model into a list. The adapter field links the two halves:
 * the wallet observer sets it and the pay button reads its selected wallet, so taps before the
 * wallets arrive do nothing. Paying transfers from that wallet, then hands the provider's callback
 * URL back as the result.
 */
package com.zalrodor.provider.view.fragments.payment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zalrodor.Wallet
import com.zalrodor.contract.Contract
import com.zalrodor.provider.API
import com.zalrodor.provider.R
import com.zalrodor.provider.core.model.toSerialize
import com.zalrodor.provider.core.threading.newScope
import com.zalrodor.provider.core.view.ButtonProgress
import com.zalrodor.provider.core.view.load
import com.zalrodor.provider.model.response.AuthorityInfo
import com.zalrodor.provider.view.adapters.ContractAdapter
import com.zalrodor.provider.view.fragments.setResult
import com.zalrodor.provider.viewModel.ContractFragmentViewModel
import com.zalrodor.provider.viewModel.createWalletViewModel
import com.zalrodor.toolbox.clearTint
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers

class ContractFragment : BasePaymentProviderFragment() {

    private lateinit var viewModel: ContractFragmentViewModel
    /**
     * Null until the wallet list loads; the pay handler reads the chosen wallet from it.
     */
    private var adapter: ContractAdapter? = null

    override fun getLayout(viewGroup: ViewGroup): Int {
        return R.layout.fragment_contract_wallet_payment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The contract argument is required: the non-null cast fails when it is absent.
        val contract: Contract = arguments?.getSerializable("EXTRA_CONTRACT") as Contract
        val providerJson: String? = arguments?.getString("EXTRA_SERIALIZED_OBJECT")

        // The provider stays null when no serialized provider was passed; otherwise Gson builds it
        // from the JSON using the TypeToken's type.
        val provider: AuthorityInfo.PaymentProvider? = if (providerJson != null) {
            val gson: Gson = GsonBuilder().create()
            val type: Type = object : TypeToken<AuthorityInfo.PaymentProvider>() {}.type
            gson.fromJson(providerJson, type)
        } else null

        viewModel = ContractFragmentViewModel.createWalletViewModel(contract)
            .create(ContractFragmentViewModel::class.java)

        // Use the contract's logo, or the default one when it has none
        val logo: String = contract.menu?.imageUri?.toString()
            ?: API.ZalroDor.IC_ZALRODOR
        getHeaderView()?.setTitle(contract.menu?.title)
        getHeaderView()?.img?.also {
            it.load(logo, true)
            it.clearTint()
        }
        // Progress stays visible until a successful wallet result hides it.
        fadeProgressVisible(true)
        viewModel.getWallets().observe(this, Observer {
            val result = it.getOrNull()
            // A failure or a null result is reported as a timeout, and this screen is closed by
            // popping the back stack.
            if (result == null) {
                Toast.makeText(requireContext(), getString(R.string.zp_sdk_error_timeout), Toast.LENGTH_SHORT).show()
                fragmentManager?.popBackStack()
                return@Observer
            }
            // The adapter is kept in the field, not only set on the list, so the pay button can
            // read the user's selection.
            adapter = ContractAdapter(result)
            requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
                adapter = this@ContractFragment.adapter
            }

            fadeProgressVisible(false)
        })
        view.findViewById<ButtonProgress>(R.id.btn_pay).setOnClickListener {
            if (adapter?.lastSelectedWallet == null) return@setOnClickListener
            // The provider's data is serialized and read back as Contract.Params to get the
            // authority and the callback URL.
            val params: Contract.Params = GsonBuilder().create().fromJson(
                provider?.data.toSerialize(),
                object : TypeToken<Contract.Params>() {}.type
            )

            pay(
                adapter?.lastSelectedWallet,
                params.authority,
                params.callback
            )
        }
    }

    private fun pay(wallet: Wallet?, authority: String?, verificationUrlCallback: String) {
        requireView().findViewById<ButtonProgress>(R.id.btn_pay).setProgressVisibility(true)
        view?.isEnabled = false
        // Progress is hidden on each transfer result; then, after a 200 ms wait on the main
        // dispatcher, the callback URL is sent back as the data of a result intent.
        viewModel.transfer(wallet?.walletId, authority).observe(this, Observer<Result<Boolean>> {
            requireView().findViewById<ButtonProgress>(R.id.btn_pay).setProgressVisibility(false)
            it.getOrDefault(false)
            newScope(Dispatchers.Main) {
                kotlinx.coroutines.delay(200)
                val data = Intent("com.zalrodor.provider.contract.payment.result", Uri.parse(verificationUrlCallback))
                setResult(data)
            }
        })
    }
}
