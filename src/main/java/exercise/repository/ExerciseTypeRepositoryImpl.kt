/*
 * Fills the local workout store from the remote API. prepareCache fetches exercise types on the IO
 * dispatcher and maps each entry to an ExerciseType on the default dispatcher, using an image name
 * from its id and a zero last field. It then passes the whole list to the DAO's insertEquipment.
 */
package exercise.repository

import app.dish.EntityRepository
import app.data.dao.WorkoutDao
import app.libraries.getExerciseImageName
import app.model2.ExerciseType
import app.network.EntityApi
import app.settings.UserSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ExerciseTypeRepositoryImpl(
        private val localSource: WorkoutDao,
        private val remoteSource: EntityApi,
        userSettings: UserSettings
) : EntityRepository {

    override suspend fun prepareCache(): Boolean {
        var result = true
        flow { emit(remoteSource.getExerciseTypes()) }
                .catch {
                    // A failed fetch ends the flow without emitting, so nothing is inserted and
                    // prepareCache returns false.
                    result = false
                }
                .flowOn(Dispatchers.IO)
                .map { response ->
                    response.data.entityData.data.map {
                        ExerciseType(it.id, it.name, getExerciseImageName(it.id), 0)
                    }
                }
                .flowOn(Dispatchers.Default)
                .collect {
                    localSource.insertEquipment(it)
                }

        return result
    }
}
