/*
 * Base Binder that registers itself as the local interface for the given descriptor and routes
 * user transactions to handleTransact, which subclasses override.
 */
package ipc.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceBinder extends Binder implements IInterface {
	public InterfaceBinder(String descriptor) {
		attachInterface(this, descriptor);
	}
	@Override public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		boolean handled;
		// Codes above LAST_CALL_TRANSACTION (0xffffff) are system codes that Binder handles
		// itself. Codes 1 to 0xffffff must arrive in a parcel that starts with this descriptor, or
		// enforceInterface throws SecurityException.
		if (code > 0xffffff) {
			handled = super.onTransact(code, data, reply, flags);
		} else {
			data.enforceInterface(getInterfaceDescriptor());
			handled = false;
		}
		if (handled) {
			return true;
		}
		// A system code that Binder did not handle also reaches this call, and the default returns
		// false to report the code as unknown.
		return handleTransact(code, data, reply, flags);
	}
	@Override public IBinder asBinder() {
		return this;
	}
	public boolean handleTransact(int code, Parcel data, Parcel reply, int flags) {
		return false;
	}
}
