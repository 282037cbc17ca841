/*
 * Turns a failed HTTP response or a thrown exception into one message-carrying error value. For a
 * non-success response, the error body is parsed as JSON into this class, and its message is
 * stripped of HTML and cut to 100 characters. If that parsing fails, the HTTP status message is
 * used instead. For a throwable, connectivity is checked first, and then the exception type picks
 * a localized string resource.
 */
package com.brivera.api

import com.calnolor.codekit.ktx.runSafe
import com.calnolor.codekit.utils.ConnectivityUtils
import com.google.gson.Gson
import com.brivera.R
import com.brivera.BriveRaApp
import com.brivera.getAppInstance
import androidx.core.text.HtmlCompat
import retrofit2.Response
import timber.log.Timber
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

data class ApiError(var message:String) {
    companion object{
        fun <T> from(response: Response<T>):ApiError{

            return try {
                 // A null error body, malformed JSON or any other exception while reading or
                 // parsing falls through to the catch branch.
                 Gson().fromJson(response.errorBody()!!.string(),ApiError::class.java)
                     .apply { message = parseMessage(message) }
            }catch (e:Exception){
                Timber.d(e)
                ApiError(
                    response.message()
                )
            }

        }

        fun from(t: Throwable):ApiError{

            // Connectivity is checked before the exception type, so with no connection every
            // throwable, timeouts included, yields the no-internet message.
            val isInternetOn  = ConnectivityUtils.isInternetOn(BriveRaApp.instance)

            return when{
                !isInternetOn -> {
                                ApiError(getAppInstance().getString(R.string.error_no_internet_connection))

                }
                  else -> {

                      val messageId = when(t){
                          is TimeoutException, is SocketTimeoutException -> R.string.error_time_out

                          is UnknownHostException -> R.string.error_unable_to_connect_to_server
                          else -> R.string.error_unknown_error
                      }


                      ApiError(getAppInstance().getString(messageId))
                }
            }
        }

        /**
         * If the HTML conversion inside runSafe does not complete, parsedMessage keeps the raw
         * message.
         */
        private fun parseMessage( message:String):String{
            var parsedMessage = message
           runSafe {

               parsedMessage = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim()
           }
            // A 150-character message becomes its first 100 characters plus "...", 103 in all. A
            // message of exactly 100 characters is kept unchanged.
            return if(parsedMessage.length>100)"${parsedMessage.substring(0,100)}..." else  parsedMessage

        }
    }
}
