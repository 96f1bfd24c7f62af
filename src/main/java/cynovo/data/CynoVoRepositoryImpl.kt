/*
 * Passes each CynoVoRepository call straight to ExerciseDao; updateFoodSets inserts the list
 * rather than updating it.
 */
package cynovo.data

import app.data.dao.ExerciseDao
import app.model2.TrainingDay
import app.model2.Workout

class CynoVoRepositoryImpl(private val dataSource: ExerciseDao) : CynoVoRepository {
    override suspend fun addCynoVo(trainingDay: TrainingDay) {
        dataSource.insert(trainingDay)
    }

    override suspend fun updateFoodSets(foodSets: List<TrainingDay>) {
        dataSource.insertAll(foodSets)
    }

    /**
     * The !! throws NullPointerException when the DAO returns null for an unknown id.
     */
    override suspend fun getCynoVoById(id: Int): Workout = dataSource.getById(id)!!


    override suspend fun getFoodSets() = dataSource.getAll()

}
