/*
 * Holds a call's outcome: a value, or a throwable with an optional HTTP code and message.
 */
package app.network

sealed class NetworkResult<out T> {
    data class Success<out T>(val value: T) : NetworkResult<T>()

    data class Error(
        val throwable: Throwable,
        val code: Int? = null,
        val error: String? = null
    ) : NetworkResult<Nothing>()

}
