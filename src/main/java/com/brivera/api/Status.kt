/*
 * The three states an ApiResource reports: succeeded, failed, or loading.
 */
package com.brivera.api

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
