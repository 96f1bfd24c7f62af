/*
 * Fills the local workout-type cache from the remote API. One network response passes through a
 * mapping step into WorkoutType rows, which the DAO stores in a single call. If the fetch fails,
 * catch skips the write and prepareCache returns false.
 */
package app.workouts

import app.data.dao.WorkoutDao
import app.dish.EntityRepository
import app.model2.WorkoutType
import app.network.EntityApi
import app.settings.UserSettings
import com.dalnetix.fitnessapp.data.rest.models.workouts.WorkoutTypeDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

class WorkoutTypeRepositoryImpl(
    private val localSource: WorkoutDao,
    private val remoteSource: EntityApi,
    userSettings: UserSettings
) : EntityRepository {
    override suspend fun prepareCache(): Boolean {
        // Cleared only inside catch. It is read after collect returns, because collect suspends
        // until the flow completes.
        var successStatus = true
        flow<WorkoutTypeDTO> { emit(remoteSource.getWorkoutTypes()) }
            .catch { successStatus = false }
            .onCompletion { }
            .flowOn(Dispatchers.Default)
            .map {
                val data = it.data.entityData.data
                val workouts = ArrayList<WorkoutType>(data.size)
                data.forEach { type ->
                    workouts.add(
                        WorkoutType(
                            typeId = type.id,
                            type = type.name,
                            // Drawable resource name for the known workout type ids
                            drawableName = when (type.id) {
                                1 -> "img_workout_morning_exercise"
                                2 -> "img_workout_muscle_build"
                                3 -> "img_workout_weight_loss"
                                4 -> "img_workout_keep_fit"
                                else -> ""
                            },
                            numberOfElements = 0
                        )
                    )
                }
                workouts
            }
            .flowOn(Dispatchers.IO)
            .collect { localSource.insertExercises(it) }
        return successStatus
    }

}
