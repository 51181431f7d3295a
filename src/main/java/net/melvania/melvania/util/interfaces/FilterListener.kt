/*
 * Callback that receives a string id each time filtering happens.
 */
package net.melvania.melvania.util.interfaces

interface FilterListener {

    fun onFiltered(id: String)

}
