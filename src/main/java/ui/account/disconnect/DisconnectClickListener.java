/*
 * Handles taps on the two buttons of the disconnect bottom sheet, with one listener instance per
 * button told apart by mode. A tap first notifies the fragment's listener of the chosen action and
 * then dismisses the fragment's dialog, so the listener runs while the sheet is still showing.
 */
package ui.account.disconnect;

import android.app.Dialog;
import android.view.View;

import com.dalnetix.fitnessapp.ui.content.account.streaming.disconnect_dialog.DisconnectBottomSheetFragment;

import checks.NullChecks;

/**
 * Mode 0 wires the secondary action (Cancel), and any other value the primary one (Disconnect).
 */
public final class DisconnectClickListener implements View.OnClickListener {
    public final int mode;
    public final DisconnectBottomSheetFragment fragment;

    public DisconnectClickListener(DisconnectBottomSheetFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Any non-zero mode, not only 1, is treated as the primary action.
        if (this.mode != 0) {
            DisconnectBottomSheetFragment fragment = this.fragment;
            int i = DisconnectBottomSheetFragment.DEFAULT_VALUE;
            NullChecks.checkNotNullParameter(fragment, "this$0");
            fragment.getListener().onPrimaryAction();
            // getDialog returns null when the fragment has no dialog at that moment. In that case
            // the callback above has still run, but there is nothing to dismiss.
            Dialog dialogRef = fragment.getDialog();
            if (dialogRef != null) {
                dialogRef.dismiss();
            }
        } else {
            DisconnectBottomSheetFragment fragment2 = this.fragment;
            int i2 = DisconnectBottomSheetFragment.DEFAULT_VALUE;
            NullChecks.checkNotNullParameter(fragment2, "this$0");
            fragment2.getListener().onSecondaryAction();
            Dialog dialogRef2 = fragment2.getDialog();
            if (dialogRef2 != null) {
                dialogRef2.dismiss();
            }
        }
    }
}
