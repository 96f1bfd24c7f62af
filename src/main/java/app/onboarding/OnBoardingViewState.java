/*
 * Sends each OnBoardingView call through a Moxy command so the presenter can issue it whether or
 * not a view is attached. All eight methods share one path through run and differ only in the tag
 * and the lambda that calls the view.
 */
package app.onboarding;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state for OnBoardingView (what Moxy's processor would generate): each call is a
 * command run once on the attached view, or kept until a view attaches.
 */
public class OnBoardingViewState extends MvpViewState<OnBoardingView> implements OnBoardingView {

    /**
     * Every command uses the one-execution strategy; the tag is the method name, passed in by each
     * override.
     */
    private abstract static class Command extends ViewCommand<OnBoardingView> {
        Command(String tag) {
            super(tag, OneExecutionStateStrategy.class);
        }
    }

    private void run(String tag, final java.util.function.Consumer<OnBoardingView> call) {
        Command command = new Command(tag) {
            @Override
            public void apply(OnBoardingView view) {
                call.accept(view);
            }
        };
        // The command is queued before the view check, so if no view is attached it stays queued
        // and its apply replays the call once a view attaches.
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OnBoardingView view : views) call.accept(view);
        // This runs only after the call has reached the attached views, which lets the
        // one-execution strategy drop the command from the queue.
        viewCommands.afterApply(command);
    }

    @Override
    public void setStepCount(int count) {
        run("setStepCount", v -> v.setStepCount(count));
    }

    @Override
    public void showStep(String tag, boolean addToBackStack) {
        run("showStep", v -> v.showStep(tag, addToBackStack));
    }

    @Override
    public void popStep() {
        run("popStep", OnBoardingView::popStep);
    }

    @Override
    public void setProgress2(int progress) {
        run("setProgress2", v -> v.setProgress2(progress));
    }

    @Override
    public void setProgressVisible(int visibility) {
        run("setProgressVisible", v -> v.setProgressVisible(visibility));
    }

    @Override
    public void setBackButtonVisibility(int visibility) {
        run("setBackButtonVisibility", v -> v.setBackButtonVisibility(visibility));
    }

    @Override
    public void goBack() {
        run("goBack", OnBoardingView::goBack);
    }

    @Override
    public void exitOnboarding() {
        run("exitOnboarding", OnBoardingView::exitOnboarding);
    }
}
