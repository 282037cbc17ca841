package com.brivera.api

import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response
import timber.log.Timber

/**
 * Throws only when the calling coroutine is cancelled; every other failure, including a null
 * success body, becomes an ERROR resource.
 */
suspend fun <T : Any> doNetworkCall(block:suspend () -> Response<T>
): ApiResource<T> {
    return try {
        val response = block()

        if (response.isSuccessful) {
            // A successful response with an empty body throws here and is reported through the
            // catch branch.
            ApiResource.success(response.body()!!)
        } else {
            ApiResource.error( ApiError.from(response))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.e(e)
        ApiResource.error(ApiError.from(e))

    }
}
