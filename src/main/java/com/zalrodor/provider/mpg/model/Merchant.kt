/*
 * Holds a merchant as the gateway gives it: its name.
 */
package com.zalrodor.provider.mpg.model

data class Merchant(val name: String?)
