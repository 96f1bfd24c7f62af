/*
 * Declares abstract accessors for a drawable name, an element count and a LocaleText label.
 */
package app.model2

import com.dalnetix.fitnessapp.data.rest.models.entities.LocaleText

abstract class WorkoutTypeBase() {
    abstract fun getDrawableName(): String
    abstract fun getNumberOfElements(): Int
    abstract fun getType(): LocaleText
}
