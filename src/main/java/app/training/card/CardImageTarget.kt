/*
 * Shows a loaded Drawable in a training card's preview image, then calls fitImageToBox with the
 * view's width in dp and a fixed 240.
 */
package app.training.card

import android.graphics.drawable.Drawable
import app.binding.TrainingScheduleBinding
import g3.c_2
import com.bumptech.glide.request.transition.Transition as b_2
import utils.UiUtils.fitImageToBox

class CardImageTarget(
    private val binding: TrainingScheduleBinding,
    private val holder: TrainingCardAdapter.TrainingCardViewHolder
) : c_2<Drawable>() {
    /**
     * The width is converted from pixels to dp by dividing by densityDpi/160. For example, 720 px
     * at 480 dpi gives 720 / 3 = 240.
     */
    override fun f(res: Drawable, transition: b_2<in Drawable>?) {
        binding.imgTrainingPreview.setImageDrawable(res)

        // Set the ImageView to fit the image properly
        binding.imgTrainingPreview.fitImageToBox(
            (binding.imgTrainingPreview.width / (holder.context.resources.displayMetrics.densityDpi / 160f)).toInt(),
            240
        )
    }

    override fun i(placeholder: Drawable?) {

    }

}
