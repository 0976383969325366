/*
 * Exposes catalog entries stored in one SQLite table through the content-provider interface. A
 * static UriMatcher sorts each URI into either the whole collection or one entry by numeric id.
 * Query works on both kinds, insert only on the collection, and update and delete only on a single
 * entry; any other URI throws IllegalArgumentException. For single-entry URIs, idSelection and
 * idSelectionArgs join the id from the last path segment to the caller's selection. onCreate
 * builds the helper, and the database itself is opened on the first query, insert, update or
 * delete.
 */
package com.velsavo.android.oreilly.git.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * The Velsavo Catalog Content Provider, backed by SQLite, at {@link Catalog#AUTHORITY}.
 *
 */
public class CatalogContentProvider extends ContentProvider {

    private static final String DATABASE_NAME = "catalog.db";

    private static final int DATABASE_VERSION = 1;

    private static final String CATALOG_ENTRIES_TABLE = "catalogEntries";

    private static final int CATALOG_ENTRIES = 1;

    private static final int CATALOG_ENTRY_ID = 2;

    private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        URI_MATCHER.addURI(Catalog.AUTHORITY, Catalog.CatalogEntries.PATH, CATALOG_ENTRIES);
        // '#' matches only a numeric segment, so a non-numeric last segment falls through to
        // NO_MATCH and every operation rejects the URI.
        URI_MATCHER.addURI(Catalog.AUTHORITY, Catalog.CatalogEntries.PATH + "/#", CATALOG_ENTRY_ID);
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + CATALOG_ENTRIES_TABLE + " ("
                    + Catalog.CatalogEntries._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + Catalog.CatalogEntries.TITLE + " TEXT,"
                    + Catalog.CatalogEntries.URL + " TEXT,"
                    + Catalog.CatalogEntries.DESCRIPTION + " TEXT,"
                    + Catalog.CatalogEntries.TYPE + " INTEGER);");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Any version change drops and recreates the table, so every stored entry is lost on
            // upgrade.
            db.execSQL("DROP TABLE IF EXISTS " + CATALOG_ENTRIES_TABLE);
            onCreate(db);
        }
    }

    private DatabaseHelper mOpenHelper;

    @Override
    public boolean onCreate() {
        // Only the helper is built here; SQLiteOpenHelper opens or creates the file on the first
        // getReadableDatabase or getWritableDatabase call, so startup does no disk work.
        mOpenHelper = new DatabaseHelper(getContext());
        return true;
    }

    /**
     * The entry's id goes in as a parameter, ahead of the caller's own selection and arguments.
     */
    private static String idSelection(String selection) {
        // concatenateWhere gives "(_id=?) AND (type=?)" for a selection of "type=?" and just
        // "_id=?" when the selection is null or empty. The id clause must come first because
        // arguments bind by position and idSelectionArgs puts the id first.
        return DatabaseUtils.concatenateWhere(Catalog.CatalogEntries._ID + "=?", selection);
    }

    private static String[] idSelectionArgs(Uri uri, String[] selectionArgs) {
        // For a single-entry URI ending in 7 with caller args {"2"}, this yields {"7", "2"}, which
        // lines up with the placeholders built by idSelection.
        String[] idArgs = { uri.getLastPathSegment() };
        return selectionArgs == null ? idArgs : DatabaseUtils.appendSelectionArgs(idArgs, selectionArgs);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        SQLiteDatabase db = mOpenHelper.getReadableDatabase();
        switch (URI_MATCHER.match(uri)) {
            case CATALOG_ENTRIES:
                return db.query(CATALOG_ENTRIES_TABLE, projection, selection, selectionArgs, null,
                        null, sortOrder);
            case CATALOG_ENTRY_ID:
                return db.query(CATALOG_ENTRIES_TABLE, projection, idSelection(selection),
                        idSelectionArgs(uri, selectionArgs), null, null, sortOrder);
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    @Override
    public String getType(Uri uri) {
        switch (URI_MATCHER.match(uri)) {
            case CATALOG_ENTRIES:
                return Catalog.CatalogEntries.CONTENT_TYPE;
            case CATALOG_ENTRY_ID:
                return Catalog.CatalogEntries.CONTENT_ITEM_TYPE;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (URI_MATCHER.match(uri) != CATALOG_ENTRIES) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        long id = mOpenHelper.getWritableDatabase().insert(CATALOG_ENTRIES_TABLE, null, values);
        // SQLiteDatabase.insert returns -1 when the row cannot be written, and that becomes a null
        // result instead of a URI.
        return id < 0 ? null : ContentUris.withAppendedId(Catalog.CatalogEntries.CONTENT_URI, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // There is no bulk update or delete over the collection URI. The count is 0 when the id
        // has no row or when the caller's selection excludes it.
        if (URI_MATCHER.match(uri) != CATALOG_ENTRY_ID) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return mOpenHelper.getWritableDatabase().update(CATALOG_ENTRIES_TABLE, values,
                idSelection(selection), idSelectionArgs(uri, selectionArgs));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (URI_MATCHER.match(uri) != CATALOG_ENTRY_ID) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return mOpenHelper.getWritableDatabase().delete(CATALOG_ENTRIES_TABLE,
                idSelection(selection), idSelectionArgs(uri, selectionArgs));
    }
}
