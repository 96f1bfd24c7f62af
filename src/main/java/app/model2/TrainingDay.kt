/*
 * Represents one day entry with its position, day numbers, month, a Long date, past and pressed
 * flags and up to three optional TrainingCard slots. Equality and hashing cover all ten
 * constructor properties, including the mutable ones. Reassigning listId, a flag or a card
 * therefore changes both results.
 */
package app.model2

import com.dalnetix.fitnessapp.data.room.entities.TrainingCard

import java.io.Serializable

class TrainingDay(
    var listId: Int,
    val textDay: Int,
    val textDayOfWeek: Int,
    val month: Int,
    val date: Long,
    var past: Boolean = false,
    var pressed: Boolean = false,
    var morningCard: TrainingCard? = null,
    var workoutCard: TrainingCard? = null,
    var additionalCard: TrainingCard? = null
): Serializable {
    /**
     * order has no backing field and is read from listId each time, so it follows listId after a
     * reassignment.
     */
    val order: Int get() = listId
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrainingDay) return false

        if (listId != other.listId) return false
        if (textDay != other.textDay) return false
        if (textDayOfWeek != other.textDayOfWeek) return false
        if (month != other.month) return false
        if (date != other.date) return false
        if (past != other.past) return false
        if (pressed != other.pressed) return false
        if (morningCard != other.morningCard) return false
        if (workoutCard != other.workoutCard) return false
        if (additionalCard != other.additionalCard) return false

        return true
    }

    override fun hashCode(): Int {
        var result = listId
        // With listId 2 and textDay 7, the running value here is 31*2+7 = 69.
        result = 31 * result + textDay
        result = 31 * result + textDayOfWeek
        result = 31 * result + month
        // Long.hashCode folds the high 32 bits into the low 32 by XOR before the value is mixed
        // in.
        result = 31 * result + date.hashCode()
        result = 31 * result + (if (past) 1 else 0)
        result = 31 * result + (if (pressed) 1 else 0)
        result = 31 * result + (morningCard?.hashCode() ?: 0)
        result = 31 * result + (workoutCard?.hashCode() ?: 0)
        result = 31 * result + (additionalCard?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TrainingDay(listId=$listId, textDay=$textDay, textDayOfWeek=$textDayOfWeek, month=$month, date=$date, past=$past, pressed=$pressed, morningCard=$morningCard, workoutCard=$workoutCard, additionalCard=$additionalCard)"
    }
}
