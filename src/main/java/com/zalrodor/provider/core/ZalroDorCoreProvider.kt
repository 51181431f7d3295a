package com.zalrodor.provider.core

import android.content.Context
import java.lang.ref.WeakReference

/**
 * Holds the application context for the parts of the SDK that have none at hand (messages and
 * captions). The SDK's bottom sheets set it when they attach.
 */
object ZalroDorCoreProvider {
    /**
     * Null until a bottom sheet attaches. Being weak, it does not keep the context alive.
     */
    var weakReference: WeakReference<Context>? = null
}
