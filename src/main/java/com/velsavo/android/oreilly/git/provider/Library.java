package com.velsavo.android.oreilly.git.provider;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.BaseColumns;

/**
 * The Velsavo Library Database.
 *
 */
public final class Library {

    public static final String AUTHORITY = "com.velsavo.android.oreilly.git.provider.library";

    private Library() {
        // No one can create a Library object
    }

	/**
	 * Library types share the "vnd.velsavo" prefix with no table part. For example, Books lists are
	 * "vnd.android.cursor.dir/vnd.velsavo.books".
	 */
	public static final String DIR_TYPE_PREFIX = "vnd.android.cursor.dir/vnd.velsavo";

    public static final String ITEM_TYPE_PREFIX = "vnd.android.cursor.item/vnd.velsavo";

    /**
     * Columns in the Books table.
     */
    public interface BooksColumns {
        /**
         * The data stream for the book file
         */
        String _DATA = "_data";

        /**
         * The data stream for the cover
         */
        String _COVER = "_cover";

        /**
         * The data stream for the thumbnail cover
         */
        String _THUMB_COVER = "_thumb_cover";

        /**
         * The title of the book
         */
        String TITLE = "title";

        /**
         * The publisher
         */
        String PUBLISHER = "publisher";

        /**
         * The Author
         */
        String AUTHOR = "author";

        /**
         * The date of the book
         */
        String DATE = "date";

        /**
         * The note for the book
         */
        String NOTE = "note";

        /**
         * The created date
         */
        String CREATED_DATE = "created_date";

        /**
         * The date of the last time this book was opened
         */
        String LAST_DATE = "last_date";

        /**
         * The position of the last time this book was opened
         */
        String LAST_POSITION = "last_position";

        /**
         * If the book is started
         */
        String ISSTARTED = "isstarted";

        /**
         * If the book is finished
         */
        String ISFINISHED = "isfinished";

        /**
         * The date when the book was finished
         */
        String FINISHED_DATE = "finished_date";

        /**
         * The rating of the book
         */
        String RATING = "rating";

        /**
         * If the book is current
         */
        String ISCURRENT = "iscurrent";

        /**
         * The string value is the stored column name, so it must keep this exact spelling.
         */
        @Deprecated
        String ISSOURCEFEEDBOOKS = "issoucefeedbooks";

        String SOURCE_ID = "source_id";
    }

    /**
     * Books table.
     */
    public static final class Books implements BaseColumns, BooksColumns {
        /**
         * Books.PATH is a compile-time constant, so it is inlined even though it is declared
         * below. The same holds for every CONTENT_URI in this class.
         */
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + '/' + Books.PATH);

        public static final String CONTENT_TYPE = DIR_TYPE_PREFIX + ".books";

        public static final String CONTENT_ITEM_TYPE = ITEM_TYPE_PREFIX + ".book";

        public static final String PATH = "books";

        /**
         * Same clause as TITLE_SORT_ORDER.
         */
        public static final String DEFAULT_SORT_ORDER = TITLE + " ASC";

        public static final String AUTHOR_SORT_ORDER = AUTHOR + " ASC";

        public static final String CREATED_DATE_SORT_ORDER = CREATED_DATE + " DESC";

        public static final String TITLE_SORT_ORDER = TITLE + " ASC";

        public static final String RATING_SORT_ORDER = RATING + " DESC";

        public static final String LAST_SORT_ORDER = LAST_DATE + " DESC";

        /**
         * A ready-made selection with no arguments; it picks rows whose ISCURRENT is 1.
         */
        public static final String CURRENT_SELECTION = ISCURRENT + "=1";

