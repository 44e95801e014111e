/*
 * Tests the token screen. It covers nine single-character boxes that advance focus and log in once
 * the last one is filled, and the errors for an empty box or a refused token. It also covers the
 * dialog that changes the server link and keeps it after a process restart, the link that opens
 * the server in a browser, and the language dialog. open starts a mock room server and the
 * activity; with pointApp false the stored link is left unset, so the app keeps its default link.
 */
package vn.com.cyretro.smartroombooking

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import vn.com.cyretro.smartroombooking.common.AppPreferences
import vn.com.cyretro.smartroombooking.service.PathService
import vn.com.cyretro.smartroombooking.ui.detail.DetailRoomActivity
import vn.com.cyretro.smartroombooking.ui.splash.SplashActivity
import vn.com.cyretro.smartroombooking.ui.token.TokenActivity

@RunWith(RobolectricTestRunner::class)
class TokenActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private var server: MockWebServer? = null
    private lateinit var activity: TokenActivity

    @Before
    fun setUp() = resetProcessState()

    @After
    fun tearDown() {
        server?.shutdown()
    }

    private fun open(status: Int = 200, pointApp: Boolean = true) {
        server = roomServer(status, pointApp = pointApp)
        activity = Robolectric.buildActivity(TokenActivity::class.java).setup().get()
    }

    private fun box(n: Int): EditText =
        activity.findViewById(activity.resources.getIdentifier("edt$n", "id", activity.packageName))

    /** Types each character into whichever box has the focus, as a person would. */
    private fun type(text: String) = text.forEach { (activity.window.currentFocus as EditText).setText(it.toString()) }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun dialog(tag: String): View {
        idle()
        return (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    private fun nextActivity(): Intent? = shadowOf(app).nextStartedActivity

    @Test
    fun nineBoxesLogInAndStoreTheToken() {
        open()
        box(1).requestFocus()
        type("12345678")
        // Eight characters move focus from box 1 to box 9, and filling box 9 then sends the login
        // without any button.
        assertTrue(box(9).isFocused)
        type("9")
        var started: Intent? = null
        waitUntil { nextActivity()?.also { started = it } != null }
        assertEquals(DetailRoomActivity::class.java.name, started!!.component!!.className)
        assertEquals("123456789", AppPreferences.getString("TOKEN"))
        assertEquals("/APIS/RoomBookingAPI/api/RoomDetail/GetRoomDetail/123456789/-1", server!!.takeRequest().path)
    }

    @Test
    fun anEmptyBoxAsksForTheTokenAndSendsNothing() {
        open()
        box(9).requestFocus()
        // Only box 9 is filled, so the login is refused on the device with a toast, and no request
        // reaches the server.
        type("9")
        idle()
        assertEquals(activity.getString(R.string.please_enter_token), ShadowToast.getTextOfLatestToast())
        assertEquals(0, server!!.requestCount)
    }

    @Test
    fun aRejectedTokenShowsTheError() {
        open(status = 500)
        box(1).requestFocus()
        type("123456789")
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.error), ShadowToast.getTextOfLatestToast())
        // A 500 reply shows the generic error and stores no token.
        assertEquals(null, AppPreferences.getString("TOKEN"))
    }

    @Test
    fun changedServerLinkIsUsedAndKeptAfterRestart() {
        open(pointApp = false)
        activity.findViewById<View>(R.id.tvChangeLink).performClick()
        var view = dialog("DialogChangeLink")
        val link = view.findViewById<EditText>(R.id.edtLink)
        val accept = view.findViewById<TextView>(R.id.tvAccept)
        assertEquals(PathService.BASE_URL, link.text.toString())
        link.setText("")
        // An empty link disables the accept button.
        assertFalse(accept.isEnabled)
        link.setText("rooms.example:8080")
        assertTrue(accept.isEnabled)
        accept.performClick()
        assertEquals("https://rooms.example:8080/", PathService.BASE_URL)

        val serverLink = server!!.url("/").toString()
        activity.findViewById<View>(R.id.tvChangeLink).performClick()
        view = dialog("DialogChangeLink")
        view.findViewById<EditText>(R.id.edtLink).setText(serverLink)
        view.findViewById<TextView>(R.id.tvAccept).performClick()
        box(1).requestFocus()
        type("123456789")
        // The login now reaches the mock server, since the accepted link points there.
        waitUntil { AppPreferences.getString("TOKEN") == "123456789" }

        // resetProcessState wipes the in-memory link and client, so the splash screen must read
        // the link back from preferences. The two requests are the login and the splash token
        // check.
        resetProcessState()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitUntil { server!!.requestCount == 2 }
        assertEquals(serverLink, PathService.BASE_URL)
    }

    @Test
    fun tokenLinkOpensTheServerLink() {
        open()
        activity.findViewById<View>(R.id.tvLinkToken).performClick()
        val intent = nextActivity()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The browser is opened on the current server link.
        assertEquals(PathService.BASE_URL, intent.dataString)
    }

    @Test
    fun languageChosenFromTheFlagRelabelsTheScreen() {
        open()
        activity.findViewById<View>(R.id.ivFlag).performClick()
        val view = dialog("DialogLanguage")
        // Vietnamese is checked before any choice is made.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.ivCheckVN).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.ivCheckEN).visibility)
        view.findViewById<View>(R.id.lnEnglish).performClick()
        assertEquals("en", AppPreferences.getString("LANGUAGE"))
        // Choosing English relabels the open screen at once, without restarting it.
        assertEquals("English", activity.findViewById<TextView>(R.id.tvLanguage).text.toString())
        assertEquals(activity.getString(R.string.application_booking_room_en),
            activity.findViewById<TextView>(R.id.tvRoomDescription).text.toString())
    }
}
