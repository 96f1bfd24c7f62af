/*
 * Drives one of two UI updates on each animation frame, chosen by which constructor built the
 * listener. The constructor fixes kind and what first and second hold, and onAnimationUpdate casts
 * them back according to kind. A mismatched pair fails with a ClassCastException on the first
 * frame.
 */
package app.velvador

import android.animation.ValueAnimator
import app.activity.AppUtils
import app.binding.CreatingPlanBinding
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.dalnetix.fitnessapp.ui.content.training.exercise_break.VelvaDorFragment
import com.dalnetix.fitnessapp.ui.onboarding.unique.CreatingPlanFragment

/**
 * Shared animator listener: kinds 0 and 1 fade a view of [VelvaDorFragment],
 * kind 2 shows the progress of [CreatingPlanFragment].
 */
class AnimationUpdateListener : ValueAnimator.AnimatorUpdateListener {
    /**
     * Picks the branch in onAnimationUpdate. Any value other than 0 or 1 takes the progress
     * branch.
     */
    val kind: Int
    val first: Any
    val second: Any

    /**
     * kind 0 and 1 expect first to be an VelvaDorFragment and second a ValueAnimator; other
     * kinds fail the casts.
     */
    constructor(fragment: VelvaDorFragment, animator: ValueAnimator, kind: Int) {
        this.kind = kind
        first = fragment
        second = animator
    }

    constructor(binding: CreatingPlanBinding, fragment: CreatingPlanFragment) {
        kind = 2
        first = binding
        second = fragment
    }

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val fragment = first as VelvaDorFragment
                val valueAnimator = second as ValueAnimator
                // The animated value must be a Float, for example from ValueAnimator.ofFloat, or
                // the cast fails.
                fragment.binding.fadeView.alpha = animator.animatedValue as Float
                // Sets the duration of the animator stored in second, which need not be the
                // animator reporting this frame.
                valueAnimator.duration = 3000L
            }
            1 -> {
                val fragment = first as VelvaDorFragment
                val valueAnimator = second as ValueAnimator
                fragment.binding.fadeView.alpha = animator.animatedValue as Float
                valueAnimator.duration = 3000L
            }
            else -> {
                val binding = first as CreatingPlanBinding
                val fragment = second as CreatingPlanFragment
                // Integer division by 10, so an animated value of 457 shows 45 and 9 shows 0.
                val progress = (animator.animatedValue as Int) / 10
                (binding.progressIndicator as CircularProgressIndicator).progress = progress
                val progressText = binding.progressText
                // Only the language code "ar" sends the text through AppUtils.toArabicDigits and
                // trim. The indicator always gets the plain integer.
                val isArabic = AppUtils.getLanguage(fragment) == "ar"
                var text = progress.toString()
                if (isArabic) {
                    text = AppUtils.toArabicDigits(text).trim()
                }
                progressText.text = text
            }
        }
    }
}
