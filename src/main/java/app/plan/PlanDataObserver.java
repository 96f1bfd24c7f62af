/*
 * Receives the two asynchronous loads behind the plan screen, workouts (type 0) and training days
 * (any other type), and copies them into the fragment's presenter. For an empty, outdated or
 * undated day list, the days path launches a repair coroutine. For a current plan it shows the
 * days, starts history and remote sync work, and selects the current day. Both paths share the
 * presenter's lists and the cards adapter, and each triggers onAllDataLoaded only when the other's
 * data is already present, so whichever delivery comes second builds the cards.
 */
package app.plan;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentPlanBinding;
import app.callbacks.ResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;
import app.listeners.FieldListener;
import app.model2.TrainingDay;
import app.model2.Workout;
import app.util2.AppUtilsKt;

import com.dalnetix.fitnessapp.data.room.entities.TrainingCard;
import com.dalnetix.fitnessapp.ui.content.plan.PlanFragment;
import com.dalnetix.fitnessapp.ui.content.plan.PlanPresenter;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineStart;

import moxy.PresenterScopeKt;

import remotesync.RemoteDataSyncModule;

public final class PlanDataObserver implements ResultCallback {

    // 0: workouts list arrived, otherwise: training days list arrived
    public final int type;

    public final PlanFragment fragment;

    public PlanDataObserver(PlanFragment planFragment, int i) {
        this.type = i;
        this.fragment = planFragment;
    }

