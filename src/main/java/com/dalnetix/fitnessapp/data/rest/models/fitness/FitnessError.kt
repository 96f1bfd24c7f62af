/*
 * Holds an error response's message, path, status code and timestamp.
 */
package com.dalnetix.fitnessapp.data.rest.models.fitness

import androidx.annotation.Keep

@Keep
data class FitnessError(
    val message: String,
    val path: String,
    val statusCode: Int,
    val timestamp: String
)
