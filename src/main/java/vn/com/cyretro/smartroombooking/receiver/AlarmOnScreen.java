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
            // The wake lock is released at once, so it holds the CPU only for these lines.
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "tag");
            wl.acquire();
            wl.release();

            //Disable the keyguard
            KeyguardManager kgm = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            KeyguardManager.KeyguardLock kgl = kgm.newKeyguardLock("name");
            // Hides the lock screen that lockNow in AlarmOffScreen put up.
            kgl.disableKeyguard();
        } catch (Exception e) {
        }
    }
}
