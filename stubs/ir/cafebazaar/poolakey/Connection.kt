// Stand-in for Cafe Bazaar's billing library Poolakey (ir.cafebazaar:poolakey), which is not served here.
package ir.cafebazaar.poolakey

/** The link to the Bazaar store that Payment.connect made. */
class Connection internal constructor(internal var connected: Boolean, private val callback: ConnectionCallback) {
    fun disconnect() {
        if (!connected) return
        connected = false
        callback.onDisconnected()
    }
}
