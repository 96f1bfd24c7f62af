package training;

import app.model2.WorkoutExercise;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Moxy view state. Each call becomes a command that is stored according to its strategy and sent
 * to every attached view. A view that attaches later gets the stored commands replayed through
 * apply. Command class names differ from the view methods, but each apply calls the same method as
 * its wrapper.
 */
public class TrainingViewState extends MvpViewState<TrainingView> implements TrainingView {
	@Override
	public void showProgress() {
		ShowTimerAndNameCommand showTimerAndNameCommand = new ShowTimerAndNameCommand();
		// beforeApply runs even with no view attached, so the strategy can queue the command for
		// replay.
		this.viewCommands.beforeApply(showTimerAndNameCommand);
		// With no view attached the call is only recorded, and views see it when they attach.
		if (!hasNotView()) {
			for (TrainingView showProgress : this.views) {
				showProgress.showProgress();
			}
			// afterApply runs only after delivery. This lets one-shot strategies remove the
			// command once it has been shown.
			this.viewCommands.afterApply(showTimerAndNameCommand);
		}
	}

	/**
	 * AddToEndStrategy keeps every call. If this runs three times while detached, the view
	 * receives finishWorkout three times on attach.
	 */
	@Override
	public void finishWorkout() {
		DecrementProgressCommand decrementProgressCommand = new DecrementProgressCommand();
		this.viewCommands.beforeApply(decrementProgressCommand);
		if (!hasNotView()) {
			for (TrainingView finishWorkout : this.views) {
				finishWorkout.finishWorkout();
			}
			this.viewCommands.afterApply(decrementProgressCommand);
		}
	}

	@Override
	public void showFavoriteButton() {
		ShowRestCommand showRestCommand = new ShowRestCommand();
		this.viewCommands.beforeApply(showRestCommand);
		if (!hasNotView()) {
			for (TrainingView showFavoriteButton : this.views) {
				showFavoriteButton.showFavoriteButton();
			}
			this.viewCommands.afterApply(showRestCommand);
		}
	}

	@Override
	public void showPauseButton() {
		SetButtonRefreshCommand setButtonRefreshCommand = new SetButtonRefreshCommand();
		this.viewCommands.beforeApply(setButtonRefreshCommand);
		if (!hasNotView()) {
			for (TrainingView showPauseButton : this.views) {
				showPauseButton.showPauseButton();
			}
			this.viewCommands.afterApply(setButtonRefreshCommand);
		}
	}

	@Override
	public void showExerciseName(String str) {
		ChangeTimerTextCommand changeTimerTextCommand = new ChangeTimerTextCommand(str);
		this.viewCommands.beforeApply(changeTimerTextCommand);
		if (!hasNotView()) {
			for (TrainingView showExerciseName : this.views) {
				showExerciseName.showExerciseName(str);
			}
			this.viewCommands.afterApply(changeTimerTextCommand);
		}
	}

	@Override
	public void showWorkoutName(String str) {
		ChangeExerciseNextNameCommand changeExerciseNextNameCommand = new ChangeExerciseNextNameCommand(str);
		this.viewCommands.beforeApply(changeExerciseNextNameCommand);
		if (!hasNotView()) {
			for (TrainingView showWorkoutName : this.views) {
				showWorkoutName.showWorkoutName(str);
			}
			this.viewCommands.afterApply(changeExerciseNextNameCommand);
		}
	}

	@Override
	public void showFrom(String str) {
		ChangeExerciseNameCommand changeExerciseNameCommand = new ChangeExerciseNameCommand(str);
		this.viewCommands.beforeApply(changeExerciseNameCommand);
		if (!hasNotView()) {
			for (TrainingView showFrom : this.views) {
				showFrom.showFrom(str);
			}
			this.viewCommands.afterApply(changeExerciseNameCommand);
		}
	}

	@Override
	public void hideNextButton() {
		ClearVideoCommand clearVideoCommand = new ClearVideoCommand();
		this.viewCommands.beforeApply(clearVideoCommand);
		if (!hasNotView()) {
			for (TrainingView hideNextButton : this.views) {
				hideNextButton.hideNextButton();
			}
			this.viewCommands.afterApply(clearVideoCommand);
		}
	}

	@Override
	public void showNextButton() {
		TrackExerciseOpenCommand trackExerciseOpenCommand = new TrackExerciseOpenCommand();
		this.viewCommands.beforeApply(trackExerciseOpenCommand);
		if (!hasNotView()) {
			for (TrainingView showNextButton : this.views) {
				showNextButton.showNextButton();
			}
			this.viewCommands.afterApply(trackExerciseOpenCommand);
		}
	}

