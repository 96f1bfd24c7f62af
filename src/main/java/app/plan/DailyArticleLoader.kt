/*
 * Fills the plan screen's daily article card for the day currently selected in the plan. It shows
 * the card only when the context's language is supported. It picks an article from the presenter's
 * analytics using today's day of month shifted by the selected day's offset from today. It then
 * sets a throttled click listener on the card. A click records an event, then either shows a
 * too-early dialog for a future day or opens an ArticleFragment carrying the article.
 * DaySelectionHandler launches execute after each day selection; invoke lets the class stand in
 * for a suspend (CoroutineScope) -> Unit.
 */
package app.plan

import android.os.Bundle
import android.view.View
import app.activity.AppUtils.isSupportedLanguage
import app.analytics.trackEvent
import app.ui.dialogs.TooEarlyDialogHelper
import utils.UiUtils.setThrottledClickListener
import app.util.addFragment
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.content.article.ArticleFragment
import com.dalnetix.fitnessapp.ui.content.plan.PlanFragment
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the daily article card for the selected day of the plan.
 */
class DailyArticleLoader(private val fragment: PlanFragment) : suspend (CoroutineScope) -> Unit {

    /**
     * Ignores the scope and runs execute, so an instance can be passed wherever a suspend function
     * of CoroutineScope is expected.
     */
    override suspend fun invoke(scope: CoroutineScope) = execute()


    suspend fun execute() {
        // The card is filled in only for a supported language; otherwise this method changes
        // nothing.
        if (fragment.requireContext().isSupportedLanguage()) {
            val fragmentPlanBinding = fragment.binding
            fragmentPlanBinding.titleDailyArticles.visibility = View.VISIBLE
            val fragmentArticleBinding = fragmentPlanBinding.articleLayout
            fragmentArticleBinding.rootLayout.visibility = View.VISIBLE
            // Index 14 (INITIAL_NUMBER_OF_DAYS) is today, so the offset is selectedDayIndex - 14.
            // For example, the 10th with selectedDayIndex 16 requests getArticle(12).
            val article = fragment.presenter.analytics.getArticle(Calendar.getInstance()[Calendar.DAY_OF_MONTH] + fragment.selectedDayIndex - InitialDaysCoroutine.INITIAL_NUMBER_OF_DAYS)
            val articleLayoutBinding = fragment.binding.articleLayout
            articleLayoutBinding.articleTitle.text = article.title
            articleLayoutBinding.articleBody.text = article.description
            articleLayoutBinding.rootLayout.setThrottledClickListener {
                trackEvent(fragment.tracker.adjustEvents.articleClickEvent.value)
                // An index above 14 is a day after today. For index 17 the calendar moves three
                // days ahead, and the dialog gets that date's day of month.
                if (fragment.selectedDayIndex > InitialDaysCoroutine.INITIAL_NUMBER_OF_DAYS) {
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.DAY_OF_MONTH, fragment.selectedDayIndex - InitialDaysCoroutine.INITIAL_NUMBER_OF_DAYS)
                    TooEarlyDialogHelper.showTooEarlyDialog(fragment.childFragmentManager, fragment.requireContext(), R.drawable.ic_too_early_time, R.string.too_early_title, calendar[Calendar.DAY_OF_MONTH])
                } else {
                    // putSerializable needs the article to be Serializable; ArticleFragment gets
                    // it under the key "ARTICLE_KEY".
                    val bundle = Bundle().apply { putSerializable("ARTICLE_KEY", article) }
                    val fragment2 = ArticleFragment().apply { arguments = bundle }
                    fragment.addFragment(fragment2, "ArticleFragment")
                }
            }
        }
    }
}
