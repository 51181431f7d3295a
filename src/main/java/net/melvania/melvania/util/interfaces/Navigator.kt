/*
 * Callback for navigating to a destination ID, optionally with a Bundle, which defaults to null.
 */
package net.melvania.melvania.util.interfaces

import android.os.Bundle
import androidx.annotation.IdRes

interface Navigator {

    fun shouldNavigate(@IdRes destination: Int, data: Bundle? = null)
}
