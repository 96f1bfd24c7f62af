/*
 * Binder interface whose one remote call builds a wrapped button from a context and Options.
 */
package common;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

public interface SignInButtonCreator extends IInterface {
    ObjectWrapper createSignInButton(ObjectWrapper context, Options options) throws RemoteException;
}
