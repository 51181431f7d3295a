/*
 * Gson type token giving the reflected type of PaymentDetails.
 */
package com.zalrodor.provider.mpg.repository

import com.google.gson.reflect.TypeToken
import com.zalrodor.provider.mpg.model.PaymentDetails

internal class PaymentDetailsTypeToken() : TypeToken<PaymentDetails>()
