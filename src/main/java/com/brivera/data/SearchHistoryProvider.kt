/*
 * Keeps recent search queries through the platform's recent-suggestions provider, with companion
 * helpers that save or clear entries under this provider's authority and mode.
 */
package com.brivera.data

import android.app.SearchManager
import android.content.Context
import android.content.SearchRecentSuggestionsProvider
import android.net.Uri
import android.provider.SearchRecentSuggestions

class SearchHistoryProvider : SearchRecentSuggestionsProvider() {
    companion object {
        const val AUTHORITY = "com.brivera.data.SearchHistoryProvider"
        /**
         * This mode records only the query text, which fits save passing null as the second line.
         */
        const val MODE = DATABASE_MODE_QUERIES
        val URI: Uri = Uri.parse("content://$AUTHORITY/${SearchManager.SUGGEST_URI_PATH_QUERY}")

        fun save(context: Context, queryText: String) {
            SearchRecentSuggestions(context, AUTHORITY, MODE).saveRecentQuery(queryText, null)
        }

        fun clearHistory(context: Context) {
            SearchRecentSuggestions(context, AUTHORITY, MODE).clearHistory()
        }
    }

    /**
     * This authority and mode must match the ones given to SearchRecentSuggestions in save and
     * clearHistory, so all of them read the same constants.
     */
    init {
        setupSuggestions(AUTHORITY, MODE)
    }
}
