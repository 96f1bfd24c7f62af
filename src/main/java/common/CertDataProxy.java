/*
 * Client-side CertData proxy: each call builds a fresh request, sends it over the wrapped binder
 * with a fixed transaction code, reads exactly one value from the reply and recycles the reply
 * before returning.
 */
package common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BinderProxy;
import wrapper.ObjectWrapper;

public final class CertDataProxy extends BinderProxy implements CertData {

    public CertDataProxy(IBinder iBinder) {
       super(iBinder, "com.google.android.gms.common.internal.ICertData", 4);
    }

    @Override
    public final ObjectWrapper getCertData() throws RemoteException {
        Parcel reply = this.transactAndReadReply(1, this.newRequest());
        ObjectWrapper certData = ObjectWrapper.Factory.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return certData;
    }

    @Override
    public final int getCertFlags() throws RemoteException {
        // Code 2 pairs with the stub's case 2, whose reply carries a single int.
        Parcel reply = this.transactAndReadReply(2, this.newRequest());
        int flags = reply.readInt();
        reply.recycle();
        return flags;
    }
}
