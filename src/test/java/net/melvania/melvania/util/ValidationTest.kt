/*
 * Robolectric tests for the isEmail and isPhoneNumber extensions on Validation, each with strings
 * it must accept and strings it must reject.
 */
package net.melvania.melvania.util

import net.melvania.melvania.util.Validation.isEmail
import net.melvania.melvania.util.Validation.isPhoneNumber
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValidationTest {

    @Test
    fun emailNeedsUserDomainAndSuffix() {
        // A plus sign, dots in the name and a subdomain are all accepted.
        assertTrue("user.name+tag@mail.example.com".isEmail())
        // A domain with no dot suffix is rejected.
        assertFalse("user@mail".isEmail())
        // A space in the name fails the check.
        assertFalse("user mail@example.com".isEmail())
        // A string of digits alone is not an email.
        assertFalse("09121234567".isEmail())
    }

    @Test
    fun phoneNumberTakesDigitsOnly() {
        assertTrue("09121234567".isPhoneNumber())
        // Despite the test's name, a leading plus before the country code is accepted.
        assertTrue("+989121234567".isPhoneNumber())
        assertFalse("user@mail.com".isPhoneNumber())
        // The empty string is not a phone number.
        assertFalse("".isPhoneNumber())
    }
}
