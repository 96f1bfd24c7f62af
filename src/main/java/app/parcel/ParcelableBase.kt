/*
 * Writes and reads a fixed sequence of fields (uri, labels, title, description, category, profile)
 * to and from a Parcel, and subclasses inherit this state without adding fields. The parcel
 * constructor must read in exactly the order that writeToParcel writes.
 */
package app.parcel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.util.Collections

abstract class ParcelableBase<P : ParcelableBase<P, E>, E> : Parcelable {

    val uri: Uri?
    val labels: List<String>?
    val title: String?
    val description: String?
    val category: String?
    val profile: Profile

    constructor(parcel: Parcel) {
        uri = parcel.readParcelable(Uri::class.java.classLoader)
        val list = mutableListOf<String>()
        parcel.readStringList(list)
        // An empty list reads back as null, so a non-empty list is the only labels value that
        // survives a round trip unchanged.
        labels = if (list.isEmpty()) null else Collections.unmodifiableList(list)
        title = parcel.readString()
        description = parcel.readString()
        category = parcel.readString()
        // Only the uri of the parceled profile is kept, and the other fields take ProfileBuilder
        // defaults; a null profile still yields a default-built one, so profile is never null.
        val builder = Profile.ProfileBuilder()
        val profile = parcel.readParcelable<Profile>(Profile::class.java.classLoader)
        if (profile != null) {
            builder.uri(profile.uri)
        }
        this.profile = builder.build()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(uri, 0)
        out.writeStringList(labels)
        out.writeString(title)
        out.writeString(description)
        out.writeString(category)
        out.writeParcelable(profile, 0)
    }

    /**
     * Zero tells Android that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
