/*
 * Gives any enum constant as its declared name.
 */
package diettype

@JvmField
internal val EnumNameMapper: (Enum<*>) -> String = { it.name }
