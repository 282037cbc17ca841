/*
 * Robolectric tests of start-up. They cover the application's setup before any activity, the
 * launcher's delayed hand-off to MainActivity, and the messaging topic subscription that
 * MainActivity makes. The tests drive the main looper or poll with waitUntil instead of sleeping.
 */
package com.brivera

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import com.brivera.data.Bookmarks
import com.brivera.ui.launcher.LauncherActivity
import com.brivera.ui.main.MainActivity
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import timber.log.Timber
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherOpensMainAfterOneSecondAndAppIsSetUp() {
        // These checks run before any activity is launched, so the channel, the light theme and
        // the empty bookmarks come from application start-up alone.
        val app = RuntimeEnvironment.getApplication()
        val channel = (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .getNotificationChannel(Constants.ARTICLE_NOTIFICATION_CHANNEL_ID)
        assertEquals("Articles", channel.name)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertEquals("light", PreferenceManager.getDefaultSharedPreferences(app).getString("app_theme", null))
        assertTrue(Bookmarks.getAll().isEmpty())

        val launcher = launch(LauncherActivity::class.java).get()
        assertNotNull(launcher.findViewById(R.id.icon))
        // Nothing is started after 900 ms but MainActivity is after 1000 ms, which pins the
        // launcher's delay between those two values.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        assertNull(shadowOf(launcher).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(MainActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
        assertTrue(launcher.isFinishing)
    }

    @Test
    fun mainSubscribesToArticlesTopicAndLogsIt() {
        val logs = mutableListOf<String>()
        // This tree keeps each logged message so the test can wait for the subscription log line.
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                logs.add(message)
            }
        })
        launch(MainActivity::class.java)
        waitUntil { "FCM: Subscribed" in logs }
        assertTrue("articles" in Firebase.messaging.topics)
        // Removes every planted tree so later tests do not log into this list.
        Timber.uprootAll()
    }
}
