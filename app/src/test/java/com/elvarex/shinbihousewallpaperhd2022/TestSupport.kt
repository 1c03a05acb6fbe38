package com.elvarex.shinbihousewallpaperhd2022

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.ContentServer

/** Starts the sample content server at config_url (once per JVM). */
fun startContentServer() {
    val app = RuntimeEnvironment.getApplication()
    ContentServer.start(app.getString(R.string.config_url))
}

/** Runs the main looper until [condition] holds, letting background work (network, IO) go on. */
fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not reached in $timeoutMs ms" }
        Thread.sleep(10)
    }
}

/** Records how the app was installed: by [installer], or sideloaded (no installer) when null. */
fun installFrom(installer: String?) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, installer, installer)
}

/** Starts the next activity that [from] launched, as Android would. */
fun <T : Activity> launchNext(from: Activity, type: Class<T>): ActivityController<T> {
    val intent: Intent = shadowOf(from).nextStartedActivity ?: error("no activity started")
    check(intent.component?.className == type.name) { "started ${intent.component}" }
    return Robolectric.buildActivity(type, intent).setup()
}

fun AppCompatActivity.toolbarTitle(): String = supportActionBar?.title?.toString().orEmpty()
