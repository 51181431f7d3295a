package net.melvania.melvania.ui

import android.os.Bundle
import com.belmevan.refresh.SSPullToRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import net.melvania.melvania.databinding.ActivityAuthBinding

/**
 * Hosts the sign-in screens (navigation_auth). The "id" and "isBook" extras name the item that sent
 * the user here; RegisterFragment hands them on to MainActivity after login.
 */
@AndroidEntryPoint
class AuthActivity : Hilt_AuthActivity() {

    var id: String? = null
    var isBook = false
    private lateinit var binding: ActivityAuthBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With no extras, isBook is false and id stays null.
        isBook = intent.extras?.getBoolean("isBook") ?: false
        id = intent.extras?.getString("id")
        // The loading animation loops without end until loading is turned off.
        binding.ssPullRefresh.setRepeatMode(SSPullToRefreshLayout.RepeatMode.REPEAT)
        binding.ssPullRefresh.setRepeatCount(SSPullToRefreshLayout.RepeatCount.INFINITE)
        binding.ssPullRefresh.setLottieAnimation("loading.json")
        // The sign-in screens have nothing to refresh, so a pull only ends the spinner.
        binding.ssPullRefresh.setOnRefreshListener { setLoading(false) }
        initLoading(binding.ssPullRefresh)
    }
}
