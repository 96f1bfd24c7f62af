package app.component;

import androidx.fragment.app.Fragment;

/**
 * hilt-android's FragmentComponentManager under the name some Hilt_ fragments use.
 */
public class ComponentHolder extends dagger.hilt.android.internal.managers.FragmentComponentManager {
    public ComponentHolder(Fragment fragment) {
        super(fragment);
    }
}
