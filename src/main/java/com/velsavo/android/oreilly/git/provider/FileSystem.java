package com.velsavo.android.oreilly.git.provider;

import android.net.Uri;

/**
 * The filesystem Database.
 *
 */
public class FileSystem {
    /**
     * The file system URI is this authority's root, with no table path.
     */
    public static final String AUTHORITY = "com.velsavo.android.oreilly.git.provider.filesystem";

    /**
     * The file system table.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);
}
