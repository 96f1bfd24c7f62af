/*
 * Binds dependencies into the given RoundChoiceFragment; FullComponentBase implements this
 * interface.
 */
package ui.roundchoice;

import com.dalnetix.fitnessapp.ui.onboarding.round_choice.RoundChoiceFragment;

public interface RoundChoiceBinder {
    void bind(RoundChoiceFragment roundChoiceFragment);
}
