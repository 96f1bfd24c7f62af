package app.velvador;

import com.dalnetix.fitnessapp.ui.content.training.exercise_break.VelvaDorFragment;

/**
 * Implementations receive the VelvaDorFragment to show the break in.
 */
public interface VelvaDorView2 {
    void inject(VelvaDorFragment velvaDorFragment);
}
