package player.timeline

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.dalnetix.fitnessapp.ui.content.plan.PlanFragment

/**
 * The home/gym choice was saved: the plan is built again for the new training location.
 */
class ListenerAdapter(private val fragment: PlanFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        fragment.clearPlan()
    }
}
