/*
 * Suspend contract for storing and reading TrainingDay records and for fetching a Workout by id.
 */
package cynovo.data

import app.model2.TrainingDay
import app.model2.Workout

interface CynoVoRepository {
    suspend fun addCynoVo(trainingDay: TrainingDay)

    suspend fun updateFoodSets(foodSets: List<TrainingDay>)

    suspend fun getCynoVoById(id: Int): Workout

    suspend fun getFoodSets(): List<TrainingDay>
}
