/*
 * Wraps one device's id and platform strings under a single device field.
 */
package com.dalnetix.fitnessapp.data.rest.models.customer

import androidx.annotation.Keep

@Keep
data class CustomerDevice(
    val device: Device
){
    data class Device(
        val id: String,
        val platform: String
    )
}
