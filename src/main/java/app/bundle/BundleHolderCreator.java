package app.bundle;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelUtils;

/**
 * Parcelable creator that rebuilds a BundleHolder from a header-framed parcel of tagged fields.
 */
public class BundleHolderCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        Bundle bundle = null;
        int readHeader = ParcelUtils.readHeader(parcel);
        int dataPosition = parcel.dataPosition();
        // The header value marks where this object's data ends; fields are read until the position
        // reaches it.
        while (dataPosition < readHeader) {
            int readInt = parcel.readInt();
            // field id 2 holds the bundle, everything else is skipped
            if ((65535 & readInt) != 2) {
                ParcelUtils.skipUnknownPart(parcel, readInt);
            } else {
                bundle = ParcelUtils.readBundle(parcel, readInt);
            }
            dataPosition = parcel.dataPosition();
        }
        ParcelUtils.finishHeader(parcel, readHeader);
        // Bundle stays null if field 2 never appears.
        return new BundleHolder(bundle);
    }

    @Override
    public Object[] newArray(int size) {
        return new BundleHolder[size];
    }
}
