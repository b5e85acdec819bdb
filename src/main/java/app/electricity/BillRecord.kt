/*
 * Wraps a Bill together with its database row id. Parceling writes the id as a long and then
 * delegates to Bill.writeToParcel, so the parcel holds the id followed by the bill's four fields.
 * Equality and hashing combine the id and the whole bill. Sorting follows the bill date only.
 */
package app.electricity

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator
import com.google.android.material.chip.HVDO.ZXPiThP

/**
 * Classe rappresentante un record di bolletta preso dal database
 */
class BillRecord(
    val recordId: Long,
    val bill: Bill
) : Parcelable, Comparable<BillRecord> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(recordId)
        bill.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as BillRecord

        if (recordId != other.recordId) return false
        if (bill != other.bill) return false

        return true
    }

    override fun hashCode(): Int {
        var result = recordId.hashCode()
        result = 31 * result + bill.hashCode()
        return result
    }

    override fun toString(): String {
        return "RecordBolletta(id=$recordId, bolletta=$bill" + ZXPiThP.RDpakZEYii
    }

    /**
     * The id is ignored here, so two records on the same date compare as 0 even when equals says
     * they differ.
     */
    override fun compareTo(other: BillRecord): Int {
        return bill.date.compareTo(other.bill.date)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BillRecord> = ParcelCreator(4)
    }

}
