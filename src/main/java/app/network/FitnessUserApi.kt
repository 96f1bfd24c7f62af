/*
 * Retrofit endpoints for reading, validating, creating and updating a fitness user, each returning
 * the server's FitnessUser.
 */
package app.network

import com.dalnetix.fitnessapp.data.rest.models.fitness.FitnessBaseUser
import com.dalnetix.fitnessapp.data.rest.models.fitness.FitnessUser
import com.dalnetix.fitnessapp.data.rest.models.fitness.FitnessValidateUser
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

   interface FitnessUserApi {
    /**
     * The caller builds the JSON object; Gson writes it as the body.
     */
    @PUT("api/users")
    suspend fun updateFitnessDataAsync(@Body fitnessUserUpdate: JsonObject): FitnessUser

    @POST("api/users/validate")
    suspend fun validateUser(@Body su: FitnessValidateUser): FitnessUser

    /**
     * The Kotlin arguments come as key then appId, the reverse of the path, but Retrofit matches
     * them by name, so the URL is api/users/{appId}/{key}; fetchUser below calls the same URL.
     */
    @GET("api/users/{appId}/{key}")
    suspend fun getUser(@Path("key") key: String, @Path("appId") appId: Int): FitnessUser?


    @GET("api/users/{appId}/{key}")
    suspend fun fetchUser(@Path("key") key: String, @Path("appId") appId: Int): FitnessUser?

    @PUT("api/users")
    suspend fun createUser(@Body fitnessBaseUser: FitnessBaseUser): FitnessUser?

}
