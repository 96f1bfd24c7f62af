package tasks;

public interface OnFailureListener {
	/**
	 * Forwarded by ListenerForwarder only when the task did not succeed.
	 */
	void onFailure(Exception exception);
}
