package app.mapping

/** Currency codes to the symbols shown with prices; a code not listed is shown as it is. */
object NameMapping {
    val names: Map<String, String> = mapOf(
        "USD" to "US$",
    )
}
