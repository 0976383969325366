/*
 * Static helpers that read, insert, update and delete single rows of the catalog-entries table
 * through a ContentResolver, building each row URI by appending the entry id to the table's
 * content URI. All reads go through one private helper, which accepts only the title, URL or
 * description column. It returns null when the column is not one of those, the query yields no
 * cursor, or no row matches. Writes check title and URL before calling the resolver; the
 * description may be left out, or set on its own.
 */
package com.velsavo.android.oreilly.git.provider;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * Utility methods to get information from the Velsavo Catalog Content Provider.
 *
 */
public class CatalogContentProviderUtilities {

    private CatalogContentProviderUtilities() {
        // No one can create a CatalogContentProviderUtilities object
    }

    public static String getCatalogEntryTitle(ContentResolver resolver, long catalogEntryId) {
        return getCatalogEntryStringColumn(resolver, catalogEntryId, Catalog.CatalogEntries.TITLE);
    }

    public static String getCatalogEntryUrl(ContentResolver resolver, long catalogEntryId) {
        return getCatalogEntryStringColumn(resolver, catalogEntryId, Catalog.CatalogEntries.URL);
    }

    public static String getCatalogEntryDescription(ContentResolver resolver, long catalogEntryId) {
        return getCatalogEntryStringColumn(resolver, catalogEntryId, Catalog.CatalogEntries.DESCRIPTION);
    }

    private static String getCatalogEntryStringColumn(ContentResolver resolver, long catalogEntryId,
            String column) {
        String result = null;
        // Only the three text columns are allowed; any other name, including null, skips the query
        // and returns null.
        if (column != null && (column.equals(Catalog.CatalogEntries.TITLE)
        		|| column.equals(Catalog.CatalogEntries.URL)
        		|| column.equals(Catalog.CatalogEntries.DESCRIPTION))) {
            Uri catalogEntryUri = ContentUris.withAppendedId(Catalog.CatalogEntries.CONTENT_URI,
                    catalogEntryId);
            // A null projection asks for every column; the requested one is picked out by name
            // after the row is found.
            Cursor cursor = resolver.query(catalogEntryUri, null, null, null, null);
            if (cursor != null) {
                try {
                    // An id with no matching row leaves the cursor empty, so moveToFirst fails and
                    // the method returns null.
                    if (cursor.moveToFirst()) {
                        int index = cursor.getColumnIndex(column);
                        result = cursor.getString(index);
                    }
                } finally {
                    // Closing in finally releases the cursor even if reading the column throws.
                    cursor.close();
                }
            }
        }

        return result;
    }
    
    public static Uri createCatalogEntry(ContentResolver resolver, String title, String url, String description) {
    	Uri result = null;
    	// Without both a title and a URL nothing is inserted and null is returned; otherwise the
    	// caller gets whatever URI the resolver's insert returns.
    	if (title != null && url != null) {
            ContentValues values = new ContentValues();
            values.put(Catalog.CatalogEntries.TITLE, title);
            values.put(Catalog.CatalogEntries.URL, url);
            // A null description is left out of the values instead of being stored.
            if (description != null) {
                values.put(Catalog.CatalogEntries.DESCRIPTION, description);
            }
            result = resolver.insert(Catalog.CatalogEntries.CONTENT_URI, values);
    	}
    	return result;
    }

    public static void deleteCatalogEntry(ContentResolver resolver, long catalogEntryId) {
        Uri catalogUri = ContentUris.withAppendedId(Catalog.CatalogEntries.CONTENT_URI,
                catalogEntryId);
        resolver.delete(catalogUri, null, null);
    }

    public static void editCatalogEntry(ContentResolver resolver, long catalogEntryId, String title, String url, String description) {
        // Both title and URL must be non-empty; otherwise the call does nothing and no update
        // reaches the provider.
        if (title != null && title.length() > 0 && url != null && url.length() > 0) {
            ContentValues values = new ContentValues();
            values.put(Catalog.CatalogEntries.TITLE, title);
            values.put(Catalog.CatalogEntries.URL, url);
            if (description != null) {
                values.put(Catalog.CatalogEntries.DESCRIPTION, description);
            }
            Uri catalogUri = ContentUris.withAppendedId(Catalog.CatalogEntries.CONTENT_URI,
                    catalogEntryId);
            resolver.update(catalogUri, values, null, null);
        }
    }

    public static void editCatalogEntryTitle(ContentResolver resolver, long catalogEntryId, String title) {
        // A null or empty title is ignored, so this call never blanks the stored title.
        if (title != null && title.length() != 0) {
            editCatalogEntryColumn(resolver, catalogEntryId, title, Catalog.CatalogEntries.TITLE);
        }
    }

    public static void editCatalogEntryUrl(ContentResolver resolver, long catalogEntryId, String url) {
        if (url != null && url.length() != 0) {
            editCatalogEntryColumn(resolver, catalogEntryId, url, Catalog.CatalogEntries.URL);
        }
    }

    public static void editCatalogEntryDescription(ContentResolver resolver, long catalogEntryId, String description) {
        // The description is passed on without checks, so null or empty text is written as given.
        editCatalogEntryColumn(resolver, catalogEntryId, description, Catalog.CatalogEntries.DESCRIPTION);
    }

    private static void editCatalogEntryColumn(ContentResolver resolver, long catalogEntryId,
            String value, String column) {
        // Any other column name is dropped without an update; column must be non-null here because
        // equals is called on it.
        if (column.equals(Catalog.CatalogEntries.TITLE)
               	|| column.equals(Catalog.CatalogEntries.URL)
                || column.equals(Catalog.CatalogEntries.DESCRIPTION)) {
            ContentValues values = new ContentValues();
            values.put(column, value);
            Uri catalogUri = ContentUris.withAppendedId(Catalog.CatalogEntries.CONTENT_URI,
                    catalogEntryId);
            resolver.update(catalogUri, values, null, null);
        }
    }
}
