// The start command's launcher (not a test): starts the content server, launches the app's
// MAIN/LAUNCHER activity in its host, Robolectric, through the real App and its Hilt component,
// follows the activities the app starts until it settles, and prints where it ended.
// Run it with the README's start command.
package stubs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.elvarex.shinbihousewallpaperhd2022.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class Launcher {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        ContentServer.start(app.getString(R.string.config_url))
        // A sideloaded install, as on a device the app was copied to: the installer is unknown.
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, null, null)

        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            intent?.let {
                val type = Class.forName(it.component!!.className).asSubclass(Activity::class.java)
                activity = Robolectric.buildActivity(type, it).setup().get()
            }
            shadowOf(Looper.getMainLooper()).idle()
            intent = shadowOf(activity).nextStartedActivity
            if (intent == null && activity?.isFinishing == false && settled(activity!!)) break
            Thread.sleep(20)
        }
        val current = activity!!
        println("Activity: ${current.javaClass.simpleName}")
        println("Title: ${(current as? AppCompatActivity)?.supportActionBar?.title}")
        val list = current.findViewById<RecyclerView?>(R.id.list)
        val error = current.findViewById<TextView?>(R.id.txtError)
        if (error?.visibility == View.VISIBLE) println("Error: ${error.text}")
        else println("Widgets: ${list?.adapter?.itemCount ?: 0}")
    }

    /** The page has shown its widgets or its error. */
    private fun settled(activity: Activity): Boolean {
        val list = activity.findViewById<RecyclerView?>(R.id.list)
        val error = activity.findViewById<TextView?>(R.id.txtError)
        return (list?.adapter?.itemCount ?: 0) > 0 || error?.visibility == View.VISIBLE
    }
}
