/*
 * Abstract GIF-playing view whose subclasses must implement the RefreshCallbacks members.
 */
package com.belmevan.refresh

import android.content.Context
import pl.droidsonroids.gif.GifImageView

abstract class SSAnimationView(context: Context) : GifImageView(context), RefreshCallbacks
