/*
 * Carries only an event name for a customer-related REST call.
 */
package com.dalnetix.fitnessapp.data.rest.models.customer

import androidx.annotation.Keep

@Keep
data class CustomerEvent(
    val name: String
)
