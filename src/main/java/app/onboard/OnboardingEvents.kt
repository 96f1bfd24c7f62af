/*
 * Supplies the onboarding flow's analytics events by implementing the event properties that
 * EventFactory declares, each backed by an Adjust event whose token is read from a string
 * resource. Every token sits in a Kotlin lazy delegate, so building the factory does no resource
 * lookup and creates no AdjustEvent. The first read of a property does the lookup, and later reads
 * of that property return the same cached instance. The noEvent properties return null on every
 * read. Because events are shared per factory instance, any change a caller makes to a returned
 * event is still present the next time that property is read.
 */
package app.onboard

import android.content.res.Resources

import com.adjust.sdk.AdjustEvent

import com.dalnetix.fitnessapp.R

import adjust.EventFactory

/**
 * The constructor keeps no property for the Resources; only the lazy initializers capture it. A
 * missing string resource therefore surfaces as Resources.NotFoundException on the first read of
 * the matching property, not at construction.
 */
class OnboardingEvents(resources: Resources) : EventFactory() {

    /**
     * Every field below follows one pattern. lazy {} uses the default synchronized mode, so if two
     * threads read the same event for the first time together, the string is looked up and the
     * AdjustEvent built only once. Both threads then get that single object.
     */
    private val genderMale = lazy { AdjustEvent(resources.getString(R.string.onboard_gender_male_tap)) }
    private val genderFemale = lazy { AdjustEvent(resources.getString(R.string.onboard_gender_female_tap)) }
    /**
     * Each save event has its own resource, so changing one token needs only that string resource
     * edited, not this class.
     */
    private val ageSave = lazy { AdjustEvent(resources.getString(R.string.onboard_age_save)) }
    private val heightSave = lazy { AdjustEvent(resources.getString(R.string.onboard_height_save)) }
    private val currentWeightSave = lazy { AdjustEvent(resources.getString(R.string.onboard_current_weight_save)) }
    /**
     * Numbered fields pair with resources of the same number. For example, bodyType2 always sends
     * the token from onboard_body_type_2_tap. The resource, not the field name, decides what
     * Adjust receives.
     */
    private val bodyType1 = lazy { AdjustEvent(resources.getString(R.string.onboard_body_type_1_tap)) }
    private val bodyType2 = lazy { AdjustEvent(resources.getString(R.string.onboard_body_type_2_tap)) }
    private val bodyType3 = lazy { AdjustEvent(resources.getString(R.string.onboard_body_type_3_tap)) }
    private val trainingGoal1 = lazy { AdjustEvent(resources.getString(R.string.onboard_training_goal_1_tap)) }
    private val trainingGoal2 = lazy { AdjustEvent(resources.getString(R.string.onboard_training_goal_2_tap)) }
    private val trainingGoal3 = lazy { AdjustEvent(resources.getString(R.string.onboard_training_goal_3_tap)) }
    private val fitnessLevelSave = lazy { AdjustEvent(resources.getString(R.string.onboard_fitness_level_save)) }
    private val desiredWeightSave = lazy { AdjustEvent(resources.getString(R.string.onboard_desired_weight_save)) }
    private val frequency1 = lazy { AdjustEvent(resources.getString(R.string.onboard_frequency_1_tap)) }
    private val frequency2 = lazy { AdjustEvent(resources.getString(R.string.onboard_frequency_2_tap)) }
    private val frequency3 = lazy { AdjustEvent(resources.getString(R.string.onboard_frequency_3_tap)) }
    private val muscleArms = lazy { AdjustEvent(resources.getString(R.string.onboard_muscle_arms_tap)) }
    private val muscleShoulders = lazy { AdjustEvent(resources.getString(R.string.onboard_muscle_shoulders_tap)) }
    private val muscleAbs = lazy { AdjustEvent(resources.getString(R.string.onboard_muscle_abs_tap)) }
    private val muscleChest = lazy { AdjustEvent(resources.getString(R.string.onboard_muscle_chest_tap)) }
    private val muscleLegs = lazy { AdjustEvent(resources.getString(R.string.onboard_muscle_legs_tap)) }
    /**
     * The six food preference fields stay numbered here, while their overrides further down carry
     * named meanings. The mapping from number to name exists only in those getters.
     */
    private val foodPref1 = lazy { AdjustEvent(resources.getString(R.string.onboard_food_pref_1_tap)) }
    private val foodPref2 = lazy { AdjustEvent(resources.getString(R.string.onboard_food_pref_2_tap)) }
    private val foodPref3 = lazy { AdjustEvent(resources.getString(R.string.onboard_food_pref_3_tap)) }
    private val foodPref4 = lazy { AdjustEvent(resources.getString(R.string.onboard_food_pref_4_tap)) }
    private val foodPref5 = lazy { AdjustEvent(resources.getString(R.string.onboard_food_pref_5_tap)) }
    private val foodPref6 = lazy { AdjustEvent(resources.getString(R.string.onboard_food_pref_6_tap)) }
    private val trainingLocation1 = lazy { AdjustEvent(resources.getString(R.string.onboard_training_location_1_tap)) }
    private val trainingLocation2 = lazy { AdjustEvent(resources.getString(R.string.onboard_training_location_2_tap)) }
    private val character1 = lazy { AdjustEvent(resources.getString(R.string.onboard_character_1_tap)) }
    private val character2 = lazy { AdjustEvent(resources.getString(R.string.onboard_character_2_tap)) }
    private val character3 = lazy { AdjustEvent(resources.getString(R.string.onboard_character_3_tap)) }
    private val activity1 = lazy { AdjustEvent(resources.getString(R.string.onboard_activity_1_tap)) }
    private val activity2 = lazy { AdjustEvent(resources.getString(R.string.onboard_activity_2_tap)) }
    private val activity3 = lazy { AdjustEvent(resources.getString(R.string.onboard_activity_3_tap)) }
    private val activity4 = lazy { AdjustEvent(resources.getString(R.string.onboard_activity_4_tap)) }
    private val activity5 = lazy { AdjustEvent(resources.getString(R.string.onboard_activity_5_tap)) }
    private val stairs1 = lazy { AdjustEvent(resources.getString(R.string.onboard_stairs_1_tap)) }
    private val stairs2 = lazy { AdjustEvent(resources.getString(R.string.onboard_stairs_2_tap)) }
    private val stairs3 = lazy { AdjustEvent(resources.getString(R.string.onboard_stairs_3_tap)) }
    /**
     * Weekday fields run Sunday through Saturday with one token each. Each one is cached on its
     * own.
     */
    private val daysSun = lazy { AdjustEvent(resources.getString(R.string.onboard_days_sun_tap)) }
    private val daysMon = lazy { AdjustEvent(resources.getString(R.string.onboard_days_mon_tap)) }
    private val daysTue = lazy { AdjustEvent(resources.getString(R.string.onboard_days_tue_tap)) }
    private val daysWed = lazy { AdjustEvent(resources.getString(R.string.onboard_days_wed_tap)) }
    private val daysThu = lazy { AdjustEvent(resources.getString(R.string.onboard_days_thu_tap)) }
    private val daysFri = lazy { AdjustEvent(resources.getString(R.string.onboard_days_fri_tap)) }
    private val daysSat = lazy { AdjustEvent(resources.getString(R.string.onboard_days_sat_tap)) }
    private val switcher = lazy { AdjustEvent(resources.getString(R.string.onboard_switcher_tap)) }

