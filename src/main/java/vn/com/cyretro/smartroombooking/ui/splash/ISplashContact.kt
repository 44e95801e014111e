/*
 * Pairs the splash presenter, which runs a login, with the view callbacks that report its success
 * or failure.
 */
package vn.com.cyretro.smartroombooking.ui.splash

import vn.com.cyretro.smartroombooking.base.contact.IBasePresenter
import vn.com.cyretro.smartroombooking.base.contact.IBaseView

interface ISplashContact {
    interface ISplashPresenter: IBasePresenter {
        fun login()
    }

    interface ISplashView: IBaseView {
        fun onSuccessLogin()
        fun onFailLogin()
    }

}
