package tasks;

public interface OnCompleteListener<ResultT> {
	/**
	 * Receives the task after completion; ListenerForwarder filters by success or failure.
	 */
	void onComplete(Task<ResultT> task);
}
