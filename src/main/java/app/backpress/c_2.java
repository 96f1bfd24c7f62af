package app.backpress;

import androidx.activity.OnBackPressedCallback;

/** OnBackPressedCallback under its short name: a() handles the back press. */
public abstract class c_2 extends OnBackPressedCallback {
    public c_2(boolean enabled) {
        super(enabled);
    }

    public abstract void a();

    @Override
    public void handleOnBackPressed() {
        a();
    }
}
