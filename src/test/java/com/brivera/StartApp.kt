/*
 * The qualifiers fix a 411 by 891 dp screen, and native graphics mode lets the decor view be drawn
 * into a real bitmap saved to target/screen.png. Home data is printed from the WidgetsAdapter's
 * current list rather than from views, so every widget appears whether or not it is on screen. An
 * ERROR state prints the texts the StateLayout shows instead of failing the run.
 */
package com.brivera

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.brivera.databinding.MainActivityBinding
import com.brivera.ui.main.MainActivity
import com.brivera.ui.main.home.WidgetsAdapter
import com.calnolor.statelayout.State
import com.calnolor.statelayout.StateLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The start command (see README): starts the API server, launches the app through its launcher
 * intent, lets the launcher's second pass and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val launcherIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // The launcher class is loaded by name from the package's launch intent, so this follows
        // whichever activity is marked as the launcher.
        val launcher = launch(Class.forName(launcherIntent.component!!.className).asSubclass(android.app.Activity::class.java), launcherIntent)
        // One second of main-looper time lets the launcher start its next activity. That recorded
        // intent is then launched as MainActivity, whatever component it names.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        val mainIntent = shadowOf(launcher.get()).nextStartedActivity
        val activity = launch(MainActivity::class.java, mainIntent).get()
        val binding = activity.getBinding<MainActivityBinding>()
        val stateLayout = activity.findViewById<StateLayout>(R.id.stateLayout)!!
        // Waits until loading ends either way, so both CONTENT and ERROR reach the printout.
        waitUntil { stateLayout.state != State.LOADING }
        val widgets = activity.findViewById<RecyclerView>(R.id.rv_widgets)!!.adapter as WidgetsAdapter

        println("Toolbar: ${binding.toolbar.title}")
        // Only visible drawer items are listed, so items that depend on sign-in appear as they are
        // at start.
        println("Drawer: " + (0 until binding.navView.menu.size()).map { binding.navView.menu.getItem(it) }
            .filter { it.isVisible }.joinToString { it.title.toString() })
        if (stateLayout.state == State.ERROR) println("Error: ${texts(stateLayout)}")
        for (widget in widgets.currentList) {
            // Each widget line joins its post titles, its category names and its HTML when that is
            // not empty.
            val items = widget.posts.map { it.title } + widget.categories.map { it.name } + listOf(widget.html).filter { it.isNotEmpty() }
            println("Widget ${widget.type} \"${widget.title}\": ${items.joinToString(" | ")}")
        }

        // Drawing can fail, for example when the decor view has zero size and createBitmap throws.
        // The failure is printed instead of failing the run.
        runCatching {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen: target/screen.png")
        }.onFailure { println("No screen image: $it") }
    }
}
