/*
 * Completion listener for a remote-config task that marks the owner's fetch as complete. Every
 * kind takes the same path. The task is only null-checked and never inspected, so fetchComplete
 * becomes true whether the task succeeded or failed. A null task makes checkNotNullParameter throw
 * before the value is set.
 */
package app.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class PayWallCallback implements OnCompleteListener<Boolean> {
  public final int kind;
  public final RemoteConfigDefaults owner;
  
  @Override
  public final void onComplete(Task<Boolean> result) {
    switch (kind) {
      case 0: {
        RemoteConfigDefaults owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(result, "it");
        owner.fetchComplete.setValue(Boolean.TRUE);
        return;
      }
      default: {
        RemoteConfigDefaults owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(result, "it");
        owner.fetchComplete.setValue(Boolean.TRUE);
        return;
      }
    }
  }
  
  public PayWallCallback(RemoteConfigDefaults owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }
}
