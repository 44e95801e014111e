/*
 * Converts dates and times between server string patterns, display patterns and Date, Calendar or
 * Joda DateTime objects, and builds week and month boundaries from the current clock. Every member
 * sits in the companion object and no formatter is kept in a field, so calls share no state. The
 * pattern-based getDateFromString reports a failed parse as null, and convertStringToCalendar
 * chains it to try several server patterns in turn; getTimeFormatFromString then formats that
 * result. Time zones are always the device default, while the locale depends on the method.
 */
package vn.com.cyretro.smartroombooking.common

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

/**
 * class util cho thao tác với ngày, tháng, năm
 */
class DateTimeUtil {
    companion object {
        const val DAY_FORMAT = "dd"
        const val DAY_MONTH_YEAR_FORMAT = "dd/MM/yyyy"
        const val MONTH_YEAR_FORMAT = "EEEE, dd-MM-yyyy"
        const val MONTH_YEAR_FORMAT2 = "EEEE, dd/MM/yyyy"
        const val MONTH_YEAR_NEW = "MM, yyyy"
        const val MONTH_YEAR = "MM/yyyy"
        const val TIME_24_PATTERN = "HH:mm"
        const val TIME_12_PATTERN = "hh:mm aa"
        const val MMDDYYYY_HHMMSS = "MM/dd/yyyy HH:mm:ss"

        //Pattern
        const val SERVER_DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"
        /**
         * The Z here is a quoted literal, so no offset is read or written and the time is taken in
         * the device's default zone.
         */
        const val SERVER_DATE_TIME_PATTERN_ROOM_BOOKING = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        const val SERVER_DATE_TIME_PATTERN_12H = "yyyy-MM-dd hh:mm:ss aa"
        const val SERVER_DATE_TIME_PATTERN_2 = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS"
        const val SERVER_DATE_TIME_PATTERN_MISA = "dd/MM/yyyy hh:mm:ss"
        const val SERVER_DATE_TIME_PATTERN_NO_SSS = "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
        const val SERVER_DATE_TIME_PATTERN_3 = "yyyy-MM-dd'T'HH:mm:ss.SSS"
        const val YEAR_MONTH_DAY_PATTERN = "yyyy-MM-dd"
        const val ONLY_MONTH_PATTERN = "MM"
        const val ONLY_YEAR_PATTERN = "yyyy"
        const val DAY_MONTH_YEAR_PATTERN = "dd/MM/yyyy"
        const val PATTERN_DAY_MONTH_YEAR_HOUR_MINUTE = "dd/MM/yyyy HH:mm"
        const val PATTERN_DAY_MONTH_YEAR_HOUR_MINUTE_V2 = "dd/MM/yyyy - HH:mm"
        const val DATE_TIME_PATTERN = "dd/MM/yyyy hh:mm a"
        const val DATE_TIME_PATTERN_24 = "dd/MM HH:mm"
        const val FORMAT_TIME = "HH:mm:ss"
        const val DATE_DETAIL_TIME_SHEET = "EEEE, dd/MM"
        const val DAY_MONTH = "dd/MM"
        const val FORMAT_DD_MM = "dd/MM"
        const val IMAGE_DATE_FORMAT = "yyyyMMdd"
        const val FORMAT_FILTER_DASH_BROAD = "yyyy-MM-dd'T'HH:mm:ss"
        const val FORMAT_DEFAULT = "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"
        const val FORMAT_DEFAULT2 = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS"
        const val DAY_IN_WEEK = "EEEE"

        /**
         * Formats the instant in the device's default zone; a null date gives an empty string
         * rather than null, unlike convertDateToString.
         */
        fun convertServerTime(
            dateTime: Date?,
            convertPattern: String = SERVER_DATE_TIME_PATTERN
        ): String {
            if (dateTime == null) {
                return ""
            }
            return SimpleDateFormat(convertPattern, Locale.getDefault()).format(dateTime)
        }

        fun convertServerTime2(
            dateTime: Date?,
            convertPattern: String = SERVER_DATE_TIME_PATTERN_2
        ): String {
            if (dateTime == null) {
                return ""
            }
            return SimpleDateFormat(convertPattern, Locale.getDefault()).format(dateTime)
        }

        fun convertServerDatetime(
            dateTime: DateTime?,
            convertPattern: String = SERVER_DATE_TIME_PATTERN
        ): String {
            if (dateTime == null) {
                return ""
            }
            return SimpleDateFormat(convertPattern, Locale.getDefault()).format(dateTime.toDate())
        }

        @SuppressLint("SimpleDateFormat")
        fun convertTime24ToTime12(time: String?): String? {
            val sdf24 = SimpleDateFormat(TIME_24_PATTERN)
            val sdf12 = SimpleDateFormat(TIME_12_PATTERN)

            try {
                return sdf12.format(sdf24.parse(time))
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return null
        }

        /**
         * Tries the patterns from most to least detailed: full timestamp with milliseconds and
         * offset, then without milliseconds, then date only. The date-only pattern must come last
         * because SimpleDateFormat.parse accepts a leading match, so it would also accept a full
         * timestamp and drop its time. A date-only string gives midnight in the default zone; null
         * input or no match gives null.
         */
        fun convertStringToCalendar(time: String?): Calendar? {
            if (time == null) return null

            var date = getDateFromString(time, SERVER_DATE_TIME_PATTERN)

            if (date == null) {
                date = getDateFromString(time, SERVER_DATE_TIME_PATTERN_NO_SSS)
                if (date == null) {

                    date = getDateFromString(time, YEAR_MONTH_DAY_PATTERN)
                    if (date == null)
                        return null
                }
            }


            val cal = Calendar.getInstance()
            cal.time = date

            return cal
        }

        fun convertTime12ToTime24(time: String?): String? {
            val sdf24 = SimpleDateFormat(TIME_24_PATTERN)
            val sdf12 = SimpleDateFormat(TIME_12_PATTERN)

            try {
                return sdf24.format(sdf12.parse(time))
            } catch (e: ParseException) {
                e.printStackTrace()
                return null
            }
        }

        /**
         * A call with a single String argument resolves to this Joda overload, because Kotlin
         * prefers the candidate that needs no default arguments; convertDateTime and
         * convertDateTime2 rely on that.
         */
        fun getDateFromString(dateTime: String?): DateTime {
            val formatter = ISODateTimeFormat.dateTimeParser()

            val zone = DateTimeZone.getDefault()

            return formatter.withZone(zone).parseDateTime(dateTime)
        }

        /**
         * Returns null both for null input and when parsing fails, which convertStringToCalendar
         * uses as its signal to try the next pattern.
         */
        fun getDateFromString(
            dateTime: String?,
            format: String = SERVER_DATE_TIME_PATTERN
        ): Date? {
            if (dateTime == null) {
                return null
            }

            val parsingDateFormat =
                SimpleDateFormat(format, Locale.getDefault())

            var date: Date? = null
            try {
                date = parsingDateFormat.parse(dateTime)
            } catch (ignore: ParseException) {

            }

            return date
        }

        /**
         * Normalises any string accepted by convertStringToCalendar into displayFormat, using the
         * LANGUAGE locale of convertDateToString; gives null when no pattern matches.
         */
        fun getTimeFormatFromString(
            time: String?,
            displayFormat: String = SERVER_DATE_TIME_PATTERN
        ): String? {
            val calendar = convertStringToCalendar(time)
            return convertDateToString(calendar?.time, displayFormat)
        }

        fun getCurrentCalendar(): Calendar {
            return Calendar.getInstance()
        }

        /**
         * Steps back one day at a time from now to the Monday of the current week, keeping the
         * current time of day; from a Thursday it moves back three days, and on a Monday it does
         * not move.
         */
        fun getFirstDayOfWeek(): Calendar {
            val calendar: Calendar = Calendar.getInstance()
            var dayOfYear: Int = calendar[Calendar.DAY_OF_YEAR]
            // roll back until monday
            while (calendar[Calendar.DAY_OF_WEEK] != Calendar.MONDAY) {
                dayOfYear--
                calendar[Calendar.DAY_OF_YEAR] = dayOfYear
            }
            return calendar
        }

        /**
         * Counterpart of getFirstDayOfWeek that steps forward to Sunday, so weeks run Monday to
         * Sunday; from a Thursday it moves forward three days.
         */
        fun getLastDayOfWeek(): Calendar {
            val calendar: Calendar = Calendar.getInstance()
            var dayOfYear: Int = calendar[Calendar.DAY_OF_YEAR]

            // roll down until sunday
            while (calendar[Calendar.DAY_OF_WEEK] != Calendar.SUNDAY) {
                dayOfYear++
                calendar[Calendar.DAY_OF_YEAR] = dayOfYear
            }
            return calendar
        }

        /**
         * Number of days in the current month, for example 30 in April or 29 in a leap-year
         * February.
         */
        fun getLastDayOfMonth(): Int {
            val cal: Calendar = Calendar.getInstance()

            val date = Date()
            cal.time = date
            return cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        }

        /**
         * m is 1-based and shifted to Calendar's 0-based month, so m = 3 sets MONTH to 2, which is
         * March. Only the date moves; hour, minute and second stay those of now.
         */
        fun getFirstDateOfMonth(
            m: Int,
            y: Int,
            format: String = SERVER_DATE_TIME_PATTERN,
        ): String {
            val cal = Calendar.getInstance()
            cal[Calendar.YEAR] = y
            cal[Calendar.MONTH] = m - 1
            cal[Calendar.DAY_OF_MONTH] = 1
            val date = cal.time
            return SimpleDateFormat(format).format(date)
        }

        fun getLastDateOfMonth(
            m: Int,
            y: Int,
            format: String = SERVER_DATE_TIME_PATTERN,
        ): String {
            val cal: Calendar = Calendar.getInstance()
            // avoid overflowing into the next month when today's day is beyond month m's length
            cal[Calendar.DAY_OF_MONTH] = 1
            cal[Calendar.YEAR] = y
            cal[Calendar.MONTH] = m - 1
            // getActualMaximum resolves the year and month set above before reading the length, so
            // m = 2 in a leap year gives day 29 and m = 4 gives 30; the time of day stays that of
            // now.
            cal[Calendar.DAY_OF_MONTH] = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
            val date = cal.time
            return SimpleDateFormat(format).format(date)
        }

        /**
         * Parses and formats with the same pattern, so the result is the same instant rewritten
         * with the device zone's offset; a +0000 input on a +0700 device comes back seven hours
         * later with +0700. A ParseException is logged and gives null.
         */
        fun convertDateTimeToDefaultFormat(date: String): String? {
            val df = SimpleDateFormat(SERVER_DATE_TIME_PATTERN, Locale.ENGLISH)
            val after: String?
            try {
                val before = df.parse(date)
                after = SimpleDateFormat(SERVER_DATE_TIME_PATTERN, Locale.ENGLISH).format(before)
            } catch (e: ParseException) {
                e.printStackTrace()
                return null
            }
            return after
        }

        /**
         * Runs the same parse and re-format as convertDateTimeToDefaultFormat, with the same
         * pattern and locale on both sides.
         */
        fun convertDateTimeToDefaultFormatWithoutHour(date: String): String? {
            val df = SimpleDateFormat(SERVER_DATE_TIME_PATTERN, Locale.ENGLISH)
            val after: String?
            try {
                val before = df.parse(date)
                after = SimpleDateFormat(SERVER_DATE_TIME_PATTERN, Locale.ENGLISH).format(before)
            } catch (e: ParseException) {
                e.printStackTrace()
                return null
            }
            return after
        }

        /**
         * Unlike getFirstDayOfWeek this starts from the given date and uses add, which carries
         * across month and year boundaries; the time of day of date is kept.
         */
        fun firstDayOfWeek(date: Date): Date {
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = date
            while (calendar[Calendar.DAY_OF_WEEK] != Calendar.MONDAY) {
                calendar.add(Calendar.DAY_OF_MONTH, -1)
            }
            return calendar.time
        }

        /**
         * Formats with a locale built from the LANGUAGE preference, read with "vi" as the default
         * passed in, so weekday names from patterns such as EEEE follow the app language; a null
         * date gives null.
         */
        fun convertDateToString(date: Date?, format: String = SERVER_DATE_TIME_PATTERN): String? {
            return if (date == null) null else getDateTimeString(
                date,
                SimpleDateFormat(
                    format,
                    Locale(AppPreferences.getString("LANGUAGE", "vi"))
                )
            )
        }

        /**
         * Parses an ISO 8601 string with Joda in the default zone, then formats it through
         * convertServerTime; malformed input makes Joda throw IllegalArgumentException instead of
         * returning a fallback.
         */
        fun convertDateTime(
            fromDate: String,
            dateFormat: String = SERVER_DATE_TIME_PATTERN
        ): String {
            val calendar: Calendar = Calendar.getInstance()
            calendar.timeInMillis = getDateFromString(fromDate).millis
            return convertServerTime(calendar.time, dateFormat)
        }

        /**
         * Same steps as convertDateTime, but formats through convertServerTime2 with
         * SERVER_DATE_TIME_PATTERN_2 as the default pattern.
         */
        fun convertDateTime2(
            fromDate: String,
            dateFormat: String = SERVER_DATE_TIME_PATTERN_2
        ): String {
            val calendar: Calendar = Calendar.getInstance()
            calendar.timeInMillis = getDateFromString(fromDate).millis
            return convertServerTime2(calendar.time, dateFormat)
        }

        fun getDateTimeString(date: Date, dateFormat: SimpleDateFormat): String {
            return dateFormat.format(date)
        }

        /**
         * A null or empty source gives the current time instead of null; any other string that
         * does not match format throws ParseException to the caller. Without a locale English is
         * used, so month and weekday names parse the same way on every device.
         */
        fun convertStringToDate(
            source: String?,
            locale: Locale? = null,
            format: String = SERVER_DATE_TIME_PATTERN
        ): Date? {
            val sdf = if (locale != null)
                SimpleDateFormat(format, locale)
            else
                SimpleDateFormat(format, Locale.ENGLISH)

            return if (source != null && source.isNotEmpty()) sdf.parse(source) else Calendar.getInstance().time
        }

        /**
         * Behaves like convertStringToDate for a non-null source but defaults to
         * SERVER_DATE_TIME_PATTERN_2; an empty string gives the current time.
         */
        @Throws(ParseException::class)
        fun convertStringToDate2(
            source: String,
            locale: Locale? = null,
            format: String = SERVER_DATE_TIME_PATTERN_2
        ): Date? {
            val sdf = if (locale != null)
                SimpleDateFormat(format, locale)
            else
                SimpleDateFormat(format, Locale.ENGLISH)

            return if (source.isNotEmpty()) sdf.parse(source) else Calendar.getInstance().time
        }

        /**
         * True when now lies between startDate and endDate, with both ends inclusive.
         */
        fun checkBetween(startDate: Date?, endDate: Date?): Boolean {
            val currentDate = DateTime.now().toDate()
            if (currentDate.compareTo(startDate) >= 0 && currentDate.compareTo(endDate) <= 0)
                return true
            return false
        }

        /**
         * True when checkDate is now or already in the past.
         */
        fun checkCurrentDate(checkDate: Date?): Boolean {
            return DateTime.now().toDate().compareTo(checkDate) >= 0
        }

        /**
         * Mutates the given calendar in place to 00:00:00.000 of its own day, keeping the date.
         */
        fun resetTimeInDayToStart(time: Calendar) {
            time[Calendar.HOUR_OF_DAY] = time.getActualMinimum(Calendar.HOUR_OF_DAY)
            time[Calendar.MINUTE] = time.getActualMinimum(Calendar.MINUTE)
            time[Calendar.SECOND] = time.getActualMinimum(Calendar.SECOND)
            time[Calendar.MILLISECOND] = time.getActualMinimum(Calendar.MILLISECOND)
        }

        /**
         * Mutates the calendar in place to the last millisecond of its day, 23:59:59.999, using
         * each field's actual maximum.
         */
        fun resetTimeInDayToEnd(time: Calendar) {
            time[Calendar.HOUR_OF_DAY] = time.getActualMaximum(Calendar.HOUR_OF_DAY)
            time[Calendar.MINUTE] = time.getActualMaximum(Calendar.MINUTE)
            time[Calendar.SECOND] = time.getActualMaximum(Calendar.SECOND)
            time[Calendar.MILLISECOND] = time.getActualMaximum(Calendar.MILLISECOND)
        }
    }
}
