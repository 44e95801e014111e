/*
 * Base for presenters that hold a view, a disposable bag and a model supplied by the subclass
 * through createModel. setContext must run before mContext is read, and it also passes the context
 * on to the model if one exists.
 */
package vn.com.cyretro.smartroombooking.base

import android.content.Context
import io.reactivex.disposables.CompositeDisposable
import vn.com.cyretro.smartroombooking.base.contact.IBasePresenter
import vn.com.cyretro.smartroombooking.base.contact.IBaseView
import vn.com.cyretro.smartroombooking.base.model.BaseModel
import vn.com.cyretro.smartroombooking.service.IApiService
import vn.com.cyretro.smartroombooking.service.ServiceRetrofit

abstract class BasePresenter<V : IBaseView, M : BaseModel>(view : V, disposable: CompositeDisposable) : IBasePresenter {

    protected var view : V = view
    /**
     * createModel runs inside this base constructor, before subclass properties are initialised,
     * so an override must not read them.
     */
    protected var model : M? = createModel()
    var compositeDisposable : CompositeDisposable = disposable
        protected set
    // Read on each request, so a changed server link reaches the next request.
    protected val apiService : IApiService get() = ServiceRetrofit.newInstance()
    lateinit var mContext: Context

    fun setContext(context: Context) {
        mContext = context
        model?.context = context
    }
    fun isUseEventPost() : Boolean = true
    abstract fun createModel() : M?
}
