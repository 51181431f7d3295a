/*
 * Repository result callback: a value, or an error with a network flag.
 */
package net.melvania.melvania.util

interface RepoCallback<T> {
    fun onSuccessful(response: T)
    fun onError(error: String, isNetwork: Boolean = false)
}
