/*
 * Splits a product line into a capitalized title, a numeric amount and a unit. A number joined to
 * letters anywhere in the line takes priority, so "Milk (200ml)" gives Milk, 200, ml. Otherwise
 * the last bracket that starts with a digit is read, so "Egg (1/2 pcs)" gives Egg, 0.5, pcs. When
 * neither matches, the amount is 0.0, the unit is empty and the whole string becomes the title.
 */
package app.diet.view

import java.util.Locale

/**
 * Разделяем название и кол-во продуктов, если рецепт задан в виде: "Яйцо 2(100)"
 */
object ProductInfoParser {
    data class ProductInfo(
        val title: String,
        var pieces: Double,
        val units: String
    )

    fun parse(s: String): ProductInfo {
        val recipeSplitter = "\\(([\\d][^)]*)\\)[^(]*$".toRegex()
        /**
         * Without Unicode flags, only ASCII letters and underscore count as the unit here.
         */
        val pattern = "(\\d+)([^\\d\\W]+)".toRegex()
        var leftPattern = ""
        var numIngr = 0.0
        var clearName = s
        var patternMatch = pattern.find(s)
        var recipeMatch = recipeSplitter.find(s)
        if (patternMatch != null) {
            clearName = clearName.substringBefore("(")
            numIngr = patternMatch.groupValues[1].toDouble()
            leftPattern = patternMatch.groupValues[2]
        } else if (recipeMatch != null) {
            clearName = clearName.substringBefore("(")
            val matchValue = recipeMatch.groupValues[1]
            val parts = matchValue.split(" ", limit = 2)
            when {
                // Fractions are divided, and a zero denominator gives Infinity. Commas become
                // decimal points, and ranges such as "2-3" average to 2.5. Non-numeric parts throw
                // NumberFormatException.
                parts[0].contains("/") -> {
                    val quotes = parts[0].split("/")
                    val numerator = quotes[0].toDouble()
                    val denominator = quotes[1].toDouble()
                    numIngr = numerator / denominator
                }
                !parts[0].contains("-") -> {
                    numIngr = parts[0].replace(",", ".").toDouble()
                }
                else -> {
                    val left = parts[0].split("-")
                    numIngr = listOf(left[0].toInt(), left[1].toInt()).average()
                }
            }
            if (parts.size == 2)
                leftPattern = parts[1]
        }
        val productTitle = clearName.trim().let {
            if (it.isNotEmpty())
                it[0].toString().let { firstChar ->
                    if (firstChar[0].isLowerCase())
                        firstChar[0].titlecase(Locale.getDefault())
                    else
                        firstChar
                }.toString() + it.substring(1)
            else
                it
        }

        return ProductInfo(productTitle, numIngr, leftPattern)
    }
}
