/*
 * Sets up process-wide state when the application starts: it stores itself in a static field,
 * initializes AppPrefs and Bookmarks with the application context, applies the saved theme,
 * registers the article notification channel on Oreo and later, and starts the ads SDK.
 * Application onCreate runs before any activity, so later code can rely on instance, AppPrefs and
 * Bookmarks being ready.
 */
package com.brivera

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import androidx.preference.PreferenceManager
import com.google.android.gms.ads.MobileAds
import com.brivera.data.Bookmarks
import com.brivera.utils.AppPrefs
import com.brivera.utils.setAppTheme
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class BriveRaApp : Hilt_BriveRaApp() {
    override fun onCreate() {
        super.onCreate()
        // Assigned first so anything called further down that reaches getAppInstance already finds
        // it set.
        instance = this@BriveRaApp

        AppPrefs.init(this@BriveRaApp)
        Bookmarks.init(this@BriveRaApp)

        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this@BriveRaApp)

        // Falls back to "light" when no app_theme value has been stored yet.
        setAppTheme(sharedPreferences.getString("app_theme", "light"))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }
        MobileAds.initialize(this@BriveRaApp)
    }

    /**
     * Runs on every launch; the platform only updates the name and description of a channel whose
     * ID already exists, so the sound, lights and importance keep their first values.
     */
    private fun createNotificationChannel() {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannelId = Constants.ARTICLE_NOTIFICATION_CHANNEL_ID
        val importance = NotificationManager.IMPORTANCE_HIGH
        //Notification channel should only be created for devices running Android 26
        // (Android Oreo), and higher.
        val notificationSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // A channel sound needs audio attributes; usage is set to notification so the sound is
        // treated like other alerts.
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()
        val notificationChannelName: CharSequence = getString(R.string.articles_notification_channel_name)
        val notificationChannelDescription = getString(R.string.articles_notification_channel_description)
        val notificationChannel = NotificationChannel(notificationChannelId, notificationChannelName, importance)
        notificationChannel.description = notificationChannelDescription
        notificationChannel.enableLights(true)
        notificationChannel.enableVibration(true)
        notificationChannel.setSound(notificationSoundUri, audioAttributes)
        notificationManager.createNotificationChannel(notificationChannel)
    }

    companion object {
        /**
         * Gives code without a Context access to the application object; being lateinit, it holds
         * nothing until onCreate assigns it.
         */
        lateinit var instance: BriveRaApp
    }

}

/**
 * Valid only after BriveRaApp.onCreate has run; calling it earlier throws.
 */
fun getAppInstance(): BriveRaApp = BriveRaApp.instance
