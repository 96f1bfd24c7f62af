/*
 * Client-side SignInButtonCreator proxy that writes a context binder and options into a parcel and
 * sends transaction 2. It checks the reply for a remote exception, then unwraps the returned
 * binder.
 */
package common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BinderProxy;
import ipc.binder.InterfaceBinder;
import marshal.ParcelableHelper;
import wrapper.ObjectWrapper;

public final class SignInButtonCreatorProxy extends BinderProxy implements SignInButtonCreator {

    public SignInButtonCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ISignInButtonCreator", 3);
    }

    @Override
    public final ObjectWrapper createSignInButton(ObjectWrapper context, Options options) throws RemoteException {
        Parcel parcel = this.newParcel();
        int ignored = ParcelableHelper.DEFAULT;
        // The cast requires the wrapper to be an InterfaceBinder, otherwise a ClassCastException
        // occurs before any transaction.
        parcel.writeStrongBinder((InterfaceBinder) context);
        ParcelableHelper.writeParcelable(parcel, options);
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(2, parcel, reply, 0);
            reply.readException();
        } catch (RemoteException | RuntimeException runtimeexception) {
            reply.recycle();
            throw runtimeexception;
        } finally {
            parcel.recycle();
        }
        ObjectWrapper button = ObjectWrapper.Factory.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return button;
    }
}
