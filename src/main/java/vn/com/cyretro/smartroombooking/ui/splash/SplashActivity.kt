/*
 * Chooses the first screen at startup from the stored token. With no token, it waits a fixed delay
 * and opens the token screen. Otherwise, it asks the presenter to log in, then opens the room
 * detail screen on success or the token screen on failure. The presenter shares the activity's
 * disposable container. Each route calls finishAndRemoveTask before starting the next screen.
 */
package vn.com.cyretro.smartroombooking.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler

import vn.com.cyretro.smartroombooking.R
import vn.com.cyretro.smartroombooking.base.ui.BaseActivity
import vn.com.cyretro.smartroombooking.common.AppPreferences
import vn.com.cyretro.smartroombooking.common.Constant
import vn.com.cyretro.smartroombooking.ui.detail.DetailRoomActivity
import vn.com.cyretro.smartroombooking.ui.token.TokenActivity

class SplashActivity : BaseActivity<SplashPresenter>(), ISplashContact.ISplashView {

    override fun getPresenter(): SplashPresenter {
       return SplashPresenter(this, compositeDisposable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val token = AppPreferences.getString("TOKEN")
        // A null value and an empty string both count as having no token.
        if (token.isNullOrEmpty()){
            Handler().postDelayed(Runnable {
                startTokenScreen()
            }, Constant.DELAY_3_SECONDS)
        } else {
            mPresenter.login()
        }
    }

    private fun startTokenScreen() {
        finishAndRemoveTask()
        startActivity(Intent(this, TokenActivity::class.java))
    }

    override fun onSuccessLogin() {
        finishAndRemoveTask()
        startActivity(Intent(this, DetailRoomActivity::class.java))
    }

    override fun onFailLogin() {
        startTokenScreen()
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_splash
    }

}
