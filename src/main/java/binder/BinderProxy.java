package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a binder interface: requests carry the interface descriptor.
 */
public class BinderProxy implements IInterface {
	public final IBinder remote;
	public final String descriptor;
	public final int kind;

	public BinderProxy(IBinder remote, String descriptor, int kind) {
		this.remote = remote;
		this.descriptor = descriptor;
		this.kind = kind;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	public Parcel newRequest() {
		Parcel parcel = Parcel.obtain();
		parcel.writeInterfaceToken(descriptor);
		return parcel;
	}

	public Parcel newParcel() {
		return newRequest();
	}

	/**
	 * Sends the request and returns the reply after its exception header; the request is
	 * recycled, the reply is the caller's to recycle.
	 */
	public Parcel transactAndReadReply(int code, Parcel request) throws RemoteException {
		Parcel reply = Parcel.obtain();
		try {
			remote.transact(code, request, reply, 0);
			reply.readException();
			return reply;
		} catch (RemoteException | RuntimeException e) {
			reply.recycle();
			throw e;
		} finally {
			request.recycle();
		}
	}
}
