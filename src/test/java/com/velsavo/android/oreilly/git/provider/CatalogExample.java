/*
 * Runs the catalog helpers and the search-suggestions provider end to end and prints what they
 * return instead of asserting. It creates two entries, prints one, edits both in different ways,
 * lists all, deletes one and lists again. It then saves two recent queries and prints the
 * suggestions returned for "git", and the output is read from standard out.
 */
package com.velsavo.android.oreilly.git.provider;

import android.app.SearchManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.SearchRecentSuggestions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start example: run with {@code mvn -q test -Dtest=CatalogExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogExample {

    @Test
    public void run() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        ContentResolver resolver = context.getContentResolver();

        // parseId throws if creation returns null, so both creations must succeed for the run to
        // go on.
        long opds = ContentUris.parseId(CatalogContentProviderUtilities.createCatalogEntry(resolver,
                "Open catalog", "http://catalog.example/opds", "Free books"));
        long shop = ContentUris.parseId(CatalogContentProviderUtilities.createCatalogEntry(resolver,
                "Shop", "http://shop.example", null));
        System.out.println("Created " + opds + ": "
                + CatalogContentProviderUtilities.getCatalogEntryTitle(resolver, opds) + " at "
                + CatalogContentProviderUtilities.getCatalogEntryUrl(resolver, opds) + " ("
                + CatalogContentProviderUtilities.getCatalogEntryDescription(resolver, opds) + ")");

        // The whole-entry edit gives a description to an entry created without one. The
        // single-field URL edit on the other entry leaves its title and description as they were.
        CatalogContentProviderUtilities.editCatalogEntry(resolver, shop, "Book shop",
                "https://shop.example", "Paid books");
        CatalogContentProviderUtilities.editCatalogEntryUrl(resolver, opds, "https://catalog.example/opds");
        printEntries(resolver);

        CatalogContentProviderUtilities.deleteCatalogEntry(resolver, opds);
        // After deletion the title getter returns null, which string concatenation prints as the
        // word null.
        System.out.println("Deleted " + opds + ", title now "
                + CatalogContentProviderUtilities.getCatalogEntryTitle(resolver, opds));
        printEntries(resolver);

        SearchRecentSuggestions suggestions = new SearchRecentSuggestions(context,
                BookViewSearchSuggestionsProvider.AUTHORITY, BookViewSearchSuggestionsProvider.MODE);
        suggestions.saveRecentQuery("git branching", null);
        suggestions.saveRecentQuery("android provider", null);
        // A single fixed pause replaces the polling loop that the suggestions test uses. If the
        // background write takes longer, fewer or no suggestions print.
        Thread.sleep(500); // saveRecentQuery writes on a background thread
        Uri suggest = Uri.parse("content://" + BookViewSearchSuggestionsProvider.AUTHORITY + '/'
                + SearchManager.SUGGEST_URI_PATH_QUERY);
        try (Cursor cursor = resolver.query(suggest, null, null, new String[] { "git" }, null)) {
            while (cursor.moveToNext()) {
                System.out.println("Suggestion for \"git\": "
                        + cursor.getString(cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_QUERY)));
            }
        }
    }

    /**
     * A null projection returns every column, which getColumnIndexOrThrow needs to find all four
     * names. Rows come in the contract's default sort order.
     */
    private static void printEntries(ContentResolver resolver) {
        try (Cursor cursor = resolver.query(Catalog.CatalogEntries.CONTENT_URI, null, null, null,
                Catalog.CatalogEntries.DEFAULT_SORT_ORDER)) {
            while (cursor.moveToNext()) {
                System.out.println("  entry "
                        + cursor.getLong(cursor.getColumnIndexOrThrow(Catalog.CatalogEntries._ID)) + ": "
                        + cursor.getString(cursor.getColumnIndexOrThrow(Catalog.CatalogEntries.TITLE)) + " | "
                        + cursor.getString(cursor.getColumnIndexOrThrow(Catalog.CatalogEntries.URL)) + " | "
                        + cursor.getString(cursor.getColumnIndexOrThrow(Catalog.CatalogEntries.DESCRIPTION)));
            }
        }
    }
}
