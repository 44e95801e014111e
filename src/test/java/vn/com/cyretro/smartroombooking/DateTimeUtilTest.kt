/*
 * Each check compares against a value computed independently. java.time gives the instant, and
 * deviceHourMinute gives the clock text, because HH:mm output depends on the device's time zone.
 * The language check switches the LANGUAGE preference between en and vi.
 */
package vn.com.cyretro.smartroombooking

import java.text.ParseException
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.com.cyretro.smartroombooking.common.AppPreferences
import vn.com.cyretro.smartroombooking.common.DateTimeUtil

/** The conversions the room screen rests on: server timestamps in, HH:mm and the date line out. */
@RunWith(RobolectricTestRunner::class)
class DateTimeUtilTest {
    private val serverStamp = "2026-12-17T09:05:00.000+0700"
    /**
     * The same moment as serverStamp, so the +0700 offset must be honoured rather than read as
     * device time.
     */
    private val instant = OffsetDateTime.parse("2026-12-17T09:05:00+07:00").toInstant().toEpochMilli()

    @Test
    fun serverTimestampsAreReadWithTheirOffset() {
        assertEquals(instant, DateTimeUtil.convertStringToDate(serverStamp)!!.time)
        assertEquals(instant, DateTimeUtil.getDateFromString(serverStamp).millis)
        assertEquals(deviceHourMinute(instant), DateTimeUtil.convertDateTime(serverStamp, "HH:mm"))
        assertEquals(deviceHourMinute(instant), DateTimeUtil.convertDateToString(DateTimeUtil.convertStringToDate(serverStamp), "HH:mm"))
    }

    @Test
    fun missingAndUnreadableInput() {
        val before = System.currentTimeMillis()
        // Both null and empty input yield the current time, which is why a lower bound is taken
        // before the call.
        assertTrue(DateTimeUtil.convertStringToDate(null)!!.time >= before)
        assertTrue(DateTimeUtil.convertStringToDate("")!!.time >= before)
        assertNull(DateTimeUtil.convertDateToString(null, "HH:mm"))
        // A date-only string under the server pattern gives null here. For unreadable input,
        // convertStringToDate throws ParseException and convertDateTime throws
        // IllegalArgumentException instead.
        assertNull(DateTimeUtil.getDateFromString("17/12/2026", DateTimeUtil.SERVER_DATE_TIME_PATTERN))
        assertTrue(runCatching { DateTimeUtil.convertStringToDate("17/12/2026 09:05") }.exceptionOrNull() is ParseException)
        assertTrue(runCatching { DateTimeUtil.convertDateTime("not a date", "HH:mm") }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun dateLineFollowsTheAppLanguage() {
        // Noon UTC stays on the 17th for device zones within eleven hours of UTC, so the expected
        // day name holds.
        val date = DateTimeUtil.convertStringToDate("2026-12-17T12:00:00.000+0000")
        AppPreferences.setString("LANGUAGE", "en")
        assertEquals("Thursday, 17 December", DateTimeUtil.convertDateToString(date, "EEEE, dd MMMM"))
        AppPreferences.setString("LANGUAGE", "vi")
        assertTrue(DateTimeUtil.convertDateToString(date, "EEEE, dd MMMM")!!.startsWith("Thứ"))
    }
}
