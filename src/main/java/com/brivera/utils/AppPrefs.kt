/*
 * Wraps the default shared preferences for app-wide reads. init must run before isDarkTheme,
 * because the lateinit field is unset until then. It also writes the XML defaults once, leaving
 * stored values in place.
 */
package com.brivera.utils

import android.app.Application
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.brivera.R

object AppPrefs {

    private lateinit var sharedPreferences: SharedPreferences

    fun init(application: Application) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)
        PreferenceManager.setDefaultValues(application, R.xml.root_preferences, false)
    }

    fun isDarkTheme(): Boolean = sharedPreferences.getString("app_theme", "light") == "dark"

}
