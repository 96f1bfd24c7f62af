/*
 * Moxy view state for the exercise-break screen. It records each view call as a command and
 * forwards it to the views that are currently attached. Each method queues its command through
 * viewCommands.beforeApply, so a call made with no views attached still waits to be replayed. When
 * views exist, the call is delivered to each one and then afterApply runs. The strategy named in
 * each command's constructor controls how long the command stays queued.
 */
package app.velvador;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class HowToViewState extends MvpViewState<VelvaDorView> implements VelvaDorView {
  @Override
  public void showExerciseStart() {
    HowToViewState.InitUiCommand initUiCommand =  new HowToViewState.InitUiCommand();
    viewCommands.beforeApply(initUiCommand);

    // When no view is attached, the method returns before afterApply, and the command stays queued
    // until a view attaches.
    if (hasNotView()) {
      return;
    }

    for (VelvaDorView view : views) {
      view.showExerciseStart();
    }

    viewCommands.afterApply(initUiCommand);
  }

  @Override
  public void onHowToShowed() {
    HowToViewState.ShowHowToCommand showHowToCommand =  new HowToViewState.ShowHowToCommand();
    viewCommands.beforeApply(showHowToCommand);

    if (hasNotView()) {
      return;
    }

    for (VelvaDorView view : views) {
      view.onHowToShowed();
    }

    viewCommands.afterApply(showHowToCommand);
  }

  @Override
  public void onHowToClosed() {
    HowToViewState.HideHowToCommand hideHowToCommand =  new HowToViewState.HideHowToCommand();
    viewCommands.beforeApply(hideHowToCommand);

    if (hasNotView()) {
      return;
    }

    for (VelvaDorView view : views) {
      view.onHowToClosed();
    }

    viewCommands.afterApply(hideHowToCommand);
  }
  public class InitUiCommand extends ViewCommand<VelvaDorView> {

    public InitUiCommand() {
      // OneExecutionStateStrategy delivers this command once and drops it, so a view that
      // reattaches does not see the exercise start again.
      super("initUi", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(VelvaDorView mvpView) {
      mvpView.showExerciseStart();
    }
  }



  public class ShowHowToCommand extends ViewCommand<VelvaDorView> {

    public ShowHowToCommand() {
      // AddToEndSingleStrategy keeps only the latest queued command of this kind, so a reattached
      // view gets the most recent call once.
      super("onHowToShowed", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(VelvaDorView mvpView) {
      mvpView.onHowToShowed();
    }
  }


  public class HideHowToCommand extends ViewCommand<VelvaDorView> {

    public HideHowToCommand() {
      super("onHowToClosed", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(VelvaDorView mvpView) {
      mvpView.onHowToClosed();
    }
  }

}
