package app.electricity

import it.Bratatix.spesaelettrica.ui.pages.features.ActivityListaAbitazioni
import java.util.ArrayList
import app.database.DatabaseHelper
import app.settings2.BaseActivity

class HomeRepository {

    val helper: DatabaseHelper

    /**
     * Both constructors open the writable database straight away, so each instance holds it from
     * creation.
     */
    constructor(activity: ActivityListaAbitazioni) {
        helper = DatabaseHelper(activity)
        helper.database = helper.openHelper.writableDatabase
    }

    constructor(activity: BaseActivity) {
        helper = DatabaseHelper(activity)
        helper.database = helper.openHelper.writableDatabase
    }

    fun getAll(): ArrayList<HomeRecord> {
        // If the database is null, no query runs and an empty list is returned.
        val database = helper.database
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
                // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing.
                // That row is skipped and the remaining rows are still read.
                try {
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

}
