/*
 * Holds a status flag and a new account record (email, id, key, dates, phone model, subscription
 * flag), with @Keep on both classes.
 */
package com.dalnetix.fitnessapp.data.rest.models.fitness

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FitnessNewUser(
    val data: Data,
    val status: Boolean
) : Serializable {
    @Keep
    data class Data(
        val email: String,
        val id: Int,
        val installDate: String,
        val key: String,
        val phoneModel: String,
        val registerDate: String,
        val subStatus: Boolean
    ) : Serializable
}
