/*
 * Routes taps on option views from eight screens to one click handler, using the type code set by
 * whichever constructor built the listener. Each constructor stores the owning fragment, the
 * option's position and the element to select. onClick casts these back to the matching types and
 * usually reports an analytics event for the chosen option first. It then marks the element as
 * selected on the fragment's view wrapper. For most screens it finally records the position in the
 * fragment's selectedIndex. Tracking always comes before selection, so a failure while tracking
 * leaves the option unselected.
 */
package app.ui.clicks;

import app.analytics.AnalyticsUtilsKt;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import account.AccountEvents2;

import adjust.AdjustEventTracker;
import adjust.EventFactory;

import app.analytics2.PlanAdjustEvents;

import com.adjust.sdk.AdjustEvent;
import com.dalnetix.fitnessapp.ui.content.account.training_schedule.workouts.WorkoutsScheduleFragment;
import com.dalnetix.fitnessapp.ui.onboarding.list.SingleChoiceOnlyTextFragment;
import com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments.BodyTypeFragment;
import com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments.TargetBodyTypeFragment;
import com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments.TrainingGoalFragment;
import com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments.TrainingLevelFragment;
import com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments.TrainingLocationFragment;
import com.dalnetix.fitnessapp.ui.onboarding.round_choice.GenderFragment;

import kotlin.jvm.internal.Intrinsics;

import model.Experience;

import schedule.WorkoutScheduleItem;

import selection.ElementSelectionViewModel;

public final class ViewClickListener implements View.OnClickListener {

    /**
     * Fragment that owns the tapped option; onClick casts it to the fragment class that matches
     * type, so the two must come from the same constructor.
     */
    public final Object target;
    /**
     * Element handed to the fragment's selection logic; for type 0 it is a WorkoutScheduleItem
     * rather than an Android view, which is why it is held as Object.
     */
    public final Object view;
    /**
     * Zero-based position of the option on its screen; it picks the analytics event and, for types
     * 1 to 7, becomes the fragment's selectedIndex.
     */
    public final int index;
    // Selects which screen created this listener and how a click is handled
    public final int type;

    /**
     * Type 0, the workouts schedule: index 0 to 6 stands for Sunday to Saturday in onClick, and
     * the item is passed to selectItem rather than selectView.
     */
    public ViewClickListener(WorkoutsScheduleFragment target, int index, WorkoutScheduleItem view) {
        this.type = 0;
        this.target = target;
        this.index = index;
        this.view = view;
    }

    /**
     * Type 1, a plain text list whose click is delegated to the fragment's own onItemClicked
     * rather than tracked here.
     */
    public ViewClickListener(SingleChoiceOnlyTextFragment target, int index, TextView view) {
        this.type = 1;
        this.target = target;
        this.index = index;
        this.view = view;
    }

    /**
     * Types 2 to 6 all take a ViewGroup; the type number written here must match the case in
     * onClick, or the cast there throws ClassCastException.
     */
    public ViewClickListener(BodyTypeFragment target, int index, ViewGroup view) {
        this.type = 2;
        this.target = target;
        this.index = index;
        this.view = view;
    }

    public ViewClickListener(TargetBodyTypeFragment target, int index, ViewGroup view) {
        this.type = 3;
        this.target = target;
        this.index = index;
        this.view = view;
    }

    public ViewClickListener(TrainingGoalFragment target, int index, ViewGroup view) {
        this.type = 4;
        this.target = target;
        this.index = index;
        this.view = view;
    }

    public ViewClickListener(TrainingLevelFragment target, int index, ViewGroup view) {
        this.type = 5;
        this.target = target;
        this.index = index;
        this.view = view;
    }

    public ViewClickListener(TrainingLocationFragment target, int index, ViewGroup view) {
        this.type = 6;
        this.target = target;
        this.index = index;
        this.view = view;
    }

    /**
     * Type 7 is the only screen whose options are ImageViews.
     */
    public ViewClickListener(GenderFragment target, int index, ImageView view) {
        this.type = 7;
        this.target = target;
        this.index = index;
        this.view = view;
    }