    /**
     * Step-level taps are grouped by step, with continue, variant and back as separate resources
     * where a step has them. Each resource is resolved independently on first use.
     */
    private val motivationContinue = lazy { AdjustEvent(resources.getString(R.string.onboard_motivation_continue_tap)) }
    private val motivationVariant = lazy { AdjustEvent(resources.getString(R.string.onboard_motivation_variant_tap)) }
    private val motivationBack = lazy { AdjustEvent(resources.getString(R.string.onboard_motivation_back_tap)) }

    private val targetbodyBack = lazy { AdjustEvent(resources.getString(R.string.onboard_targetbody_back_tap)) }
    private val targetbodyContinue = lazy { AdjustEvent(resources.getString(R.string.onboard_targetbody_continue_tap)) }
    private val targetbodyVariant = lazy { AdjustEvent(resources.getString(R.string.onboard_targetbody_variant_tap)) }

    private val fitnesslevelBack = lazy { AdjustEvent(resources.getString(R.string.onboard_fitnesslevel_back_tap)) }
    private val fitnesslevelContinue = lazy { AdjustEvent(resources.getString(R.string.onboard_fitnesslevel_continue_tap)) }
    private val fitnesslevelVariant = lazy { AdjustEvent(resources.getString(R.string.onboard_fitnesslevel_variant_tap)) }

    private val dailywalkBack = lazy { AdjustEvent(resources.getString(R.string.onboard_dailywalk_back_tap)) }
    private val dailywalkContinue = lazy { AdjustEvent(resources.getString(R.string.onboard_dailywalk_continue_tap)) }
    private val dailywalkVariant = lazy { AdjustEvent(resources.getString(R.string.onboard_dailywalk_variant_tap)) }

    /**
     * bodyplanContinue has only a continue resource, with no variant or back counterpart declared
     * alongside it.
     */
    private val bodyplanContinue = lazy { AdjustEvent(resources.getString(R.string.onboard_bodyplan_continue_tap)) }

