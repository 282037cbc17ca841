/*
 * An id and title pair, listed under drawer_pages in HomeResponse.
 */
package com.brivera.api.models

data class DrawerPage(
    val id: Int,
    val title: String
)
