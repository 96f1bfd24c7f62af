/*
 * Holds one diet option row: id, display title and a mutable checked flag.
 */
package com.dalnetix.fitnessapp.ui.content.diets.diet_type

import androidx.annotation.Keep

@Keep
data class DietType(val id: Int,
                    val title: String,
                    var isChecked: Boolean)