    @Override // app.callbacks.ResultCallback
    public final void onResult(Object obj) {
        if (this.type != 0) {
            PlanFragment planFragment = this.fragment;
            List<TrainingDay> days = (List) obj;
            Intrinsics.checkNotNullParameter(planFragment, "this$0");
            // A delivery that arrives while the training view is shown only clears that flag and
            // updates nothing else, so the next delivery does the work.
            if (planFragment.isTrainingVisible()) {
                planFragment.setTrainingVisible(false);
                return;
            }
            PlanPresenter presenter3 = planFragment.getPresenter();
            Intrinsics.checkNotNullExpressionValue(days, "it");
            Objects.requireNonNull(presenter3);
            // The presenter's list is cleared and refilled in place, so anything holding the same
            // list object sees the new days.
            List<TrainingDay> list = presenter3.getWorkouts();
            list.clear();
            list.addAll(days);
            // Only the first day's morning card decides whether start times are applied; when it
            // does, every day's morning and workout cards get the hours and minutes from settings,
            // overwriting the stored ones.
            if (!days.isEmpty() && ((TrainingDay) days.get(0)).getMorningCard() != null) {
                for (TrainingDay trainingDay : presenter3.getWorkouts()) {
                    TrainingCard trainingCard = trainingDay.getMorningCard();
                    if (trainingCard != null) {
                        trainingCard.setTimeStartHours(presenter3.getDependencies().getSettings().getExercisesTimeHours());
                    }
                    TrainingCard trainingCard2 = trainingDay.getMorningCard();
                    if (trainingCard2 != null) {
                        trainingCard2.setTimeStartMinutes(presenter3.getDependencies().getSettings().getExercisesTimeMinutes());
                    }
                    TrainingCard trainingCard3 = trainingDay.getWorkoutCard();
                    if (trainingCard3 != null) {
                        trainingCard3.setTimeStartHours(presenter3.getDependencies().getSettings().getWorkoutsTimeHours());
                    }
                    TrainingCard trainingCard4 = trainingDay.getWorkoutCard();
                    if (trainingCard4 != null) {
                        trainingCard4.setTimeStartMinutes(presenter3.getDependencies().getSettings().getWorkoutsTimeMinutes());
                    }
                }
            }
            // Exactly one of four branches runs: empty, outdated, undated, or a current plan that
            // is shown. Example: for a 29-day list checked on Wednesday the 15th, days.get(14)
            // must have textDay 15 and textDayOfWeek 4, because Calendar.get(5) is DAY_OF_MONTH
            // and get(7) is DAY_OF_WEEK with Sunday as 1. Any mismatch, or fewer than 29 days,
            // takes the outdated branch.
            if (days.isEmpty()) {
                AppUtilsKt.launchCoroutine(LifecycleOwnerKt.getLifecycleScope(planFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmptyDaysJob(planFragment, null));
            } else if (days.size() < 29 || ((TrainingDay) days.get(14)).getTextDay() != Calendar.getInstance().get(5) || ((TrainingDay) days.get(14)).getTextDayOfWeek() != Calendar.getInstance().get(7)) {
                // The stored plan does not have today in the middle, so it is outdated
                AppUtilsKt.launchCoroutine(LifecycleOwnerKt.getLifecycleScope(planFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OutdatedDaysJob(planFragment, days, null));
            } else if (((TrainingDay) days.get(0)).getDate() == 0L) {
                // Reached only when the middle day is current but the first day's date is zero.
                AppUtilsKt.launchCoroutine(LifecycleOwnerKt.getLifecycleScope(planFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UndatedDaysJob(planFragment, days, null));
            } else {
                PlanPresenter presenter1 = planFragment.getPresenter();
                Objects.requireNonNull(presenter1);
                // History filling runs in the presenter's scope, so it is tied to the presenter
                // rather than to the fragment's lifecycle.
                AppUtilsKt.launchCoroutine(PresenterScopeKt.getPresenterScope(presenter1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FillWorkoutsHistoryJob(presenter1, null));
                // The remote fetch is skipped while isReloading is set.
                if (!planFragment.isReloading()) {
                    planFragment.getSyncModule().fetchAll(new PlanRemoteDataResult(planFragment));
                }
                planFragment.getDaysAdapter().setDays(days);
                // The selected day is read from the adapter after setDays, so selectedDayIndex
                // must lie within the new list or get throws.
                TrainingDay trainingDay2 = planFragment.getDaysAdapter().data.items.get(planFragment.getSelectedDayIndex());
                FieldListener fieldListener = planFragment.getDaysAdapter().fieldListener;
                // Unlike in the click handler, a missing field listener here throws instead of
                // being skipped.
                Intrinsics.checkNotNull(fieldListener);
                fieldListener.onFieldChanged(planFragment.getSelectedDayIndex(), trainingDay2.getMonth(), trainingDay2.getTextDay());
                FragmentPlanBinding binding = planFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView.LayoutManager layoutManager = ((RecyclerView) binding.daysRecycler).getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPosition(11);
                }
                // Data is applied once the presenter lists are filled, when cards are empty or
                // settings, morning or workouts updates are pending.
                if (!planFragment.getPresenter().allListsEmpty() && (planFragment.getCardsAdapter().data.items.isEmpty() || planFragment.isSettingsOpened() || planFragment.isMorningPending() || planFragment.isWorkoutsPending())) {
                    // Selecting the day after onAllDataLoaded lets the view show cards built from
                    // the new data; a positive selected day also scrolls the cards list to that
                    // day.
                    planFragment.getPresenter().onAllDataLoaded();
                    planFragment.onDaySelected(planFragment.getSelectedDayIndex());
                    int selectedDay = planFragment.getSelectedDay();
                    if (selectedDay > 0) {
                        FragmentPlanBinding binding2 = planFragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) binding2.cardsRecycler).scrollToPosition(selectedDay);
                    }
                    planFragment.getDaysAdapter().updater.refresh();
                    // isMorningPending and isSettingsOpened are cleared here, so later deliveries
                    // do not re-enter this block for settings.
                    if (planFragment.isSettingsOpened()) {
                        planFragment.setMorningPending(false);
                        planFragment.setSettingsOpened(false);
                    }
                    if (planFragment.isWorkoutsPending()) {
                        // Defaults are fetched once per pending request, and the flag is cleared
                        // right after.
                        RemoteDataSyncModule.fetchAllDefaults$default(planFragment.getSyncModule(), null, 1);
                        planFragment.setWorkoutsPending(false);
                    }
                }
            }
        } else {
            PlanFragment planFragment2 = this.fragment;
            List<Workout> list2 = (List) obj;
            Intrinsics.checkNotNullParameter(planFragment2, "this$0");
            // Phase lists are filled only while all of them are empty, so a repeated workouts
            // delivery adds no duplicates.
            if (planFragment2.getPresenter().allListsEmpty()) {
                PlanPresenter presenter32 = planFragment2.getPresenter();
                Intrinsics.checkNotNullExpressionValue(list2, "list");
                Objects.requireNonNull(presenter32);
                for (Workout workout : list2) {
                    // typeId 1 goes to the first phase, 2 to the third, 3 to the second, and any
                    // other value, including 0, to the fourth.
                    int i = workout.typeId;
                    if (i == 1) {
                        presenter32.getFirstPhaseItems().add(workout);
                    } else if (i == 2) {
                        presenter32.getThirdPhaseItems().add(workout);
                    } else if (i != 3) {
                        presenter32.getFourthPhaseItems().add(workout);
                    } else {
                        presenter32.getSecondPhaseItems().add(workout);
                    }
                }
            }
            // 29 days is the full plan size the days path needs. With cards still empty, this
            // delivery builds them; otherwise it only hides the placeholder.
            if (planFragment2.getCardsAdapter().data.items.isEmpty() && planFragment2.getPresenter().getWorkouts().size() == 29) {
                planFragment2.getPresenter().onAllDataLoaded();
                planFragment2.onDaySelected(planFragment2.getSelectedDayIndex());
                return;
            }
            planFragment2.hidePlaceholder();
        }
    }
}
