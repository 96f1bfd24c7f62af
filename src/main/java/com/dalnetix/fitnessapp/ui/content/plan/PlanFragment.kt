/*
 * Shows the training plan: a row of days, the selected day's training cards and an optional
 * special-offer banner, and implements the PlanView callbacks. onViewCreated binds the layout and
 * asks the presenter to refresh. initUi and subscribe wire the adapters, the settings entry, the
 * offer banner and the repository observers. setMorningExercises and setWorkouts fill missing or
 * outdated cards in presenter.workouts from the presenter's phase item lists, and save the list
 * when anything changed. The day and card lists are shared presenter state: onDaySelected copies
 * one day's cards into presenter.trainingCards, and clearPlan empties everything before the
 * presenter rebuilds it.
 */
package com.dalnetix.fitnessapp.ui.content.plan

import analytics.logScreenView
import app.analytics.trackEvent
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import app.training.card.TrainingCardAdapter
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.data.room.entities.TrainingProgress
import com.dalnetix.fitnessapp.ui.content.ContentViewModel
import androidx.navigation.fragment.NavHostFragment
import app.binding.FragmentPlanBinding
import app.days.DaysAdapter
import app.ui.dialogs.NewExercisesAction
import app.activity.AppUtils.getFragmentLanguage
import app.activity.AppUtils.runSafely
import app.activity.AppUtils.toArabicDigits
import java.security.MessageDigest
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import player.timeline.ListenerAdapter
import app.model2.TrainingDay
import moxy.ktx.moxyPresenter
import app.plan.DailyArticleLoader
import app.plan.DaySelectionHandler
import app.plan.ItemNavigationHandler
import app.plan.LoadCardsCoroutine
import app.plan.OnWorkoutClickLambda
import app.plan.PlanDataObserver
import app.plan.PlanView
import planscreen.QuickOfferListener
import model.Goal
import model.TrainingLocation
import app.settings.UserSettings
import remotesync.RemoteDataStorage
import remotesync.RemoteDataSyncModule
import app.analytics2.AdjustEventsHolder
import app.days.repository.TrainingDaysRepository
import app.util.replaceFragment
import app.util.setPrimaryNavigation
import app.util.setTextStyle
import utils.UiUtils.throttleClicks
import app.workouts.WorkoutTypeRepository

/**
 * Most plan state lives in the presenter: workouts, the four phase item lists, trainingCards and
 * the sync flags are read and written directly from this class.
 */
class PlanFragment : Hilt_PlanFragment(R.layout.fragment_plan), PlanView {
    @Inject
    lateinit var presenterProvider: Provider<PlanPresenter>
    @Inject
    lateinit var syncModule: RemoteDataSyncModule
    @Inject
    lateinit var preferences: UserSettings
    @Inject
    lateinit var syncScheduler: RemoteDataStorage

    /** The name the sync steps read the storage under. */
    val remoteDataStorage: RemoteDataStorage get() = syncScheduler

    @Inject
    lateinit var tracker: AdjustEventsHolder

    /**
     * moxyPresenter takes the presenter from the injected Provider when Moxy first needs one, and
     * reuses that instance while Moxy keeps it.
     */
    val presenter by moxyPresenter { presenterProvider.get() }

    /**
     * Scoped to the hosting activity, so every fragment of that activity that asks for it gets the
     * same instance.
     */
    val contentViewModel by activityViewModels<ContentViewModel>()

    val daysAdapter by lazy { DaysAdapter() }
    /**
     * Lazy because requireContext only works once the fragment is attached, so the first access
     * must come after attachment.
     */
    val cardsAdapter by lazy { TrainingCardAdapter(requireContext()) }

    var isMorningPending = false
    /**
     * setWorkouts sets this to true whenever it saves regenerated workouts.
     */
    var isWorkoutsPending = false

    /**
     * 14 is the listId that setTitleDate labels as today and that setWorkouts marks as pressed
     * after a save.
     */
    var selectedDayIndex = 14
    var selectedDay = 0

    var isReloading = false


