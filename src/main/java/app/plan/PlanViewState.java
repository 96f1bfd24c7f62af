/*
 * Moxy view state for the plan screen: each PlanView call becomes a named command that is recorded
 * and forwarded to every attached view. The strategies decide what is kept for views that attach
 * later. initUi runs once and is then dropped, while each AddToEndSingle command replaces an
 * earlier one of the same kind, so a reattached view replays only the latest.
 */
package app.plan;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PlanViewState extends MvpViewState<PlanView> implements PlanView {

    public class InitUiCommand extends ViewCommand<PlanView> {
        public InitUiCommand() {
            super("initUi", OneExecutionStateStrategy.class);
        }

        public void apply(PlanView viewInstance) {
            viewInstance.initUi();
        }
    }

    public class SetMorningExercisesCommand extends ViewCommand<PlanView> {
        public SetMorningExercisesCommand() {
            super("setMorningExercises", AddToEndSingleStrategy.class);
        }

        public void apply(PlanView viewInstance) {
            viewInstance.setMorningExercises();
        }
    }

    public class SetWorkoutsCommand extends ViewCommand<PlanView> {
        public SetWorkoutsCommand() {
            super("setWorkouts", AddToEndSingleStrategy.class);
        }

        public void apply(PlanView viewInstance) {
            viewInstance.setWorkouts();
        }
    }

    public class SubscribeCommand extends ViewCommand<PlanView> {
        public SubscribeCommand() {
            super("subscribe", AddToEndSingleStrategy.class);
        }

        public void apply(PlanView viewInstance) {
            viewInstance.subscribe();
        }
    }

    public void setMorningExercises() {
        SetMorningExercisesCommand setMorningExercisesCommand = new SetMorningExercisesCommand();
        // beforeApply records the command even when no view is attached, so it can be replayed on
        // attach; afterApply runs only after real delivery, which lets the strategy drop one-shot
        // commands.
        this.viewCommands.beforeApply(setMorningExercisesCommand);
        if (!hasNotView()) {
            for (PlanView view : this.views) {
                view.setMorningExercises();
            }
            this.viewCommands.afterApply(setMorningExercisesCommand);
        }
    }

    public void setWorkouts() {
        SetWorkoutsCommand setWorkoutsCommand = new SetWorkoutsCommand();
        this.viewCommands.beforeApply(setWorkoutsCommand);
        if (!hasNotView()) {
            for (PlanView view : this.views) {
                view.setWorkouts();
            }
            this.viewCommands.afterApply(setWorkoutsCommand);
        }
    }

    public void subscribe() {
        SubscribeCommand subscribeCommand = new SubscribeCommand();
        this.viewCommands.beforeApply(subscribeCommand);
        if (!hasNotView()) {
            for (PlanView view : this.views) {
                view.subscribe();
            }
            this.viewCommands.afterApply(subscribeCommand);
        }
    }

    public void initUi() {
        // The same beforeApply, loop, afterApply order applies here; under
        // OneExecutionStateStrategy a queued initUi runs on the next attach and is then removed.
        InitUiCommand initUiCommand = new InitUiCommand();
        this.viewCommands.beforeApply(initUiCommand);
        if (!hasNotView()) {
            for (PlanView view : this.views) {
                view.initUi();
            }
            this.viewCommands.afterApply(initUiCommand);
        }
    }
}
