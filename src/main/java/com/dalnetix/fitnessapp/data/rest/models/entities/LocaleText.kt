package com.dalnetix.fitnessapp.data.rest.models.entities

import androidx.annotation.Keep
import java.io.Serializable

/*
* Model that support multiple languages
* en works as default field because it's used as placeholder if there is no localization.
* The en field is required; all other language versions are optional.
*/
@Keep
data class LocaleText(
    val ar: String? = null,
    val de: String? = null,
    val en: String,
    val es: String? = null,
    val fr: String? = null,
    val hi: String? = null,
    val id: String? = null,
    val it: String? = null,
    val ja: String? = null,
    val pl: String? = null,
    val pt: String? = null,
    val ru: String? = null,
    val tr: String? = null
) : Serializable {

    /*This functions is used to get string that's correct with selected language
    * Usage text("en") or text("de")
    * Only ar, de, en, es, fr, hi, id, it, ja, pl, pt, ru and tr are looked up; any other locale gets English.
    * If there is no localization <default> English  is returned*/
    operator fun invoke(locale: String = "en"): String {
        // Matching is exact and case-sensitive, so "de-DE" or "EN" falls to the else branch and
        // returns English.
        val text = when (locale) {
            "ar" -> ar
            "de" -> de
            "en" -> en
            "es" -> es
            "fr" -> fr
            "hi" -> hi
            "id" -> id
            "it" -> it
            "ja" -> ja
            "pl" -> pl
            "pt" -> pt
            "ru" -> ru
            "tr" -> tr
            else -> en
        }
        // A listed locale whose field is null, such as "de" with de = null, also gets English; en
        // is non-null, so the result is never null.
        return text ?: en
    }
}
