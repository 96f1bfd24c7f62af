/*
 * Holds a recipe's ingredient lines as plain strings in eighteen languages, one list per locale
 * code, and returns the list for a locale code when the object is invoked, using the same lookup
 * as CookingSteps.
 */
package com.dalnetix.fitnessapp.data.rest.models.recipes

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Ingredients(
    val ar: List<String>,
    val da: List<String>,
    val de: List<String>,
    val en: List<String>,
    val es: List<String>,
    val fr: List<String>,
    val hi: List<String>,
    val `id`: List<String>,
    val it: List<String>,
    val ja: List<String>,
    val ms: List<String>,
    val nl: List<String>,
    val pl: List<String>,
    val pt: List<String>,
    val `pt-BR`: List<String>,
    val ru: List<String>,
    val sv: List<String>,
    val tr: List<String>
) : Serializable{
    /**
     * For example, ingredients("ja") returns ja, while ingredients("zh") matches no branch and
     * returns en; any code not spelled exactly like one of the branch strings ends the same way.
     */
    operator fun invoke(locale: String = "en"): List<String>{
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
