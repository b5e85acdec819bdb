/*
 * Opens a SQLite database through SQLiteOpenHelper and keeps one table, carichi, whose rows hold
 * an autoincrement id, a required text name and a required integer. Any version upgrade discards
 * the stored rows.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class LoadsDatabaseHelper extends SQLiteOpenHelper {
    public LoadsDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, name, cursorFactory, version);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS carichi (_id integer primary key autoincrement, nome text not null, potenza integer not null);");
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The drop must come first, because the CREATE uses IF NOT EXISTS and would otherwise
        // leave the old table and its rows in place.
        db.execSQL("DROP TABLE IF EXISTS carichi");
        db.execSQL("CREATE TABLE IF NOT EXISTS carichi (_id integer primary key autoincrement, nome text not null, potenza integer not null);");
    }
}
