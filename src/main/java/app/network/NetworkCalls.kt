package app.network

import android.util.Log
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Every Throwable from the call except cancellation becomes an Error; only HttpException also fills code and message.
 */
suspend fun <T> safeApiCall(apiCall: suspend () -> T): NetworkResult<T> {
    return try {
        NetworkResult.Success(apiCall.invoke())
    } catch (ex: HttpException) {
        NetworkResult.Error(ex, ex.code(), ex.message())
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Throwable) {
        NetworkResult.Error(ex)
    }
}

@JvmName("logErrorOf")
fun NetworkResult.Error.logError() = logError(this)

fun logError(error: NetworkResult.Error) {
    // Parts are joined with no separator, and a null code or error prints as "null".
    Log.e("Network Error", "${error.throwable.message}${error.code}${error.error}")
}
