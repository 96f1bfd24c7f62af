package parsing

/** Parsing of config texts. */
object ParseUtils {
    /** The text as an integer, or null when it is not one. */
    @JvmStatic
    fun parseIntOrNull(text: String): Int? = text.trim().toIntOrNull()
}
