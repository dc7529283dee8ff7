/*
 * Stores notes, each with text, area and title, in the SQLite table defined by TargetSqLiteHelper,
 * and maps rows to Notas objects for create, read, update and delete. The constructor only builds
 * the helper. open() must run before any other method, since every query uses the database field
 * it sets, and close() releases the helper. Row-to-object conversion goes through cursorToNotas,
 * which depends on the column order in allColumns.
 */
package com.jalnenor.target.classes.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.jalnenor.target.classes.Notas;

import java.util.ArrayList;
import java.util.List;

public class NotasDataSource
{
    private SQLiteDatabase database;
    private TargetSqLiteHelper dbHelper;
    /**
     * Fixed column order: cursorToNotas reads indices 0 to 3 as id, text, area and title, so
     * reordering this array changes which field gets which value.
     */
    private String[] allColumns = { TargetSqLiteHelper.COLUMN_ID, TargetSqLiteHelper.COLUMN_NOTA, TargetSqLiteHelper.COLUMN_AREA, TargetSqLiteHelper.COLUMN_TITULO };

    public NotasDataSource(Context context)
    {
        dbHelper = new TargetSqLiteHelper(context);
    }

    public void open() throws SQLException
    {
        // The first call creates notas.db and its table through the helper's onCreate; until this
        // runs, database stays null.
        database = dbHelper.getWritableDatabase();
    }

    public void close()
    {
        dbHelper.close();
    }

    public Notas criarNota(Notas nota)
    {
        ContentValues values = new ContentValues();
        values.put(TargetSqLiteHelper.COLUMN_NOTA, nota.getTextoNota());
        values.put(TargetSqLiteHelper.COLUMN_AREA, nota.getArea());
        values.put(TargetSqLiteHelper.COLUMN_TITULO, nota.getTitulo());

        Log.e("notas area",nota.getArea());
        Log.e("notas texto",nota.getTextoNota());
        Log.e("notas titulo",nota.getTitulo());

        // insert returns the new row's id, or -1 on failure. The row is then read back, so the
        // returned Notas carries the id SQLite assigned.
        long insertId = database.insert(TargetSqLiteHelper.TABLE_NOTAS, null, values);
        Cursor cursor = database.query(TargetSqLiteHelper.TABLE_NOTAS, allColumns, TargetSqLiteHelper.COLUMN_ID + " = " + insertId, null, null, null, null);
        cursor.moveToFirst();
        Notas newNote = cursorToNotas(cursor);
        cursor.close();
        return newNote;
    }

    private Notas cursorToNotas(Cursor cursor)
    {
        Notas note = new Notas();
        // The id is read as a long and narrowed through its decimal string, so Integer.parseInt
        // throws NumberFormatException if it is above the int range.
        note.setID(Integer.parseInt(String.valueOf(cursor.getLong(0))));
        note.setTextoNota(cursor.getString(1));
        note.setArea(cursor.getString(2));
        note.setTitulo(cursor.getString(3));
        return note;
    }

    public List<Notas> recuperarTodasAsNotas()
    {
        List<Notas> notes = new ArrayList<Notas>();
        // Sorting by area ascending keeps notes of the same area together; order within an area is
        // not specified.
        String orderBy = TargetSqLiteHelper.COLUMN_AREA + " ASC";
        Cursor cursor = database.query(TargetSqLiteHelper.TABLE_NOTAS, allColumns, null, null, null, null, orderBy);
        cursor.moveToFirst();

        while (!cursor.isAfterLast())
        {
            Notas nota = cursorToNotas(cursor);
            notes.add(nota);
            cursor.moveToNext();
        }

        cursor.close();
        return notes;
    }

    public List<String> recuperarTodasAsAreas()
    {
        List<String> areas = new ArrayList<String>();
        String[] colunas = { TargetSqLiteHelper.COLUMN_AREA };
        // The first argument true makes the query DISTINCT, so each area appears once, in no
        // specified order.
        Cursor cursor = database.query(true, TargetSqLiteHelper.TABLE_NOTAS, colunas, null, null, null, null, null, null);

        cursor.moveToFirst();

        while (!cursor.isAfterLast())
        {
            areas.add(cursor.getString(0));
            cursor.moveToNext();
        }

        cursor.close();

        return areas;
    }

    public List<Notas> recuperarTodasAsNotasPorArea(String area)
    {
        List<Notas> notes = new ArrayList<Notas>();

        // area is a bound argument rather than concatenated; String.valueOf turns a null area into
        // the text "null".
        Cursor cursor = database.query(TargetSqLiteHelper.TABLE_NOTAS, allColumns, TargetSqLiteHelper.COLUMN_AREA + " = ?", new String[] { String.valueOf(area) }, null, null, null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast() )
        {
            Notas nota = cursorToNotas(cursor);
            notes.add(nota);
            cursor.moveToNext();
        }

        cursor.close();
        return notes;
    }

    public void deletarNota(Notas nota)
    {
        long id = nota.getID();

        System.out.println("Nota de ID: " + id + " deletada.");
        // If no row has this id, nothing is deleted and no error is raised.
        database.delete(TargetSqLiteHelper.TABLE_NOTAS, TargetSqLiteHelper.COLUMN_ID + " = " + id, null);
    }

    public void deletarNotaPorId(int ID)
    {
        System.out.println("Nota de ID: " + ID + " deletada.");
        database.delete(TargetSqLiteHelper.TABLE_NOTAS, TargetSqLiteHelper.COLUMN_ID + " = " + ID, null);
    }

    public Notas recuperarNotaPorID(int ID)
    {
        Log.e("datasource",String.valueOf(ID));

        Cursor cursor = database.query(TargetSqLiteHelper.TABLE_NOTAS, allColumns, TargetSqLiteHelper.COLUMN_ID + " = " + ID, null, null, null, null);
        cursor.moveToFirst();

        Notas nota = cursorToNotas(cursor);
        cursor.close();
        return nota;
    }

    public Notas recuperarNotaPorAreaTitulo(String area, String titulo)
    {
        Notas notas = null;
        Cursor cursor = database.query(TargetSqLiteHelper.TABLE_NOTAS, allColumns, TargetSqLiteHelper.COLUMN_AREA + " = ? and " + TargetSqLiteHelper.COLUMN_TITULO + " = ? ", new String[] {area, titulo}, null, null, null);

        // Returns null when no note has this area and title; if several match, only the first row
        // is returned.
        if(cursor.getCount() >= 1)
        {
            cursor.moveToFirst();
            notas = cursorToNotas(cursor);
        }

        cursor.close();
        return notas;
    }

    public int atualizaNota(int ID, ContentValues valores)
    {
        // Returns the count of rows changed, 0 if no note has that id; keys in valores must be
        // column names from TargetSqLiteHelper.
        return database.update(TargetSqLiteHelper.TABLE_NOTAS, valores, TargetSqLiteHelper.COLUMN_ID + " = " + ID, null);
    }
}
