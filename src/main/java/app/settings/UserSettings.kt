/*
 * Holds the user's profile, choices and app flags as delegated properties, each with its own
 * starting value, so every read or write goes through its delegate. Enum and enum-set properties
 * get a parser object that turns text back into a constant with valueOf. resetToDefaults
 * overwrites the profile fields with fixed sample values and leaves flags, name and keys alone.
 * The other members are aliases that read or write the same delegated properties under other
 * names. The companion exposes the property references in a fixed order for callers that pick them
 * by position.
 */
package app.settings

import android.content.Context
import com.dalnetix.fitnessapp.R
import enumpref.enumRequest
import enumsetpref.enumSetRequest
import floatpref.float
import model.ActivityLevel
import model.Body
import model.DayOfWeek
import model.DescribesOption
import model.Experience
import model.FoodPreference
import model.Gender
import model.Goal
import model.Level
import model.Motivation
import model.PushupsCount
import model.StepsCount
import model.TrainingLocation
import model.TrainingZone
import model.WalkDailyOption
import preferences.LongPreference
import primitivepref.boolean
import primitivepref.int
import stringpref.string
import kotlin.jvm.internal.PropertyReference
import kotlin.reflect.KProperty

/**
 * ctx is used while the instance is being built, for the name default and the LongPreference
 * delegates, and is also exposed through the context alias.
 */
class UserSettings(val ctx: Context) {
    /**
     * Each enum setting passes its UNDEFINED constant to enumRequest together with a parser for
     * the same enum type.
     */
    var gender by enumRequest(Gender.UNDEFINED, parser = GenderParser)
    var trainingLocation by enumRequest(TrainingLocation.UNDEFINED, parser = TrainingLocationParser)
    var describes by enumRequest(DescribesOption.UNDEFINED, parser = DescribesParser)
    var howActive by enumRequest(ActivityLevel.UNDEFINED, parser = HowActiveParser)
    var steps by enumRequest(StepsCount.UNDEFINED, parser = StepsParser)
    var walks by enumRequest(WalkDailyOption.UNDEFINED, parser = WalksParser)
    var pushups by enumRequest(PushupsCount.UNDEFINED, parser = PushupsParser)
    var trainingLevel by enumRequest(Level.UNDEFINED, parser = TrainingLevelParser)
    var trainingGoal by enumRequest(Goal.UNDEFINED, parser = TrainingGoalParser)
    var bodyType by enumRequest(Body.UNDEFINED, parser = BodyTypeParser)
    var targetBodyType by enumRequest(Experience.UNDEFINED, parser = TargetBodyTypeParser)
    /**
     * The parser passed to enumSetRequest maps one name to one constant, so a set is handled
     * element by element.
     */
    var motivationPrefs by enumSetRequest(Motivation.UNDEFINED, parser = MotivationPrefsParser)

    var foodPrefs by enumSetRequest(FoodPreference.UNDEFINED, parser = FoodPrefsParser)