    /**
     * These twelve overrides have no lazy delegate and return null on every read. Since the type
     * is nullable, anything reading these slots has to handle a null event.
     */
    override val noEvent1: AdjustEvent? get() = null
    override val noEvent2: AdjustEvent? get() = null
    override val noEvent3: AdjustEvent? get() = null
    override val noEvent4: AdjustEvent? get() = null
    override val noEvent5: AdjustEvent? get() = null
    override val noEvent6: AdjustEvent? get() = null
    override val noEvent7: AdjustEvent? get() = null
    override val noEvent8: AdjustEvent? get() = null
    override val noEvent9: AdjustEvent? get() = null
    override val noEvent10: AdjustEvent? get() = null
    override val noEvent11: AdjustEvent? get() = null
    override val noEvent12: AdjustEvent? get() = null
    /**
     * Each override reads .value, which triggers initialization on first access. For example, the
     * first genderMaleEvent read calls getString once and builds the event, and a second read
     * returns that same object without another lookup. The property type is inferred as
     * AdjustEvent from the delegate.
     */
    override val genderMaleEvent get() = genderMale.value
    override val genderFemaleEvent get() = genderFemale.value
    override val ageSaveEvent get() = ageSave.value
    override val heightSaveEvent get() = heightSave.value
    override val currentWeightSaveEvent get() = currentWeightSave.value
    override val bodyType1Event get() = bodyType1.value
    override val bodyType2Event get() = bodyType2.value
    override val bodyType3Event get() = bodyType3.value
    override val trainingGoal1Event get() = trainingGoal1.value
    override val trainingGoal2Event get() = trainingGoal2.value
    override val trainingGoal3Event get() = trainingGoal3.value
    override val fitnessLevelSaveEvent get() = fitnessLevelSave.value
    override val desiredWeightSaveEvent get() = desiredWeightSave.value
    override val frequency1Event get() = frequency1.value
    override val frequency2Event get() = frequency2.value
    override val frequency3Event get() = frequency3.value
    override val muscleArmsEvent get() = muscleArms.value
    override val muscleShouldersEvent get() = muscleShoulders.value
    override val muscleAbsEvent get() = muscleAbs.value
    override val muscleChestEvent get() = muscleChest.value
    override val muscleLegsEvent get() = muscleLegs.value

    /**
     * glutenFreeEvent reads foodPref1, so it sends the token from onboard_food_pref_1_tap, and
     * noPreferencesEvent reads foodPref6. Reordering these lines leaves the mapping intact, but
     * swapping the right-hand fields changes which token each named event sends.
     */
    override val glutenFreeEvent get() = foodPref1.value
    override val lactoseFreeEvent get() = foodPref2.value
    override val sugarFreeEvent get() = foodPref3.value
    override val meatFreeEvent get() = foodPref4.value
    override val rawFoodEvent get() = foodPref5.value
    override val noPreferencesEvent get() = foodPref6.value

    /**
     * The training location, character, activity and stairs getters pass their numbered fields
     * straight through, with the same number on both sides.
     */
    override val trainingLocation1Event get() = trainingLocation1.value
    override val trainingLocation2Event get() = trainingLocation2.value
    override val character1Event get() = character1.value
    override val character2Event get() = character2.value
    override val character3Event get() = character3.value
    override val activity1Event get() = activity1.value
    override val activity2Event get() = activity2.value
    override val activity3Event get() = activity3.value
    override val activity4Event get() = activity4.value
    override val activity5Event get() = activity5.value
    override val stairs1Event get() = stairs1.value
    override val stairs2Event get() = stairs2.value
    override val stairs3Event get() = stairs3.value

    /**
     * switcherEvent and the weekday getters share no state. Reading daysMonEvent builds only its
     * own event and leaves daysSunEvent uninitialized.
     */
    override val switcherEvent get() = switcher.value
    override val daysSunEvent get() = daysSun.value
    override val daysMonEvent get() = daysMon.value
    override val daysTueEvent get() = daysTue.value
    override val daysWedEvent get() = daysWed.value
    override val daysThuEvent get() = daysThu.value
    override val daysFriEvent get() = daysFri.value
    override val daysSatEvent get() = daysSat.value

    /**
     * Continue and variant getters each read their own delegate. For example,
     * motivationVariantEvent sends the onboard_motivation_variant_tap token, never the continue
     * one.
     */
    override val motivationContinueEvent get() = motivationContinue.value
    override val motivationVariantEvent get() = motivationVariant.value

    override val targetbodyContinueEvent get() = targetbodyContinue.value
    override val targetbodyVariantEvent get() = targetbodyVariant.value

    override val dailywalkContinueEvent get() = dailywalkContinue.value
    override val dailywalkVariantEvent get() = dailywalkVariant.value

    /**
     * Like the getters above it, bodyplanContinueEvent builds its event on first read and reuses
     * it afterwards.
     */
    override val bodyplanContinueEvent get() = bodyplanContinue.value

}
