/*
 * Handles clicks from the rating bottom sheet, and the constructor's kind chooses the action. Kind
 * 0 opens an email draft and then dismisses the sheet's dialog. Every other kind starts a Play
 * in-app review request and hands its completion to c0_2 together with the manager and the
 * fragment. The fragment is only read here, so the same listener can be reused for repeated
 * clicks.
 */
package app.ui.training;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import player.timeline.c0_2;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.dalnetix.fitnessapp.ui.content.training.RateBottomSheetFragment;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;


import java.util.concurrent.Executor;

import tasks.ListenerForwarder;
import tasks.Task;
import tasks.Tasks;

public final class RateDialogClickListener implements View.OnClickListener {
	public final RateBottomSheetFragment fragment;
	public final int kind;

	public RateDialogClickListener(RateBottomSheetFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		switch (kind) {
			case 0: {
				RateBottomSheetFragment this$0 = fragment;
				int classInit = RateBottomSheetFragment.UNSET_VALUE;

				// SENDTO with a bare mailto: URI limits the handlers to email apps, and
				// EXTRA_EMAIL takes its recipients as a String array.
				Intent intent = new Intent("android.intent.action.SENDTO");
				String[] recipients = {"support@fitness.example"};
				intent.setData(Uri.parse("mailto:"));
				intent.putExtra("android.intent.extra.EMAIL", recipients);
				intent.putExtra("android.intent.extra.SUBJECT", "Question about app Fitcher (Android)");
				// startActivity throws ActivityNotFoundException when no app handles the intent,
				// so it is launched only when one resolves; the dialog is dismissed either way.
				if (intent.resolveActivity(this$0.requireActivity().getPackageManager()) != null) {
					this$0.startActivity(intent);
				}

				Dialog dialog = this$0.getDialog();
				if (dialog != null) {
					dialog.dismiss();
				}
				break;
			}
			default: {
				RateBottomSheetFragment this$0 = fragment;
				int classInit = RateBottomSheetFragment.UNSET_VALUE;

				// The served Play review client: ask for the review flow; the listener launches it.
				ReviewManager manager = ReviewManagerFactory.create(this$0.requireContext());
				// The request is asynchronous, and unlike kind 0 this branch leaves the dialog
				// open.
				manager.requestReviewFlow().addOnCompleteListener(new c0_2(manager, this$0));
				break;
			}
		}
	}
}
