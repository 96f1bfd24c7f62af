/*
 * SeekBar change handler for the fitness level screen. It skips one flagged change, marks the
 * fragment for saving, stores progress the user set and shows the matching level label.
 */
package rf

import app.binding.OfferBinding
import com.dalnetix.fitnessapp.ui.onboarding.unique.FitnessLevelFragment
import kotlin.jvm.internal.Ref

class FitnessLevelSeekAction(
    val suppressRef: Ref.BooleanRef,
    val fragment: FitnessLevelFragment,
    val binding: OfferBinding
): (Int, Boolean) -> Unit {

    override fun invoke(progress: Int, fromUser: Boolean) {
        // Skip the one change flagged by suppressRef
        if (suppressRef.element){
            suppressRef.element = false
            return
        }
        fragment.shouldSave = true
        if (fromUser) {
            // Changes made by code update the label but leave fragment.progress as it was.
            fragment.progress = progress
        }
        // Each level spans 34 progress steps
        val index = progress / 34

        // Progress 70 gives index 2, for example; levels needs an entry for every value of
        // progress / 34 the bar can reach.
        binding.tvFitnessLevel.text = fragment.levels[index]
    }
}
