/*
 * Pairs the token presenter, which logs in with a token it is given, with the view's success and
 * failure callbacks.
 */
package vn.com.cyretro.smartroombooking.ui.token

import vn.com.cyretro.smartroombooking.base.contact.IBasePresenter
import vn.com.cyretro.smartroombooking.base.contact.IBaseView

interface ITokenContact {
    interface ITokenPresenter: IBasePresenter {
        fun login(token: String)
    }

    interface ITokenView: IBaseView {
        fun onSuccessLogin()
        fun onFailLogin()
    }

}
