/*
 * Queues TrainingView calls and hands them to attached views. Each wrapper builds a command and
 * passes it to viewCommands.beforeApply so its strategy can queue it. It then calls the view
 * method on each view in this.views and only then calls afterApply; with no view attached,
 * delivery and afterApply are both skipped. Four strategies appear: AddToEndSingleStrategy keeps
 * one queued command per command type, AddToEndStrategy keeps every call, SkipStrategy queues
 * nothing, and OneExecutionStateStrategy keeps a command only until it has been delivered once.
 * All commands share one ordered queue, so replay order follows call order across types.
 */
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
 * apply. Each command class is named after the view method it calls, and each apply calls the same
 * method as its wrapper.
 */
public class TrainingViewState extends MvpViewState<TrainingView> implements TrainingView {
	/**
	 * Pattern shared by every wrapper below: attached views receive showTimerAndName directly
	 * rather than through the command's apply, which is left for replay, and the command is queued
	 * before delivery so a view attaching later still gets it.
	 */
	@Override
	public void showTimerAndName() {
		ShowTimerAndNameCommand showTimerAndNameCommand = new ShowTimerAndNameCommand();
		// Runs even with no view attached; this strategy drops an earlier ShowTimerAndNameCommand
		// before appending, so ten calls leave one queued command.
		this.viewCommands.beforeApply(showTimerAndNameCommand);
		// hasNotView is true when no view is attached; the command then stays queued and
		// afterApply is not called.
		if (!hasNotView()) {
			for (TrainingView showTimerAndName : this.views) {
				showTimerAndName.showTimerAndName();
			}
			// afterApply must follow the loop so that a one-shot strategy removes a command only
			// after delivery; AddToEndSingleStrategy does nothing here.
			this.viewCommands.afterApply(showTimerAndNameCommand);
		}
	}

	/**
	 * AddToEndStrategy keeps every call. If this runs three times while detached, the view
	 * receives decrementProgress three times on attach.
	 */
	@Override
	public void decrementProgress() {
		DecrementProgressCommand decrementProgressCommand = new DecrementProgressCommand();
		// This strategy appends unconditionally and its afterApply removes nothing, so delivered
		// decrements stay queued together with undelivered ones.
		this.viewCommands.beforeApply(decrementProgressCommand);
		if (!hasNotView()) {
			for (TrainingView decrementProgress : this.views) {
				decrementProgress.decrementProgress();
			}
			this.viewCommands.afterApply(decrementProgressCommand);
		}
	}

	/**
	 * Replaces any queued ShowRestCommand and moves it to the end of the queue, so replay places
	 * it after commands of other types issued before it.
	 */
	@Override
	public void showRest() {
		ShowRestCommand showRestCommand = new ShowRestCommand();
		this.viewCommands.beforeApply(showRestCommand);
		if (!hasNotView()) {
			for (TrainingView showRest : this.views) {
				showRest.showRest();
			}
			this.viewCommands.afterApply(showRestCommand);
		}
	}

	/**
	 * Queued separately from removeRefresh: after setButtonRefresh, removeRefresh,
	 * setButtonRefresh while detached, replay runs removeRefresh and then setButtonRefresh.
	 */
	@Override
	public void setButtonRefresh() {
		SetButtonRefreshCommand setButtonRefreshCommand = new SetButtonRefreshCommand();
		this.viewCommands.beforeApply(setButtonRefreshCommand);
		if (!hasNotView()) {
			for (TrainingView buttonRefresh : this.views) {
				buttonRefresh.setButtonRefresh();
			}
			this.viewCommands.afterApply(setButtonRefreshCommand);
		}
	}

	/**
	 * Only the newest text survives in the queue: calls with "a" then "b" while detached replay
	 * just changeTimerText("b"). While a view is attached, each call is delivered at once.
	 */
	@Override
	public void changeTimerText(String str) {
		ChangeTimerTextCommand changeTimerTextCommand = new ChangeTimerTextCommand(str);
		this.viewCommands.beforeApply(changeTimerTextCommand);
		if (!hasNotView()) {
			for (TrainingView changeTimerText : this.views) {
				changeTimerText.changeTimerText(str);
			}
			this.viewCommands.afterApply(changeTimerTextCommand);
		}
	}

