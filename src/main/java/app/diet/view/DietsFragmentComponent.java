package app.diet.view;

import com.dalnetix.fitnessapp.ui.content.diets.DietsFragment;

/**
 * Implemented by the fragment component; fills a DietsFragment's injected members.
 */
public interface DietsFragmentComponent {
    void injectFragment(DietsFragment fragment);
}
