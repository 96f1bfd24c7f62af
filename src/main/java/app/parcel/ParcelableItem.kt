/*
 * A concrete type with no state of its own, whose whole parcel content is read by ParcelableBase.
 * CREATOR is the static field that Android looks up to rebuild instances from a Parcel.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable

class ParcelableItem : ParcelableBase<ParcelableItem, Any> {

    constructor(parcel: Parcel) : super(parcel)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableItem> = object : Parcelable.Creator<ParcelableItem> {

            override fun createFromParcel(parcel: Parcel): ParcelableItem {
                return ParcelableItem(parcel)
            }

            // Returns an array of nulls that the framework fills in.
            override fun newArray(size: Int): Array<ParcelableItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