	/**
	 * str is stored in the command exactly as passed before delivery, so a null string is queued
	 * and replayed as null too.
	 */
	@Override
	public void changeExerciseNextName(String str) {
		ChangeExerciseNextNameCommand changeExerciseNextNameCommand = new ChangeExerciseNextNameCommand(str);
		this.viewCommands.beforeApply(changeExerciseNextNameCommand);
		if (!hasNotView()) {
			for (TrainingView changeExerciseNextName : this.views) {
				changeExerciseNextName.changeExerciseNextName(str);
			}
			this.viewCommands.afterApply(changeExerciseNextNameCommand);
		}
	}

	/**
	 * Replacing by type means at most one stored exercise name: calls with "A", "B", "C" while
	 * detached replay only "C".
	 */
	@Override
	public void changeExerciseName(String str) {
		ChangeExerciseNameCommand changeExerciseNameCommand = new ChangeExerciseNameCommand(str);
		this.viewCommands.beforeApply(changeExerciseNameCommand);
		if (!hasNotView()) {
			for (TrainingView changeExerciseName : this.views) {
				changeExerciseName.changeExerciseName(str);
			}
			this.viewCommands.afterApply(changeExerciseNameCommand);
		}
	}

	/**
	 * Ordered against startVideo by call time: startVideo(a), clearVideo, startVideo(b) while
	 * detached replay in exactly that order.
	 */
	@Override
	public void clearVideo() {
		ClearVideoCommand clearVideoCommand = new ClearVideoCommand();
		this.viewCommands.beforeApply(clearVideoCommand);
		if (!hasNotView()) {
			for (TrainingView clearVideo : this.views) {
				clearVideo.clearVideo();
			}
			this.viewCommands.afterApply(clearVideoCommand);
		}
	}

	/**
	 * At most one queued; ten calls while detached give a single trackExerciseOpen on attach.
	 */
	@Override
	public void trackExerciseOpen() {
		TrackExerciseOpenCommand trackExerciseOpenCommand = new TrackExerciseOpenCommand();
		this.viewCommands.beforeApply(trackExerciseOpenCommand);
		if (!hasNotView()) {
			for (TrainingView trackExerciseOpen : this.views) {
				trackExerciseOpen.trackExerciseOpen();
			}
			this.viewCommands.afterApply(trackExerciseOpenCommand);
		}
	}

	/**
	 * Paired with setBtnPlaying as a separate type: calling setBtnPlaying and then setBtnPaused
	 * while detached replays both, playing first, so setBtnPaused runs last.
	 */
	@Override
	public void setBtnPaused() {
		SetBtnPausedCommand setBtnPausedCommand = new SetBtnPausedCommand();
		this.viewCommands.beforeApply(setBtnPausedCommand);
		if (!hasNotView()) {
			for (TrainingView btnPaused : this.views) {
				btnPaused.setBtnPaused();
			}
			this.viewCommands.afterApply(setBtnPausedCommand);
		}
	}

	/**
	 * Does not remove a queued ShowRestTimerCommand; both stay queued, and the one called last is
	 * replayed last.
	 */
	@Override
	public void hideRestTimer() {
		HideRestTimerCommand hideRestTimerCommand = new HideRestTimerCommand();
		this.viewCommands.beforeApply(hideRestTimerCommand);
		if (!hasNotView()) {
			for (TrainingView hideRestTimer : this.views) {
				hideRestTimer.hideRestTimer();
			}
			this.viewCommands.afterApply(hideRestTimerCommand);
		}
	}

	/**
	 * All five arguments are captured in one command before delivery; a second startBreak call
	 * replaces the first, so replay never mixes values from two calls.
	 */
	@Override
	public void startBreak(boolean z, WorkoutExercise workoutExercise, int i, String str, int i2) {
		StartBreakCommand startBreakCommand = new StartBreakCommand(z, workoutExercise, i, str, i2);
		this.viewCommands.beforeApply(startBreakCommand);
		if (!hasNotView()) {
			for (TrainingView startBreak : this.views) {
				startBreak.startBreak(z, workoutExercise, i, str, i2);
			}
			this.viewCommands.afterApply(startBreakCommand);
		}
	}

	/**
	 * AddToEndSingleStrategy keeps this queued after delivery, with at most one SubscribeCommand
	 * at a time no matter how often subscribe is called.
	 */
	@Override
	public void subscribe() {
		SubscribeCommand subscribeCommand = new SubscribeCommand();
		this.viewCommands.beforeApply(subscribeCommand);
		if (!hasNotView()) {
			for (TrainingView subscribe : this.views) {
				subscribe.subscribe();
			}
			this.viewCommands.afterApply(subscribeCommand);
		}
	}

