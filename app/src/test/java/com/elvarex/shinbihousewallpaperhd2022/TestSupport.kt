/*
 * Shared helpers for the Robolectric tests. They start the sample content server, fetch the config
 * into the config preferences as the splash screen does, build activities, and pump the main
 * looper until asynchronous work shows a result. Most helpers rest on waitFor, which alternates
 * looper idling with real sleeps so background threads can finish. launchMain ties these into the
 * usual start of a test, and the dialog helpers assume the app shows consent screens and
 * interstitials as AlertDialogs.
 */
package com.elvarex.shinbihousewallpaperhd2022

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import java.time.Duration
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.elvarex.shinbihousewallpaperhd2022.repositories.ConfigRepository
import com.elvarex.shinbihousewallpaperhd2022.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.ContentServer

/**
 * A getter, so each test sees the application Robolectric created for it, not one captured
 * earlier.
 */
val app get() = RuntimeEnvironment.getApplication()

/** Starts the sample content server at config_url (once per JVM). */
fun startContentServer() {
    ContentServer.start(app.getString(R.string.config_url))
}

/** Runs the main looper until [condition] holds, letting background work (network, IO) go on. */
fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    // The limit is wall-clock time, while the looper moves on in simulated 10 ms steps. Each round
    // also sleeps 10 ms of real time, so the default 10_000 ms allows at most about 1000 rounds.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        // The condition is checked before the timeout, so one that holds on the last round still
        // passes. An exception thrown by the condition, such as a failing !!, ends the wait and
        // fails the test at once; it is not retried.
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not reached in $timeoutMs ms" }
        // The real sleep gives network and IO threads time to post their results; idleFor alone
        // only runs tasks already on the main looper.
        Thread.sleep(10)
    }
}

/** Records how the app was installed: by [installer], or sideloaded (no installer) when null. */
fun installFrom(installer: String?) {
    // The same value goes in as both the initiating and the installing package, so null leaves the
    // app with no installer at all.
    shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, installer, installer)
}

/** Fetches the sample config as the splash screen does. */
fun fetchConfig() = runBlocking { ConfigRepository(app).fetchConfig() }

/** Starts the next activity that [from] launched, as Android would. */
fun <T : Activity> launchNext(from: Activity, type: Class<T>): ActivityController<T> {
    // nextStartedActivity takes the intent off the queue, so each started activity can be launched
    // only once; error() fails the test when nothing was started.
    val intent: Intent = shadowOf(from).nextStartedActivity ?: error("no activity started")
    // Class names are compared, so starting the wrong activity fails with its component in the
    // message.
    check(intent.component?.className == type.name) { "started ${intent.component}" }
    // setup() drives the activity through create, start and resume until it is visible.
    return Robolectric.buildActivity(type, intent).setup()
}

/** MainActivity after the splash screen's config fetch, with its home page shown; [configure] edits the fetched config. */
fun launchMain(configure: SharedPreferences.Editor.() -> Unit = {}): MainActivity {
    startContentServer()
    fetchConfig()
    // commit() writes at once, so the configure edits are in place before MainActivity is built.
    app.getSharedPreferences("config", 0).edit().apply(configure).commit()
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // A missing list or adapter counts as 0 items, so a wait that runs before layout does not
    // throw.
    waitFor { (main.findViewById<RecyclerView?>(R.id.list)?.adapter?.itemCount ?: 0) > 0 }
    return main
}

val MainActivity.nav: NavController get() = Navigation.findNavController(this, R.id.fragment)

val MainActivity.currentFragment: Fragment
    get() = supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.primaryNavigationFragment!!

/**
 * Empty when there is no action bar or title, so comparing with a title never meets null.
 */
fun AppCompatActivity.toolbarTitle(): String = supportActionBar?.title?.toString().orEmpty()

/** The item view at [position] of [list], scrolled into view. */
fun itemView(list: RecyclerView, position: Int): View {
    // RecyclerView binds holders only for rows it lays out, so the row is scrolled to and the
    // looper run until the holder exists; findViewHolderForAdapterPosition gives null before then.
    list.scrollToPosition(position)
    waitFor { list.findViewHolderForAdapterPosition(position) != null }
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** The message of the dialog the app shows last (an interstitial or a consent screen), while it shows. */
fun latestDialogMessage(): String? =
    (ShadowDialog.getLatestDialog() as AlertDialog?)?.takeIf { it.isShowing }
        ?.let { shadowOf(it).message?.toString() }

/** Closes the dialog the app shows last (an interstitial or a consent screen). */
fun closeLatestDialog() {
    // Waits for a dialog to show, then presses its positive button.
    waitFor { (ShadowDialog.getLatestDialog() as AlertDialog?)?.isShowing == true }
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    // Idling runs the callbacks of closing, such as an ad's hidden listener, before the caller's
    // next step.
    shadowOf(Looper.getMainLooper()).idle()
}

/** Taps the home page's widget at [position] and closes the interstitial that comes before the navigation. */
fun MainActivity.openFromHomePage(position: Int, destination: Int) {
    // Positions are rows of the home page list in the sample data; the interstitial that follows
    // the tap must be closed before the navigation can be awaited.
    itemView(findViewById(R.id.list), position).performClick()
    closeLatestDialog()
    waitFor { nav.currentDestination!!.id == destination }
}

/**
 * Robolectric leaves earlier tests' activities alive, and AppCompat recreates every live activity
 * when the night mode changes: forget them before a test changes it.
 */
fun forgetEarlierActivities() {
    // Reflection on AppCompat's private static collection of activity delegates; after it is
    // cleared, a later setDefaultNightMode finds no old activities to recreate. getDeclaredField
    // throws NoSuchFieldException if the AppCompat in use has no field of this name.
    val delegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
    (delegates.get(null) as MutableCollection<*>).clear()
}
