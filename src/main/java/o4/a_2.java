package o4;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Base of a binder proxy: b is the remote binder, d() a new request parcel.
 */
public class a_2 implements IInterface {
	public final IBinder b;
	public final int kind;

	public a_2(IBinder b, int kind) {
		this.b = b;
		this.kind = kind;
	}

	@Override
	public IBinder asBinder() {
		return b;
	}

	public Parcel d() {
		return Parcel.obtain();
	}
}
