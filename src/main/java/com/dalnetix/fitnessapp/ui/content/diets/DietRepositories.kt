package com.dalnetix.fitnessapp.ui.content.diets

import app.repository.DietDaysRepository
import app.repository.RecipesRepository

/**
 * The repositories the diet plan reads: the stored days ([repository] is the same one) and the
 * recipes.
 */
class DietRepositories(
    val dietDaysRepository: DietDaysRepository,
    val recipesRepository: RecipesRepository
) {
    val repository get() = dietDaysRepository
}
