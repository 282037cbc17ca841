/*
 * Builds the settings screen from root_preferences and wires up three entries: clearing search
 * history with a toast, changing the app theme, and opening the store listing to rate the app.
 * Theme changes take effect at once through setAppTheme. Choosing dark is refused while WebView
 * lacks force-dark support, and a dialog offers a WebView update instead.
 */
package com.brivera.ui.settings

import android.os.Bundle
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.calnolor.codekit.ktx.openAppInPlayStore
import com.calnolor.codekit.ktx.toast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.brivera.R
import com.brivera.data.SearchHistoryProvider
import com.brivera.utils.isWebViewDarkModeSupported
import com.brivera.utils.setAppTheme

class SettingsFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.root_preferences, rootKey)

        findPreference<Preference>("clear_search_history")?.setOnPreferenceClickListener {
            SearchHistoryProvider.clearHistory(requireContext())
            toast(R.string.msg_search_history_cleared)
            true
        }

        // Returning false rejects the change, so the stored value stays as before; returning true
        // lets the preference save newValue.
        findPreference<ListPreference>("app_theme")?.setOnPreferenceChangeListener { _, newValue ->

            if (newValue == "dark") {

                if (!isWebViewDarkModeSupported()) {

                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.msg_webview_update)
                        .setMessage(R.string.msg_webview_update_for_dark_mode)
                        .setPositiveButton(R.string.update) { dialog, _ ->
                            requireContext().openAppInPlayStore("com.google.android.webview")
                            dialog.dismiss()
                        }
                        .show()
                    // The dialog does not block, so the selection is rejected right away,
                    // whichever button is pressed later.
                    false
                } else {
                    setAppTheme(newValue as String)
                    true
                }
            } else {
                setAppTheme(newValue as String)
                true
            }
        }

        findPreference<Preference>("rate_app")?.setOnPreferenceClickListener {
            requireContext().openAppInPlayStore()
            true
        }
    }
}
