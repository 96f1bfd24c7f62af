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

import f8.g2_2;

import h2.x_2;

import java.util.concurrent.Executor;

import tasks.ListenerForwarder;
import tasks.Task;
import tasks.Tasks;

public final class RateDialogClickListener implements View.OnClickListener {
	public final RateBottomSheetFragment fragment;
	/**
	 * kind 0 opens a support email; any other value requests an in-app review.
	 */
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

				Intent intent = new Intent("android.intent.action.SENDTO");
				String[] recipients = {"support@fitness.example"};
				intent.setData(Uri.parse("mailto:"));
				intent.putExtra("android.intent.extra.EMAIL", recipients);
				intent.putExtra("android.intent.extra.SUBJECT", "Question about app Fitcher (Android)");
				// Starts the activity only if some app handles SENDTO with mailto, which avoids
				// ActivityNotFoundException.
				if (intent.resolveActivity(this$0.requireActivity().getPackageManager()) != null) {
					this$0.startActivity(intent);
				}

				// The dialog is dismissed whether or not a mail app was found; getDialog can
				// return null.
				Dialog dialog = this$0.getDialog();
				if (dialog != null) {
					dialog.dismiss();
				}
				break;
			}
			default: {
				RateBottomSheetFragment this$0 = fragment;
				int classInit = RateBottomSheetFragment.UNSET_VALUE;

				Context context = this$0.requireContext();
				int dialogClassInit = PlayCoreDialogWrapperActivity.l;
				i.j_2.d(context.getPackageManager(),
						new ComponentName(context.getPackageName(),
						"com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1);
				// Prefers the application context, so the manager is built on a context that
				// outlives the fragment.
				Context applicationContext = context.getApplicationContext();
				if (applicationContext != null) {
					context = applicationContext;
				}
				g2_2 manager = new g2_2(new ba.f_2(context));
				ba.f_2 reviewService = (ba.f_2) manager.l;
				x_2 logger = ba.f_2.c;
				logger.b(4, "requestInAppReview (%s)", new Object[]{reviewService.b});
				Task reviewTask = null;
				// With no review service, a task that has already failed with ba.d_2 is used, so
				// the listener path below stays the same.
				if (reviewService.a == null) {
					logger.b(6, "Play Store app is either not installed or not the official version", new Object[0]);
					ba.d_2 error = new ba.d_2();
					Task failedTask = new Task();
					failedTask.setException(error);
					reviewTask = failedTask;
				} else {
					vb.d_2 taskSource = new vb.d_2(12);
					reviewService.a.a(new w9.f_2(reviewService, taskSource, taskSource));
					reviewTask = (Task) taskSource.l;
				}
				c0_2 completeListener = new c0_2(manager, this$0);
				Executor executor = Tasks.mainExecutor;
				// completeListener is reached through a forwarder on mainExecutor.
				reviewTask.listenerQueue.a(new ListenerForwarder(executor, completeListener));

				// The task may already be complete before the listener is added; this delivers to
				// it in that case.
				reviewTask.flushListeners();
				break;
			}
		}
	}
}
