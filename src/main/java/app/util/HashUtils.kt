/*
 * Hashes value with SHA-256 through the Facebook SDK; a null result becomes an empty string.
 */
package app.util

import com.facebook.internal.Utility

object HashUtils {
    fun hash(value: String): String = Utility.sha256hash(value) ?: ""
}
