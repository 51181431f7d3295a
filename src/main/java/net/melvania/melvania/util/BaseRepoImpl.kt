package net.melvania.melvania.util

import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call

/**
 * Runs API calls for the repositories: the flow emits the parsed body; failures go to the
 * callback's onError instead (isNetwork true when the server could not be reached).
 */
abstract class BaseRepoImpl {

    fun <T> getResponse(call: Call<T>, callback: RepoCallback<*>): Flow<T> = flow {
        // On an exception the flow ends without emitting, so the collector sees an empty flow.
        val response = try {
            // execute() blocks, so the flow has to be collected off the main thread.
            call.execute()
        } catch (e: Exception) {
            callback.onError(e.message ?: e.toString(), e is IOException)
            return@flow
        }
        val body = response.body()
        // A null body, e.g. from a non-2xx reply, reports the HTTP message and emits nothing.
        if (body != null) emit(body)
        else callback.onError(response.message())
    }
}
