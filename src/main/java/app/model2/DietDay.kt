package app.model2

import com.dalnetix.fitnessapp.data.room.entities.RecipeCard
import java.io.Serializable

/**
 * One row of DietDays. The screens name the columns index, dayOfMonth, dayOfWeek, monthRus, isPast
 * and breakfast; the DAO reads them under the column names.
 */
data class DietDay(
    var index: Int,
    val dayOfMonth: Int,
    val dayOfWeek: Int,
    val monthRus: Int,
    var isPast: Boolean = false,
    var breakfast: RecipeCard? = null,
    var lunch: RecipeCard? = null,
    var dinner: RecipeCard? = null,
    var snack: RecipeCard? = null
) : Serializable {
    val month: Int get() = monthRus
    val order: Int get() = index

    /** The diet screens' names: day of month, weekday (Sunday 1), position in the window. */
    val day: Int get() = dayOfMonth
    val weekDay: Int get() = dayOfWeek
    val dayNumber: Int get() = index
    val week: Int get() = index

    fun getListId() = index
    fun getTextDay() = dayOfMonth
    fun getTextDayOfWeek() = dayOfWeek
    fun getPast() = isPast
    fun getBreakfest() = breakfast
}
