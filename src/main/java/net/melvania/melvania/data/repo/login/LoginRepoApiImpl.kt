package net.melvania.melvania.data.repo.login

import net.melvania.melvania.data.model.ThisUser
import net.melvania.melvania.data.repo.account.AccountMapper.toUser
import net.melvania.melvania.data.source.network.Client
import net.melvania.melvania.data.source.network.objects.GetUser
import net.melvania.melvania.util.BaseRepoImpl
import net.melvania.melvania.util.RepoCallback

/**
 * Repository over the main API: onSuccessful when the response status is true, otherwise onError
 * with the response message.
 */
class LoginRepoApiImpl(private val client: Client) : BaseRepoImpl(), LoginRepo {
    override suspend fun checkRegister(user: String, type: String, callback: RepoCallback<Boolean>) {
        // true selects the main API base URL, not the forum one. getResponse also receives the
        // callback.
        getResponse(client.getApiService(true).checkRegister(user, type), callback).collect {
            if (it.status) {
                // A successful response with no data counts as not registered.
                callback.onSuccessful(it.data?.exists ?: false)
            } else callback.onError(it.message)
        }
    }

    override suspend fun login(user: String, type: String, callback: RepoCallback<Unit>) {
        getResponse(client.getApiService(true).sendCodeLogin(user, type), callback).collect {
            if (it.status) {
                // A successful response carries no payload here, so only Unit is passed on.
                callback.onSuccessful(Unit)
            } else callback.onError(it.message)
        }
    }

    override suspend fun loginCode(
        user: String,
        type: String,
        code: String,
        task: String,
        callback: RepoCallback<ThisUser>
    ) {
        // task is passed unchanged. The interface says "password" makes code a password rather
        // than a login code.
        getResponse(client.getApiService(true).loginSubmit(user, type, code, task), callback).collect {
            if (it.status) {
                // The user payload is the same as the account info one, so its mapper is reused.
                callback.onSuccessful(GetUser(it.status, it.data, it.message).toUser())
            } else callback.onError(it.message)
        }
    }
}