        private Books() {
            // No one can create a Books object
        }
    }

    /**
     * Columns in the Labels table.
     */
    public interface LabelsColumns {
        String NAME = "name";
    }

    /**
     * Labels table.
     */
    public static final class Labels implements BaseColumns, LabelsColumns {
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + '/' + Labels.PATH);

        public static final String CONTENT_TYPE = DIR_TYPE_PREFIX + ".labels";

        public static final String CONTENT_ITEM_TYPE = ITEM_TYPE_PREFIX + ".label";

        public static final String PATH = "labels";

        public static final String DEFAULT_SORT_ORDER = NAME + " ASC";

        public static final String NAME_SORT_ORDER = NAME + " ASC";

        private Labels() {
            // No one can create a Labels object
        }
    }

    /**
     * Columns in the label associations table.
     */
    public interface LabelAssociationsColumns {
        String BOOK_ID = "book_id";

        String LABEL_ID = "label_id";
    }

    /**
     * The labels associations table.
     */
    public static final class LabelAssociations implements BaseColumns, LabelAssociationsColumns {
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + '/' + LabelAssociations.PATH);

        public static final String CONTENT_TYPE = DIR_TYPE_PREFIX + ".labelassociations";

        public static final String CONTENT_ITEM_TYPE = ITEM_TYPE_PREFIX + ".labelassociation";

        public static final String PATH = "labelassociations";

        /**
         * Sorts by book first, then label, so one book's labels stay together.
         */
        public static final String DEFAULT_SORT_ORDER = BOOK_ID + " ASC, " + LABEL_ID + " ASC";

        private LabelAssociations() {
            // No one can create a LabelAssociations object
        }

    }

    /**
     * Columns in the Collections table.
     */
    public interface CollectionsColumns {
        public static final String NAME = "name";

        public static final String NOTE = "note";
    }

    /**
     * Collections table.
     */
    public static final class Collections implements BaseColumns, CollectionsColumns {
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + '/' + Collections.PATH);

        public static final String CONTENT_TYPE = DIR_TYPE_PREFIX + ".collections";

        public static final String CONTENT_ITEM_TYPE = ITEM_TYPE_PREFIX + ".collection";

        public static final String PATH = "collections";

        public static final String DEFAULT_SORT_ORDER = NAME + " ASC";

        public static final String NAME_SORT_ORDER = NAME + " ASC";

        private Collections() {
            // No one can create a Collections object
        }
    }

    /**
     * Columns in the collection associations table.
     */
    public interface CollectionAssociationsColumns {
        String BOOK_ID = "book_id";

        String COLLECTION_ID = "collection_id";
    }

    /**
     * The collections associations table.
     */
    public static final class CollectionAssociations implements BaseColumns,
            CollectionAssociationsColumns {
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + '/' + CollectionAssociations.PATH);

        public static final String CONTENT_TYPE = DIR_TYPE_PREFIX + ".collectionassociations";

        public static final String CONTENT_ITEM_TYPE = ITEM_TYPE_PREFIX + ".collectionassociation";

        public static final String PATH = "collectionassociations";

        /**
         * Sorts by book first, then collection.
         */
        public static final String DEFAULT_SORT_ORDER = BOOK_ID + " ASC, " + COLLECTION_ID
                + " ASC";

        private CollectionAssociations() {
            // No one can create a CollectionAssociations object
        }
    }

    /**
     * Columns in the Bookmarks table.
     */
    public interface BookmarksColumns {
        /**
         * The book identifier
         */
        String BOOK_ID = "book_id";

        /**
         * Whether the entry is a bookmark
         */
        String ISBOOKMARK = "isbookmark";

        /**
         * The current spine index in the book when the bookmark was added
         */
        String SPINE_INDEX = "spine_index";

        /**
         * The bookmark's position in the current spine index document.
         */
        String POSITION = "position";

        /**
         * The bookmark title
         */
        String TITLE = "title";

        /**
         * The created date
         */
        String CREATED_DATE = "created_date";

        /**
         * The chapter title of the bookmark
         */
        String CHAPTER = "chapter";

        /**
         * The bookmark note
         */
        String NOTE = "note";

        /**
         * The date the bookmark was last modified.
         */
        String MODIFIED_DATE = "modified_date";
    }

    /**
     * Bookmarks table.
     */
    public static final class Bookmarks implements BaseColumns, BookmarksColumns {
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + '/' + Bookmarks.PATH);

        public static final String CONTENT_TYPE = DIR_TYPE_PREFIX + ".bookmarks";

        public static final String CONTENT_ITEM_TYPE = ITEM_TYPE_PREFIX + ".bookmark";

        public static final String PATH = "bookmarks";

        /**
         * Most recently modified bookmarks come first.
         */
        public static final String DEFAULT_SORT_ORDER = MODIFIED_DATE + " DESC";

        public static final String MODIFIED_DATE_SORT_ORDER = MODIFIED_DATE + " DESC";

        /**
         * Reading order: spine document first, then position within it.
         */
        public static final String POSITION_SORT_ORDER = SPINE_INDEX + " ASC, " + POSITION
                + " ASC";

        private Bookmarks() {
            // No one can create a Bookmarks object
        }
    }

    public static final Uri getUriLabelsOnBook(long bookId) {
        return Uri.withAppendedPath(
            ContentUris.withAppendedId(Books.CONTENT_URI, bookId),
            "labels");
    }

    /**
     * The "other" segments name the complement: labels not on the book, as opposed to "labels".
     */
    public static final Uri getUriLabelsNotOnBook(long bookId) {
        return Uri.withAppendedPath(
            ContentUris.withAppendedId(Books.CONTENT_URI, bookId),
            "otherlabels");
    }

    public static final Uri getUriCollectionsOnBook(long bookId) {
        return Uri.withAppendedPath(
            ContentUris.withAppendedId(Books.CONTENT_URI, bookId),
            "collections");
    }

    public static final Uri getUriCollectionsNotOnBook(long bookId) {
        return Uri.withAppendedPath(
            ContentUris.withAppendedId(Books.CONTENT_URI, bookId),
            "othercollections");
    }

    /**
     * Label 3 gives .../labels/3/books. The "otherbooks" form below gives the books without the
     * label.
     */
    public static final Uri getUriBooksWithLabel(long labelId) {
        return Uri.withAppendedPath(
            ContentUris.withAppendedId(Labels.CONTENT_URI, labelId),
            "books");
    }

    public static final Uri getUriBooksWithoutLabel(long labelId) {
        return Uri.withAppendedPath(
            ContentUris.withAppendedId(Labels.CONTENT_URI, labelId),
            "otherbooks");
    }

    public static final Uri getUriBooksWithCollection(long collectionId) {
        return Uri.withAppendedPath(
            ContentUris.withAppendedId(Collections.CONTENT_URI, collectionId),
            "books");
    }

    public static final Uri getUriBooksWithoutCollection(long collectionId) {
        return Uri.withAppendedPath(
            ContentUris.withAppendedId(Collections.CONTENT_URI, collectionId),
            "otherbooks");
    }

    /**
     * Authors are addressed by name, not id. Each double quote is doubled first, so A "B" becomes
     * A ""B"". The "/books" suffix becomes its own path segment. A null author throws.
     */
    public static final Uri getUriBooksFromAuthor(String author) {
        return Uri.withAppendedPath(Authors.CONTENT_URI, author.replace("\"", "\"\"") + "/books");
    }

    public static final Uri getUriBooksNotFromAuthor(String author) {
        return Uri.withAppendedPath(Authors.CONTENT_URI, author.replace("\"", "\"\"") + "/otherbooks");
    }

    /**
     * Authors collection.
     */
    public static final class Authors {
        /**
         * Has no BaseColumns, so there is no _id; author rows are reached by name.
         */
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + '/' + Authors.PATH);

        public static final String CONTENT_TYPE = DIR_TYPE_PREFIX + ".authors";

        public static final String CONTENT_ITEM_TYPE = ITEM_TYPE_PREFIX + ".author";

        public static final String PATH = "authors";

        private Authors() {
            // No one can create a Authors object
        }
    }
}
