/*
 * Holds the answers of the onboarding and account screens by reading and writing them straight
 * through to UserSettings. It keeps no copies, so every getter shows the stored value at call
 * time. Many members are aliases for the same setting under different names. It also caches the
 * last remote config entry read by getRemoteValue, for getConfig to use. It holds an events
 * tracker chosen by initUserDataTracker, which must run before eventTracker or
 * getUserDataEventsTracker is read.
 */
package com.dalnetix.fitnessapp.ui.onboarding

import account.AccountEvents
import android.content.res.Resources
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.onboard.OnboardingEvents
import app.listeners.ConfigValue
import app.listeners.RemoteConfigDefaults
import remotesync.RemoteDataSyncModule
import app.settings.UserSettings
import tracking.UserDataEventsTracker
import model.ActivityLevel
import model.Body
import model.DayOfWeek
import model.FoodPreference
import model.Gender
import model.Goal
import model.TrainingLocation

@HiltViewModel
class OnBoardingViewModel @Inject constructor(
    val preferences: UserSettings,
    private val remoteConfig: RemoteConfigDefaults,
    private val resources: Resources,
    defaults : Map<String,@JvmSuppressWildcards String>
) : ViewModel() {

    /**
     * Reading this before initUserDataTracker has run throws UninitializedPropertyAccessException.
     */
    lateinit var userDataEventsTracker : UserDataEventsTracker

    lateinit var remoteSyncModule: RemoteDataSyncModule

    fun getWeightUnits() = preferences.weightUnits

    fun getWeight() = preferences.weight

    fun getBodyType() = preferences.bodyType

    fun getHeightUnits() = preferences.heightUnits

    fun getHeight() = preferences.height

    fun getGender() = preferences.gender

    fun getAge() = preferences.age

    fun getFitnessLevel() = preferences.fitnessLevel

    fun getHowActive() = preferences.howActive

    fun getTrainingGoal() = preferences.trainingGoal

    fun getDesiredWeight() = preferences.desiredWeight

    fun getDesiredWeightUnits() = preferences.desiredWeightUnits

    fun getTrainingLocation() = preferences.trainingLocation

    fun getTrainingZones() = preferences.trainingZones

    val foodPreferences: Set<Enum<*>>
        get() = preferences.foodPrefs

    fun getTrainingDays() = preferences.trainingDays

    fun getName(): String = preferences.name

    /**
     * Throws on a null tag; the entry is also stored in config for later getConfig calls.
     */
    fun getRemoteValue(tag : String?) : ConfigValue{
        return remoteConfig.getValueFor(tag!!).also { config = it }
    }


    /**
     * Null and false both select AccountEvents, and each call replaces the earlier tracker.
     */
    fun initUserDataTracker(useOnboardingEvents: Boolean?) {
        if(useOnboardingEvents == true)
            userDataEventsTracker = UserDataEventsTracker(OnboardingEvents(resources))
        else
            userDataEventsTracker = UserDataEventsTracker(AccountEvents(resources))
    }

    /** The config entry of this view model's step, as getRemoteValue last read it. */
    private var config: ConfigValue? = null

    /**
     * Throws NullPointerException if getRemoteValue has not yet run on this instance.
     */
    fun getConfig(name: String): String = config!!.getString(name)

    // The names the steps read and write the answers under.
    var intPreference: Int
        get() = preferences.age
        set(value) { preferences.age = value }

    /**
     * Writes go to preferences.weight, so getWeight and floatPreference15 see them at once.
     */
    var currentWeight: Float
        get() = preferences.weight
        set(value) { preferences.weight = value }

    var currentWeightUnit: Int
        get() = preferences.weightUnits
        set(value) { preferences.weightUnits = value }

    @get:JvmName("heightValue") @set:JvmName("heightValue")
    var height: Float
        get() = preferences.height
        set(value) { preferences.height = value }

    var heightUnit: Int
        get() = preferences.heightUnits
        set(value) { preferences.heightUnits = value }

    @get:JvmName("desiredWeightValue") @set:JvmName("desiredWeightValue")
    var desiredWeight: Float
        get() = preferences.desiredWeight
        set(value) { preferences.desiredWeight = value }

    var desiredWeightUnit: Int
        get() = preferences.desiredWeightUnits
        set(value) { preferences.desiredWeightUnits = value }

    @get:JvmName("genderValue") @set:JvmName("genderValue")
    var gender: Gender
        get() = preferences.gender
        set(value) { preferences.gender = value }

    @get:JvmName("howActiveValue") @set:JvmName("howActiveValue")
    var howActive: ActivityLevel
        get() = preferences.howActive
        set(value) { preferences.howActive = value }

    @get:JvmName("bodyTypeValue")
    val bodyType: Body
        get() = preferences.bodyType

    @get:JvmName("trainingLocationValue")
    val trainingLocation: TrainingLocation
        get() = preferences.trainingLocation

    /**
     * The training goal, the same value getTrainingGoal returns.
     */
    var enumPreference4: Goal
        get() = preferences.trainingGoal
        set(value) { preferences.trainingGoal = value }

    /**
     * Same set as foodPreferences, typed as FoodPreference.
     */
    val enumSetPreference1: Set<FoodPreference>
        get() = preferences.foodPrefs

    /**
     * The cast is unchecked, so T must be DayOfWeek, the element type enumSetPreference2 shows;
     * any other T fails with ClassCastException once elements are used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Enum<T>> getEnumSetPreference(): Set<T> = preferences.trainingDays as Set<T>

    val eventTracker: UserDataEventsTracker
        get() = userDataEventsTracker

    @JvmName("userDataEventsTrackerCall")
    fun getUserDataEventsTracker() = userDataEventsTracker

    // The names the account screens read and write the answers under.
    var stringPreference: String
        get() = preferences.name
        set(value) { preferences.name = value }

    val enumPreference1: Body get() = preferences.bodyType

    val enumPreference2: Gender get() = preferences.gender

    val intPreference22: Int get() = preferences.age

    val floatPreference18: Float get() = preferences.height

    val intPreference19: Int get() = preferences.heightUnits

    val floatPreference15: Float get() = preferences.weight

    val intPreference17: Int get() = preferences.weightUnits

    val enumSetPreference2: Set<DayOfWeek> get() = preferences.trainingDays

    fun getRunningLevel() = preferences.fitnessLevel

    /**
     * Returns the desired weight value itself, while getDefaultMeasure returns its units.
     */
    fun getDesiredUnit() = preferences.desiredWeight

    fun getDefaultMeasure() = preferences.desiredWeightUnits

    fun getLocation() = preferences.trainingLocation

    fun getActivityLevel() = preferences.howActive

    fun setActivity(value: ActivityLevel) { preferences.howActive = value }

    /**
     * The same UserSettings instance as preferences, exposed as a plain Java field.
     */
    @JvmField val settings: UserSettings = preferences

    fun getRemoteSync() = remoteSyncModule
}
