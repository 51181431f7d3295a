/*
 * Robolectric tests for one-shot event delivery: a MutableLiveData of Event is watched by two
 * EventObserver instances, and a bare BaseViewModel's token check and error routing are read back
 * through its LiveData fields. Because postValue only delivers once the main looper runs, each
 * test idles that looper before it asserts.
 */
package net.melvania.melvania.util

import android.view.View
import androidx.lifecycle.MutableLiveData
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class EventTest {

    @Test
    fun eventIsHandedOnOnceAndReenablesTheViews() {
        val button = View(RuntimeEnvironment.getApplication()).apply { isEnabled = false }
        val seen = mutableListOf<String>()
        val data = MutableLiveData<Event<String>>()
        // The first observer is handed the button, which starts disabled, so the test can show
        // that this observer enables it.
        data.observeForever(EventObserver(listOf(button)) { seen.add(it) })
        data.observeForever(EventObserver(error = { seen.add("second $it") }))

        data.postValue(Event("failed"))
        ShadowLooper.idleMainLooper()

        // The second observer never adds "second failed": once the first observer has taken the
        // event's content, it is not handed on again.
        assertEquals(listOf("failed"), seen)
        assertTrue(button.isEnabled)
    }

    @Test
    fun viewModelChecksTheTokenAndSortsErrors() {
        // An empty anonymous subclass gives a BaseViewModel instance with only its inherited
        // behaviour.
        val vm = object : BaseViewModel<Any>() {}
        assertFalse(vm.checkToken(null))
        assertFalse(vm.checkToken(""))
        assertTrue(vm.checkToken("Bearer abc"))
        vm.handleError("offline", isNetwork = true)
        vm.handleError("wrong code")
        ShadowLooper.idleMainLooper()

        // Each getContentIfNotHandled reads its event's content once. ldTokenError is only checked
        // for holding some value, which one of the calls above must have set.
        assertEquals(false, vm.ldLoading.value?.getContentIfNotHandled())
        assertEquals("offline", vm.ldNetDialogError.value?.getContentIfNotHandled())
        assertEquals("wrong code", vm.ldError.value?.getContentIfNotHandled())
        assertTrue(vm.ldTokenError.value != null)
    }
}
