/*
 * Retrofit endpoints that read reference data from numbered entity paths, each decoded straight
 * into its own DTO type, plus one call that streams any entity path as a raw body. The typed
 * getters throw on an HTTP error or a decoding failure rather than returning a result, so callers
 * wrap them in a helper such as safeApiCall.
 */
package app.network

import com.dalnetix.fitnessapp.data.rest.models.entities.EntityComplexityDTO
import com.dalnetix.fitnessapp.data.rest.models.entities.EntityContentTypeIdDTO
import com.dalnetix.fitnessapp.data.rest.models.entities.EntityDishPreferencesDTO
import com.dalnetix.fitnessapp.data.rest.models.entities.EntityDishTypeDTO
import com.dalnetix.fitnessapp.data.rest.models.entities.EntityDishesComplexityDTO
import com.dalnetix.fitnessapp.data.rest.models.entities.EntityEquipmentDTO
import com.dalnetix.fitnessapp.data.rest.models.entities.EntityWeekdayDTO
import com.dalnetix.fitnessapp.data.rest.models.exercises.ExerciseTypeDTO
import com.dalnetix.fitnessapp.data.rest.models.exercises.ExercisesDTO
import com.dalnetix.fitnessapp.data.rest.models.recipes.RecipesDTO
import com.dalnetix.fitnessapp.data.rest.models.workouts.WorkoutTypeDTO
import com.dalnetix.fitnessapp.data.rest.models.workouts.WorkoutsDTO
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface EntityApi {

    /**
     * Streaming leaves the body unbuffered, so the caller must read and close the ResponseBody;
     * the path may be relative to the base URL or absolute.
     */
    @Streaming
    @GET
    suspend fun fetchEntityByPath(@Url path: String): ResponseBody

    /**
     * The numbers in these paths are fixed ids in no particular order, and changing one points the
     * call at a different entity.
     */
    @GET("entity/39")
    suspend fun getExercises(): ExercisesDTO

    @GET("entity/47")
    suspend fun dishTypes(): EntityDishTypeDTO

    @GET("entity/48")
    suspend fun dishPreferences(): EntityDishPreferencesDTO

    @GET("entity/50")
    suspend fun getRecipes(): RecipesDTO

    @GET("entity/49")
    suspend fun getDishesComplexity(): EntityDishesComplexityDTO

    @GET("entity/46")
    suspend fun getWeekdays(): EntityWeekdayDTO

    @GET("entity/41")
    suspend fun getContentTypeIds(): EntityContentTypeIdDTO

    @GET("entity/37")
    suspend fun getWorkoutTypes(): WorkoutTypeDTO

    @GET("entity/35")
    suspend fun getComplexities(): EntityComplexityDTO

    @GET("entity/33")
    suspend fun getExerciseTypes(): ExerciseTypeDTO

    @GET("entity/38")
    suspend fun getEquipment(): EntityEquipmentDTO

    @GET("entity/40")
    suspend fun getWorkouts(): WorkoutsDTO

}
