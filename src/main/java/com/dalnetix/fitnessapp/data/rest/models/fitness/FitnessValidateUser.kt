/*
 * Holds an email and password for validation; appId defaults to DefaultValues.APP_ID converted
 * with toInt().
 */
package com.dalnetix.fitnessapp.data.rest.models.fitness

import androidx.annotation.Keep
import app.base.DefaultValues

@Keep
data class FitnessValidateUser(
    val email: String,
    val password: String,
    val appId: Int = DefaultValues.APP_ID.toInt()
)
