/*
 * Binds TrainingCard items into RecyclerView rows for a training schedule. Each bind sets the
 * name, status badge, muscle type and duration, and applies layout margins. It also attaches a
 * TrainingCardClickAction that reports the row position and workout to onWorkoutClick. muscleTypes
 * and onWorkoutClick are read at bind time, so changes reach a row only when it is bound again.
 * DiffCallback decides which rows submitList rebinds. Data exposes the current list to readers
 * outside the adapter.
 */
package app.training.card

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.activity.AppUtils
import app.activity.AppUtils.toArabicDigits
import app.binding.TrainingScheduleBinding
import app.model2.ExerciseType
import app.model2.Workout
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.data.room.entities.TrainingCard
import player.timeline.Sub3Binding
import utils.UiUtils
import utils.UiUtils.throttledClick

class TrainingCardAdapter(
    val context: Context
) : ListAdapter<TrainingCard, TrainingCardAdapter.TrainingCardViewHolder>(DiffCallback() ) {

    /**
     * Lookup table matched against a workout's first muscle category id. An empty list makes every
     * card fall back to its card type label.
     */
    var muscleTypes: List<ExerciseType>  = emptyList()
    /**
     * Receives the bound position and the card's workout when a card is tapped. While it is null,
     * taps do nothing.
     */
    var onWorkoutClick: ((index: Int, workout: Workout) -> Unit)? = null

    /** The cards shown, as PlanDataObserver reads them (data.items): a view of currentList. */
    inner class Data {
        @JvmField
        val items: List<TrainingCard> = object : AbstractList<TrainingCard>() {
            // Both members read currentList on every call, so after submitList the same items
            // object reports the new list without copying.
            override val size: Int get() = currentList.size
            override fun get(index: Int): TrainingCard = currentList[index]
        }
    }

    @JvmField
    val data = Data()

    /**
     * Fills every view of the row from the card at position. Each branch sets its own status
     * colours and background, because holders are recycled.
     */
    override fun onBindViewHolder(holder: TrainingCardViewHolder, position: Int) {
        val card = getItem(position)

        // Reads the mutable properties once, so this bind uses one consistent value of each.
        val muscleTypes = muscleTypes
        val onWorkoutClick = onWorkoutClick

        val binding = holder.binding

        // The position and callback are fixed here. The listener keeps reporting this index until
        // the holder is bound again.
        binding.clCard.throttledClick(action = TrainingCardClickAction(onWorkoutClick, position, card))

        val language = AppUtils.getAppLanguage(holder.context)

        // For Arabic, the preview is mirrored horizontally.
        if (AppUtils.getAppLanguage(holder.itemView.context) == "ar") {
            binding.imgTrainingPreview.scaleX = -1f
        }

        holder.apply {
            val params = binding.clCard.layoutParams as RecyclerView.LayoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            // With two or more cards, a 24 dp end margin separates neighbours. A single card gets
            // no margin and fills the width.
            if( bindingAdapter!!.itemCount > 1) {
                params.marginEnd = UiUtils.dpToPx(24, context).toInt()
            } else {
                params.marginEnd = 0
            }
            binding.clCard.layoutParams = params
        }

        val layoutParams = binding.imgTrainingCard.layoutParams as ConstraintLayout.LayoutParams

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

        holder.binding.imgTrainingCard.layoutParams = layoutParams

        // Posting defers the call until after this bind returns, when the preview has usually been
        // laid out and has a width.
        binding.imgTrainingPreview.post(Sub3Binding(binding, card, holder))

        binding.tvTrainingCardName.text = card.workout.name(language)

        when(card.progress) {
            CardProgress.START_AT -> {
                binding.trainingStateColor.setBackgroundResource(R.drawable.training_card_background_start_at)

                // Pads single-digit minutes, so 7 becomes "07".
                val minutes = if (card.timeStartMinutes < 10) "0${card.timeStartMinutes}" else card.timeStartMinutes.toString()
                // Start time in 12-hour form
                binding.tvTrainingCardStatusProgress.text = binding.tvTrainingCardName.context.getString(
                    R.string.personal_plan_start_at,
                    when {
                        // Hour 0 is shown as 12, hours 1 to 11 as is, 12 as 12, and later hours
                        // minus 12. So 0:05 becomes "12:05" and 14:30 becomes "2:30", with no
                        // AM/PM marker.
                        card.timeStartHours == 0 -> "12:" + minutes + ""
                        card.timeStartHours < 12 -> "${card.timeStartHours}:" + minutes + ""
                        card.timeStartHours == 12 -> "12:" + minutes + ""
                        else -> "${card.timeStartHours - 12}:" + minutes + ""
                    }
                )
                binding.tvTrainingCardStatusProgress.setTextColor(holder.binding.tvTrainingCardStatusProgress.context.getColor(R.color.workout_muscle_type_dark))
                binding.tvTrainingCardStatusProgress.background = binding.tvTrainingCardStatusProgress.resources.getDrawable(
                    R.drawable.bg_radius_progress_grey,
                    null
                )
            }
            CardProgress.PROGRESS -> {
                binding.trainingStateColor.setBackgroundResource(R.drawable.training_card_background_in_progress)
                binding.tvTrainingCardStatusProgress.text = binding.tvTrainingCardName.context.getText(R.string.personal_plan_card_status_progress)
                binding.tvTrainingCardStatusProgress.setTextColor(holder.binding.tvTrainingCardStatusProgress.context.getColor(R.color.white))
                binding.tvTrainingCardStatusProgress.background = binding.tvTrainingCardStatusProgress.resources.getDrawable(
                    R.drawable.bg_radius_progress_yellow,
                    null
                )
            }
            CardProgress.COMPLETE -> {
                binding.trainingStateColor.setBackgroundResource(R.drawable.training_card_background_completed)
                binding.tvTrainingCardStatusProgress.text = binding.tvTrainingCardName.context.getText(R.string.personal_plan_card_status_complete)
                binding.tvTrainingCardStatusProgress.setTextColor(holder.binding.tvTrainingCardStatusProgress.context.getColor(R.color.white))
                binding.tvTrainingCardStatusProgress.background = binding.tvTrainingCardStatusProgress.resources.getDrawable(
                    R.drawable.bg_radius_green,
                    null
                )
            }
            else -> {}
        }

        // When muscleCategory is null, this bind does not set the muscle type text.
        card.workout.muscleCategory?.let { muscleCategory ->
            // A first category that the loaded types lack shows the card type's name, as no types do.
            if(muscleCategory.isNotEmpty() && muscleTypes.any { it.id == muscleCategory[0] }) {
                // The any() check above guarantees a match, so firstOrNull is not null here.
                val item = muscleTypes.firstOrNull { it.id == muscleCategory[0] }!!

                binding.tvTrainingMuscleType.text = item.type(AppUtils.getAppLanguage(binding.tvTrainingMuscleType.context))
            } else {
                when(card.cardType) {
                    WorkoutType.MORNING -> {
                        binding.tvTrainingMuscleType.text = binding.tvTrainingCardName.context.getText(R.string.personal_plan_morning)
                    }
                    WorkoutType.WORKOUT -> {
                        binding.tvTrainingMuscleType.text = binding.tvTrainingCardName.context.getText(R.string.personal_plan_workout)
                    }
                    WorkoutType.EVENING -> {
                        binding.tvTrainingMuscleType.text = binding.tvTrainingCardName.context.getText(R.string.personal_plan_additional)
                    }
                }
            }
        }

        // The duration is minutes as an integer. For Arabic it is rewritten in Arabic-Indic
        // digits.
        binding.tvTrainingDuration.text = if(language == "ar") {
            card.workout.time.toString().toArabicDigits()
        } else {
            card.workout.time.toString()
        }
        binding.tvTrainingDurationUnits.text = binding.tvTrainingDurationUnits.context.getString(R.string.personal_plan_min)
    }

    /**
     * The holder gets the adapter's context, not the parent's. The adapter's context is used for
     * dp conversion in bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingCardViewHolder {
        val binding = TrainingScheduleBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return TrainingCardViewHolder(binding, context)
    }

    /**
     * Rows are matched by workout id. Only progress, start time and card type count as content, so
     * a change limited to the workout's name or duration does not rebind the row.
     */
    class DiffCallback : DiffUtil.ItemCallback<TrainingCard>() {
        override fun areItemsTheSame(oldItem: TrainingCard, newItem: TrainingCard): Boolean {
            return oldItem.workout.id == newItem.workout.id
        }

        override fun areContentsTheSame(oldItem: TrainingCard, newItem: TrainingCard): Boolean {
            return oldItem.progress == newItem.progress &&
                oldItem.timeStartHours == newItem.timeStartHours &&
                oldItem.timeStartMinutes == newItem.timeStartMinutes &&
                oldItem.cardType == newItem.cardType
        }
    }

    /**
     * Holds the generated binding and the adapter's context for use during bind.
     */
    class TrainingCardViewHolder(
        val binding: TrainingScheduleBinding,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root)  {
        companion object {
            const val VIEW_TYPE = 0
        }
    }
}
