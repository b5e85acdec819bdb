/*
 * Reads and writes the homes table "abitazioni" and the bills table "bollette" through a
 * DatabaseHelper. Both constructors create the helper and open the writable database straight
 * away, so every method works on that one handle. If the handle is null, getAll returns an empty
 * list, inserts return -1 and updates or deletes do nothing. Bills are turned into column values
 * by billValues, with the date stored as text formatted by the helper's dateFormat.
 */
package app.electricity

import android.content.ContentValues
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityListaAbitazioni
import java.util.ArrayList
import app.database.DatabaseHelper
import app.settings2.BaseActivity

class HomeRepository {

    val dbHelper: DatabaseHelper

    constructor(activity: ActivityListaAbitazioni) {
        dbHelper = DatabaseHelper(activity)
        dbHelper.database = dbHelper.openHelper.writableDatabase
    }

    constructor(activity: BaseActivity) {
        dbHelper = DatabaseHelper(activity)
        dbHelper.database = dbHelper.openHelper.writableDatabase
    }

    fun getAll(): ArrayList<HomeRecord> {
        val database = dbHelper.database
        val cursor = database?.query(
            "abitazioni",
            null,
            null,
            null,
            null,
            null,
            null
        )

        val list = ArrayList<HomeRecord>()

        if (cursor != null) {
            while (cursor.moveToNext()) {
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException when a column is
                    // absent; the catch skips only that row and the loop moves on.
                    val id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"))
                    val nome = cursor.getString(cursor.getColumnIndexOrThrow("nome"))
                    list.add(HomeRecord(id, nome))
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
            cursor.close()
        }

        return list
    }


    fun insertHome(name: String): Long {
        val values = ContentValues()
        values.put("nome", name)
        // Returns the new row id, or -1 when the insert fails or there is no database handle.
        return dbHelper.database?.insert("abitazioni", null, values) ?: -1L
    }

    fun renameHome(home: HomeRecord, name: String) {
        val values = ContentValues()
        values.put("nome", name)
        // Matches the row by _id; if no row has that id, nothing changes and no error is raised.
        dbHelper.database?.update("abitazioni", values, "_id=?", arrayOf(home.recordId.toString()))
    }

    private fun billValues(bill: Bill): ContentValues {
        val values = ContentValues()
        values.put("data", dbHelper.dateFormat.format(bill.date))
        values.put("importo", bill.amount)
        values.put("note", bill.note)
        // Links the bill to its meter through the id_contatore column.
        values.put("id_contatore", bill.meterId)
        return values
    }

    fun insertBill(bill: Bill): Long = dbHelper.database?.insert("bollette", null, billValues(bill)) ?: -1L

    fun updateBill(record: BillRecord) {
        dbHelper.database?.update("bollette", billValues(record.bill), "_id=?", arrayOf(record.recordId.toString()))
    }

    fun deleteBill(record: BillRecord) {
        dbHelper.database?.delete("bollette", "_id=?", arrayOf(record.recordId.toString()))
    }
}
