package o4;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of a local binder interface.
 */
public abstract class b_2 extends Binder implements IInterface {
	@Override
	public IBinder asBinder() {
		return this;
	}
}
