/*
 * Holds one dated entry with a title, an amount in given units and a checked flag, and compares
 * instances by value. Only pieces and checked can change after construction, but equals and
 * hashCode still cover all seven fields, so changing either one changes both results.
 */
package app.model2

class CynoVo(
    @JvmField
    val id: Int?,
    @JvmField
    val month: Int,
    @JvmField
    val day: Int,
    @JvmField
    val title: String,
    @JvmField
    var pieces: Double,
    @JvmField
    val units: String,
    @JvmField
    var checked: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CynoVo) return false

        if (id != other.id) return false
        if (month != other.month) return false
        if (day != other.day) return false
        if (title != other.title) return false
        // Boxed comparison semantics: NaN equals NaN, 0.0 differs from -0.0
        if (pieces.compareTo(other.pieces) != 0) return false
        if (units != other.units) return false
        if (checked != other.checked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        // Example: a null id gives 0, month 3 gives 31*0+3 = 3, and day 5 then gives 31*3+5 = 98
        // before the title hash is mixed in.
        result = 31 * result + month
        result = 31 * result + day
        result = 31 * result + title.hashCode()
        result = 31 * result + pieces.hashCode()
        result = 31 * result + units.hashCode()
        result = 31 * result + (if (checked) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "CynoVo(id=$id, month=$month, day=$day, title=$title, pieces=$pieces, units=$units, isChecked=$checked)"
    }
}
