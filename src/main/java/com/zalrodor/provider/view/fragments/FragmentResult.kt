package com.zalrodor.provider.view.fragments

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.zalrodor.LauncherActivity

/**
 * Hands [intent] back as a result: LauncherActivity passes it to its fragments, where the payment
 * sheet acts on its action.
 */
fun Fragment.setResult(intent: Intent) {
    (activity as? LauncherActivity)?.onActivityResultToFragments(
        requestCode = 0, resultCode = Activity.RESULT_OK, data = intent
    )
}

/**
 * Gives Java callers a name distinct from the extension, whose JVM signature is the same.
 */
@JvmName("setResultOf")
fun setResult(fragment: Fragment, intent: Intent) = fragment.setResult(intent)
