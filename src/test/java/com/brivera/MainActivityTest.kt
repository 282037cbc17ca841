/*
 * Drives MainActivity under Robolectric to check the navigation drawer, the toolbar search action,
 * launcher shortcuts and the drawer header's sign-in flow. Each test launches the activity through
 * the shared launch helper, which also starts the test API server. It then acts on views through
 * view binding and checks nav-controller destinations, started intents or toasts.
 */
package com.brivera

import android.content.Intent
import android.view.View
import androidx.navigation.findNavController
import com.brivera.databinding.MainActivityBinding
import com.brivera.databinding.MainDrawerHeaderBinding
import com.brivera.databinding.SignInSheetBinding
import com.brivera.ui.auth.SignInSheet
import com.brivera.ui.main.MainActivity
import com.brivera.ui.search.SearchActivity
import com.brivera.ui.settings.SettingsActivity
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Runs before every test so each one starts signed out. FirebaseAuth.instance is a single
     * object, and its currentUser would otherwise carry over from the sign-in test into the menu
     * and header checks.
     */
    @Before
    fun signOut() = Firebase.auth.signOut()

    @Test
    fun drawerAndToolbarOpenTheirScreens() {
        val activity = launch(MainActivity::class.java).get()
        val menu = activity.getBinding<MainActivityBinding>().navView.menu
        val navController = activity.findNavController(R.id.nav_host_fragment)
        // While signed out, which signOut guarantees, the drawer hides its sign-out item.
        assertFalse(menu.findItem(R.id.nav_sign_out).isVisible)

        // Drawer items for in-app tabs switch the nav host's destination instead of starting an
        // activity, so each tap is checked against currentDestination.
        menu.performIdentifierAction(R.id.nav_bookmarks, 0)
        assertEquals(R.id.nav_bookmarks, navController.currentDestination!!.id)
        menu.performIdentifierAction(R.id.nav_categories, 0)
        assertEquals(R.id.nav_categories, navController.currentDestination!!.id)
        menu.performIdentifierAction(R.id.nav_home, 0)
        assertEquals(R.id.nav_home, navController.currentDestination!!.id)

        // Settings, unlike the tabs, opens a separate activity. Robolectric records started
        // intents, and nextStartedActivity takes the next recorded one off that queue.
        menu.performIdentifierAction(R.id.nav_settings, 0)
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // clickMenuItem goes through the activity's options-menu handling, so this covers the
        // toolbar search action rather than the drawer.
        shadowOf(activity).clickMenuItem(R.id.action_search)
        assertEquals(SearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun shortcutExtraOpensItsTab() {
        // Each shortcut id is passed as the SHORTCUT_ID extra to a fresh activity. It must land on
        // its matching drawer destination without any menu tap.
        for ((shortcut, destination) in listOf("bookmarks" to R.id.nav_bookmarks, "categories" to R.id.nav_categories)) {
            val intent = Intent().putExtra("SHORTCUT_ID", shortcut)
            val activity = launch(MainActivity::class.java, intent).get()
            assertEquals(destination, activity.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
        }
    }

    @Test
    fun signInFromHeaderShowsUserAndSignOutToasts() {
        val activity = launch(MainActivity::class.java).get()
        val binding = activity.getBinding<MainActivityBinding>()
        // The header is not part of MainActivityBinding, so it is bound from the drawer's first
        // header view.
        val header = MainDrawerHeaderBinding.bind(binding.navView.getHeaderView(0))
        assertEquals(View.VISIBLE, header.btnSignIn.visibility)
        assertEquals(View.GONE, header.userProfile.visibility)

        header.btnSignIn.performClick()
        // The sheet is added as a fragment after the click, so the loop idles the main looper
        // until the fragment is attached and has a view to bind.
        waitUntil { activity.supportFragmentManager.fragments.any { it is SignInSheet && it.view != null } }
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<SignInSheet>().single()
        val sheetBinding = SignInSheetBinding.bind(sheet.requireView())
        // An empty form must be refused with a toast.
        sheetBinding.btnSignIn.performClick()
        assertEquals(activity.getString(R.string.msg_fill_all_fields), ShadowToast.getTextOfLatestToast())
        // The FirebaseAuth class here accepts this address with a non-empty password. It names the
        // user after the part before the @, which is what tvName must show below.
        sheetBinding.fieldEmail.editText!!.setText("reader@mail.example")
        sheetBinding.fieldPassword.editText!!.setText("secret")
        sheetBinding.btnSignIn.performClick()
        // A successful sign-in dismisses the sheet, and the header checks run only once it is
        // gone.
        waitUntil { !sheet.isAdded }

        assertEquals(View.GONE, header.btnSignIn.visibility)
        assertEquals(View.VISIBLE, header.userProfile.visibility)
        assertEquals("reader", header.tvName.text.toString())
        assertEquals("reader@mail.example", header.tvEmail.text.toString())
        assertTrue(binding.navView.menu.findItem(R.id.nav_sign_out).isVisible)

        // Signing out from the drawer must toast and bring back the signed-out header and menu
        // state checked at the start.
        binding.navView.menu.performIdentifierAction(R.id.nav_sign_out, 0)
        assertEquals(activity.getString(R.string.msg_logged_out), ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, header.btnSignIn.visibility)
        assertFalse(binding.navView.menu.findItem(R.id.nav_sign_out).isVisible)
    }
}
