package net.melvania.melvania.util.interfaces

/**
 * Listens to item clicks.
 */
interface ItemClickListener {


    /**
     * Calls when item is clicked.
     */
    fun itemClicked(value: String)

}