	/**
	 * Nothing is recorded for this call, so a view attaching later still receives queued commands
	 * such as startBreak or showRest even after finishTraining was called.
	 */
	@Override
	public void finishTraining() {
		FinishTrainingCommand finishTrainingCommand = new FinishTrainingCommand();
		this.viewCommands.beforeApply(finishTrainingCommand);
		if (!hasNotView()) {
			for (TrainingView finishTraining : this.views) {
				finishTraining.finishTraining();
			}
			this.viewCommands.afterApply(finishTrainingCommand);
		}
	}

	/**
	 * This strategy does not replace older instances: two calls while detached queue two commands,
	 * and the first attach runs initUi twice before removing both.
	 */
	@Override
	public void initUi() {
		InitUiCommand initUiCommand = new InitUiCommand();
		this.viewCommands.beforeApply(initUiCommand);
		if (!hasNotView()) {
			for (TrainingView initUi : this.views) {
				initUi.initUi();
			}
			this.viewCommands.afterApply(initUiCommand);
		}
	}

	/**
	 * pauseRest and resumeRest are distinct types, so both can be queued: pauseRest, resumeRest,
	 * pauseRest while detached leaves resumeRest then pauseRest, and replay ends on pauseRest.
	 */
	@Override
	public void pauseRest() {
		PauseRestCommand pauseRestCommand = new PauseRestCommand();
		this.viewCommands.beforeApply(pauseRestCommand);
		if (!hasNotView()) {
			for (TrainingView pauseRest : this.views) {
				pauseRest.pauseRest();
			}
			this.viewCommands.afterApply(pauseRestCommand);
		}
	}

	/**
	 * Stays queued after delivery; when onHowToClosed is also queued, whichever of the two was
	 * called more recently is replayed second.
	 */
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

	/**
	 * Does not remove a queued OnHowToShowedCommand; both may replay, in the order of their latest
	 * calls.
	 */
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
	 * Every call is kept and replayed in order, like decrementProgress.
	 */
	@Override
	public void incrementProgress() {
		IncrementProgressCommand incrementProgressCommand = new IncrementProgressCommand();
		// Shares the queue with decrements, so increment, increment, decrement while detached
		// replay in exactly that order.
		this.viewCommands.beforeApply(incrementProgressCommand);
		if (!hasNotView()) {
			for (TrainingView incrementProgress : this.views) {
				incrementProgress.incrementProgress();
			}
			this.viewCommands.afterApply(incrementProgressCommand);
		}
	}

	/**
	 * Counterpart of setBtnPaused in the queue; each keeps only its latest instance, so replay
	 * runs at most one of each.
	 */
	@Override
	public void setBtnPlaying() {
		SetBtnPlayingCommand setBtnPlayingCommand = new SetBtnPlayingCommand();
		this.viewCommands.beforeApply(setBtnPlayingCommand);
		if (!hasNotView()) {
			for (TrainingView btnPlaying : this.views) {
				btnPlaying.setBtnPlaying();
			}
			this.viewCommands.afterApply(setBtnPlayingCommand);
		}
	}

	/**
	 * One-shot commands are not replaced: setMaxProgress(10) then setMaxProgress(20) while
	 * detached both replay, 10 first, so 20 is applied last.
	 */
	@Override
	public void setMaxProgress(int i) {
		SetMaxProgressCommand setMaxProgressCommand = new SetMaxProgressCommand(i);
		this.viewCommands.beforeApply(setMaxProgressCommand);
		if (!hasNotView()) {
			for (TrainingView maxProgress : this.views) {
				maxProgress.setMaxProgress(i);
			}
			this.viewCommands.afterApply(setMaxProgressCommand);
		}
	}

	/**
	 * Queued apart from OnBreakEndedCommand; after start, end, start while detached, the queue
	 * holds onBreakEnded and then onBreakStarted.
	 */
	@Override
	public void onBreakStarted() {
		OnBreakStartedCommand onBreakStartedCommand = new OnBreakStartedCommand();
		this.viewCommands.beforeApply(onBreakStartedCommand);
		if (!hasNotView()) {
			for (TrainingView onBreakStarted : this.views) {
				onBreakStarted.onBreakStarted();
			}
			this.viewCommands.afterApply(onBreakStartedCommand);
		}
	}

