/*
 * Callback that receives the ForumCategory.CategoryForm item the user clicked.
 */
package net.melvania.melvania.util.interfaces

import net.melvania.melvania.data.model.ForumCategory

interface CategoryClickListener {

    fun onCategoryClick(item: ForumCategory.CategoryForm)

}
