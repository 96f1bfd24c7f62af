/*
 * Supplies a (View, Long) -> Job animator by launching animatePlanViewCoroutine in the
 * TrainingPlanFragment's lifecycleScope.
 */
package rf

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dalnetix.fitnessapp.ui.onboarding.unique.TrainingPlanFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TrainingPlanAnimateViewReference(
    val fragment: TrainingPlanFragment
) : (View, Long) -> Job {
    override fun invoke(view: View, delay: Long): Job {
        // The job is cancelled when the fragment's lifecycle is destroyed, which stops any delay
        // still pending.
        return fragment.lifecycleScope.launch {
            animatePlanViewCoroutine(view, delay)
        }
    }
}