	/**
	 * A later call replaces the earlier one whatever its flag, so true then false while detached
	 * replays only false.
	 */
	@Override
	public void onBreakEnded(boolean z) {
		OnBreakEndedCommand onBreakEndedCommand = new OnBreakEndedCommand(z);
		this.viewCommands.beforeApply(onBreakEndedCommand);
		if (!hasNotView()) {
			for (TrainingView onBreakEnded : this.views) {
				onBreakEnded.onBreakEnded(z);
			}
			this.viewCommands.afterApply(onBreakEndedCommand);
		}
	}

	/**
	 * Stays queued even after hideLoadingError is called; replay then runs showLoadingError and
	 * hideLoadingError in the order of their latest calls.
	 */
	@Override
	public void showLoadingError() {
		ShowLoadingErrorCommand showLoadingErrorCommand = new ShowLoadingErrorCommand();
		this.viewCommands.beforeApply(showLoadingErrorCommand);
		if (!hasNotView()) {
			for (TrainingView showLoadingError : this.views) {
				showLoadingError.showLoadingError();
			}
			this.viewCommands.afterApply(showLoadingErrorCommand);
		}
	}

	/**
	 * Does not cancel a queued StartVideoCommand or ResumeVideoCommand; replay applies all of them
	 * in queue order.
	 */
	@Override
	public void pauseVideo() {
		PauseVideoCommand pauseVideoCommand = new PauseVideoCommand();
		this.viewCommands.beforeApply(pauseVideoCommand);
		if (!hasNotView()) {
			for (TrainingView pauseVideo : this.views) {
				pauseVideo.pauseVideo();
			}
			this.viewCommands.afterApply(pauseVideoCommand);
		}
	}

	/**
	 * Queued apart from SetButtonRefreshCommand; whichever of the two was called later is replayed
	 * later.
	 */
	@Override
	public void removeRefresh() {
		RemoveRefreshCommand removeRefreshCommand = new RemoveRefreshCommand();
		this.viewCommands.beforeApply(removeRefreshCommand);
		if (!hasNotView()) {
			for (TrainingView removeRefresh : this.views) {
				removeRefresh.removeRefresh();
			}
			this.viewCommands.afterApply(removeRefreshCommand);
		}
	}

	/**
	 * Queued only until delivered once: with a view attached it is removed right after the loop,
	 * so a view attaching later does not receive this startVideo.
	 */
	@Override
	public void startVideo(String str) {
		StartVideoCommand startVideoCommand = new StartVideoCommand(str);
		this.viewCommands.beforeApply(startVideoCommand);
		if (!hasNotView()) {
			for (TrainingView startVideo : this.views) {
				startVideo.startVideo(str);
			}
			this.viewCommands.afterApply(startVideoCommand);
		}
	}

	/**
	 * Only the newest hideLoadingError stays queued, and it runs after any showLoadingError called
	 * before it.
	 */
	@Override
	public void hideLoadingError() {
		HideLoadingErrorCommand hideLoadingErrorCommand = new HideLoadingErrorCommand();
		this.viewCommands.beforeApply(hideLoadingErrorCommand);
		if (!hasNotView()) {
			for (TrainingView hideLoadingError : this.views) {
				hideLoadingError.hideLoadingError();
			}
			this.viewCommands.afterApply(hideLoadingErrorCommand);
		}
	}

	/**
	 * Counterpart of pauseRest; the example there shows how the two interleave in the queue.
	 */
	@Override
	public void resumeRest() {
		ResumeRestCommand resumeRestCommand = new ResumeRestCommand();
		this.viewCommands.beforeApply(resumeRestCommand);
		if (!hasNotView()) {
			for (TrainingView resumeRest : this.views) {
				resumeRest.resumeRest();
			}
			this.viewCommands.afterApply(resumeRestCommand);
		}
	}

	/**
	 * Separate type from changeExerciseNextName, so each keeps its own latest string and both can
	 * replay.
	 */
	@Override
	public void changeRestExerciseNextName(String str) {
		ChangeRestExerciseNextNameCommand changeRestExerciseNextNameCommand = new ChangeRestExerciseNextNameCommand(str);
		this.viewCommands.beforeApply(changeRestExerciseNextNameCommand);
		if (!hasNotView()) {
			for (TrainingView changeRestExerciseNextName : this.views) {
				changeRestExerciseNextName.changeRestExerciseNextName(str);
			}
			this.viewCommands.afterApply(changeRestExerciseNextNameCommand);
		}
	}

