/*
 * Server-side dispatcher for CertData transactions: code 1 returns the object from getCertData
 * written as an interface, and code 2 returns an int flag. Both write the no-exception marker
 * first, and any other code returns false so the transaction counts as unhandled.
 */
package common;

import android.os.Parcel;

import common.ProxyHandle;
import ipc.binder.InterfaceBinder;
import ipc.binder.ParcelUtils;
import wrapper.ObjectWrapper;

public abstract class CertDataStub extends InterfaceBinder implements CertData {

    public static final int DEFAULT = 0;

    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final boolean handleTransact(int code, Parcel parcel, Parcel result, int flags) {
        switch (code) {
            default:
                return false;
            case 1:
                ObjectWrapper object = ((ProxyHandle)this).getCertData();
                result.writeNoException();
                ParcelUtils.writeInterface(result, object);
                return true;
            case 2:
                // Reads the ProxyHandle field directly instead of calling getCertFlags.
                int certFlags = ((ProxyHandle)this).certFlags;
                result.writeNoException();
                result.writeInt(certFlags);
                return true;
        }
    }
}
