/*
 * Shared string keys, language codes and millisecond durations.
 */
package vn.com.cyretro.smartroombooking.common

object Constant {
    const val TOKEN = "TOKEN"
    const val BACKGROUND = "BACKGROUND"
    const val PROGRESS = "PROGRESS"
    const val LANGUAGE = "LANGUAGE"
    const val vi = "vi"
    const val en = "en"
    const val DELAY_3_SECONDS: Long = 3000
    /**
     * Evaluates to the Int 60000, unlike the Long delay above.
     */
    const val MILLIS_PER_MINUTE = 60 * 1000

}
