/*
 * Turns the user's settings, billing flags, progress histories and training plan into one remote
 * user-data object, and writes such an object back onto the device. getUserData assembles it from
 * buildWorkoutSettings, buildUserParams and getUserProgress, which in turn takes the plan from
 * getPlan. restoreUserValues goes the other way: it clears the storage directory, rewrites the
 * settings, the three histories and then the plan through restorePlan. Each export encoding (enum
 * ordinals shifted by one, unit strings, "hour:minute" times, weekday keys) is undone by the
 * matching step in the restore, so the two sides must change together.
 */
package remotesync

import app.libraries.indicesOfOnes
import app.libraries.membershipFlags
import app.model.CalendarDayPlan
import app.model2.TrainingDay
import app.progress.CaloriesHistoryStorage
import app.progress.JsonFileStorage
import app.progress.WeightHistoryStorage
import app.progress.WorkoutsHistoryStorage
import app.reminders.RemindersManager
import app.settings.UserSettings
import app.util.padTwoDigits
import billing.BillingInteractor
import com.dalnetix.fitnessapp.data.rest.models.fitness.FitnessUser
import com.dalnetix.fitnessapp.data.room.entities.TrainingCard
import com.dalnetix.fitnessapp.data.room.entities.TrainingProgress
import com.dalnetix.fitnessapp.remote_sync.models.UserParamsStorage
import com.dalnetix.fitnessapp.remote_sync.models.UserProgressStorage
import com.dalnetix.fitnessapp.remote_sync.models.WSStorage
import com.dalnetix.fitnessapp.remote_sync.models.WorkoutSettingsStorage
import cynovo.data.CynoVoRepository
import model.Activity
import model.Body
import model.DayOfWeek
import model.Experience
import model.FoodPreference
import model.Gender
import model.Goal
import model.Level
import model.TrainingLocation
import model.TrainingZone
import java.io.File
import java.util.Calendar

// The user data's parts under the names the restore reads (declared under their JSON keys).
val FitnessUser.Data.UserData.userParamsStorage get() = UserParamsStorage
val FitnessUser.Data.UserData.workoutSettingsStorage get() = WorkoutSettingsStorage
val FitnessUser.Data.UserData.userProgressStorage get() = UserProgressStorage

/**
 * Holds no state of its own: every read and write goes through the injected settings, billing
 * interactor, three history storages, plan repository and the reminders manager, and dir is the
 * folder whose files the restore deletes.
 */
