/*
 * Rebuilds parcelable app types from a Parcel and picks the type by kind: 1 is Bill, 2
 * BillDateAmount, 3 HomeRecord, 4 BillRecord and any other value ChatMessage. Each branch reads
 * fields in a fixed order, which must match the order the type writes them.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.electricity.Bill
import app.electricity.BillDateAmount
import app.electricity.BillRecord
import app.electricity.HomeRecord
import chat.ui.ChatMessage

@Suppress("UNCHECKED_CAST")
class ParcelCreator<T>(
  val kind: Int,
) : Parcelable.Creator<T> {

  override fun createFromParcel(parcel: Parcel): T = when (kind) {
    1 -> Bill(
      parcel.readSerializable() as java.util.Date,
      parcel.readDouble(),
      parcel.readString(),
      parcel.readLong(),
    )
    2 -> BillDateAmount(
      parcel.readSerializable() as java.util.Date,
      parcel.readDouble(),
    )
    // The string is asserted non-null, so a parcel holding null at this spot throws.
    3 -> HomeRecord(
      parcel.readLong(),
      parcel.readString()!!,
    )
    // The nested Bill is read in place through Bill.CREATOR, so it uses up the next fields of this
    // same parcel.
    4 -> BillRecord(
      parcel.readLong(),
      Bill.CREATOR.createFromParcel(parcel),
    )
    else -> ChatMessage(
      parcel.readString()!!,
      parcel.readInt() != 0,
      parcel.readInt() != 0,
    )
  } as T

  /**
   * Uses the same kind mapping so that each array gets the matching element type.
   */
  override fun newArray(size: Int): Array<T?> = when (kind) {
    1 -> arrayOfNulls<Bill?>(size) as Array<Any?>
    2 -> arrayOfNulls<BillDateAmount?>(size) as Array<Any?>
    3 -> arrayOfNulls<HomeRecord?>(size) as Array<Any?>
    4 -> arrayOfNulls<BillRecord?>(size) as Array<Any?>
    else -> arrayOfNulls<ChatMessage?>(size) as Array<Any?>
  } as Array<T?>
}