    var trainingDays by enumSetRequest(DayOfWeek.UNDEFINED, parser = TrainingDaysParser)
    var trainingZones by enumSetRequest(TrainingZone.UNDEFINED, parser = TrainingZonesParser)
    /**
     * float() and int() get no argument here, so these fields start from whatever those helpers
     * use until resetToDefaults or a setter assigns them.
     */
    var weight by float()
    var initWeight by float()
    var weightUnits by int()
    var height by float()
    var heightUnits by int()
    var desiredWeight by float()
    var desiredWeightUnits by int()
    /**
     * age starts at 16, the same value resetToDefaults writes back.
     */
    var age by int(16)
    /**
     * The default name is read from a string resource once, when this instance is built, so it
     * follows the locale at that moment.
     */
    var name by string(ctx.getString(R.string.personal_settings_no_name))
    /**
     * fitnessLevel starts at 50 when unset, yet resetToDefaults writes 0, so a reset profile and a
     * fresh one differ here.
     */
    var fitnessLevel by int(50)
    /**
     * Exercise time starts at 7 and 0 and workout time at 20 and 0, and hour(), minute(),
     * workoutsHour() and workoutsMinute() return these fields.
     */
    var exercisesTimeHours by int(7)
    var exercisesTimeMinutes by int(0)
    var workoutsTimeHours by int(20)
    var workoutsTimeMinutes by int(0)
    var isOnBoardingFinished by boolean()
    var showCreateAccountDialog by boolean()
    var signInShowed by boolean()
    var isDataLoading by boolean()
    /**
     * Notifications count as on until false is written, while the flags declared with a bare
     * boolean() take that helper's own starting value.
     */
    var areNotificationsEnabled by boolean(defaultValue = true)
    var isSpotifyConnected by boolean(defaultValue = false)
    var wasLaunched by boolean()
    var trainingLocationSelected by boolean()
    var trainingLocationChanged by boolean()
    var foodPrefsChanged by boolean()
    /** The second start screen was passed once (its Start then leads to the log-in). */
    var isStartShown by boolean()
    var promoStartTime by LongPreference(ctx)
    var promoEventSent by boolean()
    var completedWorkouts by int(0)
    var identifier by string("")
    var device by string("")
    var sendStartTrainingEvent by boolean()
    var isNutritionStarted by boolean()
    var historyExported by boolean()
    var isMuted by boolean()
    var lastOffer by string("")
    var lastUpdate by LongPreference(ctx)
    /**
     * userKey starts equal to one of the two strings isSyncEnabled rejects, so a fresh instance
     * reports sync off until setUserKey, userKey2 or userKey stores another key.
     */
    var userKey by string("QwD3I4wQd0")
    var email by string("")

    /**
     * Only the fields assigned below change, while name, email, userKey, the time fields and all
     * flags keep their values. After a call, weight, initWeight and desiredWeight are 180f with
     * unit 0, height is 6.6f with unit 0, and trainingDays holds Tuesday, Thursday and Saturday.
     */
    fun resetToDefaults() {
        weight = 180f
        initWeight = 180f
        desiredWeight = 180f
        desiredWeightUnits = 0
        weightUnits = 0
        height = 6.6f
        heightUnits = 0
        gender = Gender.MALE
        trainingGoal = Goal.WEIGHT_LOSS
        trainingLevel = Level.BEGINNER
        howActive = ActivityLevel.AVERAGE_ACTIVITY
        // Each set field gets a new read-only set from setOf, which replaces the stored selection
        // instead of adding to it.
        trainingZones = setOf(TrainingZone.LEGS, TrainingZone.ARMS)
        foodPrefs = setOf(FoodPreference.NO_PREFERENCES)
        trainingLocation = TrainingLocation.AT_HOME
        bodyType = Body.ENDOMORPH
        fitnessLevel = 0
        age = 16
        trainingDays = setOf(DayOfWeek.TUESDAY, DayOfWeek.THURSDAY, DayOfWeek.SATURDAY)
    }

    // Parsers turn a stored enum name back into its constant
    object GenderParser : (String) -> Gender {
        /**
         * valueOf needs the exact, case-sensitive constant name and throws
         * IllegalArgumentException otherwise, so renaming a constant makes text written under its
         * old name fail to parse. Every parser below works the same way for its own enum.
         */
        override fun invoke(value: String): Gender {
            return Gender.valueOf(value)
        }
    }

    object TrainingLocationParser : (String) -> TrainingLocation {
        override fun invoke(value: String): TrainingLocation {
            return TrainingLocation.valueOf(value)
        }
    }

    object DescribesParser : (String) -> DescribesOption {
        override fun invoke(value: String): DescribesOption {
            return DescribesOption.valueOf(value)
        }
    }

    object HowActiveParser : (String) -> ActivityLevel {
        override fun invoke(value: String): ActivityLevel {
            return ActivityLevel.valueOf(value)
        }
    }

    object StepsParser : (String) -> StepsCount {
        override fun invoke(value: String): StepsCount {
            return StepsCount.valueOf(value)
        }
    }

    object WalksParser : (String) -> WalkDailyOption {
        override fun invoke(value: String): WalkDailyOption {
            return WalkDailyOption.valueOf(value)
        }
    }

