/*
 * Streams a raw response body, unbuffered, from a URL chosen at call time.
 */
package app.network

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

internal interface ConfigApi {
    @Streaming
    @GET
    suspend fun fetchConfig(@Url url: String): ResponseBody
}
