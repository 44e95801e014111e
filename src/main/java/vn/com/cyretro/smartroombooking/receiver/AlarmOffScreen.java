/*
 * Locks the device when this broadcast arrives and the screen is on, using device-admin rights
 * tied to AdminReceiver. Without those rights, it opens the system prompt to grant them, so the
 * screen locks only on a later broadcast after the user accepts. Any exception is swallowed.
 */
package vn.com.cyretro.smartroombooking.receiver;

import android.app.admin.DevicePolicyManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

public class AlarmOffScreen extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The same component names both the admin being checked and the admin being requested,
            // so a grant from the prompt satisfies the check.
            ComponentName componentName = new ComponentName(context, AdminReceiver.class);

            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

            // With the screen already off, nothing happens, not even the admin prompt.
            if (pm.isScreenOn()) {
                //Turn off screen
                DevicePolicyManager devicePolicyManager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);

                if (devicePolicyManager.isAdminActive(componentName)) {
                    devicePolicyManager.lockNow();
                } else {
                    // A receiver context can only start an activity in a new task
                    Intent addAdminIntent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
                            .putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, componentName)
                            .putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, "Additional text explaining why we need this permission")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(addAdminIntent);
                }
            }
        } catch (Exception e) {
        }
    }
}
