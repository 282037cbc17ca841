/*
 * Main screen: a toolbar and a drawer tied to a navigation controller, a drawer header that
 * follows the Firebase sign-in state, and drawer entries for pages supplied by MainViewModel.
 * onCreate wires these in order: binding, toolbar, navigation, the auth listener, the topic
 * subscription, shortcut handling and then the drawer. The drawer menu is rebuilt from scratch
 * whenever the page list or the auth state changes. The auth listener added in onCreate is removed
 * in onDestroy.
 */
package com.brivera.ui.main

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.calnolor.codekit.ktx.launchActivity
import com.calnolor.codekit.ktx.toast
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.brivera.R
import com.brivera.databinding.MainActivityBinding
import com.brivera.databinding.MainDrawerHeaderBinding
import com.brivera.load
import com.brivera.loadImage
import com.brivera.ui.auth.SignInSheet
import com.brivera.ui.page.PageActivity
import com.brivera.ui.search.SearchActivity
import com.brivera.ui.settings.SettingsActivity
import com.brivera.utils.getGravatar
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), NavigationView.OnNavigationItemSelectedListener {
    
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    private val viewModel: MainViewModel by viewModels()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    
        val binding = MainActivityBinding.inflate(layoutInflater)
        setViewBinding(binding)
    
        setToolbar(binding.toolbar, false)
    
        navController = findNavController(R.id.nav_host_fragment)
        // The three listed destinations count as top level and show the drawer toggle instead of
        // an up arrow; the trailing lambda is the navigateUp fallback, and returning false lets
        // onSupportNavigateUp defer to super.
        appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.nav_home, R.id.nav_bookmarks, R.id.nav_categories
            ), binding.drawerLayout
        ) { false }
        setupActionBarWithNavController(navController, appBarConfiguration)
        binding.navView.setupWithNavController(navController)
        // This replaces the listener set by setupWithNavController, so onNavigationItemSelected
        // must forward ordinary destinations to NavigationUI itself.
        binding.navView.setNavigationItemSelectedListener(this)
    
        // Firebase also calls the listener once on registration, which fills the header for the
        // first time.
        Firebase.auth.addAuthStateListener(authStateListener)
    
        registerForNotification()
    
        // This needs navController, so it has to run after the navigation setup above.
        parseIntent()
        
        viewModel.drawerPages.observe(this, Observer {
            updateDrawerMenu()
        })
        // The drawer is drawn once directly because LiveData that has no value yet does not notify
        // the observer.
        updateDrawerMenu()
        binding.adView.load()
    }
    
    private fun parseIntent() {
        // A missing or unknown SHORTCUT_ID leaves the start destination in place.
        when (intent.getStringExtra("SHORTCUT_ID")) {
            "bookmarks" -> {
                navController.navigate(R.id.nav_bookmarks)
            }
            "categories" -> {
                navController.navigate(R.id.nav_categories)
            }
        }
    }
    
    private fun registerForNotification() {
        // Only the outcome of subscribing to the articles topic is logged; nothing else depends on
        // it.
        Firebase.messaging.subscribeToTopic("articles")
            .addOnCompleteListener { task ->
                var msg = "FCM: Subscribed"
                if (!task.isSuccessful) {
                    msg = "FCM: Subscription Failed!"
                }
                Timber.d(msg)
                Timber.e(task.exception)
            }
    }
    
    private val authStateListener = FirebaseAuth.AuthStateListener {
        updateHeader()
        updateDrawerMenu()
    }
    
    private fun updateHeader() {
        val user = Firebase.auth.currentUser
        val headerBinding = getBinding<MainActivityBinding>().navView.getHeaderView(0)
            .let { MainDrawerHeaderBinding.bind(it) }
        // Exactly one of the sign-in button and the profile block is visible, depending on whether
        // a user is signed in.
        headerBinding.btnSignIn.isVisible = user == null
        headerBinding.userProfile.isVisible = user != null
        headerBinding.btnSignIn.setOnClickListener {
            getBinding<MainActivityBinding>().drawerLayout.close()
            SignInSheet().show(supportFragmentManager, null)
        }
        if (user != null) {
            headerBinding.ivAvatar.loadImage(getGravatar(user.email!!))
            headerBinding.tvName.text = user.displayName
            headerBinding.tvEmail.text = user.email
        }
    }
    
    private fun updateDrawerMenu() {
        val navView = getBinding<MainActivityBinding>().navView
        // Clearing and re-inflating drops the page items added earlier, so repeated calls do not
        // duplicate them; the checked item is then restored from the current destination.
        navView.menu.clear()
        navView.inflateMenu(R.menu.main_activity_drawer)
        val menu = navView.menu
        navController.currentDestination?.id?.let {
            menu.findItem(it)?.isChecked = true
        }
        // Sign out is offered only while a user is signed in.
        menu.findItem(R.id.nav_sign_out).isVisible = Firebase.auth.currentUser != null
        // Each page item gets its own click listener, which runs before the drawer's listener and
        // returns true, so these items never reach onNavigationItemSelected.
        viewModel.drawerPages.value?.forEach { page ->
            menu.add(R.id.nav_group_pages, 0, 0, page.title)
                .setIcon(R.drawable.ic_baseline_text_snippet_24)
                .setOnMenuItemClickListener {
                    PageActivity.newInstance(this@MainActivity, page)
                    getBinding<MainActivityBinding>().drawerLayout.close()
                    true
                }
        }
    }
    
    
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main_activity, menu)
        return true
    }
    
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_search -> {
                launchActivity<SearchActivity>()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
    
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The drawer is closed before any branch is chosen.
        getBinding<MainActivityBinding>().drawerLayout.close()
        return when (item.itemId) {
            R.id.nav_settings -> {
                launchActivity<SettingsActivity>()
                true
            }
            R.id.nav_sign_out -> {
                Firebase.auth.signOut()
                toast(R.string.msg_logged_out)
                true
            }
            else -> {
                // Other items, the top-level destinations among them, navigate by matching the
                // item id to a destination id, and that result is returned.
                NavigationUI.onNavDestinationSelected(item, navController)
            }
        }
    }
    
    override fun onSupportNavigateUp(): Boolean {
        // At a top-level destination this opens the drawer; elsewhere it pops back, and super
        // handles up only when that fails.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }
    
    override fun onDestroy() {
        // Firebase would otherwise keep calling this listener and holding a reference to the
        // destroyed activity.
        Firebase.auth.removeAuthStateListener(authStateListener)
        super.onDestroy()
    }
}
