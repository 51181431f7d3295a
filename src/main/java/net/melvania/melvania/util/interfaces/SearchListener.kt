/*
 * Callback that passes a search query string to its implementer.
 */
package net.melvania.melvania.util.interfaces

interface SearchListener {

    fun onSearch( query: String )

}
