/*
 * The device's part, for running the app by hand: Robolectric starts the app as Android does (the
 * manifest's launcher intent, the Application and each started activity built from the manifest)
 * and keeps it running for -Dseconds, printing each activity it reaches, the texts it shows and its
 * toasts. With -Dlink and -Dtoken it enters them on the token screen as a person would (the
 * change-link dialog, then the nine boxes); -Dtaps=id,id#n,back,... taps views by id (#n: the n-th
 * row of a list), or presses back, each once the screen (past the splash) has not changed for two seconds.
 * Run: see README.md. Not a test: surefire runs it only when named with -Dtest=DeviceStart.
 */
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeviceStart {
    private val app get() = RuntimeEnvironment.getApplication()
    private var activity: Activity? = null
    private var shown = ""
    private var toast: String? = null

    @Test
    fun run() {
        val seconds = System.getProperty("seconds", "10").toLong()
        val link = System.getProperty("link").orEmpty()
        val token = System.getProperty("token").orEmpty()
        val taps = System.getProperty("taps").orEmpty().split(",").filter { it.isNotBlank() }.toMutableList()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        start(launcher)
        var entered = false
        var settledAt = 0L
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(app).nextStartedActivity?.let { start(it); settledAt = 0 }
            ShadowToast.getTextOfLatestToast()?.takeIf { it != toast }?.let { toast = it; println("toast: $it") }
            if (report()) settledAt = 0
            val current = activity ?: continue
            if (!entered && token.isNotEmpty() && current.javaClass.simpleName == "TokenActivity") {
                entered = true
                enter(current, link, token)
            }
            if (settledAt == 0L) settledAt = System.currentTimeMillis() + 2000
            val splash = current.javaClass.name == launcher.component!!.className
            if (taps.isNotEmpty() && !splash && System.currentTimeMillis() > settledAt) {
                tap(current, taps.removeAt(0))
                settledAt = System.currentTimeMillis() + 2000
            }
        }
        println("stopped after $seconds s")
    }

    private fun start(intent: Intent) {
        val name = intent.component?.className
        if (name == null || !name.startsWith(app.packageName)) {
            println("intent: ${intent.action} ${intent.dataString ?: ""}")
            return
        }
        println("activity: ${name.substringAfterLast('.')}")
        @Suppress("UNCHECKED_CAST")
        activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    private fun enter(screen: Activity, link: String, token: String) {
        if (link.isNotEmpty()) {
            println("typing link: $link")
            tap(screen, "tvChangeLink")
            idle()
            find(screen, "edtLink")?.let { (it as EditText).setText(link) }
            tap(screen, "tvAccept")
            idle()
        }
        println("typing token: $token")
        find(screen, "edt1")?.requestFocus()
        token.forEach { (screen.window.currentFocus as? EditText)?.setText(it.toString()) }
    }

    /** The windows a person sees, topmost first: dialogs, the popup menu, the activity. */
    private fun windows(screen: Activity): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().map { it.window!!.decorView } +
            listOfNotNull(shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.contentView) +
            listOfNotNull(if (screen.isFinishing) null else screen.window.decorView)

    private fun find(screen: Activity, name: String): View? {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        return windows(screen).firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf(View::isShown) }
    }

    private fun tap(screen: Activity, spec: String) {
        println("tap: $spec")
        if (spec == "back") {
            screen.onBackPressed()
            return
        }
        val view = find(screen, spec.substringBefore('#'))
        val row = spec.substringAfter('#', "").toIntOrNull()
        (if (row != null) (view as? ViewGroup)?.getChildAt(row) else view)?.performClick() ?: println("  not shown")
    }

    /** Prints what the screen shows when it changed; true if it did. */
    private fun report(): Boolean {
        val screen = activity ?: return false
        val windows = windows(screen)
        windows.forEach { it.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY)); it.layout(0, 0, 1280, 800) }
        val texts = windows.flatMap { texts(it) }.joinToString("\n") { "  $it" }
        if (texts == shown) return false
        shown = texts
        println("screen (${screen.javaClass.simpleName}):\n$texts")
        return true
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() }
            ?.let { (if (view.id > 0) view.resources.getResourceEntryName(view.id) + ": " else "") + it })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
