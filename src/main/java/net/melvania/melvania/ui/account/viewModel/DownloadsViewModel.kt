/*
 * Adds no state or methods beyond what BaseViewModel provides over AccountRepo.
 */
package net.melvania.melvania.ui.account.viewModel

import javax.inject.Inject
import net.melvania.melvania.data.repo.account.AccountRepo
import net.melvania.melvania.util.BaseViewModel

class DownloadsViewModel @Inject constructor() : BaseViewModel<AccountRepo>() {
}
