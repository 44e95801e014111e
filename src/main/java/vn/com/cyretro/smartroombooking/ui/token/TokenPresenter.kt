/*
 * Logs in with a token passed by the caller, by requesting room details with it. It tells the
 * token view only whether the request succeeded or failed. It follows the same steps as the splash
 * presenter, except that the token is not read from preferences.
 */
package vn.com.cyretro.smartroombooking.ui.token

import io.reactivex.disposables.CompositeDisposable

import vn.com.cyretro.smartroombooking.base.BasePresenter
import vn.com.cyretro.smartroombooking.base.contact.ICallbackResponse
import vn.com.cyretro.smartroombooking.base.model.BaseAppResponse
import vn.com.cyretro.smartroombooking.base.model.BaseModel
import vn.com.cyretro.smartroombooking.model.DataDetailRoom

class TokenPresenter(view: ITokenContact.ITokenView, compositeDisposable: CompositeDisposable
) : BasePresenter<ITokenContact.ITokenView, BaseModel>
    (
    view, compositeDisposable
), ITokenContact.ITokenPresenter {
    override fun createModel(): BaseModel? {
        return BaseModel()
    }

    override fun login(token: String) {
        // If the model is null, no request is made and neither view callback fires.
        model?.async(this, apiService.getDetailRoom(token, -1),
                object : ICallbackResponse<BaseAppResponse<DataDetailRoom>>{
                    override fun onSuccess(response: BaseAppResponse<DataDetailRoom>) {
                        view.onSuccessLogin()
                    }

                    override fun onFail(error: String) {
                        view.onFailLogin()
                    }

                })
    }
}
