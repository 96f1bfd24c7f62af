/*
 * Collects top-level helpers used from the app's Kotlin and Java code. They fall into fragment
 * navigation for the training flow, small coroutine wrappers, QR matrix scoring, and general
 * collection and type utilities. The navigation helpers add fragments to R.id.main_container on
 * the activity's supportFragmentManager and record back stack entries that later pops rely on. The
 * coroutine helpers read and build the library's internal completion states, which the file-level
 * Suppress makes reachable. Extension forms get their own JvmName so Java callers see them apart
 * from the plain functions they delegate to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("AppUtilsKt")

package app.util2

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.activity.AppUtils.setSlideHorizontal
import app.activity.AppUtils.setSlideVertical
import app.model2.Workout
import app.model2.WorkoutExercise
import app.options.OptionBinding
import app.preferences.PreferenceModel
import app.util.replaceFragment
import com.android.billingclient.api.SkuDetails
import com.google.zxing.qrcode.encoder.ByteMatrix
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.content.training.SurveyFragment
import com.dalnetix.fitnessapp.ui.content.training.WorkoutExercisesFragment
import com.dalnetix.fitnessapp.ui.content.training.exercise_break.VelvaDorFragment
import com.dalnetix.fitnessapp.ui.content.training.working_out.TrainingFragment
import java.io.Closeable
import java.io.IOException
import java.io.Serializable
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CompletedWithCancellation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Mutable top-level holder that any caller may set or read; JvmField exposes it to Java as a plain
 * static field.
 */
@JvmField
var thread: Thread? = null

fun clearBackStack(f: SurveyFragment) {
    val fm = f.requireActivity().supportFragmentManager

    // Pops every entry above the named back stack entry and, because of POP_BACK_STACK_INCLUSIVE,
    // that entry too.
    fm.popBackStack("Ssdf33jnksdjf3", FragmentManager.POP_BACK_STACK_INCLUSIVE)
}

@JvmName("clearSurveyBackStack")
fun SurveyFragment.clearBackStack() = clearBackStack(this)

fun TrainingFragment.showSurveyFragment(callback: TrainingFragment, workout: Serializable?,
                       startIndex: Int, from: String?, title: String,
                       iteratorIndex: Int, exercisePart: String?,
                       ticks: Int) {
    val tag = "TRAINING_STOP"
    val fragment = SurveyFragment.newInstance(workout, startIndex, from, title,
            iteratorIndex, exercisePart, ticks)

    // The caller is hidden, not replaced, so its view and state stay alive under the survey, and
    // the unnamed back stack entry lets Back undo both the hide and the add together.
    requireActivity().supportFragmentManager.beginTransaction().apply {
        setSlideHorizontal()
        hide(callback)
        add(R.id.main_container, fragment, tag)
        addToBackStack(null)
        commit()
    }
}

fun Fragment.showWorkoutExercises(workoutType: String, workout: Serializable,
                         exercisePublicOrder: Int = Int.MIN_VALUE, exerciseOrder: Int = Int.MIN_VALUE,
                         tag: String) {
    // The two order values store Int.MIN_VALUE when the caller passes none.
    val bundle = Bundle().apply {
        putString("WORKOUT_TYPE", workoutType)
        putSerializable("WORKOUT", workout)
        putInt("SDJKRKB3f23fds", exercisePublicOrder)
        putInt("S54JaEfRK81UdT", exerciseOrder)
    }

    WorkoutExercisesFragment().apply {
        arguments = bundle
        this@showWorkoutExercises.replaceFragment(this, tag)
    }
}

