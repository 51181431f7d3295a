// Stand-in for Cafe Bazaar's billing library Poolakey (ir.cafebazaar:poolakey), which is not served here.
package ir.cafebazaar.poolakey.config

import android.util.Base64
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * Only Enable here; Poolakey also has Disable, skipping verification.
 */
sealed class SecurityCheck {
    /** Purchases count only when their data is signed by the store's key [rsaPublicKey]. */
    class Enable(private val rsaPublicKey: String) : SecurityCheck() {
        override fun verify(data: String, signature: String?): Boolean = try {
            val key = KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(Base64.decode(rsaPublicKey, Base64.DEFAULT)))
            Signature.getInstance("SHA1withRSA").run {
                initVerify(key)
                update(data.toByteArray())
                verify(Base64.decode(signature, Base64.DEFAULT))
            }
        } catch (e: Exception) {
            false
        }
    }

    internal abstract fun verify(data: String, signature: String?): Boolean
}
