/*
 * Lets subclasses register a pull-to-refresh layout and toggle its spinner; setLoading throws
 * before initLoading.
 */
package net.melvania.melvania.util

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import com.belmevan.refresh.SSPullToRefreshLayout

abstract class BaseActivity : AppCompatActivity() {

    private lateinit var ssPullRefresh: SSPullToRefreshLayout

    fun initLoading(view: SSPullToRefreshLayout) {
        ssPullRefresh = view
    }

    fun setLoading(loading: Boolean) {
        ssPullRefresh.setRefreshing(loading)
    }

    /**
     * True when no back stack entry exists or its destination id differs.
     */
    fun NavController.fragmentIsNotOpened(fragment: Int) = currentBackStackEntry?.destination?.id != fragment
}