	/**
	 * Does not remove a queued HideRestTimerCommand; show, hide, show while detached queues
	 * hideRestTimer before showRestTimer.
	 */
	@Override
	public void showRestTimer(int i) {
		ShowRestTimerCommand showRestTimerCommand = new ShowRestTimerCommand(i);
		this.viewCommands.beforeApply(showRestTimerCommand);
		if (!hasNotView()) {
			for (TrainingView showRestTimer : this.views) {
				showRestTimer.showRestTimer(i);
			}
			this.viewCommands.afterApply(showRestTimerCommand);
		}
	}

	/**
	 * Kept alongside any queued PauseVideoCommand; pause then resume while detached replays
	 * pauseVideo and then resumeVideo.
	 */
	@Override
	public void resumeVideo() {
		ResumeVideoCommand resumeVideoCommand = new ResumeVideoCommand();
		this.viewCommands.beforeApply(resumeVideoCommand);
		if (!hasNotView()) {
			for (TrainingView resumeVideo : this.views) {
				resumeVideo.resumeVideo();
			}
			this.viewCommands.afterApply(resumeVideoCommand);
		}
	}

	/**
	 * Unlike pauseRest and pauseVideo, which stay queued, nothing is queued here, so a pause
	 * requested while detached is lost.
	 */
	@Override
	public void pauseTraining() {
		PauseTrainingCommand pauseTrainingCommand = new PauseTrainingCommand();
		this.viewCommands.beforeApply(pauseTrainingCommand);
		if (!hasNotView()) {
			for (TrainingView pauseTraining : this.views) {
				pauseTraining.pauseTraining();
			}
			this.viewCommands.afterApply(pauseTrainingCommand);
		}
	}

	/**
	 * With no view attached the request is dropped rather than deferred, since SkipStrategy queues
	 * nothing.
	 */
	@Override
	public void animateRefresh() {
		AnimateRefreshCommand animateRefreshCommand = new AnimateRefreshCommand();
		this.viewCommands.beforeApply(animateRefreshCommand);
		if (!hasNotView()) {
			for (TrainingView animateRefresh : this.views) {
				animateRefresh.animateRefresh();
			}
			this.viewCommands.afterApply(animateRefreshCommand);
		}
	}

	/**
	 * The boolean is stored before delivery; true then false while detached leaves only false
	 * queued, and replay applies it once.
	 */
	@Override
	public void setMutedState(boolean z) {
		SetMutedStateCommand setMutedStateCommand = new SetMutedStateCommand(z);
		this.viewCommands.beforeApply(setMutedStateCommand);
		if (!hasNotView()) {
			for (TrainingView mutedState : this.views) {
				mutedState.setMutedState(z);
			}
			this.viewCommands.afterApply(setMutedStateCommand);
		}
	}

	/**
	 * Exists to pass through beforeApply; SkipStrategy never queues it, so replay never reaches
	 * this apply.
	 */
	public class AnimateRefreshCommand extends ViewCommand<TrainingView> {
		public AnimateRefreshCommand() {
			super("animateRefresh", SkipStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.animateRefresh();
		}
	}

	/**
	 * Each new instance evicts a queued one of this type; name is captured at construction and
	 * handed back on replay.
	 */
	public class ChangeExerciseNameCommand extends ViewCommand<TrainingView> {
		public final String name;

		public ChangeExerciseNameCommand(String str) {
			super("changeExerciseName", AddToEndSingleStrategy.class);
			this.name = str;
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.changeExerciseName(this.name);
		}
	}

	/**
	 * Only the latest name is kept for replay. The stored string goes to changeExerciseNextName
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
			trainingView.changeExerciseNextName(this.name);
		}
	}

	/**
	 * Latest value only. The stored string is handed to changeRestExerciseNextName.
	 */
	public class ChangeRestExerciseNextNameCommand extends ViewCommand<TrainingView> {
		public final String name;

		public ChangeRestExerciseNextNameCommand(String str) {
			super("changeRestExerciseNextName", AddToEndSingleStrategy.class);
			this.name = str;
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.changeRestExerciseNextName(this.name);
		}
	}

	/**
	 * Latest value only. The stored text is passed to changeTimerText.
	 */
	public class ChangeTimerTextCommand extends ViewCommand<TrainingView> {
		public final String text;

