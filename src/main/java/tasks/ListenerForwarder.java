/*
 * Wraps one listener as an OnCompleteListener and, when a task completes with the matching
 * outcome, posts delivery to the given executor. The constructor sets kind: 0 for success
 * listeners, 1 for failure listeners and 2 for a ResultCallback. The lock field is shared with
 * TaskRunnable, which rechecks the listener under it before calling onResult.
 */
package tasks;

import h2.a0_2;

import java.util.concurrent.Executor;

public final class ListenerForwarder<ResultT> implements OnCompleteListener<ResultT> {
	/**
	 * Holds 0, 1 or 2 as set by the constructor, and selects the branch in onComplete.
	 */
	public final int kind;
	public final Executor executor;
	public final Object lock = new Object();

	public final Object listener;

	public ListenerForwarder(Executor executor, ResultCallback listener) {
		kind = 2;
		this.executor = executor;
		this.listener = listener;
	}

	public ListenerForwarder(Executor executor, OnSuccessListener<? super ResultT> listener) {
		kind = 0;
		this.executor = executor;
		this.listener = listener;
	}

	public ListenerForwarder(Executor executor, OnFailureListener listener) {
		kind = 1;
		this.executor = executor;
		this.listener = listener;
	}

	@Override
	public final void onComplete(Task<ResultT> task) {
		switch (kind) {
			case 0: {
				// Success listeners are skipped for tasks that did not succeed.
				if (!task.isSuccessful()) {
					return;
				}

				synchronized (lock) {
					// listener is final, so this returns only when the constructor was given null.
					if (listener == null) {
						return;
					}
				}

				executor.execute(new a0_2(this, task));
				break;
			}
			case 1: {
				// Failure listeners run only for tasks that are not successful, and that includes
				// a task that has not completed.
				if (task.isSuccessful()) {
					return;
				}

				synchronized (lock) {
					if (listener == null) {
						return;
					}
				}

				executor.execute(new a0_2(this, task, null));
				break;
			}
			default: {
				if (!task.isSuccessful()) {
					return;
				}

				synchronized (lock) {
					if (listener == null) {
						return;
					}
				}

				executor.execute(new TaskRunnable(this, task));
				break;
			}
		}
	}
}
