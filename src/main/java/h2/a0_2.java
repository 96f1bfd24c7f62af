package h2;

import tasks.ListenerForwarder;
import tasks.OnFailureListener;
import tasks.OnSuccessListener;
import tasks.Task;

/**
 * Delivers a completed task to a forwarder's listener on the forwarder's executor: made with
 * (forwarder, task) for a success listener, with (forwarder, task, null) for a failure listener.
 * The listener is checked again under the forwarder's lock.
 */
public final class a0_2 implements Runnable {
	private final ListenerForwarder forwarder;
	private final Task task;
	private final boolean failure;

	public a0_2(ListenerForwarder forwarder, Task task) {
		this.forwarder = forwarder;
		this.task = task;
		this.failure = false;
	}

	public a0_2(ListenerForwarder forwarder, Task task, Object failureMarker) {
		this.forwarder = forwarder;
		this.task = task;
		this.failure = true;
	}

	@Override
	public void run() {
		synchronized (forwarder.lock) {
			if (forwarder.listener == null) {
				return;
			}
			if (failure) {
				((OnFailureListener) forwarder.listener).onFailure(task.exception);
			} else {
				((OnSuccessListener) forwarder.listener).onSuccess(task);
			}
		}
	}
}
