/*
 * Checks under Robolectric that a query saved through SearchRecentSuggestions comes back from the
 * suggestions provider for matching typed text. It also checks that the query does not come back
 * for unrelated text, or after the history is cleared.
 */
package com.velsavo.android.oreilly.git.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.SearchManager;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.SearchRecentSuggestions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookViewSearchSuggestionsProviderTest {

    private static final Uri SUGGEST_URI = Uri.parse("content://"
            + BookViewSearchSuggestionsProvider.AUTHORITY + '/' + SearchManager.SUGGEST_URI_PATH_QUERY);

    /**
     * The typed text goes in as the only selection argument, where a suggestion query carries what
     * the user typed. The method returns how many suggestion rows match.
     */
    private static int count(ContentResolver resolver, String typed) {
        try (Cursor cursor = resolver.query(SUGGEST_URI, null, null, new String[] { typed }, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void savedQueriesComeBackAsSuggestionsUntilCleared() throws InterruptedException {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        SearchRecentSuggestions suggestions = new SearchRecentSuggestions(
                RuntimeEnvironment.getApplication(),
                BookViewSearchSuggestionsProvider.AUTHORITY, BookViewSearchSuggestionsProvider.MODE);
        suggestions.saveRecentQuery("git internals", null);
        // saveRecentQuery writes on a background thread.
        for (int i = 0; i < 100 && count(resolver, "git") == 0; i++) {
            // Polls at most 100 times, 50 ms apart, for about five seconds in all. If the row
            // never shows, the loop just ends and the assertTrue below fails.
            Thread.sleep(50);
        }

        try (Cursor cursor = resolver.query(SUGGEST_URI, null, null, new String[] { "git" }, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("git internals",
                    cursor.getString(cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_QUERY)));
        }
        assertEquals(0, count(resolver, "python"));

        // Unlike the save, the clear is checked at once with no polling.
        suggestions.clearHistory();
        assertEquals(0, count(resolver, "git"));
    }
}
