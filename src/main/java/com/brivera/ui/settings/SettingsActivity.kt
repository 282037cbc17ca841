/*
 * Hosts the settings screen: inflates its binding, hands it to the base activity, and installs the
 * toolbar as the action bar with an up arrow.
 */
package com.brivera.ui.settings

import android.os.Bundle
import com.brivera.databinding.SettingsActivityBinding
import com.brivera.ui.base.BaseActivity

class SettingsActivity : BaseActivity<SettingsActivityBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SettingsActivityBinding.inflate(layoutInflater)
        setViewBinding(binding)
        setToolbar(binding.toolbar)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
