package wrapper;

import android.os.IBinder;
import android.os.IInterface;

/**
 * A wrapped object handed across a binder (Play services' IObjectWrapper).
 */
public interface ObjectWrapper extends IInterface {
	String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

	final class Factory {
		private Factory() {}

		/**
		 * The local wrapper when the binder lives in this process, else a proxy for the remote
		 * one; null for a null binder.
		 */
		public static ObjectWrapper fromBinder(IBinder binder) {
			if (binder == null) {
				return null;
			}
			IInterface local = binder.queryLocalInterface(DESCRIPTOR);
			if (local instanceof ObjectWrapper) {
				return (ObjectWrapper) local;
			}
			return () -> binder;
		}
	}
}
