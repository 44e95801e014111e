/*
 * At process start, initialises AppPreferences with this application and stores it in a static
 * lateinit field; reading mInstance before onCreate throws.
 */
package vn.com.cyretro.smartroombooking

import android.support.multidex.MultiDexApplication
import vn.com.cyretro.smartroombooking.common.AppPreferences

class SmartRoomBookingApplication : MultiDexApplication() {
    companion object {
        lateinit var mInstance: SmartRoomBookingApplication
    }
    override fun onCreate() {
        super.onCreate()
        AppPreferences.init(this)
        mInstance = this
    }
}