	@Override
	public void showRestDone() {
		SetBtnPausedCommand setBtnPausedCommand = new SetBtnPausedCommand();
		this.viewCommands.beforeApply(setBtnPausedCommand);
		if (!hasNotView()) {
			for (TrainingView showRestDone : this.views) {
				showRestDone.showRestDone();
			}
			this.viewCommands.afterApply(setBtnPausedCommand);
		}
	}

	@Override
	public void hideRestGroup() {
		HideRestTimerCommand hideRestTimerCommand = new HideRestTimerCommand();
		this.viewCommands.beforeApply(hideRestTimerCommand);
		if (!hasNotView()) {
			for (TrainingView hideRestGroup : this.views) {
				hideRestGroup.hideRestGroup();
			}
			this.viewCommands.afterApply(hideRestTimerCommand);
		}
	}

	@Override
	public void showExercise(boolean z, WorkoutExercise workoutExercise, int i, String str, int i2) {
		StartBreakCommand startBreakCommand = new StartBreakCommand(z, workoutExercise, i, str, i2);
		this.viewCommands.beforeApply(startBreakCommand);
		if (!hasNotView()) {
			for (TrainingView showExercise : this.views) {
				showExercise.showExercise(z, workoutExercise, i, str, i2);
			}
			this.viewCommands.afterApply(startBreakCommand);
		}
	}

	@Override
	public void hideLoading() {
		SubscribeCommand subscribeCommand = new SubscribeCommand();
		this.viewCommands.beforeApply(subscribeCommand);
		if (!hasNotView()) {
			for (TrainingView hideLoading : this.views) {
				hideLoading.hideLoading();
			}
			this.viewCommands.afterApply(subscribeCommand);
		}
	}

	/**
	 * SkipStrategy never stores the command. A call made while no view is attached is lost.
	 */
	@Override
	public void showHowTo() {
		FinishTrainingCommand finishTrainingCommand = new FinishTrainingCommand();
		this.viewCommands.beforeApply(finishTrainingCommand);
		if (!hasNotView()) {
			for (TrainingView showHowTo : this.views) {
				showHowTo.showHowTo();
			}
			this.viewCommands.afterApply(finishTrainingCommand);
		}
	}

	/**
	 * One-shot strategy: a view that missed the call gets it once on attach. After that the
	 * command is dropped and is not repeated on later attaches.
	 */
	@Override
	public void showError() {
		InitUiCommand initUiCommand = new InitUiCommand();
		this.viewCommands.beforeApply(initUiCommand);
		if (!hasNotView()) {
			for (TrainingView showError : this.views) {
				showError.showError();
			}
			this.viewCommands.afterApply(initUiCommand);
		}
	}

	@Override
	public void showStartButton() {
		PauseRestCommand pauseRestCommand = new PauseRestCommand();
		this.viewCommands.beforeApply(pauseRestCommand);
		if (!hasNotView()) {
			for (TrainingView showStartButton : this.views) {
				showStartButton.showStartButton();
			}
			this.viewCommands.afterApply(pauseRestCommand);
		}
	}

	@Override
	public void onHowToShowed() {
		OnHowToShowedCommand onHowToShowedCommand = new OnHowToShowedCommand();
		this.viewCommands.beforeApply(onHowToShowedCommand);
		if (!hasNotView()) {
			for (TrainingView onHowToShowed : this.views) {
				onHowToShowed.onHowToShowed();
			}
			this.viewCommands.afterApply(onHowToShowedCommand);
		}
	}

	@Override
	public void onHowToClosed() {
		OnHowToClosedCommand onHowToClosedCommand = new OnHowToClosedCommand();
		this.viewCommands.beforeApply(onHowToClosedCommand);
		if (!hasNotView()) {
			for (TrainingView onHowToClosed : this.views) {
				onHowToClosed.onHowToClosed();
			}
			this.viewCommands.afterApply(onHowToClosedCommand);
		}
	}

	/**
	 * Every call is kept and replayed in order, like finishWorkout.
	 */
	@Override
	public void showWorkoutComplete() {
		IncrementProgressCommand incrementProgressCommand = new IncrementProgressCommand();
		this.viewCommands.beforeApply(incrementProgressCommand);
		if (!hasNotView()) {
			for (TrainingView showWorkoutComplete : this.views) {
				showWorkoutComplete.showWorkoutComplete();
			}
			this.viewCommands.afterApply(incrementProgressCommand);
		}
	}

