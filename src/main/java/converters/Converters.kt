/*
 * Each pair turns a value into Gson JSON text and back, and a null on either side passes through
 * as null without reaching Gson. Lists are read back through a TypeToken so Gson knows the element
 * type. The Integer-named pair reuses the Int-list pair.
 */
package converters

import com.dalnetix.fitnessapp.data.rest.models.entities.LocaleText
import com.dalnetix.fitnessapp.data.rest.models.recipes.CookingSteps
import com.dalnetix.fitnessapp.data.rest.models.recipes.Ingredients
import com.dalnetix.fitnessapp.data.rest.models.workouts.WorkoutsDTO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room type converters: each value is stored as its JSON text (lists as '[...]', texts as '{...}',
 * the form the migrations' defaults use).
 */
class Converters {
    /**
     * One Gson instance is shared by every converter in this object.
     */
    private val gson = Gson()

    fun fromLocaleText(value: LocaleText?): String? = value?.let { gson.toJson(it) }

    fun toLocaleText(value: String?): LocaleText? = value?.let { gson.fromJson(it, LocaleText::class.java) }

    fun fromIntList(value: List<Int>?): String? = value?.let { gson.toJson(it) }

    /**
     * The anonymous TypeToken subclass keeps List<Int> at runtime; without it, Gson would give the
     * numbers back as Doubles.
     */
    fun toIntList(value: String?): List<Int>? =
        value?.let { gson.fromJson(it, object : TypeToken<List<Int>>() {}.type) }

    fun fromIntegerList(value: List<Int>?): String? = fromIntList(value)

    fun toIntegerList(value: String?): List<Int>? = toIntList(value)

    fun fromFlowList(value: List<WorkoutsDTO.Data.EntityData.WorkoutsData.Flow>?): String? =
        value?.let { gson.toJson(it) }

    /**
     * Returns an ArrayList, the type named in its TypeToken; for example, "[]" gives an empty
     * list.
     */
    fun toFlowList(value: String?): ArrayList<WorkoutsDTO.Data.EntityData.WorkoutsData.Flow>? =
        value?.let { gson.fromJson(it, object : TypeToken<ArrayList<WorkoutsDTO.Data.EntityData.WorkoutsData.Flow>>() {}.type) }

    fun fromIngredients(value: Ingredients?): String? = value?.let { gson.toJson(it) }

    fun toIngredients(value: String?): Ingredients? = value?.let { gson.fromJson(it, Ingredients::class.java) }

    fun fromCookingSteps(value: CookingSteps?): String? = value?.let { gson.toJson(it) }

    fun toCookingSteps(value: String?): CookingSteps? = value?.let { gson.fromJson(it, CookingSteps::class.java) }
}
