/*
 * Retrofit interface that posts an app-watcher payload as the body, returning nothing.
 */
package app.network

import com.dalnetix.fitnessapp.data.rest.models.appwatcher.AppWatcherDTO
import retrofit2.http.Body
import retrofit2.http.POST

interface AppWatcherService {

     @POST("app-watcher/")
     suspend fun postAppWatcher(@Body appWatcherDTO: AppWatcherDTO)
}
