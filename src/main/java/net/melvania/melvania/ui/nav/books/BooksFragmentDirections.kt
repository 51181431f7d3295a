/*
 * Wraps the books_to_book action id as argument-free NavDirections for navigating to one book.
 */
package net.melvania.melvania.ui.nav.books

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.melvania.melvania.R

class BooksFragmentDirections private constructor() {
    companion object {
        fun booksToBook(): NavDirections = ActionOnlyNavDirections(R.id.books_to_book)
    }
}