	@Override
	public void showSetTimer() {
		SetBtnPlayingCommand setBtnPlayingCommand = new SetBtnPlayingCommand();
		this.viewCommands.beforeApply(setBtnPlayingCommand);
		if (!hasNotView()) {
			for (TrainingView showSetTimer : this.views) {
				showSetTimer.showSetTimer();
			}
			this.viewCommands.afterApply(setBtnPlayingCommand);
		}
	}

	/**
	 * Delivered once. The value is not replayed to a view that attaches after it has been shown.
	 */
	@Override
	public void showRestTime(int i) {
		SetMaxProgressCommand setMaxProgressCommand = new SetMaxProgressCommand(i);
		this.viewCommands.beforeApply(setMaxProgressCommand);
		if (!hasNotView()) {
			for (TrainingView showRestTime : this.views) {
				showRestTime.showRestTime(i);
			}
			this.viewCommands.afterApply(setMaxProgressCommand);
		}
	}

	@Override
	public void onBreakTick() {
		OnBreakStartedCommand onBreakStartedCommand = new OnBreakStartedCommand();
		this.viewCommands.beforeApply(onBreakStartedCommand);
		if (!hasNotView()) {
			for (TrainingView onBreakTick : this.views) {
				onBreakTick.onBreakTick();
			}
			this.viewCommands.afterApply(onBreakStartedCommand);
		}
	}

	@Override
	public void setTimerRunning(boolean z) {
		OnBreakEndedCommand onBreakEndedCommand = new OnBreakEndedCommand(z);
		this.viewCommands.beforeApply(onBreakEndedCommand);
		if (!hasNotView()) {
			for (TrainingView timerRunning : this.views) {
				timerRunning.setTimerRunning(z);
			}
			this.viewCommands.afterApply(onBreakEndedCommand);
		}
	}

	@Override
	public void showExerciseList() {
		ShowLoadingErrorCommand showLoadingErrorCommand = new ShowLoadingErrorCommand();
		this.viewCommands.beforeApply(showLoadingErrorCommand);
		if (!hasNotView()) {
			for (TrainingView showExerciseList : this.views) {
				showExerciseList.showExerciseList();
			}
			this.viewCommands.afterApply(showLoadingErrorCommand);
		}
	}

	@Override
	public void hideTimer() {
		PauseVideoCommand pauseVideoCommand = new PauseVideoCommand();
		this.viewCommands.beforeApply(pauseVideoCommand);
		if (!hasNotView()) {
			for (TrainingView hideTimer : this.views) {
				hideTimer.hideTimer();
			}
			this.viewCommands.afterApply(pauseVideoCommand);
		}
	}

	@Override
	public void showExerciseHowTo() {
		RemoveRefreshCommand removeRefreshCommand = new RemoveRefreshCommand();
		this.viewCommands.beforeApply(removeRefreshCommand);
		if (!hasNotView()) {
			for (TrainingView showExerciseHowTo : this.views) {
				showExerciseHowTo.showExerciseHowTo();
			}
			this.viewCommands.afterApply(removeRefreshCommand);
		}
	}

	/**
	 * The string is delivered once and then dropped, so a recreated view does not repeat it.
	 */
	@Override
	public void showToast(String str) {
		StartVideoCommand startVideoCommand = new StartVideoCommand(str);
		this.viewCommands.beforeApply(startVideoCommand);
		if (!hasNotView()) {
			for (TrainingView showToast : this.views) {
				showToast.showToast(str);
			}
			this.viewCommands.afterApply(startVideoCommand);
		}
	}

	@Override
	public void showTimer() {
		HideLoadingErrorCommand hideLoadingErrorCommand = new HideLoadingErrorCommand();
		this.viewCommands.beforeApply(hideLoadingErrorCommand);
		if (!hasNotView()) {
			for (TrainingView showTimer : this.views) {
				showTimer.showTimer();
			}
			this.viewCommands.afterApply(hideLoadingErrorCommand);
		}
	}

	@Override
	public void showTitle() {
		ResumeRestCommand resumeRestCommand = new ResumeRestCommand();
		this.viewCommands.beforeApply(resumeRestCommand);
		if (!hasNotView()) {
			for (TrainingView showTitle : this.views) {
				showTitle.showTitle();
			}
			this.viewCommands.afterApply(resumeRestCommand);
		}
	}

