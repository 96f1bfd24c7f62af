package player.timeline

import app.binding.TrainingScheduleBinding
import app.training.card.CardImageTarget
import app.training.card.TrainingCardAdapter
import com.bumptech.glide.Glide
import com.dalnetix.fitnessapp.data.room.entities.TrainingCard

/**
 * Posted on the card's preview once it is laid out: loads the workout's image into the preview.
 */
class Sub3Binding(
    private val binding: TrainingScheduleBinding,
    private val card: TrainingCard,
    private val holder: TrainingCardAdapter.TrainingCardViewHolder
) : Runnable {
    override fun run() {
        Glide.with(binding.imgTrainingPreview).load(card.workout.imgUri).into(CardImageTarget(binding, holder))
    }
}
