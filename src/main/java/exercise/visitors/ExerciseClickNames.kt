/*
 * Short-named extensions that forward one call each to FragmentManager, Player, MutableLiveData,
 * FragmentTransaction or the exercise binding.
 */
package exercise.visitors

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import com.dalnetix.fitnessapp.databinding.FragmentExerciseBinding
import com.google.android.exoplayer2.Player

// ExerciseClickListener and checkArgs reach the libraries under these short names.

fun FragmentManager.X() = popBackStack()

fun Player.e(playWhenReady: Boolean) {
    this.playWhenReady = playWhenReady
}

fun <T> MutableLiveData<T>.l(value: T) {
    // Assigning value directly must happen on the main thread; postValue is the form for other
    // threads.
    this.value = value
}

val FragmentExerciseBinding.imageVideo get() = imgPlay

fun FragmentTransaction.p(fragment: Fragment) = hide(fragment)

/**
 * commit schedules the transaction, so the hide takes effect after the current main-thread work.
 */
fun FragmentTransaction.d() = commit()
