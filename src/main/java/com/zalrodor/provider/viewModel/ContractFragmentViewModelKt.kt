/*
 * Adds a companion extension that builds a ViewModelProvider.Factory creating a
 * ContractFragmentViewModel bound to the given contract.
 */
@file:JvmName("ContractFragmentViewModelKt")

package com.zalrodor.provider.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrodor.contract.Contract

fun ContractFragmentViewModel.Companion.createWalletViewModel(contract: Contract): ViewModelProvider.Factory {
    return object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Whatever modelClass is requested, a ContractFragmentViewModel is returned under an
            // unchecked cast to T.
            @Suppress("UNCHECKED_CAST")
            return ContractFragmentViewModel(contract) as T
        }
    }
}
