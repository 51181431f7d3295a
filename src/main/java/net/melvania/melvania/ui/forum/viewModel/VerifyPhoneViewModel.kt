/*
 * Gives the phone verification screen a view model on the forum repo; its saveClick handler has an
 * empty body.
 */
package net.melvania.melvania.ui.forum.viewModel

import javax.inject.Inject
import net.melvania.melvania.data.repo.forum.ForumRepo
import net.melvania.melvania.util.BaseViewModel

class VerifyPhoneViewModel @Inject constructor() : BaseViewModel<ForumRepo>() {

    fun saveClick() {
    }

}
