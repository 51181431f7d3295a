/*
 * Abstract Lottie animation view whose subclasses must implement the RefreshCallbacks members.
 */
package com.belmevan.refresh

import android.content.Context
import com.airbnb.lottie.LottieAnimationView

abstract class SSLottieAnimationView(context: Context) : LottieAnimationView(context),RefreshCallbacks