	@Override
	public void showSubtitle(String str) {
		ChangeRestExerciseNextNameCommand changeRestExerciseNextNameCommand = new ChangeRestExerciseNextNameCommand(str);
		this.viewCommands.beforeApply(changeRestExerciseNextNameCommand);
		if (!hasNotView()) {
			for (TrainingView showSubtitle : this.views) {
				showSubtitle.showSubtitle(str);
			}
			this.viewCommands.afterApply(changeRestExerciseNextNameCommand);
		}
	}

	@Override
	public void showProgressIndex(int i) {
		ShowRestTimerCommand showRestTimerCommand = new ShowRestTimerCommand(i);
		this.viewCommands.beforeApply(showRestTimerCommand);
		if (!hasNotView()) {
			for (TrainingView showProgressIndex : this.views) {
				showProgressIndex.showProgressIndex(i);
			}
			this.viewCommands.afterApply(showRestTimerCommand);
		}
	}

	@Override
	public void hideContent() {
		ResumeVideoCommand resumeVideoCommand = new ResumeVideoCommand();
		this.viewCommands.beforeApply(resumeVideoCommand);
		if (!hasNotView()) {
			for (TrainingView hideContent : this.views) {
				hideContent.hideContent();
			}
			this.viewCommands.afterApply(resumeVideoCommand);
		}
	}

	/**
	 * Not stored: without an attached view this call has no effect.
	 */
	@Override
	public void showEmpty() {
		PauseTrainingCommand pauseTrainingCommand = new PauseTrainingCommand();
		this.viewCommands.beforeApply(pauseTrainingCommand);
		if (!hasNotView()) {
			for (TrainingView showEmpty : this.views) {
				showEmpty.showEmpty();
			}
			this.viewCommands.afterApply(pauseTrainingCommand);
		}
	}

	/**
	 * Not stored, so a call made while detached is not replayed.
	 */
	@Override
	public void showRetry() {
		AnimateRefreshCommand animateRefreshCommand = new AnimateRefreshCommand();
		this.viewCommands.beforeApply(animateRefreshCommand);
		if (!hasNotView()) {
			for (TrainingView showRetry : this.views) {
				showRetry.showRetry();
			}
			this.viewCommands.afterApply(animateRefreshCommand);
		}
	}

	@Override
	public void setMusicEnabled(boolean z) {
		SetMutedStateCommand setMutedStateCommand = new SetMutedStateCommand(z);
		this.viewCommands.beforeApply(setMutedStateCommand);
		if (!hasNotView()) {
			for (TrainingView musicEnabled : this.views) {
				musicEnabled.setMusicEnabled(z);
			}
			this.viewCommands.afterApply(setMutedStateCommand);
		}
	}

	/**
	 * SkipStrategy: this command never enters the replay queue.
	 */
	public class AnimateRefreshCommand extends ViewCommand<TrainingView> {
		public AnimateRefreshCommand() {
			super("animateRefresh", SkipStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.showRetry();
		}
	}

	/**
	 * AddToEndSingleStrategy keeps only the newest command of this class, so the last name passed
	 * wins on replay.
	 */
	public class ChangeExerciseNameCommand extends ViewCommand<TrainingView> {
		public final String name;

		public ChangeExerciseNameCommand(String str) {
			super("changeExerciseName", AddToEndSingleStrategy.class);
			this.name = str;
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.showFrom(this.name);
		}
	}

	/**
	 * Only the latest name is kept for replay. The stored string goes to showWorkoutName
	 * unchanged.
	 */
	public class ChangeExerciseNextNameCommand extends ViewCommand<TrainingView> {
		public final String name;

		public ChangeExerciseNextNameCommand(String str) {
			super("changeExerciseNextName", AddToEndSingleStrategy.class);
			this.name = str;
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.showWorkoutName(this.name);
		}
	}

	/**
	 * Latest value only. The stored string is handed to showSubtitle.
	 */
	public class ChangeRestExerciseNextNameCommand extends ViewCommand<TrainingView> {
		public final String name;

		public ChangeRestExerciseNextNameCommand(String str) {
			super("changeRestExerciseNextName", AddToEndSingleStrategy.class);
			this.name = str;
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.showSubtitle(this.name);
		}
	}

	/**
	 * Latest value only. The stored text is passed to showExerciseName.
	 */
	public class ChangeTimerTextCommand extends ViewCommand<TrainingView> {
		public final String text;

