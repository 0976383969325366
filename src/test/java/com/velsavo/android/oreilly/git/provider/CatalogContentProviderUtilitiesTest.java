/*
 * Drives CatalogContentProviderUtilities against the real catalog provider through the
 * application's ContentResolver. Results are checked by reading back through the same helpers or
 * by counting rows with a plain query. The tests cover creating and reading, whole and
 * single-field edits, and deleting. They also cover the cases the helpers reject: a missing title
 * on create, an empty URL on edit, and an id with no row.
 */
package com.velsavo.android.oreilly.git.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CatalogContentProviderUtilitiesTest {

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    /**
     * ContentUris.parseId fails on a null URI, so this suits only inputs expected to create an
     * entry.
     */
    private long create(String title, String url, String description) {
        return ContentUris.parseId(
                CatalogContentProviderUtilities.createCatalogEntry(resolver, title, url, description));
    }

    /**
     * Counts every entry with an unfiltered query, so it relies on each test starting from an
     * empty catalog, as the zero count in the guard test asserts.
     */
    private int rows() {
        try (Cursor cursor = resolver.query(Catalog.CatalogEntries.CONTENT_URI, null, null, null,
                Catalog.CatalogEntries.DEFAULT_SORT_ORDER)) {
            return cursor.getCount();
        }
    }

    private void assertEntry(long id, String title, String url, String description) {
        assertEquals(title, CatalogContentProviderUtilities.getCatalogEntryTitle(resolver, id));
        assertEquals(url, CatalogContentProviderUtilities.getCatalogEntryUrl(resolver, id));
        assertEquals(description, CatalogContentProviderUtilities.getCatalogEntryDescription(resolver, id));
    }

    @Test
    public void createdEntriesReadBackAndList() {
        long first = create("Feedbooks", "http://feeds.example/opds", "Free books");
        long second = create("Shelf", "http://shelf.example", null);

        assertEntry(first, "Feedbooks", "http://feeds.example/opds", "Free books");
        assertEntry(second, "Shelf", "http://shelf.example", null);
        assertEquals(2, rows());
        assertEquals(Catalog.CatalogEntries.CONTENT_TYPE, resolver.getType(Catalog.CatalogEntries.CONTENT_URI));
        assertEquals(Catalog.CatalogEntries.CONTENT_ITEM_TYPE,
                resolver.getType(ContentUris.withAppendedId(Catalog.CatalogEntries.CONTENT_URI, first)));
    }

    @Test
    public void editsChangeTheWholeEntryOrOneField() {
        long id = create("Old", "http://old.example", "Old text");

        // A null description in the whole-entry edit leaves the stored text in place. The
        // single-field description edit further down clears the text when given null.
        CatalogContentProviderUtilities.editCatalogEntry(resolver, id, "New", "http://new.example", null);
        assertEntry(id, "New", "http://new.example", "Old text");
        CatalogContentProviderUtilities.editCatalogEntry(resolver, id, "Newer", "http://newer.example", "Text");
        assertEntry(id, "Newer", "http://newer.example", "Text");

        CatalogContentProviderUtilities.editCatalogEntryTitle(resolver, id, "Title");
        CatalogContentProviderUtilities.editCatalogEntryUrl(resolver, id, "http://url.example");
        CatalogContentProviderUtilities.editCatalogEntryDescription(resolver, id, "Description");
        assertEntry(id, "Title", "http://url.example", "Description");
        CatalogContentProviderUtilities.editCatalogEntryDescription(resolver, id, null);
        assertEntry(id, "Title", "http://url.example", null);
    }

    @Test
    public void deleteRemovesOnlyThatEntry() {
        long gone = create("Gone", "http://gone.example", null);
        long kept = create("Kept", "http://kept.example", null);

        CatalogContentProviderUtilities.deleteCatalogEntry(resolver, gone);

        assertNull(CatalogContentProviderUtilities.getCatalogEntryTitle(resolver, gone));
        assertEquals("Kept", CatalogContentProviderUtilities.getCatalogEntryTitle(resolver, kept));
        assertEquals(1, rows());
    }

    @Test
    public void guardsRejectMissingValuesAndUnknownIds() {
        // A null title makes create return null rather than a URI, and the row count confirms that
        // nothing was written.
        Uri none = CatalogContentProviderUtilities.createCatalogEntry(resolver, null, "http://x.example", "d");
        assertNull(none);
        assertEquals(0, rows());

        long id = create("Title", "http://url.example", "d");
        // An empty URL makes the whole edit be ignored, so the title and description passed with
        // it are not applied either.
        CatalogContentProviderUtilities.editCatalogEntry(resolver, id, "Other", "", "other");
        assertEntry(id, "Title", "http://url.example", "d");

        // Only one entry exists here, so id + 100 names no row and the getter returns null.
        assertNull(CatalogContentProviderUtilities.getCatalogEntryTitle(resolver, id + 100));
    }
}
