/*
 * Wakes the screen when this broadcast arrives and turns off the keyguard so the display can be
 * used without unlocking; any exception is swallowed.
 */
package vn.com.cyretro.smartroombooking.receiver;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

public class AlarmOnScreen extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {

            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // Acquiring turns the display on; after the release it stays on until the screen timeout.
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK
                    | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "tag");
            wl.acquire();
            // Releasing at once is enough because ON_AFTER_RELEASE keeps the display lit, and no
            // wake lock outlives this call.
            wl.release();

            //Disable the keyguard
            KeyguardManager kgm = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            KeyguardManager.KeyguardLock kgl = kgm.newKeyguardLock("name");
            // The KeyguardLock stays local, so this receiver never calls reenableKeyguard on it.
            kgl.disableKeyguard();
        } catch (Exception e) {
        }
    }
}
