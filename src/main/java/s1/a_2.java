package s1;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The view-binding interface under its short name: b() is the root view. */
public interface a_2 extends ViewBinding {
    View b();

    @Override
    default View getRoot() {
        return b();
    }
}
