/*
 * Plain data model for a customer profile used in the REST layer.
 */
package com.dalnetix.fitnessapp.data.rest.models.customer

import androidx.annotation.Keep

/**
 * Both timestamps default to whole seconds at construction time, so 5,999 ms truncates to 5.
 */
@Keep
data class Customer(
    val created_at: Long? = System.currentTimeMillis().div(1000),
    val last_login: Long? = System.currentTimeMillis().div(1000),
    val _update: Boolean = false,
    val locale: String,
    val purchased: Boolean,
    val nutrition_purchased: Boolean,
    val install_time: Long? = null,
    val email: String?
)