    lateinit var binding: FragmentPlanBinding




    var isTrainingVisible: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView(this)
        // binding is lateinit, so it is assigned before refreshView, which lets the view callbacks
        // that follow read it.
        binding = FragmentPlanBinding.bind(view)
        presenter.refreshView()
    }

    override fun setMorningExercises() {
        presenter.isMorningSyncing = false
        // Only gym items are shuffled, and this list is used only while a sync is pending;
        // otherwise the first-phase order is kept.
        val shuffledItems = presenter.firstPhaseItems.filter { it.isGym == true }.shuffled().toMutableList()
        val morningItems =
            if (!presenter.isSyncPending || shuffledItems.isEmpty()) presenter.firstPhaseItems else shuffledItems

        // Days are visited in list order, so a day's previous day has already received its card in
        // this same pass.
        presenter.workouts.forEach { day ->
            if (day.morningCard != null && !presenter.isSyncPending) return@forEach
            // Any day that reaches this point is being written, which later triggers the save.
            presenter.isMorningSyncing = true
            if (presenter.hasPrevious(day)) {
                // The previous day is looked up as workouts[listId - 1], so listId must equal the
                // day's position in workouts plus one step. Each assignment indexes morningItems,
                // so that list must not be empty when a card is needed.
                val previousCard = presenter.workouts[day.listId - 1].morningCard
                day.morningCard = presenter.createTrainingCard(
                    morningItems[presenter.findNextIndex(previousCard?.workout, morningItems)], 0
                )
                return@forEach
            }
            day.morningCard = presenter.createTrainingCard(morningItems[0], 0)
        }

        // Saving runs in a coroutine on the fragment's lifecycle scope, and only when at least one
        // day was filled.
        if (presenter.isMorningSyncing) {
            lifecycleScope.launch {
                presenter.saveWorkouts(presenter.workouts)
            }
        }
    }

    override fun setWorkouts() {

       presenter.isSyncing = false
        // The goal picks the item list. TONE_SUPPORT uses the fourth phase, BUILD_MUSCLE the
        // third, and any other goal the second.
        val goalItems = when ((presenter.dependencies.settings as UserSettings).trainingGoal) {
           Goal.TONE_SUPPORT -> presenter.fourthPhaseItems
            Goal.BUILD_MUSCLE -> presenter.thirdPhaseItems
            else -> presenter.secondPhaseItems
        }
        // For example, a gym user keeps only the items with isGym == true. If none match while a
        // sync is pending, planType falls back to all goal items. Without a pending sync an empty
        // result is kept, and the block below is skipped.
        val locationItems = goalItems.filter {
            it.isGym == (presenter.userProfile.trainingLocation == TrainingLocation.IN_GYM)
        }.toMutableList()
        val planType =
            if (!presenter.isSyncPending || locationItems.isNotEmpty()) locationItems else goalItems

        if (planType.isNotEmpty()) {
            // Only the first four days decide whether the plan is generated again
            val needReGenerate = (0..3).any { index ->
                presenter.workouts[index].workoutCard != null &&
                    !planType.contains(presenter.workouts[index].workoutCard?.workout)
            }
            // Now let's generate missing items
            presenter.workouts.forEach { day ->
                if (day.workoutCard != null && !needReGenerate || !presenter.isTypeAvailable(day.textDayOfWeek)) {
                    if (day.workoutCard == null && (!presenter.isSyncPending || !presenter.userProfile.isUpdated)) {
                        return@forEach
                    }
                    if (!presenter.isTypeAvailable(day.textDayOfWeek)) {
                        presenter.isSyncing = true
                        day.workoutCard = null
                        return@forEach
                    }
                    // Realigning makes the card hold the item after the previous day's workout in
                    // planType, or the first item if no previous workout exists. It then resets
                    // progress, since the workout changed meaning.
                    if (presenter.isSyncPending && presenter.hasPrevious(day)) {
                        val previous = presenter.findPreviousWorkout(day)
                        if (previous != null) {
                            val nextIndex = presenter.findNextIndex(previous, planType)
                            if (day.workoutCard?.workout != planType[nextIndex]) {
// Copy data to new item!
                                presenter.isSyncing = true
                                day.workoutCard?.workout = planType[nextIndex]
                            }
                        } else {
                            if (day.workoutCard?.workout != planType[0]) {
// Copy data to new item!
                                presenter.isSyncing = true
                                day.workoutCard?.workout = planType[0]
                            }
                        }
                        if (presenter.isSyncPending) {
                            day.workoutCard?.progress = TrainingProgress.NotStarted
                        }
                    }
                    return@forEach
                }
// Copy available workouts and mix them randomly (shuffle)
                presenter.isSyncing = true
                // Reached for days with an available type and either no card or a needed
                // regeneration. shuffle reorders in place, so when planType is the goal list it
                // reorders the presenter's own phase list.
                planType.shuffle()
                if (presenter.hasPrevious(day)) {
                    val previous = presenter.findPreviousWorkout(day)
                    day.workoutCard = if (previous != null) {
                        presenter.createTrainingCard(
                            planType[presenter.findNextIndex(previous, planType)], 1
                        )
                    } else {
                        presenter.createTrainingCard(planType[0], 1)
                    }
                    if (presenter.isSyncPending) {
                        day.workoutCard?.progress = TrainingProgress.NotStarted
                    }
                    return@forEach
                }
                // The first day in the list has no previous day, so it gets the head of the
                // freshly shuffled list.
                day.workoutCard = presenter.createTrainingCard(planType[0], 1)
            }
        }

if (presenter.isSyncing) {
  // Save
  isWorkoutsPending = true
  // After a save only the day with listId 14 stays pressed, which resets the selection to today.
  presenter.workouts.forEach { day ->
      day.isPressed = day.listId == 14
  }
  lifecycleScope.launch {
      presenter.saveWorkouts(presenter.workouts)
  }

}
    }
    /**
     * Runs once per show: the shimmer is stopped and hidden only while it is still visible.
     */
    fun hidePlaceholder(){
        if (binding.planPlaceholder.shimmerViewContainer.isVisible) {
            binding.planPlaceholder.shimmerViewContainer.stopShimmer()
            binding.planPlaceholder.shimmerViewContainer.isVisible = false
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    override fun subscribe() {
        // A null day makes the title read as today until a day is chosen.
        setTitleDate(null)
     (presenter.dependencies.workoutTypes as WorkoutTypeRepository).observeTypes().observe(viewLifecycleOwner , PlanDataObserver(this@PlanFragment, 0))
        (presenter.dependencies.trainingDays as TrainingDaysRepository).getTrainingDays().observe(viewLifecycleOwner, PlanDataObserver(this@PlanFragment, 1))
            // If there is no default value set
            if (!preferences.trainingLocationSelected) {
                childFragmentManager.setFragmentResultListener("TRAINING_LOCATION", viewLifecycleOwner, ListenerAdapter(this))
                runSafely(NewExercisesAction(childFragmentManager))
            }
    }

    var isSettingsOpened: Boolean = false


    override fun initUi() {
      // Settings open in a NavHostFragment for the account graph, placed over the plan. clearPlan
      // runs only when that host is destroyed while being removed. A host destroyed and recreated
      // with its activity keeps the current plan.
      binding.buttonSettings.throttleClicks {
            trackEvent(tracker.events.latest)
            isSettingsOpened = true
            val host = NavHostFragment.create(R.xml.nav_account)
            replaceFragment(host, "PLAN_SETTINGS")
            setPrimaryNavigation(host)
            // The plan stays under its settings: when they are left, it is rebuilt from what they saved.
            host.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY && host.isRemoving) clearPlan() })
        }

        daysAdapter.onDaySelected = DaySelectionHandler(this@PlanFragment)
       binding.rvDays.adapter = daysAdapter
        // The cards are loaded in a coroutine on the fragment's lifecycle scope, so the load is
        // cancelled when the fragment is destroyed.
        lifecycleScope.launch(block = LoadCardsCoroutine(this@PlanFragment))

        cardsAdapter.onWorkoutClick = OnWorkoutClickLambda(this@PlanFragment)

        val snapHelper: SnapHelper = PagerSnapHelper()
        // attachToRecyclerView throws if the RecyclerView already has an OnFlingListener, so the
        // snap helper is attached only on the first setup of this view.
        if (binding.rvCards.onFlingListener == null) snapHelper.attachToRecyclerView(
            binding.rvCards
        )
       binding.rvCards.adapter = cardsAdapter
        (binding.rvCards.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = true
        // All banner text, styles, colors and the action come from the "SPECIAL_OFFER" template.
        val settings = contentViewModel.loadTemplate("SPECIAL_OFFER")
        val color = settings.getValueDetails("gradient")
        val title = settings.getConfig("title")
        val subtitle = settings.getConfig("subtitle")
        val button = settings.getConfig("button")

        val titleText = title.getString("text")
        val titleStyle = title.getString("style")
        val subtitleText = subtitle.getString("text")
        val subtitleStyle = subtitle.getString("style")
        val btnText = button.getString("text")
        val btnStyle = button.getString("style")
        val titleColor = title.getString("color")
        val subtitleColor = subtitle.getString("color")
        val btnColor = button.getString("color")
        val buttonAction = button.getString("action")
        // toBoolean is true only for "true" in any letter case, so a missing or different value
        // hides the banner or makes it non-closable.
        val isVisble = settings.getString("isVisible").toBoolean()
        val isClosable = settings.getString("isClosable").toBoolean()



        // Offer id: MD5 of the action, title and button text
        val itemId = buttonAction+titleText+btnText
        // Equal action, title and button text always give the same 32-character id. Any change to
        // those three texts yields a new id, so the banner can show again.
        val md = MessageDigest.getInstance("MD5")
        val digest = md.digest(itemId.toByteArray(Charsets.UTF_8))
        val hexString = StringBuffer()
        for (b in digest) {
            // The mask turns a signed byte into 0 to 255 before formatting. For example, byte -1
            // becomes "ff" and byte 10 becomes "0a".
            hexString.append("%02x".format(b.toInt().and(0xff)))
        }
        val hashedText = hexString.toString()

        // The banner is shown only when the template enables it and the id differs from
        // preferences.lastOffer.
        if (isVisble && (preferences.lastOffer != hashedText)) {
            if (isClosable) {
                binding.specialOfferLayout.buttonClose.setOnClickListener(
                    QuickOfferListener(this@PlanFragment, hashedText, binding.specialOfferLayout)
                )
            } else {
                binding.specialOfferLayout.buttonClose.isVisible = false
            }
            // Color.parseColor throws IllegalArgumentException on a value it cannot parse, so the
            // template colors must be in a form it accepts.
            val gradient = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                IntArray(2).apply {
                    set(0, Color.parseColor(color.getColor(0)))
                    set(1, Color.parseColor(color.getColor(1)))
                })

            val cornersRadius =
                resources.getDimensionPixelSize(R.dimen.margin_padding_size_large)
            gradient.cornerRadius = cornersRadius.toFloat()
            binding.specialOfferLayout.container.background = gradient

            binding.specialOfferLayout.title.text = titleText
            binding.specialOfferLayout.subtitle.text = subtitleText
            binding.specialOfferLayout.buttonGotIt.text = btnText

            binding.specialOfferLayout.title.setTextStyle(titleStyle)

            binding.specialOfferLayout.subtitle.setTextStyle(subtitleStyle)
            binding.specialOfferLayout.buttonGotIt.setTextStyle(btnStyle)

            binding.specialOfferLayout.title.setTextColor(Color.parseColor(titleColor))
            binding.specialOfferLayout.subtitle.setTextColor(Color.parseColor(subtitleColor))
            binding.specialOfferLayout.buttonGotIt.setBackgroundTintList(
                ColorStateList.valueOf(
                    Color.parseColor(
                        btnColor
                    )
                )
            )
            // Tapping anywhere on the banner hides it for this view, without changing
            // preferences.lastOffer.
            binding.specialOfferLayout.container.throttleClicks {
                binding.specialOfferLayout.root.isVisible = false
            }
            // The button leaves the banner visible and hands the template action to
            // ItemNavigationHandler.
            binding.specialOfferLayout.buttonGotIt.throttleClicks {
                val navigation = ItemNavigationHandler(buttonAction, this@PlanFragment)
                navigation.navigateTo()
            }

            binding.specialOfferLayout.root.isVisible = true
        }



        // The daily article is loaded last, in its own lifecycle coroutine.
        lifecycleScope.launch(block = DailyArticleLoader(this@PlanFragment))

    }

    fun clearPlan() {
        // The adapters are emptied before the presenter lists are cleared, so no adapter is left
        // showing the lists while they are cleared in place.
        cardsAdapter.submitList(null)
        daysAdapter.submitList(null)
        presenter.workouts.clear()

        presenter.trainingCards.clear()
        presenter.firstPhaseItems.clear()
        presenter.secondPhaseItems.clear()
        presenter.thirdPhaseItems.clear()
        presenter.fourthPhaseItems.clear()
        // Refresh here!
        presenter.refreshView()

    }

    /**
     * The chosen day's cards are copied into presenter.trainingCards, morning card first.
     * dayNumber indexes presenter.workouts directly.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun onDaySelected(dayNumber: Int) {

        presenter.trainingCards.clear()
        presenter.workouts[dayNumber].morningCard?.let {
            presenter.trainingCards.add(it)
        }
        presenter.workouts[dayNumber].workoutCard?.let {
            // A workout card whose workout id is 0 is not shown.
            if (it.workout.id != 0) presenter.trainingCards.add(
                it
            )
        }
        val adapter = cardsAdapter
        hidePlaceholder()
        // After the first submit, ListAdapter holds presenter.trainingCards itself, so the clear
        // and adds above already changed its contents. Resubmitting that same list would be
        // ignored, so the view is refreshed with notifyDataSetChanged and scrolled back to the
        // first card.
        if (adapter.currentList.isEmpty()) {
            adapter.submitList(presenter.trainingCards)
        } else {
            adapter.notifyDataSetChanged()
            binding.rvCards.scrollToPosition(0)
            binding.rvCards.smoothScrollBy(1, 0)
        }
    }

    /**
     * A null day or the day with listId 14 shows the today string. Any other day shows its day
     * number and short month, with Arabic digits when the fragment language is "ar".
     */
    fun setTitleDate(day: TrainingDay?) {
        val titleTodayPlan = binding.titlePlan
        titleTodayPlan.text = day?.let {
            if (it.listId == 14) {
                getString(R.string.personal_plan_today)
            } else {
                val todayDay =
                    if (getFragmentLanguage(this@PlanFragment) == "ar") toArabicDigits("${day.textDay}") else "${day.textDay}"
                val todayMonth =
                    " "+
                when (day.month) {
                    // Months are zero-based. For example, textDay 5 with month 2 gives "5, "
                    // followed by the short March string, and a month outside 0 to 11 leaves only
                    // "5, ".
                    0 -> requireContext().getText(R.string.jan_short).toString()
                    1 -> requireContext().getText(R.string.feb_short).toString()
                    2 -> requireContext().getText(R.string.mar_short).toString()
                    3 -> requireContext().getText(R.string.apr_short).toString()
                    4 -> requireContext().getText(R.string.may_short).toString()
                    5 -> requireContext().getText(R.string.jun_short).toString()
                    6 -> requireContext().getText(R.string.jul_short).toString()
                    7 -> requireContext().getText(R.string.aug_short).toString()
                    8 -> requireContext().getText(R.string.sep_short).toString()
                    9 -> requireContext().getText(R.string.oct_short).toString()
                    10 -> requireContext().getText(R.string.nov_short).toString()
                    11 -> requireContext().getText(R.string.dec_short).toString()
                    else -> ""
                }
                "$todayDay,$todayMonth"
            }
        } ?: getString(R.string.personal_plan_today)
    }
}
