package net.melvania.melvania.data.repo.login

import net.melvania.melvania.data.model.ThisUser
import net.melvania.melvania.util.RepoCallback

/**
 * Sign-in calls; type is "email" or "mobile". Results come through the callback.
 */
interface LoginRepo {
    /**
     * The Boolean tells whether the address is already registered.
     */
    suspend fun checkRegister(user: String, type: String, callback: RepoCallback<Boolean>)

    /**
     * Asks the server to send a login code to the address.
     */
    suspend fun login(user: String, type: String, callback: RepoCallback<Unit>)

    /**
     * Signs in with a code or, when task is "password", a password.
     */
    suspend fun loginCode(
        user: String,
        type: String,
        code: String,
        task: String,
        callback: RepoCallback<ThisUser>
    )
}
