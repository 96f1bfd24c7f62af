/*
 * Rebuilds a RemoteMessage from a SafeParcel-encoded Parcel. It reads the object header to find
 * where the object ends, walks each field header up to that point, keeps the Bundle stored under
 * field id 2 and skips every other field.
 */
package app.bundle;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.messaging.RemoteMessage;

public class BundleHolderCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        Bundle bundle = null;
        int readHeader = SafeParcelReader.validateObjectHeader(parcel);
        int dataPosition = parcel.dataPosition();
        // readHeader is the end offset of the object, so the loop stops once the parcel position
        // reaches it.
        while (dataPosition < readHeader) {
            int readInt = parcel.readInt();
            // field id 2 holds the bundle, everything else is skipped
            if ((65535 & readInt) != 2) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                bundle = SafeParcelReader.createBundle(parcel, readInt);
            }
            dataPosition = parcel.dataPosition();
        }
        SafeParcelReader.ensureAtEnd(parcel, readHeader);
        // With no field 2 in the parcel, bundle stays null and is passed on as null.
        return new RemoteMessage(bundle);
    }

    @Override
    public Object[] newArray(int size) {
        return new RemoteMessage[size];
    }
}
