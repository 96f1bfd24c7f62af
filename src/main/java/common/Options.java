/*
 * Writes its two ints to a Parcel, and CREATOR reads them back in the same order, so a round trip
 * rebuilds the same pair of values.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The size and colour scheme of a sign-in button, as sent to SignInButtonCreator.
 */
public final class Options implements Parcelable {
    public final int buttonSize;
    public final int colorScheme;

    public Options(int buttonSize, int colorScheme) {
        this.buttonSize = buttonSize;
        this.colorScheme = colorScheme;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(buttonSize);
        out.writeInt(colorScheme);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Options> CREATOR = new Creator<Options>() {
        @Override
        public Options createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readInt fills buttonSize,
            // matching the write order.
            return new Options(in.readInt(), in.readInt());
        }

        @Override
        public Options[] newArray(int size) {
            return new Options[size];
        }
    };
}
