package com.zalrodor.provider.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zalrodor.Wallet
import com.zalrodor.contract.Contract
import com.zalrodor.contract.conectivity.ContractRepositoryImpl
import com.zalrodor.provider.core.bases.viewModel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContractFragmentViewModel(contract: Contract) : BaseViewModel() {

    internal val repository = ContractRepositoryImpl(contract)

    /**
     * Loads the wallet list from the repository on the IO dispatcher and parses the JSON
     * into an array of [Wallet] with Gson.
     *
     * @return A LiveData that receives the parsed wallets, or the failure if loading or parsing threw.
     */
    fun getWallets(): LiveData<Result<Array<Wallet>>> {
        // Each call makes a fresh scope that is never cancelled, so the work outlives the view
        // model.
        val scope = CoroutineScope(Dispatchers.IO)
        val data = MutableLiveData<Result<Array<Wallet>>>()
        // postValue is used because this runs off the main thread; observers get the result on the
        // main thread.
        scope.launch {
            try {
                val json = repository.getWalletList()
                val gson = GsonBuilder().create()
                // The anonymous TypeToken keeps the array element type for Gson, which a plain
                // class reference would also give but this matches the generic form.
                val wallets: Array<Wallet> =
                    gson.fromJson(json, object : TypeToken<Array<Wallet>>() {}.type)
                data.postValue(Result.success(wallets))
            } catch (e: Exception) {
                data.postValue(Result.failure(e))
            }
        }
        return data
    }

    /**
     * Calls the repository transfer for the given wallet index and authority on the IO dispatcher.
     * A null index or authority is posted as a NullPointerException failure.
     *
     * @param index the wallet index
     * @param authority the payment authority
     * @return a LiveData that receives `true` on success, or the failure if the transfer threw.
     */
    fun transfer(
        index: Int?,
        authority: String?
    ): LiveData<Result<Boolean>> {
        val scope = CoroutineScope(Dispatchers.IO)
        val data = MutableLiveData<Result<Boolean>>()
        scope.launch {
            // Nulls skip the try block; the LiveData receives the failure below instead.
            if (index != null && authority != null) {
                try {
                    repository.transfer(index, authority)
                    data.postValue(Result.success(true))
                } catch (e: Exception) {
                    data.postValue(Result.failure(e))
                }
            } else {
                data.postValue(Result.failure(NullPointerException("Index or Authority is Null.")))
            }
        }

        return data
    }

    companion object
}
