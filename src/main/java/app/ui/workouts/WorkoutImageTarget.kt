package app.ui.workouts

import android.graphics.drawable.Drawable
import com.dalnetix.fitnessapp.databinding.ItemWorkoutBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import utils.UiUtils

class WorkoutImageTarget(private val binding: ItemWorkoutBinding) : CustomTarget<Drawable>() {
    override fun onResourceReady(res: Drawable, transition: Transition<in Drawable>?) {
        binding.imgWorkout.setImageDrawable(res)
        // Runs only after the drawable is set, so fitImageToBox fits the image now in
        // imgWorkout.
        UiUtils.fitImageToBox(binding.imgWorkout, 96, 96)
    }

    override fun onLoadCleared(source: Drawable?) {
    }
}
