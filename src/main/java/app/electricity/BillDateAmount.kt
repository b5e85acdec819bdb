/*
 * Pairs a bill date with its amount and parcels them as date and then amount.
 */
package app.electricity

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator
import java.util.Date

data class BillDateAmount(
    val date: Date,
    val amount: Double
) : Parcelable, Comparable<BillDateAmount> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(date)
        parcel.writeDouble(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Ordering looks at the date only, so two entries on the same date but with different amounts
     * compare as 0 while equals still tells them apart.
     */
    override fun compareTo(other: BillDateAmount): Int {
        return date.compareTo(other.date)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BillDateAmount> = ParcelCreator(2)
    }

}