fun TrainingFragment.showExerciseBreak(tag: String, canSkipBreak: Boolean,
                      workout: Workout, exercise: WorkoutExercise, shortcutExcTime: Int,
                      finishTime: String?, nextExerciseCounter: Int) {
    val fragment = VelvaDorFragment.newInstance(tag, canSkipBreak, workout, exercise, shortcutExcTime,
            finishTime, nextExerciseCounter)
    requireActivity().supportFragmentManager.beginTransaction().apply {
        setSlideVertical()
        add(R.id.main_container, fragment, null)
        // Names the back stack entry with tag, so a later popBackStack by that name can remove
        // this break; the fragment itself is added without a tag.
        addToBackStack(tag)
        commit()
    }
}

fun getWorkoutTitle(f: Workout): String{
    // Only typeIds 2, 3 and 4 have their own titles; every other id, including 1 or an unknown
    // one, falls to "Morning Exercise".
    return when(f.typeId){
        2 -> "Keep Fit"
        3 -> "Muscle Build"
        4 -> "Weight Loss"
        else -> "Morning Exercise"
    }
}

@JvmName("workoutTitle")
fun Workout.getWorkoutTitle(): String = getWorkoutTitle(this)

/**
 * With a parent, the returned job is its child and is cancelled along with it.
 */
fun newJob(parent: Job? = null): CompletableJob = Job(parent)

fun <T : Enum<T>> enumOption(model: PreferenceModel, default: T, key: String? = null,
                             onChange: (T) -> Unit): OptionBinding<T> =
    OptionBinding(model.source, onChange, default, key, 0)

// Penalty for runs of five or more equal cells along rows or columns.
fun runLengthPenalty(matrix: ByteMatrix, isHorizontal: Boolean): Int {
    val outerLimit = if (isHorizontal) matrix.height else matrix.width
    val innerLimit = if (isHorizontal) matrix.width else matrix.height
    val cells = matrix.array
    var penalty = 0
    for (outer in 0 until outerLimit) {
        var previous: Byte = -1
        var runLength = 0
        for (inner in 0 until innerLimit) {
            // The array is indexed [row][column], so the indices swap for vertical scans.
            val cell = if (isHorizontal) cells[outer][inner] else cells[inner][outer]
            if (cell == previous) {
                runLength++
            } else {
                if (runLength >= 5) {
                    penalty += runLength - 5 + 3
                }
                runLength = 1
                previous = cell
            }
        }
        // A run that reaches the end of the line is never closed by a differing cell, so it is
        // scored here.
        if (runLength >= 5) {
            penalty += runLength - 5 + 3
        }
    }
    return penalty
}

fun cancelJob(context: CoroutineContext, cause: CancellationException? = null) {
    // Does nothing when the context holds no Job.
    context[Job]?.cancel(cause)
}

fun requireArgument(value: Boolean) {
    if (!value) {
        throw IllegalArgumentException()
    }
}

