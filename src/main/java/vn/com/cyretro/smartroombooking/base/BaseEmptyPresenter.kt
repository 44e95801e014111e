/*
 * Presenter for screens that need no data layer of their own: it pairs the view and disposables
 * with a plain BaseModel.
 */
package vn.com.cyretro.smartroombooking.base

import io.reactivex.disposables.CompositeDisposable
import vn.com.cyretro.smartroombooking.base.contact.IBaseView
import vn.com.cyretro.smartroombooking.base.model.BaseModel

class BaseEmptyPresenter(view: IBaseView, disposable: CompositeDisposable) : BasePresenter<IBaseView, BaseModel>(view, disposable) {
    override fun createModel(): BaseModel {
        return BaseModel()
    }
}