    object PushupsParser : (String) -> PushupsCount {
        override fun invoke(value: String): PushupsCount {
            return PushupsCount.valueOf(value)
        }
    }

    object TrainingLevelParser : (String) -> Level {
        override fun invoke(value: String): Level {
            return Level.valueOf(value)
        }
    }

    object TrainingGoalParser : (String) -> Goal {
        override fun invoke(value: String): Goal {
            return Goal.valueOf(value)
        }
    }

    object BodyTypeParser : (String) -> Body {
        override fun invoke(value: String): Body {
            return Body.valueOf(value)
        }
    }

    object TargetBodyTypeParser : (String) -> Experience {
        override fun invoke(value: String): Experience {
            return Experience.valueOf(value)
        }
    }

    /**
     * This parser and the three after it serve the set properties and are applied to one element
     * at a time.
     */
    object MotivationPrefsParser : (String) -> Motivation {
        override fun invoke(value: String): Motivation {
            return Motivation.valueOf(value)
        }
    }

    object FoodPrefsParser : (String) -> FoodPreference {
        override fun invoke(value: String): FoodPreference {
            return FoodPreference.valueOf(value)
        }
    }

    object TrainingDaysParser : (String) -> DayOfWeek {
        override fun invoke(value: String): DayOfWeek {
            return DayOfWeek.valueOf(value)
        }
    }

    object TrainingZonesParser : (String) -> TrainingZone {
        override fun invoke(value: String): TrainingZone {
            return TrainingZone.valueOf(value)
        }
    }

    // Members that callers use under other names.
    val context: Context get() = ctx
    /**
     * userKey2 and trainingCount keep no state of their own. Setting trainingCount = 3 writes
     * completedWorkouts, which then reads 3.
     */
    var userKey2: String
        get() = userKey
        set(value) { userKey = value }
    val isOnBoardingFinished2: Boolean get() = isOnBoardingFinished
    var trainingCount: Int
        get() = completedWorkouts
        set(value) { completedWorkouts = value }

    /**
     * The property isOnBoardingFinished2 already has a JVM getter named isOnBoardingFinished2, so
     * this function needs another JVM name to avoid a signature clash. The same holds for
     * getUserKey and for setters that share a name with a var's setter, such as setEmail,
     * setHeight and setUserKey.
     */
    @JvmName("isOnBoardingFinishedCall") fun isOnBoardingFinished2() = isOnBoardingFinished
    @JvmName("getUserKeyCall") fun getUserKey() = userKey
    @JvmName("setEmailCall") fun setEmail(value: String) { email = value }
    @JvmName("setLevelCall") fun setLevel(value: Level) { trainingLevel = value }
    @JvmName("setBodyTypeCall") fun setBodyType(value: Body) { bodyType = value }
    @JvmName("setTrainingDaysCall") fun setTrainingDays(value: Set<DayOfWeek>) { trainingDays = value }
    @JvmName("setTrainingZonesCall") fun setTrainingZones(value: Set<TrainingZone>) { trainingZones = value }
    @JvmName("setFoodPrefsCall") fun setFoodPrefs(value: Set<FoodPreference>) { foodPrefs = value }
    @JvmName("setFitnessLevelCall") fun setFitnessLevel(value: Int) { fitnessLevel = value }
    @JvmName("setNameCall") fun setName(value: String) { name = value }
    @JvmName("setHeightCall") fun setHeight(value: Float) { height = value }
    @JvmName("setLastUpdateCall") fun setLastUpdate(value: Long) { lastUpdate = value }
    @JvmName("setUserKeyCall") fun setUserKey(value: String) { userKey = value }
    /**
     * These setters need no JvmName because no property generates a setter with their names.
     * setHeightUnit writes heightUnits, whose own setter is setHeightUnits.
     */
    fun setCurrentWeight(value: Float) { weight = value }
    fun setCurrentWeightUnit(value: Int) { weightUnits = value }
    fun setInitialWeight(value: Float) { initWeight = value }
    fun setHeightUnit(value: Int) { heightUnits = value }
    fun setLocation(value: TrainingLocation) { trainingLocation = value }
    fun setLocationSet(value: Boolean) { trainingLocationSelected = value }
    fun setLocationChanged(value: Boolean) { trainingLocationChanged = value }
    val onBoardingFinished: Boolean get() = isOnBoardingFinished
    var desiredWeightUnit: Int
        get() = desiredWeightUnits
        set(value) { desiredWeightUnits = value }
    @JvmName("getLevelCall") fun getLevel() = trainingLevel
    /**
     * hasLocation reports only the trainingLocationSelected flag and does not look at whether
     * trainingLocation is still UNDEFINED.
     */
    fun hasLocation() = trainingLocationSelected
    fun hour() = exercisesTimeHours
    fun minute() = exercisesTimeMinutes
    fun workoutsHour() = workoutsTimeHours
    fun workoutsMinute() = workoutsTimeMinutes
    /** Progress is kept on the server only for a signed-in user, whose key is not a default one. */
    fun isSyncEnabled() = userKey != "QwD3I4wQd0" && userKey != "U4i2p9w5d1"

