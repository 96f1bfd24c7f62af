/*
 * Carries the text of a two-button dialog across a Bundle as a Parcelable. It writes its four
 * strings in a fixed order and reads them back in that same order through the Parcel constructor,
 * which CREATOR calls.
 */
package com.dalnetix.fitnessapp.ui.content.account.streaming.connect_dialog

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ConnectDialogData(
    val title: String,
    val description: String? = null,
    val negativeBtnText: String,
    val positiveBtnText: String
) : Parcelable {
    /**
     * Reads in write order. A null title or button text becomes an empty string, while description
     * stays null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(negativeBtnText)
        parcel.writeString(positiveBtnText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConnectDialogData> {
        override fun createFromParcel(parcel: Parcel): ConnectDialogData {
            return ConnectDialogData(parcel)
        }

        override fun newArray(size: Int): Array<ConnectDialogData?> {
            return arrayOfNulls(size)
        }
    }

}
