/*
 * Holds the search screen's state as LiveData: a query string and a history-visibility flag. Each
 * time the flag emits, the stored history is re-queried from the app's history content provider.
 * Only the suggestion-query column is read, giving one string per row.
 */
package com.brivera.ui.search

import android.app.SearchManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.calnolor.codekit.ktx.runSafe
import com.calnolor.codekit.ktx.toList
import com.brivera.data.SearchHistoryProvider
import com.brivera.getAppInstance

class SearchViewModel : ViewModel() {

    val searchQuery = MutableLiveData("")

    val showHistory = MutableLiveData(false)

    private fun loadSearchHistory(showHistory: Boolean?): List<String> {
        // Starts as an empty list, so a null cursor leaves the result empty; use closes the cursor
        // once it has been read.
        var list: List<String> = listOf()
        runSafe {
            getAppInstance().contentResolver.query(
                SearchHistoryProvider.URI,
                arrayOf(SearchManager.SUGGEST_COLUMN_QUERY),
                null,
                arrayOf(""),
                null
            )?.use { cursor ->

                list = cursor.toList {
                    it.getString(it.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_QUERY))
                }
            }
        }
        return list
    }

    /**
     * Transformations.map runs the provider query on the main thread each time showHistory emits
     * while the result is observed.
     */
    val searchHistory: LiveData<List<String>> = Transformations.map(showHistory, ::loadSearchHistory)
}
