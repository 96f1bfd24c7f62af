package managers;

import androidx.fragment.app.Fragment;

/**
 * hilt-android's FragmentComponentManager under the name some Hilt_ fragments use.
 */
public class FragmentComponentManager extends dagger.hilt.android.internal.managers.FragmentComponentManager {
    public FragmentComponentManager(Fragment fragment) {
        super(fragment);
    }
}