@Throws(IOException::class)
fun closeFinally(closeable: Closeable?, cause: Throwable?) {
    // Without a prior cause, a close failure propagates. With one, the close failure is attached
    // to the cause as suppressed and swallowed, so the original error is not masked.
    if (closeable != null) {
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int {
    // Same reference, including both null, compares equal; otherwise null sorts before any value.
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    return (a as Comparable<Any>).compareTo(b)
}

suspend fun delay(timeMillis: Long) {
    // Zero or negative durations return at once without suspending.
    if (timeMillis <= 0L) return
    delay(timeMillis)
}

fun List<SkuDetails>.sortSkuDetails(skuIds: ArrayList<String>): List<SkuDetails> =
    filter { skuIds.contains(it.sku) }.sortedBy { skuIds.indexOf(it.sku) }

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val <T : Any> KClass<T>.javaObjectType: Class<T>
    get() {
        val thisJClass = this.java
        // Reference types are returned as is; only primitive classes are swapped for their boxed
        // wrappers, so Int::class gives java.lang.Integer.
        if (!thisJClass.isPrimitive) return thisJClass
        return when (thisJClass.name) {
            "double" -> Class.forName("java.lang.Double")
            "int" -> Class.forName("java.lang.Integer")
            "byte" -> Class.forName("java.lang.Byte")
            "char" -> Class.forName("java.lang.Character")
            "long" -> Class.forName("java.lang.Long")
            "void" -> Class.forName("java.lang.Void")
            "boolean" -> Class.forName("java.lang.Boolean")
            "float" -> Class.forName("java.lang.Float")
            "short" -> Class.forName("java.lang.Short")
            else -> thisJClass
        } as Class<T>
    }

/**
 * Checks the half-open range [from, to) clamped to the row bounds and treats only the value 1 as
 * dark; an empty range after clamping returns true.
 */
fun isRowSegmentWhite(row: ByteArray, from: Int, to: Int): Boolean {
    var index = maxOf(from, 0)
    val end = minOf(to, row.size)
    while (index < end) {
        if (row[index] == 1.toByte()) {
            return false
        }
        index++
    }
    return true
}

/**
 * Clamps the row range like isRowSegmentWhite, but column is not clamped and must be a valid index
 * in every scanned row.
 */
fun isColumnSegmentWhite(rows: Array<ByteArray>, column: Int, from: Int, to: Int): Boolean {
    var index = maxOf(from, 0)
    val end = minOf(to, rows.size)
    while (index < end) {
        if (rows[index][column] == 1.toByte()) {
            return false
        }
        index++
    }
    return true
}

fun launchCoroutine(scope: CoroutineScope, context: CoroutineContext = EmptyCoroutineContext,
                    start: CoroutineStart = CoroutineStart.DEFAULT,
                    block: suspend CoroutineScope.() -> Unit): Job =
    scope.launch(context, start, block)

/**
 * Kotlin's lazy without a mode argument uses synchronized initialization, so the initializer runs
 * at most once across threads.
 */
fun <T> synchronizedLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

@Suppress("UNCHECKED_CAST")
fun <T> recoverResult(state: Any?, continuation: Continuation<T>): Result<T> =
    if (state is CompletedExceptionally) Result.failure(state.cause) else Result.success(state as T)

fun <K, V> toSingletonMap(map: Map<out K, V>): Map<K, V> =
    with(map.entries.iterator().next()) { Collections.singletonMap(key, value) }

// Converts a result into the coroutine library's internal completion state.
fun <T> Result<T>.toState(onCancellation: ((cause: Throwable) -> Unit)?): Any? {
    val exception = exceptionOrNull()
    return if (exception == null) {
        // On success the value is wrapped with the cancellation handler when one is given,
        // otherwise returned bare.
        if (onCancellation != null) CompletedWithCancellation(getOrNull(), onCancellation) else getOrNull()
    } else {
        CompletedExceptionally(exception)
    }
}

fun showToast(context: Context, textRes: Int) {
    Toast.makeText(context, textRes, Toast.LENGTH_SHORT).show()
}

suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    withContext(context, block)

/**
 * Turns an expected element count into a hash map capacity so the entries fit under the 0.75 load
 * factor. Below 3 it adds one (0 gives 1, 2 gives 3); 12 gives 12 / 0.75 + 1 = 17; counts at 2^30
 * and above saturate to Int.MAX_VALUE; negative input is returned unchanged.
 */
fun mapCapacity(expectedSize: Int): Int {
    var capacity = expectedSize
    if (capacity >= 0) {
        if (capacity < 3) {
            capacity++
        } else if (capacity < 1073741824) {
            capacity = (capacity / 0.75F + 1.0F).toInt()
        } else {
            capacity = Int.MAX_VALUE
        }
    }
    return capacity
}

@JvmName("launchIn")
fun CoroutineScope.launchCoroutine(context: CoroutineContext = EmptyCoroutineContext,
                                   start: CoroutineStart = CoroutineStart.DEFAULT,
                                   block: suspend CoroutineScope.() -> Unit): Job =
    launchCoroutine(this, context, start, block)

@JvmName("toast")
fun Context.showToast(textRes: Int) = showToast(this, textRes)