		public ChangeTimerTextCommand(String str) {
			super("changeTimerText", AddToEndSingleStrategy.class);
			this.text = str;
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.showExerciseName(this.text);
		}
	}

	/**
	 * Only the latest call is kept. Replay calls hideNextButton.
	 */
	public class ClearVideoCommand extends ViewCommand<TrainingView> {
		public ClearVideoCommand() {
			super("clearVideo", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.hideNextButton();
		}
	}

	/**
	 * AddToEndStrategy keeps every instance, so the replay count equals the call count.
	 */
	public class DecrementProgressCommand extends ViewCommand<TrainingView> {
		public DecrementProgressCommand() {
			super("decrementProgress", AddToEndStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.finishWorkout();
		}
	}

	/**
	 * Skipped when no view is attached. Replay never calls showHowTo.
	 */
	public class FinishTrainingCommand extends ViewCommand<TrainingView> {
		public FinishTrainingCommand() {
			super("finishTraining", SkipStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.showHowTo();
		}
	}

	public class HideLoadingErrorCommand extends ViewCommand<TrainingView> {
		public HideLoadingErrorCommand() {
			super("hideLoadingError", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.showTimer();
		}
	}

	public class HideRestTimerCommand extends ViewCommand<TrainingView> {
		public HideRestTimerCommand() {
			super("hideRestTimer", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.hideRestGroup();
		}
	}

	/**
	 * Every instance is kept and replayed in order, the same as DecrementProgressCommand.
	 */
	public class IncrementProgressCommand extends ViewCommand<TrainingView> {
		public IncrementProgressCommand() {
			super("incrementProgress", AddToEndStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.showWorkoutComplete();
		}
	}

	/**
	 * One-shot: removed after its first delivery, so showError is not repeated on reattach.
	 */
	public class InitUiCommand extends ViewCommand<TrainingView> {
		public InitUiCommand() {
			super("initUi", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.showError();
		}
	}

	/**
	 * Only the latest flag is kept. The flag is passed to setTimerRunning unchanged.
	 */
	public class OnBreakEndedCommand extends ViewCommand<TrainingView> {
		public final boolean flag;

		public OnBreakEndedCommand(boolean z) {
			super("onBreakEnded", AddToEndSingleStrategy.class);
			this.flag = z;
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.setTimerRunning(this.flag);
		}
	}

	/**
	 * A repeated call replaces the stored one, so at most one onBreakTick is replayed.
	 */
	public class OnBreakStartedCommand extends ViewCommand<TrainingView> {
		public OnBreakStartedCommand() {
			super("onBreakStarted", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.onBreakTick();
		}
	}

	/**
	 * Only the latest instance is kept for replay.
	 */
	public class OnHowToClosedCommand extends ViewCommand<TrainingView> {
		public OnHowToClosedCommand() {
			super("onHowToClosed", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.onHowToClosed();
		}
	}

	/**
	 * Only the latest instance is kept for replay.
	 */
	public class OnHowToShowedCommand extends ViewCommand<TrainingView> {
		public OnHowToShowedCommand() {
			super("onHowToShowed", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.onHowToShowed();
		}
	}

	/**
	 * Only the latest instance is kept. Replay calls showStartButton.
	 */
	public class PauseRestCommand extends ViewCommand<TrainingView> {
		public PauseRestCommand() {
			super("pauseRest", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.showStartButton();
		}
	}

	/**
	 * Skipped while detached. showEmpty is never replayed.
	 */
	public class PauseTrainingCommand extends ViewCommand<TrainingView> {
		public PauseTrainingCommand() {
			super("pauseTraining", SkipStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.showEmpty();
		}
	}

	/**
	 * Only the latest instance is kept. Replay calls hideTimer.
	 */
	public class PauseVideoCommand extends ViewCommand<TrainingView> {
		public PauseVideoCommand() {
			super("pauseVideo", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.hideTimer();
		}
	}

	public class RemoveRefreshCommand extends ViewCommand<TrainingView> {
		public RemoveRefreshCommand() {
			super("removeRefresh", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.showExerciseHowTo();
		}
	}

	/**
	 * Only the latest instance is kept. Replay calls showTitle.
	 */
	public class ResumeRestCommand extends ViewCommand<TrainingView> {
		public ResumeRestCommand() {
			super("resumeRest", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.showTitle();
		}
	}

	/**
	 * Only the latest instance is kept. Replay calls hideContent.
	 */
	public class ResumeVideoCommand extends ViewCommand<TrainingView> {
		public ResumeVideoCommand() {
			super("resumeVideo", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.hideContent();
		}
	}

