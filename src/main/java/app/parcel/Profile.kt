/*
 * A Parcelable holder of one nullable Uri. The private constructor means ProfileBuilder and
 * CREATOR are the only ways to make one.
 */
package app.parcel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * The profile a shared item points at; only its uri travels.
 */
class Profile private constructor(val uri: Uri?) : Parcelable {

    class ProfileBuilder {
        private var uri: Uri? = null

        fun uri(uri: Uri?): ProfileBuilder {
            this.uri = uri
            return this
        }

        fun build(): Profile = Profile(uri)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeParcelable records the Uri's class along with it, and a null Uri is written as a
        // null marker, so createFromParcel can read back either case.
        out.writeParcelable(uri, 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Profile> = object : Parcelable.Creator<Profile> {
            override fun createFromParcel(parcel: Parcel): Profile =
                Profile(parcel.readParcelable(Uri::class.java.classLoader))

            override fun newArray(size: Int): Array<Profile?> = arrayOfNulls(size)
        }
    }
}
