package player.timeline

import com.dalnetix.fitnessapp.ui.content.training.RateBottomSheetFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * The rate sheet's review request has finished: when Play handed a review, its flow is launched.
 * The sheet is dismissed either way, as its other button does.
 */
class c0_2(
    private val manager: ReviewManager,
    private val fragment: RateBottomSheetFragment
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            manager.launchReviewFlow(fragment.requireActivity(), task.result)
        }
        fragment.dialog?.dismiss()
    }
}
