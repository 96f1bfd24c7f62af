/*
 * Holds a single outcome, either a result or an exception, guarded by lock. It can be completed
 * only once, and a second setResult or setException throws IllegalStateException. After completion
 * the listener queue receives the task, and flushListeners passes it again for a task that is
 * already complete.
 */
package tasks;

import n8.o_2;

public final class Task<ResultT> {
	public final o_2 listenerQueue = new o_2<>(1);
	public final Object lock = new Object();

	public boolean complete;
	public Exception exception;
	public ResultT result;

	public final void setResult(ResultT result) {
		synchronized (lock) {
			if (complete) {
				throw new IllegalStateException("Task is already complete");
			}

			complete = true;
			this.result = result;
		}

		// This runs after the lock is released, so listener work is never run while the lock is
		// held.
		listenerQueue.b(this);
	}

	public final void setException(Exception exception) {
		synchronized (lock) {
			if (complete) {
				throw new IllegalStateException("Task is already complete");
			}

			// setException(null) leaves exception null, so isSuccessful later reports true.
			complete = true;
			this.exception = exception;
		}

		listenerQueue.b(this);
	}

	public final ResultT getResult() {
		synchronized (lock) {
			if (!complete) {
				throw new IllegalStateException("Task is not yet complete");
			}

			if (exception != null) {
				// For a failed task getResult throws TaskExecutionException wrapping the stored
				// exception, and a null result is returned as it is.
				throw new TaskExecutionException(exception);
			}

			return result;
		}
	}

	public final void flushListeners() {
		synchronized (lock) {
			if (!complete) {
				return;
			}
		}

		listenerQueue.b(this);
	}

	public final boolean isSuccessful() {
		boolean flag = false;
		synchronized (lock) {
			if (complete && exception == null) {
				flag = true;
			}
			return flag;
		}
	}
}
