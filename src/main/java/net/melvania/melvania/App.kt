/*
 * Application class that activates AppMetrica analytics at startup and then calls Saver.setup with
 * the application, so both run before any other component of the app starts.
 */
package net.melvania.melvania

import dagger.hilt.android.HiltAndroidApp
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import net.melvania.melvania.util.Saver

@HiltAndroidApp
class App : Hilt_App() {

    /**
     * Kept for the whole process and false on each fresh launch.
     */
    var isNetworkDialogShowed = false

    override fun onCreate() {
        super.onCreate()

        val config = AppMetricaConfig.newConfigBuilder("00000000-0000-0000-0000-000000000000").build()
        AppMetrica.activate(this, config)

        Saver.setup(this)

    }
}
