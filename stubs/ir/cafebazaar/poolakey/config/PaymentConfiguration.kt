// Stand-in for Cafe Bazaar's billing library Poolakey (ir.cafebazaar:poolakey), which is not served here.
package ir.cafebazaar.poolakey.config

class PaymentConfiguration(val localSecurityCheck: SecurityCheck)
