/*
 * Pairs a Status with either data or an ApiError: success carries only data, error carries only
 * the error, and loading may carry optional data, null by default.
 */
package com.brivera.api

data class ApiResource<T>(val status: Status, val data: T?, val apiError: ApiError?){
    companion object{
        fun <T> success(data: T): ApiResource<T> {
            return  ApiResource<T>(
                Status.SUCCESS,
                data,
                null
            )
        }

        fun <T> error(
            apiError: ApiError,
        ): ApiResource<T> {
            return ApiResource<T>(Status.ERROR, null , apiError)
        }

        fun <T> loading(data: T? = null): ApiResource<T> {
            return ApiResource<T>(
                Status.LOADING,
                data,
                null
            )
        }
    }
}
