package ipc.binder;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelUtils {
	private ParcelUtils() {}

	/**
	 * Writes the interface's binder, or a null binder for a null interface.
	 */
	public static void writeInterface(Parcel parcel, IInterface iface) {
		parcel.writeStrongBinder(iface == null ? null : iface.asBinder());
	}
}
