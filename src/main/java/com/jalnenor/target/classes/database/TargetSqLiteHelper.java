/*
 * Defines the notes table schema and opens notas.db through SQLiteOpenHelper, which runs onCreate
 * to execute the create statement when the database does not yet exist. The public table and
 * column name constants are what NotasDataSource uses to build its queries.
 */
package com.jalnenor.target.classes.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TargetSqLiteHelper extends SQLiteOpenHelper
{
    public static final String TABLE_NOTAS = "target_notas";
    public static final String COLUMN_ID = "notaId";
    public static final String COLUMN_NOTA = "notaTexto";
    public static final String COLUMN_AREA = "notaArea";
    public static final String COLUMN_TITULO = "notaTitulo";

    private static final String DATABASE_NAME = "notas.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing databases instead of
     * onCreate.
     */
    private static final int DATABASE_VERSION = 1;

    // database creation sql statement
    private static final String DATABASE_CREATE = "create table " + TABLE_NOTAS + "(" + COLUMN_ID + " integer primary key autoincrement, " + COLUMN_NOTA + " text not null, " + COLUMN_AREA + " text not null, " + COLUMN_TITULO + " text not null);";

    public TargetSqLiteHelper(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // method is called during creation of the database
    @Override
    public void onCreate(SQLiteDatabase database)
    {
        // Text, area and title are all not null, so inserting a note missing any of them fails and
        // insert returns -1.
        database.execSQL(DATABASE_CREATE);
    }

    // method is called during an upgrade of the database
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion)
    {
    }
}