    /**
     * Ignores the clicked view v and works only from the stored fields, so one listener instance
     * belongs to exactly one option.
     */
    @Override
    public void onClick(final View v) {
        // There is no default branch, so a type outside 0 to 7 makes a click do nothing.
        switch (this.type) {
            case 0:
                WorkoutsScheduleFragment this_ = (WorkoutsScheduleFragment) target;
                final int k = this.index;
                final WorkoutScheduleItem v1 = (WorkoutScheduleItem) view;
                final int defaultPosition = WorkoutsScheduleFragment.DEFAULT_POSITION;
                // These checks throw NullPointerException if either captured value is null, before
                // any event or selection happens.
                Intrinsics.checkNotNullParameter(this_, "this$0");
                Intrinsics.checkNotNullParameter(v1, "$v");

                // Index 0 is Sunday through 6 for Saturday; any other index tracks nothing but
                // still reaches the selection below.
                switch (k) {
                    case 0:
                        // The fragment's tag chooses the tracker: with tag "TRAINING_SCHEDULE" the
                        // account events are used, otherwise the plan events. For example, index 2
                        // under that tag sends workoutsTuesday, and under any other tag
                        // workoutsTuesdayEvent.
                        if (Intrinsics.areEqual(this_.getTag(), "TRAINING_SCHEDULE")) {
                            AccountEvents2 accountEventsTracker = this_.accountEventsTracker;
                            if (accountEventsTracker != null) {
                                AnalyticsUtilsKt.trackEvent(accountEventsTracker.workoutsSunday.getValue());
                            } else {
                                // Throws when the tracker field was never set; the call always
                                // throws, so the throw after it never runs and the item is not
                                // selected.
                                Intrinsics.throwUninitializedPropertyAccessException("accountEventsTracker");
                                throw null;
                            }
                        } else {
                            PlanAdjustEvents planEventsTracker2 = this_.planEventsTracker;
                            if (planEventsTracker2 != null) {
                                AnalyticsUtilsKt.trackEvent(planEventsTracker2.workoutsSundayEvent.getValue());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("planEventsTracker");
                                throw null;
                            }
                        }
                        break;
                    case 1:
                        if (Intrinsics.areEqual(this_.getTag(), "TRAINING_SCHEDULE")) {
                            AccountEvents2 accountEventsTracker = this_.accountEventsTracker;
                            if (accountEventsTracker != null) {
                                AnalyticsUtilsKt.trackEvent(accountEventsTracker.workoutsMonday.getValue());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("accountEventsTracker");
                                throw null;
                            }
                        } else {
                            PlanAdjustEvents planEventsTracker2 = this_.planEventsTracker;
                            if (planEventsTracker2 != null) {
                                AnalyticsUtilsKt.trackEvent(planEventsTracker2.workoutsMondayEvent.getValue());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("planEventsTracker");
                                throw null;
                            }
                        }
                        break;
                    case 2:
                        if (Intrinsics.areEqual(this_.getTag(), "TRAINING_SCHEDULE")) {
                            AccountEvents2 accountEventsTracker = this_.accountEventsTracker;
                            if (accountEventsTracker != null) {
                                AnalyticsUtilsKt.trackEvent(accountEventsTracker.workoutsTuesday.getValue());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("accountEventsTracker");
                                throw null;
                            }
                        } else {
                            PlanAdjustEvents planEventsTracker2 = this_.planEventsTracker;
                            if (planEventsTracker2 != null) {
                                AnalyticsUtilsKt.trackEvent(planEventsTracker2.workoutsTuesdayEvent.getValue());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("planEventsTracker");
                                throw null;
                            }
                        }
                        break;
                    case 3:
                        if (Intrinsics.areEqual(this_.getTag(), "TRAINING_SCHEDULE")) {
                            AccountEvents2 accountEventsTracker = this_.accountEventsTracker;
                            if (accountEventsTracker != null) {
                                AnalyticsUtilsKt.trackEvent(accountEventsTracker.workoutsWednesday.getValue());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("accountEventsTracker");
                                throw null;
                            }
                        } else {
                            PlanAdjustEvents planEventsTracker2 = this_.planEventsTracker;
                            if (planEventsTracker2 != null) {
                                AnalyticsUtilsKt.trackEvent(planEventsTracker2.workoutsWednesdayEvent.getValue());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("planEventsTracker");
                                throw null;
                            }
                        }
                        break;
                    case 4:
                        if (Intrinsics.areEqual(this_.getTag(), "TRAINING_SCHEDULE")) {
                            AccountEvents2 accountEventsTracker = this_.accountEventsTracker;
                            if (accountEventsTracker != null) {
                                AnalyticsUtilsKt.trackEvent(accountEventsTracker.workoutsThursday.getValue());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("accountEventsTracker");
                                throw null;
                            }
                        } else {
                            PlanAdjustEvents planEventsTracker2 = this_.planEventsTracker;
                            if (planEventsTracker2 != null) {
                                AnalyticsUtilsKt.trackEvent(planEventsTracker2.workoutsThursdayEvent.getValue());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("planEventsTracker");
                                throw null;
                            }
                        }
                        break;
                    case 5:
                        if (Intrinsics.areEqual(this_.getTag(), "TRAINING_SCHEDULE")) {
                            AccountEvents2 accountEventsTracker = this_.accountEventsTracker;
                            if (accountEventsTracker != null) {
                                AnalyticsUtilsKt.trackEvent(accountEventsTracker.workoutsFriday.getValue());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("accountEventsTracker");
                                throw null;
                            }
                        } else {
                            PlanAdjustEvents planEventsTracker2 = this_.planEventsTracker;
                            if (planEventsTracker2 != null) {
                                AnalyticsUtilsKt.trackEvent(planEventsTracker2.workoutsFridayEvent.getValue());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("planEventsTracker");
                                throw null;
                            }
                        }
                        break;
                    case 6:
                        if (Intrinsics.areEqual(this_.getTag(), "TRAINING_SCHEDULE")) {
                            AccountEvents2 accountEventsTracker = this_.accountEventsTracker;
                            if (accountEventsTracker != null) {
                                AnalyticsUtilsKt.trackEvent(accountEventsTracker.workoutsSaturday.getValue());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("accountEventsTracker");
                                throw null;
                            }
                        } else {
                            PlanAdjustEvents planEventsTracker2 = this_.planEventsTracker;
                            if (planEventsTracker2 != null) {
                                AnalyticsUtilsKt.trackEvent(planEventsTracker2.workoutsSaturdayEvent.getValue());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("planEventsTracker");
                                throw null;
                            }
                        }
                        break;
                }
                // Selection runs only after the day event is tracked, so an unset tracker above
                // aborts the click before the item is selected.
                ElementSelectionViewModel viewWrapper = this_.viewWrapper;
                if (viewWrapper != null) {
                    // Schedule items go through selectItem, unlike every other screen, which calls
                    // selectView on a View.
                    viewWrapper.selectItem(v1);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewWrapper");
                    throw null;
                }
                break;
            case 1:
                SingleChoiceOnlyTextFragment this_1 = (SingleChoiceOnlyTextFragment) target;
                final int k2 = this.index;
                final TextView v2 = (TextView) view;
                final int default_INDEX = SingleChoiceOnlyTextFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this_1, "this$0");
                Intrinsics.checkNotNullParameter(v2, "$v");
                // The fragment handles the click itself before the view is selected and the index
                // stored; the screen gets no analytics event from this class.
                this_1.onItemClicked(k2);
                this_1.getViewWrapper().selectView(v2);
                // Stored last, so onItemClicked can still read the previous selection while it
                // runs.
                this_1.selectedIndex = k2;
                break;
            case 2:
                BodyTypeFragment this_2 = (BodyTypeFragment) target;
                final int ind = this.index;
                final ViewGroup v3 = (ViewGroup) view;
                final int default_INDEX2 = BodyTypeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this_2, "this$0");
                Intrinsics.checkNotNullParameter(v3, "$v");
                // The event factory may be null; then no event is built, but the option is still
                // selected below.
                AdjustEventTracker trackingEvent = this_2.getViewModel().getEventTracker();
                AdjustEvent this_trackEvent = null;
                EventFactory bodyTypeEvents = trackingEvent.events;
                // Position 0 is Ectomorph, 1 is Mesomorph, and any other position falls to
                // Endomorph; for example, index 4 sends the endomorph event.
                if (ind == 0) {
                    if (bodyTypeEvents != null) {
                        this_trackEvent = bodyTypeEvents.bodyTypeEctomorphEvent();
                    }
                    if (this_trackEvent != null) {
                        // The button name is attached as a callback parameter on the event before
                        // it is sent.
                        this_trackEvent.addCallbackParameter("buttonname", "Ectomorph");
                        AnalyticsUtilsKt.trackEvent(this_trackEvent);
                    }
                } else if (ind == 1) {
                    if (bodyTypeEvents != null) {
                        this_trackEvent = bodyTypeEvents.bodyTypeMesomorphEvent();
                    }
                    if (this_trackEvent != null) {
                        this_trackEvent.addCallbackParameter("buttonname", "Mesomorph");
                        AnalyticsUtilsKt.trackEvent(this_trackEvent);
                    }
                } else {
                    if (bodyTypeEvents != null) {
                        this_trackEvent = bodyTypeEvents.bodyTypeEndomorphEvent();
                    }
                    if (this_trackEvent != null) {
                        this_trackEvent.addCallbackParameter("buttonname", "Endomorph");
                        AnalyticsUtilsKt.trackEvent(this_trackEvent);
                    }
                }
                // Runs whether or not an event was sent, so selection never depends on analytics.
                this_2.getViewWrapper().selectView(v3);
                this_2.selectedIndex = ind;
                break;
            case 3:
                TargetBodyTypeFragment this_3 = (TargetBodyTypeFragment) target;
                final int ind2 = this.index;
                final ViewGroup v4 = (ViewGroup) view;
                final int default_INDEX2_ = TargetBodyTypeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this_3, "this$0");
                Intrinsics.checkNotNullParameter(v4, "$v");
                AdjustEventTracker trackingEvent2 = this_3.getViewModel().getEventTracker();
                AdjustEvent this_trackEvent2 = null;

                // The position is shifted by one into Experience, so option 0 maps to the second
                // constant. A position too large for the enum throws
                // ArrayIndexOutOfBoundsException here, before selection.
                Intrinsics.checkNotNullParameter(Experience.values()[ind2 + 1].name(), "targetBody");
                EventFactory targetBodyEvents = trackingEvent2.events;
                if (targetBodyEvents != null) {
                    // Every target body option shares one event; the choice is told apart only by
                    // the bodytype parameter.
                    this_trackEvent2 = targetBodyEvents.targetBodyTypeEvent();
                }
                if (this_trackEvent2 != null) {
                    // The same shifted constant as above is looked up again and sent as its name.
                    this_trackEvent2.addCallbackParameter("bodytype", Experience.values()[ind2 + 1].name());
                    AnalyticsUtilsKt.trackEvent(this_trackEvent2);
                }
                this_3.getViewWrapper().selectView(v4);
                this_3.selectedIndex = ind2;
                break;
            case 4:
                TrainingGoalFragment this_4 = (TrainingGoalFragment) target;
                final int ind3 = this.index;
                final ViewGroup v5 = (ViewGroup) view;
                final int default_INDEX4 = TrainingGoalFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this_4, "this$0");
                Intrinsics.checkNotNullParameter(v5, "$v");
                AdjustEventTracker trackingEvent3 = this_4.getViewModel().getEventTracker();
                AdjustEvent this_trackEvent3 = null;

                EventFactory goalEvents = trackingEvent3.events;
                // Position 0 gives weight loss, 1 keep fit, and anything else muscle build.
                if (ind3 != 0) {
                    if (ind3 != 1) {
                        if (goalEvents != null) {
                            this_trackEvent3 = goalEvents.goalMuscleBuildEvent();
                        }
                    } else if (goalEvents != null) {
                        this_trackEvent3 = goalEvents.goalKeepFitEvent();
                    }
                } else if (goalEvents != null) {
                    this_trackEvent3 = goalEvents.goalWeightLossEvent();
                }
                // Built with the same mapping as the event choice, so name and event agree; for
                // example, index 1 gives "Keep fit" with goalKeepFitEvent.
                String buttonString = ind3 != 0 ? ind3 != 1 ? "Muscle build" : "Keep fit" : "Weight loss";
                if (this_trackEvent3 != null) {
                    this_trackEvent3.addCallbackParameter("buttonname", buttonString);
                    AnalyticsUtilsKt.trackEvent(this_trackEvent3);
                }
                // Selection and the stored index are updated even when the factory was null and
                // nothing was tracked.
                this_4.getViewWrapper().selectView(v5);
                this_4.selectedIndex = ind3;
                break;
            case 5:
                TrainingLevelFragment this_5 = (TrainingLevelFragment) target;
                final int ind4 = this.index;
                final ViewGroup v6 = (ViewGroup) view;
                final int default_POSITION = TrainingLevelFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this_5, "this$0");
                Intrinsics.checkNotNullParameter(v6, "$v");
                AdjustEventTracker trackingEvent4 = this_5.getViewModel().getEventTracker();
                AdjustEvent this_trackEvent4 = null;

                EventFactory levelEvents = trackingEvent4.events;
                // Position 0 gives beginner, 1 average, and any higher or negative position
                // advanced.
                if (ind4 != 0) {
                    if (ind4 != 1) {
                        if (levelEvents != null) {
                            this_trackEvent4 = levelEvents.levelAdvancedEvent();
                        }
                    } else if (levelEvents != null) {
                        this_trackEvent4 = levelEvents.levelAverageEvent();
                    }
                } else if (levelEvents != null) {
                    this_trackEvent4 = levelEvents.levelBeginnerEvent();
                }
                // Mirrors the branch above: index 0 gives "Beginner", 1 "Average", and anything
                // else, such as 2, "Advanced".
                String buttonName = ind4 != 0 ? ind4 != 1 ? "Advanced" : "Average" : "Beginner";
                if (this_trackEvent4 != null) {
                    this_trackEvent4.addCallbackParameter("buttonname", buttonName);
                    AnalyticsUtilsKt.trackEvent(this_trackEvent4);
                }
                // Runs after tracking whatever the outcome, so every tap on a level option ends
                // selected.
                this_5.getViewWrapper().selectView(v6);
                this_5.selectedIndex = ind4;
                break;
            case 6:
                TrainingLocationFragment this_6 = (TrainingLocationFragment) target;
                final int ind5 = this.index;
                final ViewGroup v7 = (ViewGroup) view;
                final int default_POSITION2 = TrainingLocationFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this_6, "this$0");
                Intrinsics.checkNotNullParameter(v7, "$v");
                AdjustEventTracker trackingEvent5 = this_6.getViewModel().getEventTracker();
                EventFactory locationEvents = trackingEvent5.events;
                // Only the first two locations have events; any other position calls logUntracked
                // instead.
                switch (ind5) {
                    case 0:
                        // Passes null when the view model has no event factory.
                        AnalyticsUtilsKt.trackIfPresent(locationEvents != null ? locationEvents.firstLocationEvent() : null);
                        break;
                    case 1:
                        AnalyticsUtilsKt.trackIfPresent(locationEvents != null ? locationEvents.secondLocationEvent() : null);
                        break;
                    default:
                        AnalyticsUtilsKt.logUntracked();
                        break;
                }
                // The location is selected and recorded for every position, including the
                // untracked ones.
                this_6.getViewWrapper().selectView(v7);
                this_6.selectedIndex = ind5;
                break;
            case 7:
                GenderFragment this_7 = (GenderFragment) target;
                final int ind6 = this.index;
                final ImageView v8 = (ImageView) view;
                final int default_INDEX3 = GenderFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this_7, "this$0");
                Intrinsics.checkNotNullParameter(v8, "$v");
                AdjustEventTracker trackingEvent6 = this_7.getViewModel().getEventTracker();
                EventFactory genderEvents = trackingEvent6.events;
                // Gender follows the location pattern: positions 0 and 1 have their own events,
                // any other position is only logged as untracked.
                switch (ind6) {
                    case 0:
                        // Passes null when the view model has no event factory.
                        AnalyticsUtilsKt.trackIfPresent(genderEvents != null ? genderEvents.firstGenderEvent() : null);
                        break;
                    case 1:
                        AnalyticsUtilsKt.trackIfPresent(genderEvents != null ? genderEvents.secondGenderEvent() : null);
                        break;
                    default:
                        AnalyticsUtilsKt.logUntracked();
                        break;
                }
                // Last step for this screen: the image view is selected and its position stored.
                this_7.getViewWrapper().selectView(v8);
                this_7.selectedIndex = ind6;
                break;
        }
    }
}
