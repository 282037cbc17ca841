/*
 * A page's id, title and content as separate text fields.
 */
package com.brivera.api.models

data class Page(
    val id: Int,
    val title: String,
    val content: String
)
