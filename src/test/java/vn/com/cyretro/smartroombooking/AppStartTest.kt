/*
 * Robolectric tests of the launch path. The launcher intent must open SplashActivity. With no
 * stored token, the splash waits three seconds and moves to TokenActivity. With a stored token, it
 * checks the token with the mock room server, then opens DetailRoomActivity on success or
 * TokenActivity on a 404. setUp clears the cached Retrofit client and the link, so each test
 * starts like a fresh process.
 */
package vn.com.cyretro.smartroombooking

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import vn.com.cyretro.smartroombooking.common.AppPreferences
import vn.com.cyretro.smartroombooking.ui.detail.DetailRoomActivity
import vn.com.cyretro.smartroombooking.ui.splash.SplashActivity
import vn.com.cyretro.smartroombooking.ui.token.TokenActivity

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = resetProcessState()

    private fun launch(): SplashActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Fails if the launcher entry points anywhere but the splash screen.
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    private fun nextActivity(): String? = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun withoutTokenShowsTheTokenScreenAfterThreeSeconds() {
        launch()
        // Waiting 2900 ms and then 100 ms more brackets the delay: nothing may start before 3000
        // ms, and TokenActivity must have started by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
        assertEquals(null, nextActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(TokenActivity::class.java.name, nextActivity())
    }

    @Test
    fun storedTokenIsCheckedWithTheServer() {
        val server = roomServer()
        AppPreferences.setString("TOKEN", "ABCDEFGHI")
        launch()
        var started: String? = null
        // nextStartedActivity removes the intent it returns, so the first non-null one is kept in
        // started instead of being read twice.
        waitUntil { nextActivity()?.also { started = it } != null }
        assertEquals(DetailRoomActivity::class.java.name, started)
        // The stored token becomes the path segment before the trailing -1.
        assertEquals("/APIS/RoomBookingAPI/api/RoomDetail/GetRoomDetail/ABCDEFGHI/-1", server.takeRequest().path)
        server.shutdown()
    }

    @Test
    fun rejectedStoredTokenFallsBackToTheTokenScreen() {
        // A 404 with an empty body is how the server rejects the token in this test.
        val server = roomServer(status = 404, body = "")
        AppPreferences.setString("TOKEN", "ABCDEFGHI")
        launch()
        var started: String? = null
        waitUntil { nextActivity()?.also { started = it } != null }
        assertEquals(TokenActivity::class.java.name, started)
        server.shutdown()
    }
}
