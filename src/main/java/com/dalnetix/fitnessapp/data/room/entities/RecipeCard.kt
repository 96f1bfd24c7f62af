/*
 * Pairs a recipe with a card type and an eaten flag, which Gson names is_eaten.
 */
package com.dalnetix.fitnessapp.data.room.entities

import androidx.annotation.Keep
import app.model2.Recipe
import com.google.gson.annotations.SerializedName

@Keep
data class RecipeCard(
    var recipe : Recipe,
    var cardType : Int,
    @SerializedName("is_eaten")
    var isEaten: Boolean
)
