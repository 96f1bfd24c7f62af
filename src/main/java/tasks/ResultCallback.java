package tasks;

/**
 * Receives the result of a successful task; ListenerForwarder calls it on its executor.
 */
public interface ResultCallback<ResultT> {
	void onResult(ResultT result);
}