		public ChangeTimerTextCommand(String str) {
			super("changeTimerText", AddToEndSingleStrategy.class);
			this.text = str;
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.changeTimerText(this.text);
		}
	}

	/**
	 * Only the latest call is kept. Replay calls clearVideo.
	 */
	public class ClearVideoCommand extends ViewCommand<TrainingView> {
		public ClearVideoCommand() {
			super("clearVideo", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.clearVideo();
		}
	}

	/**
	 * Never evicted by a newer instance, so n calls queue n commands and replay runs
	 * decrementProgress n times in call order.
	 */
	public class DecrementProgressCommand extends ViewCommand<TrainingView> {
		public DecrementProgressCommand() {
			super("decrementProgress", AddToEndStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.decrementProgress();
		}
	}

	/**
	 * Skipped when no view is attached. Replay never calls finishTraining.
	 */
	public class FinishTrainingCommand extends ViewCommand<TrainingView> {
		public FinishTrainingCommand() {
			super("finishTraining", SkipStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.finishTraining();
		}
	}

	/**
	 * Distinct type from ShowLoadingErrorCommand, so neither evicts the other; queue order decides
	 * which runs last on replay.
	 */
	public class HideLoadingErrorCommand extends ViewCommand<TrainingView> {
		public HideLoadingErrorCommand() {
			super("hideLoadingError", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.hideLoadingError();
		}
	}

	/**
	 * Evicts only an earlier HideRestTimerCommand, never a ShowRestTimerCommand.
	 */
	public class HideRestTimerCommand extends ViewCommand<TrainingView> {
		public HideRestTimerCommand() {
			super("hideRestTimer", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.hideRestTimer();
		}
	}

	/**
	 * Kept for every call, like DecrementProgressCommand; both share one queue, so replay
	 * preserves how they were interleaved.
	 */
	public class IncrementProgressCommand extends ViewCommand<TrainingView> {
		public IncrementProgressCommand() {
			super("incrementProgress", AddToEndStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.incrementProgress();
		}
	}

	/**
	 * One-shot: removed after its first delivery, so initUi is not repeated on reattach.
	 */
	public class InitUiCommand extends ViewCommand<TrainingView> {
		public InitUiCommand() {
			super("initUi", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.initUi();
		}
	}

	/**
	 * Only the latest flag is kept. The flag is passed to onBreakEnded unchanged.
	 */
	public class OnBreakEndedCommand extends ViewCommand<TrainingView> {
		public final boolean flag;

		public OnBreakEndedCommand(boolean z) {
			super("onBreakEnded", AddToEndSingleStrategy.class);
			this.flag = z;
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.onBreakEnded(this.flag);
		}
	}

	/**
	 * A repeated call replaces the stored one, so at most one onBreakStarted is replayed.
	 */
	public class OnBreakStartedCommand extends ViewCommand<TrainingView> {
		public OnBreakStartedCommand() {
			super("onBreakStarted", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.onBreakStarted();
		}
	}

	/**
	 * At most one is queued, and it does not evict an OnHowToShowedCommand.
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
	 * At most one is queued, and it does not evict an OnHowToClosedCommand.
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
	 * Only the latest instance is kept. Replay calls pauseRest.
	 */
	public class PauseRestCommand extends ViewCommand<TrainingView> {
		public PauseRestCommand() {
			super("pauseRest", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.pauseRest();
		}
	}

	/**
	 * Skipped while detached. pauseTraining is never replayed.
	 */
	public class PauseTrainingCommand extends ViewCommand<TrainingView> {
		public PauseTrainingCommand() {
			super("pauseTraining", SkipStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.pauseTraining();
		}
	}

	/**
	 * Only the latest instance is kept. Replay calls pauseVideo.
	 */
	public class PauseVideoCommand extends ViewCommand<TrainingView> {
		public PauseVideoCommand() {
			super("pauseVideo", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.pauseVideo();
		}
	}

	/**
	 * At most one is queued. AnimateRefreshCommand is never queued, so among the refresh commands
	 * replay can contain only this one and SetButtonRefreshCommand.
	 */
	public class RemoveRefreshCommand extends ViewCommand<TrainingView> {
		public RemoveRefreshCommand() {
			super("removeRefresh", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.removeRefresh();
		}
	}

	/**
	 * Only the latest instance is kept. Replay calls resumeRest.
	 */
	public class ResumeRestCommand extends ViewCommand<TrainingView> {
		public ResumeRestCommand() {
			super("resumeRest", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.resumeRest();
		}
	}

