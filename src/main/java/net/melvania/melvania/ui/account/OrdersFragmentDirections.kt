/*
 * Wraps the two order-screen action IDs as NavDirections without arguments, so an id bundle has to
 * be passed separately.
 */
package net.melvania.melvania.ui.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.melvania.melvania.R

class OrdersFragmentDirections private constructor() {
  companion object {
    fun ordersToWorkshop(): NavDirections = ActionOnlyNavDirections(R.id.orders_to_workshop)

    fun ordersToBook(): NavDirections = ActionOnlyNavDirections(R.id.orders_to_book)
  }
}