class RemoteDataStorage(
    private val dir: File,
    private val settings: UserSettings,
    private val appConfig: BillingInteractor,
    private val weightRepo: WeightHistoryStorage,
    private val workoutRepo: WorkoutsHistoryStorage,
    private val calorieRepo: CaloriesHistoryStorage,
    private val planRepo: CynoVoRepository,
    private val syncState: RemindersManager,
) {

    /**
     * Suspends because the progress part reads the history storages and the plan repository; the
     * other three parts come straight from settings and billing.
     */
    suspend fun getUserData(): FitnessUser.Data.UserData {
        val workouts = buildWorkoutSettings()
        val state = WSStorage(settings.onBoardingFinished)
        val params = buildUserParams()
        val progress = getUserProgress()

        return FitnessUser.Data.UserData(workouts, state, params, progress)
    }

    fun buildUserParams(): UserParamsStorage {
        // @formatter:off
        val name = settings.name
        val age = settings.age.toString()
        // Each defined enum is sent as its ordinal minus one and the restore adds one back, so
        // ordinal 3 goes out as 2 and returns as values()[3]; an UNDEFINED value goes out as 0 and
        // so comes back as the constant at ordinal 1.
        val gender = if (settings.gender != Gender.UNDEFINED) settings.gender.ordinal - 1 else 0
        val initWeight = settings.initWeight.toDouble()
        // Any unit code other than 0 is sent as "kg", and the restore maps anything but "lb" to 1,
        // so a stored code of 2 would come back as 1.
        val initWeightType = if (settings.weightUnits == 0) "lb" else "kg"
        val targetWeight = settings.desiredWeight.toDouble()
        val targetWeightType = if (settings.desiredWeightUnits == 0) "lb" else "kg"
        val height = settings.height.toDouble()
        val heightType = if (settings.heightUnits == 0) "ft" else "cm"
        val trainingLocation = if (settings.trainingLocation != TrainingLocation.UNDEFINED) settings.trainingLocation.ordinal - 1 else 0
        val trainingLevel = if (settings.trainingLevel != Level.UNDEFINED) settings.trainingLevel.ordinal - 1 else 0
        val howActive = if (settings.howActive != Activity.UNDEFINED) settings.howActive.ordinal - 1 else 0
        val limits = settings.fitnessLevel
        val fitnessLevel = limits
        val bodyType = if (settings.bodyType != Body.UNDEFINED) settings.bodyType.ordinal - 1 else 0
        val trainingGoal = if (settings.trainingGoal != Goal.UNDEFINED) settings.trainingGoal.ordinal - 1 else 0
        // The restore reads these flags back with indicesOfOnes, taking each index as an ordinal
        // into values(), so the enum order must stay the same on both sides.
        val trainingZones = TrainingZone.values().membershipFlags(settings.trainingZones)
        val foodPreferences = FoodPreference.values().membershipFlags(settings.foodPrefs)
        // Starts with all seven weekday keys set to false so that the map always carries every
        // day, not only the chosen ones.
        val trainingDays: MutableMap<String, Boolean> = listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat").map { Pair(it, false) }.toMap().toMutableMap()
        settings.trainingDays.forEach {
            // Ordinal 0 is skipped and ordinal n is written under the key at n - 1, so ordinal 2
            // sets "Mon"; the restore maps "Mon" back to DayOfWeek.MONDAY, so the round trip holds
            // only while the DayOfWeek ordinals 1 to 7 run from Sunday to Saturday.
            if (it.ordinal > 0) {
                trainingDays[listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")[it.ordinal - 1]] = true
            }
        }
        // Both flags come from the billing interactor at export time; the restore does not write
        // them back into settings.
        val premiumUser = appConfig.hasPremiumAccess()
        val nutritionUser = appConfig.hasNutritionUnlock()

        return UserParamsStorage(name,age,gender,initWeight,initWeightType,targetWeight,targetWeightType,height,heightType,trainingLocation,trainingLevel,howActive,fitnessLevel,bodyType,trainingGoal,trainingZones,foodPreferences,trainingDays,premiumUser,nutritionUser)
    }

    suspend fun getUserProgress(): UserProgressStorage {
        val weightHistory = weightRepo.read()
        val workoutsHistory = workoutRepo.read()
        val caloriesHistory = calorieRepo.read()
        val calendarPlan = getPlan()

        return UserProgressStorage(weightHistory, caloriesHistory, workoutsHistory, calendarPlan)
    }

    /**
     * Every plan day yields one entry, even with no cards, in which case its workout list is
     * empty; the morning card is sent in slot 0 and the workout card in slot 1, and a null
     * gymWorkout is sent as false.
     */
    suspend fun getPlan(): List<CalendarDayPlan> {
        val planDays: List<TrainingDay> = planRepo.getFoodSets()
        return planDays.map {
            val workouts = arrayListOf<CalendarDayPlan.DayWorkout>()
            if (it.morningCard != null) {
                val morningWorkout = it.morningCard!!.workout
                workouts.add(CalendarDayPlan.DayWorkout(morningWorkout.id, morningWorkout.gymWorkout ?: false, 0))
            }

            if (it.workoutCard != null) {
                val eveningWorkout = it.workoutCard!!.workout
                workouts.add(CalendarDayPlan.DayWorkout(eveningWorkout.id, eveningWorkout.gymWorkout ?: false, 1))
            }

            CalendarDayPlan(it.date, workouts)
        }
    }

    fun buildWorkoutSettings(): WorkoutSettingsStorage {
        // The restore splits this string on ":" and parses parts 0 and 1 as integers, so it must
        // keep exactly this hour:minute shape.
        val exerciseTime = "${settings.exercisesTimeHours.padTwoDigits()}:${settings.exercisesTimeMinutes.padTwoDigits()}"
        val workoutTime = "${settings.workoutsTimeHours.padTwoDigits()}:${settings.workoutsTimeMinutes.padTwoDigits()}"

        return WorkoutSettingsStorage(exerciseTime, workoutTime)
    }

    /**
     * Returns null when listFiles does, and otherwise the files sorted in place by File's natural
     * path order.
     */
    fun getSortedFiles(): List<File>? = dir.listFiles()?.apply { sort() }?.asList()

    /**
     * Order matters here: the time settings are written before restorePlan, which reads them to
     * set each card's start time.
     */
    suspend fun restoreUserValues(fitnessData: FitnessUser.Data) {
        (dir.listFiles() ?: emptyArray()).forEach {
            it.delete()
        }

        val userParamStorage = fitnessData.userData.userParamsStorage
        val workoutStorage = fitnessData.userData.workoutSettingsStorage

        settings.lastUpdate = fitnessData.profileData.lastUpdate
        settings.historyExported = true
        settings.name = userParamStorage.name
        settings.email = fitnessData.email
        // The current weight is the last entry of the remote weight history, or the initial weight
        // when that history is empty.
        settings.weight = if (fitnessData.userData.userProgressStorage.weightHistory.isNotEmpty())
            fitnessData.userData.userProgressStorage.weightHistory.last().weight else userParamStorage.initWeight.toFloat()
        settings.initWeight = userParamStorage.initWeight.toFloat()
        settings.desiredWeight = userParamStorage.targetWeight.toFloat()
        settings.desiredWeightUnits = if (userParamStorage.targetWeightType == "lb") 0 else 1
        settings.weightUnits = if (userParamStorage.initWeightType == "lb") 0 else 1
        settings.height = userParamStorage.height.toFloat()
        settings.heightUnits = if (userParamStorage.heightType == "ft") 0 else 1
        // The sent index is shifted back up by one; an index outside the enum throws and ends the
        // restore, leaving the settings written so far in place.
        settings.gender = Gender.values()[userParamStorage.gender + 1]
        settings.trainingGoal = Goal.values()[userParamStorage.goal + 1]
        settings.trainingLevel = Level.values()[userParamStorage.level + 1]
        settings.howActive = Activity.values()[userParamStorage.howActive + 1]
        // The activity level is not left undefined after a restore: it falls back to average
        // activity.
        if (settings.howActive == Activity.UNDEFINED) settings.howActive = Activity.AVERAGE_ACTIVITY

        settings.trainingZones =
            userParamStorage.trainingZones.indicesOfOnes().map { TrainingZone.values()[it] }.toSet()
        settings.foodPrefs =
            userParamStorage.foodPreferences.indicesOfOnes().map { FoodPreference.values()[it] }
                .toSet()
        settings.trainingLocation = TrainingLocation.values()[userParamStorage.trainingLocation + 1]
        settings.bodyType = Body.values()[userParamStorage.body + 1]
        settings.fitnessLevel = userParamStorage.fitnessLevel
        // Age travels as a string and is parsed here, so a non-numeric value throws
        // NumberFormatException.
        settings.age = userParamStorage.age.toInt()

        val workoutsTime = workoutStorage.workoutTime.split(":")
        val exercisesTime = workoutStorage.exerciseTime.split(":")
        settings.workoutsTimeHours = workoutsTime[0].toInt()
        settings.workoutsTimeMinutes = workoutsTime[1].toInt()
        settings.exercisesTimeHours = exercisesTime[0].toInt()
        settings.exercisesTimeMinutes = exercisesTime[1].toInt()

        val daysMap = userParamStorage.trainingDays
        // Only entries set to true with one of the seven known keys become days; false entries and
        // unknown keys map to null and are filtered out.
        settings.trainingDays = daysMap.map {
            when {
                it.value -> when (it.key) {
                    "Mon" -> DayOfWeek.MONDAY
                    "Tue" -> DayOfWeek.TUESDAY
                    "Wed" -> DayOfWeek.WEDNESDAY
                    "Thu" -> DayOfWeek.THURSDAY
                    "Fri" -> DayOfWeek.FRIDAY
                    "Sat" -> DayOfWeek.SATURDAY
                    "Sun" -> DayOfWeek.SUNDAY
                    else -> null
                }
                else -> null
            }
        }.filterNotNull().toSet()

        // Called after every time and day setting above has been written.
        syncState.scheduleAll(true)

        weightRepo.writeFile(fitnessData.userData.userProgressStorage.weightHistory)
        workoutRepo.writeFile(fitnessData.userData.userProgressStorage.workoutsHistory)
        calorieRepo.writeFile(fitnessData.userData.userProgressStorage.caloriesHistory)

        restorePlan(fitnessData.userData.userProgressStorage.workoutsHistory, fitnessData.userData.userProgressStorage.calendarPlan)
    }

    /**
     * An empty remote plan leaves the local plan untouched. With no local days the plan is built
     * from the remote days alone; otherwise each local day is merged with the remote day at the
     * same index.
     */
    suspend fun restorePlan(workoutsHistory: List<UserProgressStorage.WorkoutsHistory>, planDays: List<CalendarDayPlan>) {
        if (planDays.isEmpty()) return

        val currentDays = planRepo.getFoodSets()
        if (currentDays.isEmpty()) {
            val restoredDays = arrayListOf<TrainingDay>()
            planDays.forEachIndexed { dayIndex, dayPlan ->
                val calendar = Calendar.getInstance().apply { timeInMillis = dayPlan.date }
                val monthDay = calendar.get(Calendar.DAY_OF_MONTH)
                val weekDay =  calendar.get(Calendar.DAY_OF_WEEK)
                val month = calendar.get(Calendar.MONTH)
                // History entries belong to a day only when their date equals the plan day's
                // millisecond timestamp exactly and they are marked as plan workouts.
                val groupedHistory = workoutsHistory.filter { it.date == dayPlan.date && it.isPlanWorkout }
                // Each workout goes to the card of its slot (0 morning, 1 workout), as getPlan sent it.
                val morningPlan = dayPlan.workouts.firstOrNull { it.exerciseType == 0 }
                val eveningPlan = dayPlan.workouts.firstOrNull { it.exerciseType == 1 }

                var morningCard: TrainingCard? = null
                var eveningCard: TrainingCard? = null
                if (morningPlan != null) {
                    val morningHistory = groupedHistory.firstOrNull { it.exerciseType == 0 }
                    val morningWorkout = planRepo.getCynoVoById(morningPlan.id)
                    // Progress comes from the history: none gives NotStarted, a completed entry
                    // gives Complete, and any other entry gives InProgress; morning cards take the
                    // exercise time, workout cards the workout time.
                    morningCard = TrainingCard(morningWorkout, 0, settings.exercisesTimeHours, settings.exercisesTimeMinutes, if (morningHistory == null) TrainingProgress.NotStarted else if (morningHistory.isCompleted) TrainingProgress.Complete else TrainingProgress.InProgress)
                }
                if (eveningPlan != null) {
                    val eveningHistory = groupedHistory.firstOrNull { it.exerciseType == 1 }
                    val eveningWorkout = planRepo.getCynoVoById(eveningPlan.id)
                    eveningCard = TrainingCard(eveningWorkout, 1, settings.workoutsTimeHours, settings.workoutsTimeMinutes, if (eveningHistory == null) TrainingProgress.NotStarted else if (eveningHistory.isCompleted) TrainingProgress.Complete else TrainingProgress.InProgress)
                }

                // The seventh argument, which the merge branch fills from trainingDay.past, is
                // true for indices 0 to 13, and the next flag is true only at index 14, so index 3
                // gives (true, false), 14 gives (false, true) and 20 gives (false, false);
                // restored days get no additional card.
                restoredDays.add(TrainingDay(dayIndex, monthDay, weekDay, month, dayPlan.date, dayIndex < 14, dayIndex == 14, morningCard, eveningCard, null))
            }

            // All rebuilt days are handed to the repository in a single call, unlike the merge
            // branch, which adds one day at a time.
            planRepo.updateFoodSets(restoredDays)
        } else currentDays.forEachIndexed { index, trainingDay ->
            var morningCard = trainingDay.morningCard
            val eveningCard = trainingDay.workoutCard
            // History is matched on the local day's date here, while the rebuilt day below takes
            // its date fields from the remote plan day.
            val groupedHistory = workoutsHistory.filter { it.date == trainingDay.date && it.isPlanWorkout }
            val morningHistory = groupedHistory.firstOrNull { it.exerciseType == 0 }
            // Local days beyond the remote count stay as they are, and remote days beyond the local
            // count are ignored.
            val dayPlan = planDays.getOrNull(index) ?: return@forEachIndexed
            val morningPlan = dayPlan.workouts.firstOrNull { it.exerciseType == 0 }
            val eveningPlan = dayPlan.workouts.firstOrNull { it.exerciseType == 1 }

            // The evening card is kept only when the plan has a workout in slot 1 for the day
            var planEveningCard: TrainingCard? = null
            // An existing morning card is changed in place: its workout is fetched again only when
            // the plan names a different id, its start time is reset from settings and its
            // progress recomputed; with no slot-0 workout in the plan it keeps its current
            // workout.
            if (morningCard != null) {
                morningCard.workout = if (morningPlan != null && morningPlan.id != morningCard.workout.id) planRepo.getCynoVoById(morningPlan.id) else morningCard.workout
                morningCard.timeStartHours = settings.exercisesTimeHours
                morningCard.timeStartMinutes = settings.exercisesTimeMinutes
                morningCard.progress = if (morningHistory == null) TrainingProgress.NotStarted else if (morningHistory.isCompleted) TrainingProgress.Complete else TrainingProgress.InProgress
            } else if (morningPlan != null) {
                val morningWorkout = planRepo.getCynoVoById(morningPlan.id)
                morningCard = TrainingCard(morningWorkout, 0, settings.exercisesTimeHours, settings.exercisesTimeMinutes, if (morningHistory == null) TrainingProgress.NotStarted else if (morningHistory.isCompleted) TrainingProgress.Complete else TrainingProgress.InProgress)
            }

            // The local evening card is reused with the plan's workout when both exist, and a new
            // card is built when only the plan has one.
            if (eveningPlan != null) {
                if (eveningCard == null) {
                    val eveningHistory = groupedHistory.firstOrNull { it.exerciseType == 1 }
                    val eveningWorkout = planRepo.getCynoVoById(eveningPlan.id)
                    planEveningCard = TrainingCard(eveningWorkout, 1, settings.workoutsTimeHours, settings.workoutsTimeMinutes, if (eveningHistory == null) TrainingProgress.NotStarted else if (eveningHistory.isCompleted) TrainingProgress.Complete else TrainingProgress.InProgress)
                } else {
                    val eveningHistory = groupedHistory.firstOrNull { it.exerciseType == 1 }
                    eveningCard.workout = if (eveningPlan.id != eveningCard.workout.id) planRepo.getCynoVoById(eveningPlan.id) else eveningCard.workout
                    eveningCard.timeStartHours = settings.workoutsTimeHours
                    eveningCard.timeStartMinutes = settings.workoutsTimeMinutes
                    eveningCard.progress = if (eveningHistory == null) TrainingProgress.NotStarted else if (eveningHistory.isCompleted) TrainingProgress.Complete else TrainingProgress.InProgress
                    planEveningCard = eveningCard
                }
            }

            val calendar = Calendar.getInstance().apply { timeInMillis = dayPlan.date }
            val monthDay = calendar.get(Calendar.DAY_OF_MONTH)
            val weekDay =  calendar.get(Calendar.DAY_OF_WEEK)
            val month = calendar.get(Calendar.MONTH)
            // The local past flag and additional card are carried over, while the index-14 flag is
            // recomputed from the position as in the fresh build.
            val newDay = TrainingDay(index, monthDay, weekDay, month, dayPlan.date, trainingDay.past, index == 14, morningCard, planEveningCard, trainingDay.additionalCard)
            // Each merged day is written separately.
            planRepo.addCynoVo(newDay)
        }
    }
}
