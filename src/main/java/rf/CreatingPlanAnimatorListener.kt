/*
 * Animator listener that acts only when an animation ends, telling the CreatingPlanFragment to
 * turn parent loading on.
 */
package rf

import android.animation.Animator
import com.dalnetix.fitnessapp.ui.onboarding.unique.CreatingPlanFragment

class CreatingPlanAnimatorListener(
    val fragment: CreatingPlanFragment
): Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        // Also reached after a cancel, since Animator sends the end callback after the cancel
        // callback.
        fragment.setParentLoading(true)
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}
}
