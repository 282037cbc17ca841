/*
 * Builds PageViewModel with a page id and repository, since the default factory cannot supply
 * constructor arguments.
 */
package com.brivera.ui.page

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brivera.data.WPApiRepository

class PageViewModelFactory(
    private val pageId: Int,
    private val wpApiRepository: WPApiRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(PageViewModel::class.java)) {
            return PageViewModel(pageId, wpApiRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
