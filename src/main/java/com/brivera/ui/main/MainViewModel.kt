/*
 * Holds the drawer page list that MainActivity observes to rebuild its menu.
 */
package com.brivera.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivera.api.models.DrawerPage

class MainViewModel : ViewModel() {
    val drawerPages = MutableLiveData<List<DrawerPage>>()
}
