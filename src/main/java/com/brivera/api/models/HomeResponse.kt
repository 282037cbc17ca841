/*
 * Pairs a list of Widget items with the drawer_pages list of DrawerPage.
 */
package com.brivera.api.models

import com.google.gson.annotations.SerializedName

data class HomeResponse(
    val widgets: List<Widget>,
    @SerializedName("drawer_pages")
    val drawerPages: List<DrawerPage>
)
