/*
 * Splash screen: it shows its layout, then opens the main screen and finishes itself, so Back does
 * not return to it.
 */
package com.brivera.ui.launcher

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.calnolor.codekit.ktx.launchActivity
import com.brivera.R
import com.brivera.ui.main.MainActivity

class LauncherActivity : AppCompatActivity() {
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.launcher_activity)
        // Shows the launcher layout for 1000 ms before moving on; closing it earlier cancels that.
        handler.postDelayed(
            {
                launchMain()
            }, 1000
        )
    }
    
    override fun onDestroy() {
        // Dropping every pending callback stops launchMain from running after this activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun launchMain() {
        launchActivity<MainActivity> {
            // REORDER_TO_FRONT brings an existing MainActivity forward instead of stacking a
            // second one.
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }
        finish()
    }
}
