/*
 * Carries one text message from the server's response body.
 */
package com.brivera.api.models

data class ActionResponse(
    val message: String
)
