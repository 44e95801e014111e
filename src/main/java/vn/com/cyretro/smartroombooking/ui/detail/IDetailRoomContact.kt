/*
 * Declares the detail screen's contract: the presenter's getDetailRoom starts a load, and the view
 * receives the outcome through onSuccessDetailRoom or onFail.
 */
package vn.com.cyretro.smartroombooking.ui.detail

import vn.com.cyretro.smartroombooking.base.contact.IBasePresenter
import vn.com.cyretro.smartroombooking.base.contact.IBaseView
import vn.com.cyretro.smartroombooking.model.DataDetailRoom

interface IDetailRoomContact{
    interface IDetailRoomView: IBaseView{
        /**
         * The parameter is nullable, so implementations must handle a success that carries no
         * data.
         */
        fun onSuccessDetailRoom(response: DataDetailRoom?)
        fun onFail()
    }
    interface IDetailRoomPresenter: IBasePresenter{
        fun getDetailRoom()
    }
}