	/**
	 * Only the latest instance is kept. Replay calls resumeVideo.
	 */
	public class ResumeVideoCommand extends ViewCommand<TrainingView> {
		public ResumeVideoCommand() {
			super("resumeVideo", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.resumeVideo();
		}
	}

	/**
	 * Only the latest instance is kept. Replay calls setBtnPaused.
	 */
	public class SetBtnPausedCommand extends ViewCommand<TrainingView> {
		public SetBtnPausedCommand() {
			super("setBtnPaused", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.setBtnPaused();
		}
	}

	/**
	 * Only the latest instance is kept. Replay calls setBtnPlaying.
	 */
	public class SetBtnPlayingCommand extends ViewCommand<TrainingView> {
		public SetBtnPlayingCommand() {
			super("setBtnPlaying", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.setBtnPlaying();
		}
	}

	/**
	 * Only the latest instance is kept. Replay calls setButtonRefresh.
	 */
	public class SetButtonRefreshCommand extends ViewCommand<TrainingView> {
		public SetButtonRefreshCommand() {
			super("setButtonRefresh", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.setButtonRefresh();
		}
	}

	/**
	 * One-shot: max reaches setMaxProgress once and is then dropped from the queue.
	 */
	public class SetMaxProgressCommand extends ViewCommand<TrainingView> {
		public final int max;

		public SetMaxProgressCommand(int i) {
			super("setMaxProgress", OneExecutionStateStrategy.class);
			this.max = i;
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.setMaxProgress(this.max);
		}
	}

	/**
	 * The stored boolean goes to setMutedState unchanged. Only the latest value is kept.
	 */
	public class SetMutedStateCommand extends ViewCommand<TrainingView> {
		public final boolean muted;

		public SetMutedStateCommand(boolean z) {
			super("setMutedState", AddToEndSingleStrategy.class);
			this.muted = z;
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.setMutedState(this.muted);
		}
	}

	/**
	 * Only the latest instance is kept. Replay calls showLoadingError.
	 */
	public class ShowLoadingErrorCommand extends ViewCommand<TrainingView> {
		public ShowLoadingErrorCommand() {
			super("showLoadingError", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.showLoadingError();
		}
	}

	/**
	 * Only the latest instance is kept. Replay calls showRest.
	 */
	public class ShowRestCommand extends ViewCommand<TrainingView> {
		public ShowRestCommand() {
			super("showRest", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.showRest();
		}
	}

	/**
	 * Only the latest value is kept. It is passed to showRestTimer as given.
	 */
	public class ShowRestTimerCommand extends ViewCommand<TrainingView> {
		public final int seconds;

		public ShowRestTimerCommand(int i) {
			super("showRestTimer", AddToEndSingleStrategy.class);
			this.seconds = i;
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.showRestTimer(this.seconds);
		}
	}

	/**
	 * Only the latest instance is kept. Replay calls showTimerAndName.
	 */
	public class ShowTimerAndNameCommand extends ViewCommand<TrainingView> {
		public ShowTimerAndNameCommand() {
			super("showTimerAndName", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.showTimerAndName();
		}
	}

	/**
	 * Holds the five startBreak arguments. seconds is the third argument and percent the fifth,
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
			trainingView.startBreak(this.flag, this.exercise, this.seconds, this.text, this.percent);
		}
	}

	/**
	 * One-shot: the stored string goes to startVideo once, then the command is removed.
	 */
	public class StartVideoCommand extends ViewCommand<TrainingView> {
		public final String url;

		public StartVideoCommand(String str) {
			// Unlike AddToEndSingleStrategy, this strategy does not evict earlier
			// StartVideoCommands, so each queued string is replayed in call order.
			super("startVideo", OneExecutionStateStrategy.class);
			this.url = str;
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.startVideo(this.url);
		}
	}

	/**
	 * Only the latest instance is kept. Replay calls subscribe.
	 */
	public class SubscribeCommand extends ViewCommand<TrainingView> {
		public SubscribeCommand() {
			super("subscribe", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.subscribe();
		}
	}

	/**
	 * Only the latest instance is kept. Replay calls trackExerciseOpen.
	 */
	public class TrackExerciseOpenCommand extends ViewCommand<TrainingView> {
		public TrackExerciseOpenCommand() {
			super("trackExerciseOpen", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(TrainingView trainingView) {
			trainingView.trackExerciseOpen();
		}
	}
}
