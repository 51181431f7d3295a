/*
 * Hosts one MasterBottomSheet built from the launch extras and reports lifecycle events to
 * ListenerHolder.billingClientStateListener. Callers launch it through start, which sets the
 * shared isRunning flag; onDestroy clears it and reports a disconnect. Activity results are pushed
 * through the whole fragment tree, and intents with data that arrive via onNewIntent are rebuilt
 * into an origin URL and handed to WebHook.call.
 */
package com.zalrodor

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import com.zalrodor.client.ClientState
import com.zalrodor.provider.R
import com.zalrodor.provider.view.bottomSheets.MasterBottomSheet
import com.zalrodor.toolbox.ListenerHolder
import com.zalrodor.toolbox.WebHook
import com.zalrodor.toolbox.ternary

class LauncherActivity : AppCompatActivity() {
    override fun onDestroy() {
        super.onDestroy()
        isRunning = false
        ListenerHolder.billingClientStateListener?.onClientServiceDisconnected()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dark theme only when the extra equals MODE_NIGHT_YES; a missing extra defaults to
        // MODE_NIGHT_NO and gives MyTheme.
        setTheme(
            (intent.getIntExtra(
                    EXTRA_NIGHT_MODE, AppCompatDelegate.MODE_NIGHT_NO
                ) ==
                        AppCompatDelegate.MODE_NIGHT_YES).ternary(R.style.MyThemeDark, R.style.MyTheme)
        )
        // Any recreation with saved state just finishes, so the sheet is shown only on a fresh
        // launch and never duplicated.
        if (savedInstanceState != null) {
            finish()
            return
        }
        MasterBottomSheet().apply { arguments = intent.extras }.show(supportFragmentManager)
        // Reported on every fresh creation, after the sheet has been queued.
        ListenerHolder.billingClientStateListener?.onClientSetupFinished(ClientState.SERVICE_INITIALIZED)
    }

    /**
     * Depth-first: each fragment's children receive the result before the fragment itself,
     * starting from the top-level fragments by default.
     */
    internal fun onActivityResultToFragments(
        frs: List<Fragment> = supportFragmentManager.fragments,
        requestCode: Int,
        resultCode: Int, data: Intent?
    ) {
        frs.forEach {
            if (it.childFragmentManager.fragments.size > 0) {
                onActivityResultToFragments(it.childFragmentManager.fragments, requestCode, resultCode, data)
            }
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Pass the result on to the fragments and their child fragments.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        onActivityResultToFragments(requestCode = requestCode, resultCode = resultCode, data = data)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The rebuilt URI is never null, so WebHook.call runs whenever the intent carries data.
        intent.data?.let {
            getCallbackOriginUrl(it)
        }?.let {
            WebHook.call(it)
        }
    }

    private fun getCallbackOriginUrl(uri: Uri?): Uri {
        var builder = Uri.EMPTY.buildUpon()

        uri?.queryParameterNames?.forEach {
            if (it == EXTRA_CALLBACK_QUERY_PARAM_NAME) {
                builder = Uri.parse(uri.getQueryParameter(it)).buildUpon()
            } else {
                builder = builder.appendQueryParameter(it, uri.getQueryParameter(it))
            }
        }
        return builder.build()
    }

    companion object {
        /**
         * Process-wide flag shared by start, onDestroy and isRunning(); it lives only in memory,
         * so a new process starts at false.
         */
        private var isRunning = false // Default is false.
        fun start(
            context: Context, // The necessary context to start the activity. (Can be application context)
            bundle: Bundle? // Init extras for the activity.
        ) {
            // An existing instance only triggers this report; the activity is still started again
            // with the new extras.
            if (isRunning()) {
                ListenerHolder.billingClientStateListener?.onClientSetupFinished(ClientState.SERVICE_ALREADY_RUNNING)
            }
            context.startActivity(
                Intent(
                    context,
                    LauncherActivity::class.java
                ).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // Needed so a non-activity context, such as the application context, can start
                    // the activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    action = Intent.ACTION_MAIN
                    addCategory(Intent.CATEGORY_LAUNCHER)
                    bundle?.let {
                        putExtras(it)
                    }
                }
            )
            // Set right after the launch request, before onCreate has run.
            isRunning = true
        }

        /**
         * Brings the SDK's activity back to the front through a pending intent.
         */
        @Deprecated("Deeplink substitute awake method.")
        @Suppress("UNUSED")
        fun awake(context: Context) {
            // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching pending intent and
            // updates it.
            PendingIntent.getActivity(
                context, 0, Intent(
                    context,
                    LauncherActivity::class.java
                ).apply {
                    // With SINGLE_TOP, an instance already on top receives onNewIntent instead of
                    // being recreated.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                },
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            ).apply {
                // A cancelled pending intent is ignored, so the call does nothing.
                try {
                    send()
                } catch (e: PendingIntent.CanceledException) {
                }
            }
        }

        private fun setRunning(running: Boolean) {
            isRunning = running
        }

        fun isRunning(): Boolean = isRunning

        const val EXTRA_SKU_ID = "EXTRA_SKU_ID"
        const val EXTRA_AUTHORITY = "EXTRA_AUTHORITY"
        const val EXTRA_SHOW_INVOICE = "EXTRA_SHOW_INVOICE"
        const val EXTRA_MERCHANT_NAME = "EXTRA_MERCHANT_NAME"
        const val EXTRA_MERCHANT_AVATAR = "EXTRA_MERCHANT_AVATAR"
        const val EXTRA_DESCRIPTION = "EXTRA_DESCRIPTION"
        const val EXTRA_PURCHASE_REQUEST = "EXTRA_PURCHASE_REQUEST"
        const val EXTRA_CONTRACT = "EXTRA_CONTRACT"
        const val EXTRA_NIGHT_MODE = "EXTRA_NIGHT_MODE"
        const val EXTRA_AMOUNT = "EXTRA_AMOUNT"
        /**
         * Unlike the other keys, this names the query parameter that getCallbackOriginUrl looks
         * for, not an intent extra.
         */
        const val EXTRA_CALLBACK_QUERY_PARAM_NAME = "originUrl"
    }
}
