/*
 * Supplies argument-free navigation actions from the box screen to the wallet, purchase result and
 * home destinations, each wrapping only an action id.
 */
package net.melvania.melvania.ui.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.melvania.melvania.R

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
class BoxFragmentDirections private constructor() {
    companion object {
        fun boxToWallet(): NavDirections = ActionOnlyNavDirections(R.id.box_to_wallet)

        fun boxToPurchaseResult(): NavDirections = ActionOnlyNavDirections(R.id.box_to_purchaseResult)

        fun boxToHome(): NavDirections = ActionOnlyNavDirections(R.id.box_to_home)
    }
}
