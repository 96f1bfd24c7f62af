/*
 * Each function forwards its call unchanged to CacheUtilsKt and returns that result, adding no
 * behavior of its own.
 */
package app.libraries

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

// CacheUtilsKt's helpers under the top-level names that Kotlin callers import.

fun createScope(context: CoroutineContext): CoroutineScope = CacheUtilsKt.createScope(context)

fun defaultScope(): CoroutineScope = CacheUtilsKt.defaultScope()

fun getCachedFilePath(context: Context, name: String?): String? = CacheUtilsKt.getCachedFilePath(context, name)

/**
 * The receiver array is passed as the first argument of the underlying helper.
 */
fun <B, T> Array<T>.membershipFlags(current: Set<B>): List<Int> = CacheUtilsKt.membershipFlags(this, current)

fun List<Int>.indicesOfOnes(): IntArray = CacheUtilsKt.selectedPositions(this)
