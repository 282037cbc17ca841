/*
 * Keeps the category list state as LiveData of ApiResource and fills it from WPApiRepository, once
 * at construction and again on each loadCategories call.
 */
package com.brivera.ui.main.category

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivera.api.ApiResource
import com.brivera.api.models.Category
import com.brivera.data.WPApiRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class CategoriesViewModel @Inject constructor(val repo: WPApiRepository) : ViewModel() {

  val categories: MutableLiveData<ApiResource<List<Category>>> = MutableLiveData(ApiResource.loading())

  init {
    loadCategories()
  }

  fun loadCategories() {
    // This is set before the coroutine starts, so observers show loading at once; viewModelScope
    // runs on the main thread, so the result can be assigned with value.
    categories.value = ApiResource.loading()

    viewModelScope.launch {
      categories.value = repo.getCategories()
    }
  }
}
