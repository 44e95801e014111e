/*
 * Device-admin receiver that only logs, at error level, when admin rights are enabled or disabled;
 * AlarmOffScreen checks these rights before it locks.
 */
package vn.com.cyretro.smartroombooking.receiver;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class AdminReceiver extends DeviceAdminReceiver {
    @Override
    public void onDisabled(Context context, Intent intent) {
        Log.e("Device Admin", "disabled");
    }

    @Override
    public void onEnabled(Context context, Intent intent) {
        Log.e("Device Admin", "enabled");
    }
}
