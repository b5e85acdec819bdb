/*
 * Holds one bill's date, amount, optional note and meter id, and flattens them into a Parcel in a
 * fixed order: date as a Serializable, then amount, note and meterId. Whatever reads the parcel
 * back must consume the fields in that same order. BillRecord writes its own id and then calls
 * writeToParcel here, so reordering these writes changes that layout too. Equality and hashing
 * cover all four fields, so two separate instances with the same values are equal.
 */
package app.electricity

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator
import java.util.Date

/**
 * Classe rappresentante una bolletta
 */
class Bill(
    val date: Date,
    val amount: Double,
    val note: String?,
    val meterId: Long
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(date)
        parcel.writeDouble(amount)
        parcel.writeString(note)
        parcel.writeLong(meterId)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as Bill

        if (date != other.date) return false
        // Double.equals is used instead of ==, so NaN matches NaN and 0.0 differs from -0.0, which
        // keeps it consistent with amount.hashCode().
        if (!amount.equals(other.amount)) return false
        if (note != other.note) return false
        if (meterId != other.meterId) return false

        return true
    }

    /**
     * Folds the fields in with multiplier 31; a null note contributes 0.
     */
    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + meterId.hashCode()
        return result
    }

    override fun toString(): String {
        return "Bolletta(data=$date, importo=$amount, note=$note, idContatore=$meterId)"
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Bill> = ParcelCreator(1)
    }

}
