/*
 * Declares a one-method binder interface that sends a Bundle and receives a Bundle back. The
 * nested Proxy is the client side: it writes the request into a parcel, performs transaction 1 on
 * the remote binder and rebuilds the reply.
 */
package ipc.bundle;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import o4.a_2;
import o4.b_2;
import o4.c_2;

public interface BundleService extends IInterface {
	Bundle exchangeBundle(Bundle bundle) throws RemoteException;

	abstract class BundleServiceStub extends b_2 implements BundleService {
		public static final int VERSION = 0;

		public static class Proxy extends a_2 implements BundleService {
			public Proxy(IBinder iBinder) {
				super(iBinder, 0);
			}

			@Override
			public final Bundle exchangeBundle(Bundle bundle) throws RemoteException {
				Parcel data = d();
				int classInit = c_2.a;
				// The marker 1 says that a non-null Bundle follows, and the reply uses the same
				// convention when it is read below.
				data.writeInt(1);
				bundle.writeToParcel(data, 0);
				Parcel reply = Parcel.obtain();
				try {
					b.transact(1, data, reply, 0);
					// readException rethrows any exception the remote side wrote, before the reply
					// body is read.
					reply.readException();
				} catch (RuntimeException e) {
					reply.recycle();
					throw e;
				} finally {
					data.recycle();
				}
				int present = reply.readInt();
				Bundle result = null;
				// A zero marker means the service returned no Bundle, so the method returns null.
				Parcelable parcelable = present == 0 ? null : (Parcelable) Bundle.CREATOR.createFromParcel(reply);
				result = (Bundle) parcelable;
				reply.recycle();
				return result;
			}
		}
	}
}
