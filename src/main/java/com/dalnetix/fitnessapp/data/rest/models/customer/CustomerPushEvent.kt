/*
 * Records one push delivery event for a device, with a numeric timestamp.
 */
package com.dalnetix.fitnessapp.data.rest.models.customer

import androidx.annotation.Keep

@Keep
data class CustomerPushEvent(
    val delivery_id: String,
    val event: String,
    val device_id: String,
    val timestamp: Long
)
