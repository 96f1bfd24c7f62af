package app.diet.webview;

import com.dalnetix.fitnessapp.ui.content.diets.webview.DietsWebviewFragment;

/**
 * Implemented by the fragment component; fills a DietsWebviewFragment's injected members.
 */
public interface DietsWebviewFragmentComponent {
    void injectDietsWebviewFragment(DietsWebviewFragment fragment);
}
