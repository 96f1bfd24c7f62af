/*
 * Serves workout data from a local DAO and refreshes it from the remote API. The read methods pass
 * straight through to the DAO. prepareCache fetches the workout list and maps each item to a
 * Workout. It then rebuilds the per-workout exercise rows, inserts the workouts and recomputes a
 * count for each id, in that order, on the collecting coroutine.
 */
package app.workouts

import androidx.lifecycle.LiveData
import app.data.dao.WorkoutDao
import app.dish.EntityRepository
import app.model2.Complexity
import app.model2.Workout
import app.model2.WorkoutExercise
import app.network.EntityApi
import app.settings.UserSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

class WorkoutsRepositoryImpl(
    private val database: WorkoutDao, private val api: EntityApi,
    userSettings: UserSettings
) :
    EntityRepository, WorkoutTypeRepository {
    override suspend fun loadAllTypes(): List<Workout> = database.getAllWorkouts()

    override suspend fun loadType(id: Int): Workout = database.getWorkoutById(id)

    override suspend fun loadTypeDetails(id: Int): Complexity = database.getSetById(id)

    override fun observeTypes(): LiveData<List<Workout>> = database.getWorkoutsLiveData()

    override suspend fun loadTypeEntities(id: Int): List<WorkoutExercise> =
        database.getExercisesForWorkout(id)

    /**
     * Returns false only when the upstream fetch throws, because catch sits before map and sees
     * only that part. In that case nothing is emitted and the database is left untouched.
     * Exceptions thrown while mapping or storing are not caught here and reach the caller.
     */
    override suspend fun prepareCache(): Boolean {
        var isSuccess = true
        flow {
            val workouts = api.getWorkouts()
            emit(workouts)
        }.onCompletion {
        }.catch {
            // A failed request marks the caching as unsuccessful
            isSuccess = false
        }
            .flowOn(Dispatchers.Default)
            .map {
                // Time is the sum of every flow step's modeTime divided by 60 with integer
                // division, so steps of 90 and 150 give 240 / 60 = 4, and a single step of 100
                // gives 1. A missing image becomes an empty string, and a missing gymWorkout
                // becomes false.
                it.data.entityData.data.map { w ->
                    Workout(
                        id = w.id,
                        typeId = w.category,
                        name = w.name,
                        kkal = w.kkal,
                        complexity = w.complexity,
                        description = w.description,
                        time = w.flow.sumOf { e -> e.data.modeTime.toInt() } / 60,
                        imgUri = w.image.orEmpty(),
                        flow = w.flow,
                        gymWorkout = w.gymWorkout ?: false,
                        muscleCategory = w.muscleCategory
                    )
                }
            }
            .flowOn(Dispatchers.IO)
            .collect {
                // Exercise rows are rebuilt before the workouts are inserted, and counts are
                // refreshed last.
                createWorkoutExercises(it)
                database.insertWorkouts(it)
                updateWorkoutNumbers()
            }
        return isSuccess
    }

    private suspend fun createWorkoutExercises(
        workouts: List<Workout>
    ) {
        val workoutExercises = ArrayList<WorkoutExercise>()
        workouts.forEach { workout ->
            workout.flow.forEach {
                with(it.data) {
                    // A flow step whose exercise id has no stored item is skipped; the return
                    // leaves only this step, not the loop.
                    val ex = database.getItemById(exercise) ?: return@with
                    workoutExercises += WorkoutExercise(
                        id = null,
                        workoutId = workout.id,
                        exerciseId = exercise,
                        categories = ex.categories,
                        equipment = ex.equipment,
                        file3D = ex.file3D,
                        videoUri = ex.videoUri,
                        imgUri = ex.imgUri,
                        instructions = ex.instructions,
                        instructionsVoice = ex.instructionsVoice,
                        name = ex.name,
                        nameVoice = ex.nameVoice,
                        typeValue = modeTime.toInt(),
                        gymWorkout = workout.gymWorkout,
                        muscleCategory = workout.muscleCategory
                    )
                }
            }

        }
        // Runs even when the fetched list is empty, and the newly built list is written right
        // after it.
        database.clearAll()
        database.updateExercises(workoutExercises)
    }

    /**
     * Makes one count query per id and stores the result under that same id.
     */
    private suspend fun updateWorkoutNumbers() {
        database.getAllIds().forEach {
            database.updateStatus(database.countByType(it), it)
        }
    }
}
