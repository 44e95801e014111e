/*
 * Base activity that inflates the subclass layout, builds its presenter, and owns a progress
 * dialog created on first use plus a CompositeDisposable. Subclasses supply getLayoutID and
 * getPresenter. Both the dialog and the subscriptions are torn down in onDestroy.
 */
package vn.com.cyretro.smartroombooking.base.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import vn.com.cyretro.smartroombooking.base.CustomProgressDialog
import vn.com.cyretro.smartroombooking.base.contact.IBasePresenter
import vn.com.cyretro.smartroombooking.base.contact.IBaseView
import vn.com.cyretro.smartroombooking.common.Common

abstract class BaseActivity<P : IBasePresenter> : AppCompatActivity(),
    IBaseView {

    private var mDialog: CustomProgressDialog? = null
    lateinit var mPresenter: P
    open var compositeDisposable = CompositeDisposable()
    abstract fun getLayoutID(): Int
    abstract fun getPresenter(): P

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutID())
        // mPresenter is lateinit and set only here, so it must not be read before onCreate.
        mPresenter = getPresenter()
    }


    override fun showDialog() {
        // The dialog is built once and reused, so later calls only show it again.
        if (mDialog == null) {
            mDialog = Common.showProgressDialog(this)
            mDialog?.setCancelable(true)
        }
        mDialog?.show()
    }

    override fun showDialogDone() {
        mDialog?.showDoneStatus()
    }

    override fun hideDialog() {
        mDialog?.dismiss()
    }

    override fun showMessage(message: String) {
    }

    override  fun onDestroy() {
        super.onDestroy()
        // Unlike clear, dispose leaves the composite disposing anything added afterwards, so it
        // cannot be reused after destroy.
        compositeDisposable.dispose()
        mDialog?.dismiss()
    }
}