	/**
	 * Only the latest instance is kept. Replay calls showRestDone.
	 */
	public class SetBtnPausedCommand extends ViewCommand<TrainingView> {
		public SetBtnPausedCommand() {
			super("setBtnPaused", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.showRestDone();
		}
	}

	/**
	 * Only the latest instance is kept. Replay calls showSetTimer.
	 */
	public class SetBtnPlayingCommand extends ViewCommand<TrainingView> {
		public SetBtnPlayingCommand() {
			super("setBtnPlaying", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.showSetTimer();
		}
	}

	/**
	 * Only the latest instance is kept. Replay calls showPauseButton.
	 */
	public class SetButtonRefreshCommand extends ViewCommand<TrainingView> {
		public SetButtonRefreshCommand() {
			super("setButtonRefresh", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.showPauseButton();
		}
	}

	/**
	 * One-shot: max reaches showRestTime once and is then dropped from the queue.
	 */
	public class SetMaxProgressCommand extends ViewCommand<TrainingView> {
		public final int max;

		public SetMaxProgressCommand(int i) {
			super("setMaxProgress", OneExecutionStateStrategy.class);
			this.max = i;
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.showRestTime(this.max);
		}
	}

	/**
	 * The stored boolean goes to setMusicEnabled unchanged. Only the latest value is kept.
	 */
	public class SetMutedStateCommand extends ViewCommand<TrainingView> {
		public final boolean muted;

		public SetMutedStateCommand(boolean z) {
			super("setMutedState", AddToEndSingleStrategy.class);
			this.muted = z;
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.setMusicEnabled(this.muted);
		}
	}

	/**
	 * Only the latest instance is kept. Replay calls showExerciseList.
	 */
	public class ShowLoadingErrorCommand extends ViewCommand<TrainingView> {
		public ShowLoadingErrorCommand() {
			super("showLoadingError", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.showExerciseList();
		}
	}

	/**
	 * Only the latest instance is kept. Replay calls showFavoriteButton.
	 */
	public class ShowRestCommand extends ViewCommand<TrainingView> {
		public ShowRestCommand() {
			super("showRest", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.showFavoriteButton();
		}
	}

	/**
	 * Only the latest value is kept. It is passed to showProgressIndex as given.
	 */
	public class ShowRestTimerCommand extends ViewCommand<TrainingView> {
		public final int seconds;

		public ShowRestTimerCommand(int i) {
			super("showRestTimer", AddToEndSingleStrategy.class);
			this.seconds = i;
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.showProgressIndex(this.seconds);
		}
	}

	/**
	 * Only the latest instance is kept. Replay calls showProgress.
	 */
	public class ShowTimerAndNameCommand extends ViewCommand<TrainingView> {
		public ShowTimerAndNameCommand() {
			super("showTimerAndName", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.showProgress();
		}
	}

	/**
	 * Holds the five showExercise arguments. seconds is the third argument and percent the fifth,
	 * and apply passes them back in that order.
	 */
	public class StartBreakCommand extends ViewCommand<TrainingView> {
		public final WorkoutExercise exercise;
		public final boolean flag;
		public final int percent;
		public final int seconds;
		public final String text;

		public StartBreakCommand(boolean z, WorkoutExercise workoutExercise, int i, String str, int i2) {
			super("startBreak", AddToEndSingleStrategy.class);
			this.flag = z;
			this.exercise = workoutExercise;
			this.seconds = i;
			this.text = str;
			this.percent = i2;
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.showExercise(this.flag, this.exercise, this.seconds, this.text, this.percent);
		}
	}

	/**
	 * One-shot: the stored string goes to showToast once, then the command is removed.
	 */
	public class StartVideoCommand extends ViewCommand<TrainingView> {
		public final String url;

		public StartVideoCommand(String str) {
			super("startVideo", OneExecutionStateStrategy.class);
			this.url = str;
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.showToast(this.url);
		}
	}

	/**
	 * Only the latest instance is kept. Replay calls hideLoading.
	 */
	public class SubscribeCommand extends ViewCommand<TrainingView> {
		public SubscribeCommand() {
			super("subscribe", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.hideLoading();
		}
	}

	/**
	 * Only the latest instance is kept. Replay calls showNextButton.
	 */
	public class TrackExerciseOpenCommand extends ViewCommand<TrainingView> {
		public TrackExerciseOpenCommand() {
			super("trackExerciseOpen", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.showNextButton();
		}
	}
}
