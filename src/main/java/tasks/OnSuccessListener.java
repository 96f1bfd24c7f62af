package tasks;

public interface OnSuccessListener<ResultT> {
	/**
	 * Receives the completed task itself rather than its result value.
	 */
	void onSuccess(Task<ResultT> task);
}
