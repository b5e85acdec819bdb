/*
 * Holds an open helper for the bollette database at version 1. On first open it creates the homes
 * table and a second table from a shared SQL string, and upgrades do nothing.
 */
package app.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.core.widget.oxj.HYoyyGXDCudH
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The "bollette" database: the homes (abitazioni) and their bills (bollette, id_contatore being the home).
 * Dates are stored as yyyy-MM-dd text, which sorts in date order.
 */
class DatabaseHelper(context: Context) {
    val openHelper: SQLiteOpenHelper = object : SQLiteOpenHelper(context, "bollette", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS abitazioni (_id integer primary key autoincrement, nome text not null);")
            db.execSQL(HYoyyGXDCudH.KvBAJsEKyWkZVhz)
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        }
    }

    /**
     * Stays null until a caller assigns it; nothing here opens the database.
     */
    var database: SQLiteDatabase? = null

    /**
     * Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
}
