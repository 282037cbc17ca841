/*
 * Keeps one page's load state as LiveData and fetches it once on creation.
 */
package com.brivera.ui.page

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivera.api.ApiResource
import com.brivera.api.models.Page
import com.brivera.data.WPApiRepository
import kotlinx.coroutines.launch

class PageViewModel(
    private val pageId: Int,
    private val wpApiRepository: WPApiRepository
) : ViewModel() {

    val page = MutableLiveData<ApiResource<Page>>(ApiResource.loading())

    init {
        fetchPage()
    }

    fun fetchPage() {
        // Loading is set first so observers see it at once, and the repository's result replaces
        // it when the call returns.
        page.value = ApiResource.loading()
        viewModelScope.launch {
            page.value = wpApiRepository.getPage(pageId)
        }
    }

}
