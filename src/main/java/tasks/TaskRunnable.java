/*
 * Packs six unrelated deferred actions into one Runnable. Each constructor fixes kind and stores a
 * target and a payload, and run casts them back to perform the matching action. Kind 0 delivers a
 * successful task's result to a forwarder's callback, kinds 1 and 2 install a provider, and 3
 * passes an event to a map entry's key. Kind 4 fetches a messaging token, and 5 invokes a
 * continuation.
 */
package tasks;

import bh.b0_2;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Map;
import java.util.Objects;

import jg.m_2;

import pa.p_2;
import pa.r_2;
import pa.s_2;
import pa.t_2;

public final class TaskRunnable implements Runnable {
	/**
	 * Holds 0 to 5, and run casts target and payload by it, so they must be the types the matching
	 * constructor stored.
	 */
	public final int kind;
	public final Object payload;
	public final Object target;

	public TaskRunnable(ListenerForwarder<?> payload, Task<?> target) {
		kind = 0;
		this.payload = payload;
		this.target = target;
	}

	public TaskRunnable(t_2 target, nb.b_2 provider) {
		kind = 1;
		this.target = target;
		payload = provider;
	}

	public TaskRunnable(p_2 target, nb.b_2 provider) {
		kind = 2;
		this.target = target;
		payload = provider;
	}

	public TaskRunnable(Map.Entry target, jb.a_2 event) {
		kind = 3;
		this.target = target;
		payload = event;
	}

	public TaskRunnable(FirebaseMessaging target, n8.j_2 completionSource) {
		kind = 4;
		this.target = target;
		payload = completionSource;
	}

	public TaskRunnable(b0_2 target, bh.i_2 continuation) {
		kind = 5;
		this.target = target;
		payload = continuation;
	}

	@Override
	public void run() {
		switch (kind) {
			case 0: {
				// Taking the forwarder's lock and rechecking listener keeps delivery consistent
				// with onComplete. getResult does not throw here, because the forwarder posts this
				// only for successful tasks.
				synchronized (((ListenerForwarder) payload).lock) {
					if (((ListenerForwarder) payload).listener != null) {
						((ResultCallback) ((ListenerForwarder) payload).listener).onResult(((Task) target).getResult());
					}
				}
				break;
			}
			case 1: {
				t_2 optionalProvider = (t_2) target;
				nb.b_2 provider = (nb.b_2) payload;
				int classInit = pa.i_2.g;
				// b must still hold s_2.a, so a second run for the same target throws
				// IllegalStateException.
				if (optionalProvider.b != s_2.a) {
					throw new IllegalStateException("provide() can be called only once.");
				}
				nb.a_2 handler = null;
				// Swapping a out and b in under the target's lock makes the handoff atomic for
				// other code that locks the target. The removed a must be non-null, or
				// requireNonNull throws NullPointerException.
				synchronized (optionalProvider) {
					handler = optionalProvider.a;
					optionalProvider.a = null;
					optionalProvider.b = provider;
				}
				Objects.requireNonNull((r_2) handler);
				break;
			}
			case 2: {
				p_2 providerSet = (p_2) target;
				nb.b_2 provider = (nb.b_2) payload;
				int classInit = pa.i_2.g;
				synchronized (providerSet) {
					// While b is null the provider is queued in a. Once b exists, the value from
					// provider.get() is added to b instead.
					if (providerSet.b == null) {
						providerSet.a.add(provider);
					} else {
						providerSet.b.add(provider.get());
					}
				}
				break;
			}
			case 3: {
				Map.Entry entry = (Map.Entry) target;
				jb.a_2 event = (jb.a_2) payload;
				((jb.b_2) entry.getKey()).a(event);
				break;
			}
			case 4: {
				FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
				n8.j_2 completionSource = (n8.j_2) payload;
				Objects.requireNonNull(firebaseMessaging);
				try {
					// Tasks.await blocks until the token task finishes and throws when called on
					// the main thread, so this kind must run on a background executor. The token
					// goes to r and any exception goes to q.
					String token = com.google.android.gms.tasks.Tasks.await(firebaseMessaging.getToken());
					completionSource.a.r(token);
				} catch (Exception e2) {
					completionSource.a.q(e2);
				}
				break;
			}
			default: {
				((bh.i_2) payload).k((b0_2) target, m_2.a);
				break;
			}
		}
	}
}
