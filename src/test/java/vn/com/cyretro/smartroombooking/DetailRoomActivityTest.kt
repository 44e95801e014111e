/*
 * Drives DetailRoomActivity against a mock server that answers every request with one room JSON.
 * The tests check what the screen shows and the side effects it sets up: the current and upcoming
 * events, the video for a free room, a Timer thread that must end with the activity, and alarms
 * that lock and wake the screen at the room's first and last booking times. open stores a token,
 * keeps the controller for lifecycle steps and waits for detailRoom, because the request runs on a
 * real thread.
 */
package vn.com.cyretro.smartroombooking

import android.app.AlarmManager
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.shadows.ShadowVideoView
import org.robolectric.util.ReflectionHelpers
import vn.com.cyretro.smartroombooking.common.AppPreferences
import vn.com.cyretro.smartroombooking.receiver.AdminReceiver
import vn.com.cyretro.smartroombooking.receiver.AlarmOffScreen
import vn.com.cyretro.smartroombooking.receiver.AlarmOnScreen
import vn.com.cyretro.smartroombooking.ui.detail.DetailRoomActivity

@RunWith(RobolectricTestRunner::class)
class DetailRoomActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private var server: MockWebServer? = null
    private lateinit var controller: ActivityController<DetailRoomActivity>
    private val minute = 60_000L

    @Before
    fun setUp() = resetProcessState()

    @After
    fun tearDown() {
        server?.shutdown()
    }

    private fun open(body: String): DetailRoomActivity {
        server = roomServer(body = body)
        AppPreferences.setString("TOKEN", "ABCDEFGHI")
        controller = Robolectric.buildActivity(DetailRoomActivity::class.java).setup()
        val activity = controller.get()
        waitUntil { activity.detailRoom != null }
        return activity
    }

    private fun DetailRoomActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun currentEventAndUpcomingEventsAreShown() {
        val now = System.currentTimeMillis()
        val start = now - 30 * minute
        // The extra 30 s keeps the remaining time at 60 whole minutes despite the milliseconds
        // spent loading. It also makes start to end 90.5 minutes, which is shown as 01:30.
        val end = now + 60 * minute + 30_000
        val activity = open(roomJson(
            event(serverTime(start), serverTime(end), "Họp giao ban", "Nguyễn Văn An"),
            listOf(event(serverTime(end), serverTime(end + 60 * minute), "Review thiết kế", "Trần Bình"),
                event(serverTime(end + 90 * minute), serverTime(end + 120 * minute), "Phỏng vấn", "Lê Chi"))))
        // Here the request path ends in -420, whereas the splash and token tests expect -1.
        assertEquals("/APIS/RoomBookingAPI/api/RoomDetail/GetRoomDetail/ABCDEFGHI/-420", server!!.takeRequest().path)
        assertEquals("Phòng Hà Nội", activity.text(R.id.tvRoomName))
        assertEquals("Họp giao ban", activity.text(R.id.tvEventName))
        assertEquals("Nguyễn Văn An", activity.text(R.id.tvCreatedBy))
        // Times are compared through deviceHourMinute because the stamps are written in UTC+7 but
        // shown in the device zone.
        assertEquals(deviceHourMinute(start), activity.text(R.id.tvDuringTime))
        assertEquals(deviceHourMinute(end), activity.text(R.id.tvDuringTimeEnd))
        assertEquals("Kết thúc sau 60 phút", activity.text(R.id.tvTimeRemain))
        assertEquals("01:30", activity.text(R.id.tvTimeDuration))
        assertTrue(activity.findViewById<View>(R.id.progressBar).isShown)
        assertFalse(activity.findViewById<View>(R.id.lnVideo).isShown)
        assertEquals(deviceHourMinute(System.currentTimeMillis()), activity.text(R.id.tvCurrentTime))

        val list = activity.findViewById<RecyclerView>(R.id.rvUpComing)
        // Two upcoming events in the JSON give two rows. The list needs a measure and a layout
        // before it has child views to inspect.
        assertEquals(2, list.adapter!!.itemCount)
        list.measure(0, 0)
        list.layout(0, 0, 600, 800)
        val first = list.getChildAt(0)
        assertEquals("Review thiết kế", first.findViewById<TextView>(R.id.tvEventName).text.toString())
        assertEquals("Trần Bình", first.findViewById<TextView>(R.id.tvCreatedBy).text.toString())
        // The first upcoming event starts when the current one ends, so its start reads the same
        // as tvDuringTimeEnd.
        assertEquals(deviceHourMinute(end), first.findViewById<TextView>(R.id.tvDuringTime).text.toString())
    }

    @Test
    fun freeRoomShowsTheVideoAndTheRoomName() {
        val activity = open(roomJson())
        assertTrue(activity.findViewById<View>(R.id.lnVideo).isShown)
        assertFalse(activity.findViewById<View>(R.id.lnContent).isShown)
        assertEquals("Phòng Hà Nội", activity.text(R.id.tvNameRoomEmpty))
        val video = shadowOf(activity.findViewById<VideoView>(R.id.video))
        // Following the shadow's state shows the video plays on load, stops with pause and stop,
        // and plays again on restart and resume.
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        controller.pause().stop()
        assertEquals(ShadowVideoView.STOP, video.currentVideoState)
        controller.restart().resume()
        assertEquals(ShadowVideoView.START, video.currentVideoState)
    }

    @Test
    fun closingTheScreenStopsTheMinuteFetches() {
        val before = Thread.getAllStackTraces().keys
        open(roomJson())
        // The timer thread is the single new thread named with java.util.Timer's default Timer-
        // prefix, found by comparing against the thread set taken before open.
        val timer = Thread.getAllStackTraces().keys.single { it !in before && it.name.startsWith("Timer-") }
        controller.pause().stop().destroy()
        // join waits up to 2 s; a thread still alive after that means the timer kept running past
        // destroy.
        timer.join(2000)
        assertFalse(timer.isAlive)
    }

    @Test
    fun screenIsTurnedOffAndOnAtTheRoomsBookingHours() {
        // A booking time already past today is set for tomorrow, not fired at once.
        val now = System.currentTimeMillis()
        val earlier = deviceHourMinute(now - 2 * minute)
        // The FirstBookingTime of 07:30 in roomJson is swapped for a time two minutes ago, while
        // LastBookingTime stays 18:45.
        open(roomJson().replace("07:30", earlier))
        // With no active device admin, opening the screen asks for one.
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, shadowOf(app).nextStartedActivity.action)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        val off = alarms.single { shadowOf(it.operation).savedIntent.component!!.className == AlarmOffScreen::class.java.name }
        val on = alarms.single { shadowOf(it.operation).savedIntent.component!!.className == AlarmOnScreen::class.java.name }
        for ((alarm, time) in listOf(off to "18:45", on to earlier)) {
            assertEquals(time, deviceHourMinute(alarm.triggerAtTime))
            // Both trigger times must lie within the next 24 hours. For example, at 10:00 the on
            // alarm for 09:58 is due at 09:58 the next day.
            assertTrue(alarm.triggerAtTime in now..now + 24 * 60 * minute)
        }

        // Without device admin the off alarm asks for it; with it, the screen is locked.
        val alarmManager = shadowOf(app.getSystemService(AlarmManager::class.java))
        alarmManager.fireAlarm(off)
        // fireAlarm delivers the broadcast, and idling the main looper lets the receiver run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, shadowOf(app).nextStartedActivity.action)
        val keyguard = app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        assertFalse(keyguard.isKeyguardLocked)
        val policy = app.getSystemService(DevicePolicyManager::class.java)
        shadowOf(policy).setActiveAdmin(ComponentName(app, AdminReceiver::class.java))
        // Sending the off alarm again, now that AdminReceiver is an active admin, makes the
        // receiver lock the screen instead of asking for admin.
        off.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(keyguard.isKeyguardLocked)
        assertEquals(null, shadowOf(app).nextStartedActivity)

        alarmManager.fireAlarm(on)
        shadowOf(Looper.getMainLooper()).idle()
        val wakeLock = ShadowPowerManager.getLatestWakeLock()
        // The wake lock must already be released after the on alarm. It must also carry
        // ACQUIRE_CAUSES_WAKEUP, which is read from its mFlags field by reflection.
        assertFalse(wakeLock.isHeld)
        assertEquals(PowerManager.ACQUIRE_CAUSES_WAKEUP,
            ReflectionHelpers.getField<Int>(wakeLock, "mFlags") and PowerManager.ACQUIRE_CAUSES_WAKEUP)
        // After the on alarm the keyguard is expected to be disabled.
        assertFalse(shadowOf(keyguard.newKeyguardLock("check")).isEnabled)
    }
}
