/*
 * Callback that passes a new list of Question objects when an item is clicked.
 */
package net.melvania.melvania.util.interfaces

import net.melvania.melvania.data.model.Question

interface TestSelectListener {

    fun itemClicked(newData: List<Question>)

}
