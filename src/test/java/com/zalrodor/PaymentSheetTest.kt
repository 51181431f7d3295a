package com.zalrodor

import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.zalrodor.example.MerchantExample
import com.zalrodor.server.PaymentServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PaymentSheetTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<LauncherActivity>

    /** Plays the merchant's part, then runs the LauncherActivity it started. */
    private fun launch(edit: (android.content.Intent) -> Unit = {}): LauncherActivity {
        shadowOf(app.packageManager).setApplicationIcon(app.packageName, ColorDrawable(0))
        MerchantExample.events.clear()
        MerchantExample.start(app)
        val intent = shadowOf(app).nextStartedActivity.also(edit)
        controller = Robolectric.buildActivity(LauncherActivity::class.java, intent).setup()
        return controller.get()
    }

    private fun waitFor(ms: Long = 20000, done: () -> Boolean): Boolean {
        val end = System.nanoTime() + ms * 1_000_000
        while (System.nanoTime() < end) {
            ShadowLooper.idleMainLooper()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    private fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    private fun sheetTexts(a: LauncherActivity) = a.supportFragmentManager.fragments
        .mapNotNull { it.view?.rootView }.flatMap { texts(it) }

    @After
    fun stop() = PaymentServer.stop()

    @Test
    fun s1_opensSheetAndTellsMerchant() {
        val a = launch()
        assertTrue(MerchantExample.events.toString(), "state SERVICE_INITIALIZED" in MerchantExample.events)
        assertTrue(waitFor { sheetTexts(a).any { "Melvania" in it } })
        println("TEXTS " + sheetTexts(a))
    }
}
