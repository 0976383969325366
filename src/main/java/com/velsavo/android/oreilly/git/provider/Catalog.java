package com.velsavo.android.oreilly.git.provider;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * The Velsavo Catalog Database.
 *
 */
public class Catalog {

    /**
     * Must match the authority declared for this provider, or resolvers won't reach it.
     */
    public static final String AUTHORITY = "com.velsavo.android.oreilly.git.provider.catalog";
    
	private Catalog() {
        // No one can create a Catalog object
    }

    /* ****************************************************************************************
     * Content Types Definition
     * ****************************************************************************************/

    public static final String ITEM_TYPE_PREFIX = "vnd.android.cursor.item/vnd.velsavo.catalog";

    /**
     * Lists use the dir prefix and single rows the item prefix, e.g.
     * "vnd.android.cursor.dir/vnd.velsavo.catalog.catalogEntries".
     */
    public static final String DIR_TYPE_PREFIX = "vnd.android.cursor.dir/vnd.velsavo.catalog";

    /* ****************************************************************************************
     * Catalog Entries definition
     * ****************************************************************************************/
    
    /**
     * Columns in the CatalogEntries table.
     */
    public interface CatalogEntriesColumns {
        String TITLE = "title";
        String URL = "url";
        String DESCRIPTION = "description";
        String TYPE = "type";
    }

    /**
     * Catalog Entries table.
     */
    public final static class CatalogEntries implements BaseColumns, CatalogEntriesColumns {

        /**
         * Values stored in the TYPE column.
         */
        public static final int TYPE_OPDS = 0;
        
        public static final int TYPE_HTML = 1;
    	
        /**
         * PATH is declared below but is a compile-time constant, so it is inlined here. If it were
         * computed at runtime, this would read null during class init.
         */
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + '/'
                + CatalogEntries.PATH);
        public static final String CONTENT_TYPE = DIR_TYPE_PREFIX + ".catalogEntries";
        public static final String CONTENT_ITEM_TYPE = ITEM_TYPE_PREFIX + ".catalogEntries";

        /**
         * Null lets the provider decide the order.
         */
        public static final String DEFAULT_SORT_ORDER = null;

        public final static String PATH = "catalogEntries";        
        
        private CatalogEntries() {
            // No one can create a CatalogEntries object
        }
    }
}
