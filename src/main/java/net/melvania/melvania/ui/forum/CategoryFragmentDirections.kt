/*
 * Provides argument-free navigation directions for the category-to-forum and category-to-add-topic
 * actions, while CategoryFragment navigates by these action ids with its own bundles.
 */
package net.melvania.melvania.ui.forum

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.melvania.melvania.R

class CategoryFragmentDirections private constructor() {
  companion object {
    fun categoryToForum(): NavDirections = ActionOnlyNavDirections(R.id.category_to_forum)

    fun categoryToAddTopic(): NavDirections = ActionOnlyNavDirections(R.id.category_to_addTopic)
  }
}
