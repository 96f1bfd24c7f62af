/*
 * Adapts several callback interfaces onto one CountDownLatch. Each success, failure, result or
 * completion callback counts the latch down once, which wakes a thread awaiting it after the work
 * ends.
 */
package tasks;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import ua.k0_2;

public final class CountDownListener implements ResultCallback, OnFailureListener, n8.a_2, n8.d_2 {
	public final CountDownLatch latch;

	public CountDownListener(CountDownLatch latch, int i) {
		// Both branches store the same latch, so i does not change behavior.
		if (i != 2) {
			this.latch = latch;
		} else {
			this.latch = latch;
		}
	}

	@Override
	public Object k(n8.i_2 task) {
		ExecutorService executor = k0_2.a;
		latch.countDown();
		return null;
	}

	@Override
	public void l(n8.i_2 task) {
		latch.countDown();
	}

	/**
	 * The bytes are ignored, and the new latch releases after one countdown.
	 */
	public CountDownListener(byte[] bytes) {
		this.latch = new CountDownLatch(1);
	}

	@Override
	public void onFailure(Exception exception) {
		latch.countDown();
	}

	@Override
	public void onResult(Object result) {
		latch.countDown();
	}
}
