/*
 * Holds one calendar day's date and its planned workouts, and gives both this class and its nested
 * DayWorkout value-style equality. Two plans compare equal when their dates match and their
 * workout lists match element by element. Each DayWorkout compares by id, gym flag and exercise
 * type, and its hash mixes the same three fields, so hashCode stays consistent with equals.
 */
package app.model

/**
 * Both properties are var, so changing them after a plan is stored in a hash-based collection
 * changes its hash.
 */
class CalendarDayPlan(var date: Long, var workouts: List<DayWorkout>) {

    class DayWorkout(val id: Int, val isGym: Boolean, val exerciseType: Int) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DayWorkout) return false

            if (id != other.id) return false
            if (isGym != other.isGym) return false

            return exerciseType == other.exerciseType
        }

        override fun hashCode(): Int {
            var result = id
            // The flag counts as 1 or 0; for example, id 5, gym true and type 2 give (5*31+1)*31+2
            // = 4838.
            result = 31 * result + (if (isGym) 1 else 0)
            result = 31 * result + exerciseType
            return result
        }

        override fun toString(): String {
            return "DayWorkout(id=$id, isGym=$isGym, exerciseType=$exerciseType)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalendarDayPlan) return false

        if (date != other.date) return false

        // List equality compares in order, so the same workouts in a different order are not
        // equal.
        return workouts == other.workouts
    }

    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + workouts.hashCode()
        return result
    }

    override fun toString(): String {
        return "CalendarDayPlan(date=$date, workouts=$workouts)"
    }
}
