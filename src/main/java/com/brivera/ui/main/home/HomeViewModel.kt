/*
 * Holds the home page request state as LiveData, which starts as loading and is fetched once when
 * the view model is created.
 */
package com.brivera.ui.main.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brivera.api.ApiResource
import com.brivera.api.ApiResource.Companion.loading
import com.brivera.api.models.HomeResponse
import com.brivera.data.WPApiRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(private val repo: WPApiRepository): ViewModel() {

    val homeResponse = MutableLiveData<ApiResource<HomeResponse>>(loading())

    init {
        loadWidgets()
    }

    fun loadWidgets(){
        // Loading is set before the coroutine starts, so observers switch to the loading view at
        // once. The repository result then replaces it on the main thread.
        homeResponse.value = loading()

        viewModelScope.launch {
            homeResponse.value = repo.getHomePage()
        }
    }

}
