package app.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The AppCompat activity that hosts the app's fragments (MainActivity's base).
 */
public abstract class HostActivity extends AppCompatActivity {
}