    companion object {
        /**
         * The position here is the n callers use in PROPERTIES[n], so gender is 0 and weight is
         * 15. Inserting an entry shifts every later index, while appending keeps them.
         * isStartShown and the alias members are not in this array.
         */
        @JvmField
        val PROPERTIES: Array<KProperty<Any?>> = arrayOf(
            UserSettings::gender, UserSettings::trainingLocation, UserSettings::describes,
            UserSettings::howActive, UserSettings::steps, UserSettings::walks, UserSettings::pushups,
            UserSettings::trainingLevel, UserSettings::trainingGoal, UserSettings::bodyType,
            UserSettings::targetBodyType, UserSettings::motivationPrefs, UserSettings::foodPrefs,
            UserSettings::trainingDays, UserSettings::trainingZones, UserSettings::weight,
            UserSettings::initWeight, UserSettings::weightUnits, UserSettings::height,
            UserSettings::heightUnits, UserSettings::desiredWeight, UserSettings::desiredWeightUnits,
            UserSettings::age, UserSettings::name, UserSettings::fitnessLevel,
            UserSettings::exercisesTimeHours, UserSettings::exercisesTimeMinutes,
            UserSettings::workoutsTimeHours, UserSettings::workoutsTimeMinutes,
            UserSettings::isOnBoardingFinished, UserSettings::showCreateAccountDialog,
            UserSettings::signInShowed, UserSettings::isDataLoading, UserSettings::areNotificationsEnabled,
            UserSettings::isSpotifyConnected, UserSettings::wasLaunched, UserSettings::trainingLocationSelected,
            UserSettings::trainingLocationChanged, UserSettings::foodPrefsChanged, UserSettings::promoStartTime,
            UserSettings::promoEventSent, UserSettings::completedWorkouts, UserSettings::identifier,
            UserSettings::device, UserSettings::sendStartTrainingEvent, UserSettings::isNutritionStarted,
            UserSettings::historyExported, UserSettings::isMuted, UserSettings::lastOffer,
            UserSettings::lastUpdate, UserSettings::userKey, UserSettings::email
        )
        /**
         * Built once when the companion initializes. Every element is cast, so one reference of
         * another type throws ClassCastException there and the class fails to load.
         * delegatedProperties[n] is always the same reference as PROPERTIES[n].
         */
        @JvmField
        val delegatedProperties: Array<PropertyReference> = Array(PROPERTIES.size) { PROPERTIES[it] as PropertyReference }

        // Java callers reach a setting as `settings.<name>.getValue(settings, PROPERTIES[n])`.
        @JvmField val signInShowed = SettingProperty
        @JvmField val areNotificationsEnabled = SettingProperty
        @JvmField val lastOffer = SettingProperty
        @JvmField val exerciseReminderHour = SettingProperty
        @JvmField val exerciseReminderMinute = SettingProperty
        @JvmField val workoutReminderHour = SettingProperty
        @JvmField val workoutReminderMinute = SettingProperty
    }
}
