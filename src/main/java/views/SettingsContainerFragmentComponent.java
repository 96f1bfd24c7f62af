package views;

import com.dalnetix.fitnessapp.ui.content.account.settings_container.SettingsContainerFragment;

/**
 * Implemented by the fragment component; fills a SettingsContainerFragment's injected members.
 */
public interface SettingsContainerFragmentComponent {
    void injectSettingsContainerFragment(SettingsContainerFragment fragment);
}
