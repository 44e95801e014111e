/*
 * Checks a stored token by requesting room details with it, then tells the splash view only
 * whether the request succeeded or failed. The request runs through the model's async helper,
 * which takes this presenter, the API call and a callback.
 */
package vn.com.cyretro.smartroombooking.ui.splash

import io.reactivex.disposables.CompositeDisposable

import vn.com.cyretro.smartroombooking.base.BasePresenter
import vn.com.cyretro.smartroombooking.base.contact.ICallbackResponse
import vn.com.cyretro.smartroombooking.base.model.BaseAppResponse
import vn.com.cyretro.smartroombooking.base.model.BaseModel
import vn.com.cyretro.smartroombooking.common.AppPreferences
import vn.com.cyretro.smartroombooking.model.DataDetailRoom

class SplashPresenter(view: ISplashContact.ISplashView, compositeDisposable: CompositeDisposable
) : BasePresenter<ISplashContact.ISplashView, BaseModel>
    (
    view, compositeDisposable
), ISplashContact.ISplashPresenter {
    override fun createModel(): BaseModel? {
        return BaseModel()
    }

    override fun login() {
        // orEmpty turns a missing token into an empty string, so the request is still made rather
        // than skipped.
        val token = AppPreferences.getString("TOKEN").orEmpty()
        // If model is null, no request is made and the view is never called back.
        model?.async(this, apiService.getDetailRoom(token, -1),
                object : ICallbackResponse<BaseAppResponse<DataDetailRoom>> {
                    // Only the outcome is used here; the room data and the error text are both
                    // ignored.
                    override fun onSuccess(response: BaseAppResponse<DataDetailRoom>) {
                        view.onSuccessLogin()
                    }

                    override fun onFail(error: String) {
                        view.onFailLogin()
                    }

                })
    }
}
