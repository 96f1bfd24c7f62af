/*
 * Writes an optional Parcelable behind a presence flag, so the reading side can tell null from a
 * value.
 */
package marshal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableHelper {
    public static final int DEFAULT = 0;

    private ParcelableHelper() {}

    /**
     * A leading 1 marks a present value, 0 a null one.
     */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Flags of 0 write the value plainly, without the return-value flag.
            value.writeToParcel(parcel, 0);
        }
    }
}
