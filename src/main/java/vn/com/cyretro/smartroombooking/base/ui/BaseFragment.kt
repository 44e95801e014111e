/*
 * Base fragment that inflates the subclass layout and creates its presenter in onCreate, passing
 * the context on when the presenter is a BasePresenter. Subscriptions added to compositeDisposable
 * are cleared when the view is destroyed.
 */
package vn.com.cyretro.smartroombooking.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import vn.com.cyretro.smartroombooking.base.BasePresenter
import vn.com.cyretro.smartroombooking.base.contact.IBasePresenter
import vn.com.cyretro.smartroombooking.base.contact.IBaseView

abstract class BaseFragment<P : IBasePresenter> : Fragment(),
    IBaseView {

    lateinit var mPresenter: P
    lateinit var mActivity: BaseActivity<*>
    open var compositeDisposable = CompositeDisposable()

    abstract fun getLayoutId(): Int
    abstract fun getPresenter(): P

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the fragment's context and does not attach to container, leaving that to
        // the fragment manager.
        return LayoutInflater.from(context).inflate(getLayoutId(), container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = getPresenter()

        // gán context
        context?.let {
            // The cast is needed because P is bound only to IBasePresenter, and other presenters
            // get no context.
            if (mPresenter is BasePresenter<*, *>)
                (mPresenter as BasePresenter<*, *>).setContext(it)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Requests are cancelled with the view; the composite stays open, so a re-created view
        // (back from the back stack) can subscribe again.
        compositeDisposable.clear()
    }
}
