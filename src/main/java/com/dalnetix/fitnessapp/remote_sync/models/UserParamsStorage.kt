/*
 * Holds one user's profile and plan settings as an immutable value. Every field has a default, so
 * an instance can be built with no arguments, and Java Serializable lets it be written out as
 * bytes.
 */
package com.dalnetix.fitnessapp.remote_sync.models

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class. Weights and height each carry
 * their unit in a paired string field, such as 180.0 with "lb".
 */
@Keep
data class UserParamsStorage(
    val name: String = "",
    val age: String = "16",
    val gender: Int = 0,
    val initWeight: Double = 180.0,
    val initWeightType: String = "lb",
    val targetWeight: Double = 180.0,
    val targetWeightType: String = "lb",
    val height: Double = 6.6,
    val heightType: String = "ft",
    val trainingLocation: Int = 0,
    val level: Int = 0,
    val howActive: Int = 3,
    val fitnessLevel: Int = 0,
    val body: Int = 2,
    val goal: Int = 0,
    val trainingZones: List<Int> = listOf(1, 0, 0, 0, 1),
    val foodPreferences: List<Int> = listOf(0, 0, 0, 0, 0, 1),
    val trainingDays: Map<String, Boolean> = mapOf(
        Pair("Sun", false),
        Pair("Mon", false),
        Pair("Tue", true),
        Pair("Wed", false),
        Pair("Thu", true),
        Pair("Fri", false),
        Pair("Sat", true)
    ),
    val activeSub: Boolean = false,
    val nutritionActiveSub: Boolean = false
) : Serializable {

    /**
     * A title with an active flag, the same pairing that trainingDays holds as map entries.
     */
    @Keep
    data class TrainingDay(val title: String, val active: Boolean) : Serializable
}
