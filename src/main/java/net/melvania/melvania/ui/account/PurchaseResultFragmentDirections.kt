/*
 * Provides each of the purchase result screen's three navigation actions as a NavDirections object
 * with no arguments. The private constructor means they are reached only through the companion
 * functions.
 */
package net.melvania.melvania.ui.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.melvania.melvania.R

class PurchaseResultFragmentDirections private constructor() {
  companion object {
    fun purchaseResultToOrders(): NavDirections = ActionOnlyNavDirections(R.id.purchaseResult_to_orders)

    fun purchaseResultToWorkshops(): NavDirections = ActionOnlyNavDirections(R.id.purchaseResult_to_workshops)

    fun purchaseResultToBooks(): NavDirections = ActionOnlyNavDirections(R.id.purchaseResult_to_books)
  }
}
