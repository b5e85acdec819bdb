/*
 * Carries a home's database row id and name and parcels them as a long followed by a string.
 * Equality and hashing use both values, so two homes with the same name but different ids are not
 * equal.
 */
package app.electricity

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

/**
 * Classe rappresentante un record di abitazione preso dal database
 */
class HomeRecord(
    val recordId: Long,
    val homeName: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order (id, then name) is the layout that any reader of this parcel has to follow.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(recordId)
        parcel.writeString(homeName)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as HomeRecord

        if (recordId != other.recordId) return false
        if (homeName != other.homeName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = recordId.hashCode()
        result = 31 * result + homeName.hashCode()
        return result
    }

    override fun toString(): String {
        return "RecordAbitazione(id=$recordId, nome=$homeName)"
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HomeRecord> = ParcelCreator(3)
    }

}
