/*
 * Serves exercise data from a local DAO and refreshes that local store from a remote API. The read
 * methods pass straight through to the DAO. prepareCache fetches once from the remote source, maps
 * the response into Exercise objects and hands them to CacheCollector. CacheCollector writes them
 * locally, then recomputes per-id counts. A failed fetch is reported only through the returned
 * boolean.
 */
package exercise.repository

import bh.l0_2
import app.data.dao.WorkoutDao
import app.libraries.getExerciseImageName
import app.model2.Exercise
import app.model2.ExerciseType
import app.network.EntityApi
import app.dish.EntityRepository
import app.settings.UserSettings
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

internal class ExercisesRepositoryImpl(
    val localDataSource: WorkoutDao,
    val remoteDataSource: EntityApi,
    userSettings: UserSettings
) : EntityRepository, ExerciseTypeQueries {

    override suspend fun getAllExerciseTypes(): List<ExerciseType> =
        localDataSource.getAllExercises()

    override suspend fun getExerciseTypeEntries(): List<Exercise> =
        localDataSource.getAllItems()

    override suspend fun getCachedExerciseTypes(): List<ExerciseType> =
        localDataSource.getExerciseList()

    /**
     * The !! throws NullPointerException when the DAO finds no row for the id; getExercise below
     * does the same.
     */
    override suspend fun getExerciseType(id: Int): ExerciseType =
        localDataSource.getExerciseById(id)!!

    override suspend fun getExercise(
        typeId: Int, subtypeId: Int
    ): Exercise = localDataSource.getWorkoutItem(typeId, subtypeId)!!

    /**
     * For each id, stores the countByMuscle result together with the image name derived from that
     * id.
     */
    private suspend fun updateExercisesNumbers() =
        localDataSource.getAllWorkoutIds().forEach { id ->
            val count = localDataSource.countByMuscle(id)
            localDataSource.updateProgress(
                muscle = getExerciseImageName(id), count = count, id = id
            )
        }

    /**
     * Exceptions thrown after the catch, in the mapping or in the collector, are not caught here
     * and propagate to the caller.
     */
    override suspend fun prepareCache(): Boolean {
        var completed = true
        flow {
            emit(remoteDataSource.getExercises())
        }.catch {
            // The flow then ends without emitting, so the collector never runs and the cached data
            // stays as it was.
            completed = false
        }.onCompletion {
        }.flowOn(l0_2.a).map {
            it.data.entityData.data.map { data ->
                Exercise(
                    id = data.id,
                    categories = data.categories,
                    equipment = data.equipment,
                    file3d = data.file3D,
                    fileVideo = data.fileVideo,
                    image = data.image,
                    instructions = data.instructions,
                    instructions_voice = data.instructionsVoice,
                    name = data.name,
                    name_voice = data.nameVoice,
                    0
                )
            }
        }
            .flowOn(l0_2.b)
            .collect(CacheCollector())
        return completed
    }

    private inner class CacheCollector : FlowCollector<List<Exercise>> {
        override suspend fun emit(value: List<Exercise>) {
            // Items are written before the counts are recomputed, so the counts include the new
            // rows.
            localDataSource.updateItems(value)
            updateExercisesNumbers()
        }
    }
}
