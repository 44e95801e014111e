/*
 * Fetches room details for the detail screen: getDetailRoom reads the saved token, runs the API
 * request through the model's async helper with this presenter, and reports the result to the view
 * through onSuccessDetailRoom or onFail.
 */
package vn.com.cyretro.smartroombooking.ui.detail

import io.reactivex.disposables.CompositeDisposable

import vn.com.cyretro.smartroombooking.base.BasePresenter
import vn.com.cyretro.smartroombooking.base.contact.ICallbackResponse
import vn.com.cyretro.smartroombooking.base.model.BaseAppResponse
import vn.com.cyretro.smartroombooking.base.model.BaseModel
import vn.com.cyretro.smartroombooking.common.AppPreferences
import vn.com.cyretro.smartroombooking.model.DataDetailRoom
import vn.com.cyretro.smartroombooking.ui.detail.IDetailRoomContact.IDetailRoomPresenter
import vn.com.cyretro.smartroombooking.ui.detail.IDetailRoomContact.IDetailRoomView

class DetailRoomPresenter(view: IDetailRoomView, disposable: CompositeDisposable):
    BasePresenter<IDetailRoomView,BaseModel>(view,disposable),
    IDetailRoomPresenter{
    override fun createModel(): BaseModel {
        return BaseModel()
    }

    override fun getDetailRoom() {
        // A missing token becomes an empty string, so the request is still sent.
        val bearerToken = AppPreferences.getString("TOKEN").orEmpty()
        // If model is null, the ?. call skips the request and the view gets neither callback.
        model?.async(this, apiService.getDetailRoom(bearerToken, -420),
            object : ICallbackResponse<BaseAppResponse<DataDetailRoom>>{
                override fun onFail(error: String) {
                    // The error text is dropped, so the view only learns that the load failed.
                    view.onFail()
                }

                override fun onSuccess(response: BaseAppResponse<DataDetailRoom>) {
                    // Missing data reaches the view as null, not as a failure.
                    view.onSuccessDetailRoom(response.data)
                }

            })
    }


}
