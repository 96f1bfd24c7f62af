package app.ui.workouts

import android.graphics.drawable.Drawable
import app.binding.ExerciseHeaderBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import utils.UiUtils

class WorkoutImageTarget(private val binding: ExerciseHeaderBinding) : CustomTarget<Drawable>() {
    override fun onResourceReady(res: Drawable, transition: Transition<in Drawable>?) {
        binding.imgWorkout.setImageDrawable(res)
        // Runs only after the drawable is set, so slideToIndex animates the image now in
        // imgWorkout.
        UiUtils.slideToIndex(binding.imgWorkout, 96, 96)
    }

    override fun onLoadCleared(source: Drawable?) {
    }
}
