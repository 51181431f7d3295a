/*
 * Checks isValidPan on one card number and on two altered copies of it.
 */
package com.zalrodor.provider.gateway

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CardUtilsTest {

    @Test
    fun cardNumberCheck() {
        assertTrue("6037991234561235".isValidPan())
        assertTrue("6037-9912-3456-1235".isValidPan())
        // The last digit is raised by one.
        assertFalse("6037991234561236".isValidPan())
        // Two adjacent digits are swapped, 56 becoming 65.
        assertFalse("6037991234651235".isValidPan())
    }
}
