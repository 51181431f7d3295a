/*
 * Wraps two action ids, book_self and book_to_box, as argument-free NavDirections; the private
 * constructor leaves only the companion factories usable.
 */
package net.melvania.melvania.ui.nav.books

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.melvania.melvania.R

class BookFragmentDirections private constructor() {
    companion object {
        fun bookSelf(): NavDirections = ActionOnlyNavDirections(R.id.book_self)

        fun bookToBox(): NavDirections = ActionOnlyNavDirections(R.id.book_to_box)
    }
}
