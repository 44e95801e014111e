/*
 * Tests the settings popup of DetailRoomActivity: switching language, choosing a background and a
 * progress style that persist into a new activity, and the logout confirmation. setUp gives every
 * test a fresh process, a mock room server, a stored token and a loaded screen. start waits for
 * detailRoom because the request finishes on another thread. menu and dialog return the views of
 * the popup and of a dialog fragment found by tag.
 */
package vn.com.cyretro.smartroombooking

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.com.cyretro.smartroombooking.common.AppPreferences
import vn.com.cyretro.smartroombooking.ui.detail.DetailRoomActivity
import vn.com.cyretro.smartroombooking.ui.token.TokenActivity

@RunWith(RobolectricTestRunner::class)
class SettingsMenuTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private var server: MockWebServer? = null
    private lateinit var activity: DetailRoomActivity

    @Before
    fun setUp() {
        resetProcessState()
        server = roomServer()
        AppPreferences.setString("TOKEN", "ABCDEFGHI")
        activity = start()
    }

    @After
    fun tearDown() {
        server?.shutdown()
    }

    private fun start(): DetailRoomActivity {
        val started = Robolectric.buildActivity(DetailRoomActivity::class.java).setup().get()
        waitUntil { started.detailRoom != null }
        return started
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the settings popup and returns its view. */
    private fun menu(): View {
        activity.findViewById<View>(R.id.ivSetting).performClick()
        // latestPopupWindow is the popup just shown by the click, so each call returns a new menu
        // view.
        return shadowOf(app).latestPopupWindow.contentView
    }

    private fun dialog(tag: String): View {
        // Idling first lets the pending show transaction commit; otherwise findFragmentByTag finds
        // nothing. requireView fails if the dialog has no view.
        idle()
        return (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun menuIsLabelledInTheChosenLanguageAndSwitchesIt() {
        val menu = menu()
        // The labels are Vietnamese until English is chosen.
        assertEquals(listOf("Chọn ngôn ngữ", "Chọn hình nền", "Đăng xuất"),
            listOf(menu.text(R.id.tvLanguage), menu.text(R.id.tvChooseBackground), menu.text(R.id.tvLogout)))
        val before = server!!.requestCount
        menu.findViewById<View>(R.id.tvLanguage).performClick()
        dialog("DialogLanguage").findViewById<View>(R.id.lnEnglish).performClick()
        assertEquals("en", AppPreferences.getString("LANGUAGE"))
        // The heading changes at once, and the screen then fetches the room again, which shows up
        // as a higher request count.
        assertEquals("Coming up", activity.findViewById<TextView>(R.id.tvUpComing).text.toString())
        waitUntil { server!!.requestCount > before }
        val english = menu()
        assertEquals(listOf("Choose language", "Choose background", "Log out"),
            listOf(english.text(R.id.tvLanguage), english.text(R.id.tvChooseBackground), english.text(R.id.tvLogout)))
    }

    @Test
    fun chosenBackgroundAndProgressStyleAreAppliedAndKept() {
        menu().findViewById<View>(R.id.tvChooseBackground).performClick()
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.rcvData)
        list.measure(0, 0)
        // A wide layout lays out all four theme rows, so each child index matches its adapter
        // position.
        list.layout(0, 0, 2000, 300)
        fun checked() = (0 until list.childCount).filter { list.getChildAt(it).findViewById<View>(R.id.ivCheck).visibility == View.VISIBLE }
        assertEquals(4, list.adapter!!.itemCount)
        // The first theme is checked by default.
        assertEquals(listOf(0), checked())
        list.getChildAt(2).performClick()
        idle()
        // Layout runs again after the click so the rows rebind and the check mark moves to the
        // clicked row.
        list.layout(0, 0, 2000, 300)
        assertEquals(listOf(2), checked())
        activity.findViewById<View>(R.id.rlProgressHorizontal).performClick()
        activity.onBackPressed()
        idle()

        // Row index 2 is stored under the name BACKGROUND_3, so these names count from one. The
        // progress style is kept as a JSON string, quotes included.
        assertTrue(AppPreferences.getString("BACKGROUND")!!.contains("BACKGROUND_3"))
        assertEquals("\"HORIZONTAL\"", AppPreferences.getString("PROGRESS"))
        // A second start() reads the stored choices, showing they outlive the activity that made
        // them.
        for (screen in listOf(activity, start())) {
            assertTrue(screen.findViewById<View>(R.id.progress_horizontal).visibility == View.VISIBLE)
            assertFalse(screen.findViewById<View>(R.id.progressBar).visibility == View.VISIBLE)
            assertEquals(R.drawable.background_3,
                shadowOf(screen.findViewById<View>(R.id.swipeRefresh).background).createdFromResId)
        }
    }

    @Test
    fun logoutAsksFirstAndCancelKeepsTheToken() {
        menu().findViewById<View>(R.id.tvLogout).performClick()
        var confirm = dialog("DialogConfirm")
        // The confirm text names the room being left.
        assertTrue(confirm.text(R.id.tvDescription).contains("Phòng Hà Nội"))
        confirm.findViewById<View>(R.id.tvCancel).performClick()
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("DialogConfirm"))
        assertEquals("ABCDEFGHI", AppPreferences.getString("TOKEN"))

        menu().findViewById<View>(R.id.tvLogout).performClick()
        confirm = dialog("DialogConfirm")
        // Clearing the intents the screen started earlier makes the next check see only the one
        // started by accepting.
        shadowOf(app).clearNextStartedActivities()
        confirm.findViewById<View>(R.id.tvAccept).performClick()
        // Accepting clears the token before returning to the token screen.
        assertNull(AppPreferences.getString("TOKEN"))
        assertEquals(TokenActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
