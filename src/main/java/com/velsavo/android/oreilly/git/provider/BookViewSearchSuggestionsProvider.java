/*
 * Stores recent search queries and offers them back as search suggestions, registering its
 * authority and query-only mode with the platform base class on construction.
 */
package com.velsavo.android.oreilly.git.provider;

import android.content.SearchRecentSuggestionsProvider;

public class BookViewSearchSuggestionsProvider extends SearchRecentSuggestionsProvider {
	public final static String AUTHORITY = "com.velsavo.android.oreilly.git.provider.BookViewSearchSuggestions";
	
	public final static int MODE = DATABASE_MODE_QUERIES;
	
	public BookViewSearchSuggestionsProvider() {
		super();
		setupSuggestions(AUTHORITY, MODE);
	}
}
