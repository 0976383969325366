/*
 * Checks the content URIs that the Library contract builds for book, label, collection and author
 * relations. It also checks how an author name containing double quotes is escaped.
 */
package com.velsavo.android.oreilly.git.provider;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    private static final String ROOT = "content://" + Library.AUTHORITY + '/';

    @Test
    public void relationAndAuthorUrisNameTheirPaths() {
        // Each relation has a paired "other" path, such as books/7/labels and books/7/otherlabels,
        // and each is compared as the full URI string.
        assertEquals(ROOT + "books/7/labels", Library.getUriLabelsOnBook(7).toString());
        assertEquals(ROOT + "books/7/otherlabels", Library.getUriLabelsNotOnBook(7).toString());
        assertEquals(ROOT + "books/7/collections", Library.getUriCollectionsOnBook(7).toString());
        assertEquals(ROOT + "books/7/othercollections", Library.getUriCollectionsNotOnBook(7).toString());
        assertEquals(ROOT + "labels/3/books", Library.getUriBooksWithLabel(3).toString());
        assertEquals(ROOT + "labels/3/otherbooks", Library.getUriBooksWithoutLabel(3).toString());
        assertEquals(ROOT + "collections/5/books", Library.getUriBooksWithCollection(5).toString());
        assertEquals(ROOT + "collections/5/otherbooks", Library.getUriBooksWithoutCollection(5).toString());

        // Each double quote in the author name is doubled in the path segment. getPathSegments
        // returns decoded segments, so the comparison does not depend on how the space and quotes
        // are percent-encoded in the URI text.
        Uri books = Library.getUriBooksFromAuthor("A \"B\"");
        assertEquals(Arrays.asList("authors", "A \"\"B\"\"", "books"), books.getPathSegments());
        assertEquals(Arrays.asList("authors", "A \"\"B\"\"", "otherbooks"),
                Library.getUriBooksNotFromAuthor("A \"B\"").getPathSegments());
    }
}
