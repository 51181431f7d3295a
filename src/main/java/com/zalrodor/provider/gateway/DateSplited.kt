/*
 * Expiry month and year as text, complete only when both are non-empty.
 */
package com.zalrodor.provider.gateway

data class DateSplited(val month: String, val year: String) {
    fun isComplete(): Boolean {
        return month.isNotEmpty() && year.isNotEmpty()
    }
}
