/*
 * Holds a recipe's cooking steps in eighteen languages, one list of label and description pairs
 * per locale code, and returns one list when the object is called with a locale code. Steps is
 * Serializable like its holder, so a whole CookingSteps value can be serialized.
 */
package com.dalnetix.fitnessapp.data.rest.models.recipes

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CookingSteps(
    val ar: List<Steps>,
    val da: List<Steps>,
    val de: List<Steps>,
    val en: List<Steps>,
    val es: List<Steps>,
    val fr: List<Steps>,
    val hi: List<Steps>,
    val `id`: List<Steps>,
    val it: List<Steps>,
    val ja: List<Steps>,
    val ms: List<Steps>,
    val nl: List<Steps>,
    val pl: List<Steps>,
    val pt: List<Steps>,
    val `pt-BR`: List<Steps>,
    val ru: List<Steps>,
    val sv: List<Steps>,
    val tr: List<Steps>
) : Serializable {

    @Keep
    data class Steps (
        val description: String,
        val label: String
    ) : Serializable

    /**
     * Called as steps(locale). Matching is exact and case-sensitive: "pt-BR" gets its own list,
     * but "pt-br", "en-US" or an empty string fall to the else branch and return en, which is also
     * the result when no argument is given.
     */
    operator fun invoke(locale: String = "en"): List<Steps>{
        // Set the default language to English
        return when (locale) {
            "ar" -> ar
            "da" -> da
            "de" -> de
            "en" -> en
            "es" -> es
            "fr" -> fr
            "hi" -> hi
            "id" -> `id`
            "it" -> it
            "ja" -> ja
            "ms" -> ms
            "nl" -> nl
            "pl" -> pl
            "pt" -> pt
            "ru" -> ru
            "sv" -> sv
            "tr" -> tr
            "pt-BR" -> `pt-BR`
            else -> en
        }
    }
}
