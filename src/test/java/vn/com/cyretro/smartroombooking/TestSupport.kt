package vn.com.cyretro.smartroombooking

import android.os.Looper
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import vn.com.cyretro.smartroombooking.common.AppPreferences
import vn.com.cyretro.smartroombooking.common.DateTimeUtil
import vn.com.cyretro.smartroombooking.service.PathService
import vn.com.cyretro.smartroombooking.service.ServiceRetrofit

/** Runs the main looper until the condition holds; requests run on real threads meanwhile. */
fun waitUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    fail("condition not met in $timeoutMs ms")
}

/** A fresh process: no cached Retrofit client, the default link. */
fun resetProcessState() {
    ServiceRetrofit.apiService = null
    PathService.BASE_URL = "https://app.example/"
}

/** A room-booking server answering every request with [status] and [body]; the app's stored link points at it. */
fun roomServer(status: Int = 200, body: String = roomJson(), pointApp: Boolean = true): MockWebServer {
    val server = MockWebServer()
    server.dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(status).setBody(body)
    }
    server.start()
    if (pointApp) AppPreferences.setString("BASE_URL", server.url("/").toString())
    return server
}

fun event(start: String, end: String, title: String, organiser: String) =
    """{"startDate":"$start","endDate":"$end","text":"$title","FullName":"$organiser","RoomName":"Phòng Hà Nội"}"""

fun roomJson(current: String? = null, upcoming: List<String> = emptyList()) =
    """{"Data":{"RoomInfo":{"Name":"Phòng Hà Nội","FirstBookingTime":"07:30","LastBookingTime":"18:45"},""" +
        """"CurrentEvent":${current ?: "null"},"UpCommingEvent":[${upcoming.joinToString(",")}]}}"""

/** A server timestamp in the form DateTimeUtil reads (SERVER_DATE_TIME_PATTERN), written in UTC+7. */
fun serverTime(millis: Long): String =
    SimpleDateFormat(DateTimeUtil.SERVER_DATE_TIME_PATTERN, Locale.ENGLISH)
        .apply { timeZone = TimeZone.getTimeZone("GMT+07:00") }.format(Date(millis))

/** How the device shows that moment as HH:mm. */
fun deviceHourMinute(millis: Long): String = SimpleDateFormat("HH:mm").format(Date(millis))
