/*
 * Base for activities built on one typed view binding. Subclasses call setViewBinding in onCreate
 * before reading binding, and the toolbar's up arrow is routed to onBackPressed.
 */
package com.brivera.ui.base

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    /**
     * Set only through setViewBinding; reading it earlier throws.
     */
    lateinit var binding: VB
        private set

    fun setViewBinding(binding: VB) {
        this.binding = binding
        setContentView(binding.root)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmName("getBindingAs")
    fun <T : ViewBinding> getBinding(): T = binding as T

    /**
     * Makes the toolbar the support action bar; with showUp its up arrow acts as Back.
     */
    fun setToolbar(toolbar: Toolbar, showUp: Boolean = true) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(showUp)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
