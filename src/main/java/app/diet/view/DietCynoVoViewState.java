/*
 * Records each call on the diet food-set view as a Moxy command and forwards it to every attached
 * view. Each of the four methods builds its matching inner command, registers it with beforeApply,
 * calls the same method on all views, then finishes with afterApply. When no view is attached, the
 * method returns after beforeApply, so the command stays queued for Moxy to replay once a view
 * attaches. Every command uses AddToEndSingleStrategy, so only the latest call of each kind is
 * kept for replay.
 */
package app.diet.view;

import java.util.List;

import app.model2.DietDay;
import app.model2.CynoVo;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class DietCynoVoViewState extends MvpViewState<DietCynoVoView> implements DietCynoVoView {
  @Override
  public void showFoodSets(List<CynoVo> foodSets) {
    // beforeApply runs before the view check so the call is recorded even with no view; the early
    // return then skips afterApply.
    DietCynoVoViewState.SetCheckedFoodSetsCommand command = new DietCynoVoViewState.SetCheckedFoodSetsCommand(foodSets);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }

    for (DietCynoVoView view : views) {
      view.showFoodSets(foodSets);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showLoading() {
    DietCynoVoViewState.SubscribeCommand command = new DietCynoVoViewState.SubscribeCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }

    for (DietCynoVoView view : views) {
      view.showLoading();
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showCynoVoTypes(List<DietDay> weeks) {
    DietCynoVoViewState.SetCurrentWeekCommand command = new DietCynoVoViewState.SetCurrentWeekCommand(weeks);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }

    for (DietCynoVoView view : views) {
      view.showCynoVoTypes(weeks);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void hideLoading() {
    // hideLoading is recorded under the "initUI" tag, and replaying that command calls hideLoading
    // again.
    DietCynoVoViewState.InitUiCommand command = new DietCynoVoViewState.InitUiCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for (DietCynoVoView view : views) {
      view.hideLoading();
    }
    viewCommands.afterApply(command);
  }

  /**
   * Each command's tag string and strategy are fixed in its constructor; apply replays the
   * recorded call on a view that attaches later.
   */
  public class InitUiCommand extends ViewCommand<DietCynoVoView> {
    public InitUiCommand() {
      super("initUI", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(DietCynoVoView view) {
      view.hideLoading();
    }
  }

  public class SubscribeCommand extends ViewCommand<DietCynoVoView> {
    public SubscribeCommand() {
      super("subscribe", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(DietCynoVoView view) {
      view.showLoading();
    }
  }

  public class SetCurrentWeekCommand extends ViewCommand<DietCynoVoView> {
    /**
     * The list reference is stored as given, so a replay sees any later changes made to that same
     * list.
     */
    public final List<DietDay> weeks;

    public SetCurrentWeekCommand(List<DietDay> weeks) {
      super("setCurrentWeek", AddToEndSingleStrategy.class);
      this.weeks = weeks;
    }

    @Override
    public void apply(DietCynoVoView view) {
      view.showCynoVoTypes(this.weeks);
    }
  }

  public class SetCheckedFoodSetsCommand extends ViewCommand<DietCynoVoView> {
    public final List<CynoVo> foodSets;

    public SetCheckedFoodSetsCommand(List<CynoVo> foodSets) {
      super("setCheckedFoodSets", AddToEndSingleStrategy.class);
      this.foodSets = foodSets;
    }

    @Override
    public void apply(DietCynoVoView view) {
      view.showFoodSets(foodSets);
    }
  }
}
