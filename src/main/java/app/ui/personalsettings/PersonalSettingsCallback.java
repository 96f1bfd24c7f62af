/*
 * Interface through which a ready PersonalSettingsFragment is handed to its implementer.
 */
package app.ui.personalsettings;

import com.dalnetix.fitnessapp.ui.content.account.personal_settings.PersonalSettingsFragment;

public interface PersonalSettingsCallback {
    void onFragmentReady(PersonalSettingsFragment fragment);
}
