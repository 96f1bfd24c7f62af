package common;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

/**
 * A certificate's data and flags, served by CertDataStub and read by CertDataProxy.
 */
public interface CertData extends IInterface {
    ObjectWrapper getCertData() throws RemoteException;

    int getCertFlags() throws RemoteException;
}
