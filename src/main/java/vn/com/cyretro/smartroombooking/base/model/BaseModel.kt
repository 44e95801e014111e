/*
 * Runs an RxJava request on the io scheduler, delivers results on the Android main thread, and
 * reports the request's life to an optional ICallbackResponse. The subscription is added to a
 * disposable container so its owner can cancel it. The two overloads do the same work: one adds to
 * a presenter's compositeDisposable, the other to a CompositeDisposable passed in. Callbacks come
 * in this order: onStart, then onSuccess or onFail for each item, then onFinish once, either on
 * completion or after onError and onFail.
 */
package vn.com.cyretro.smartroombooking.base.model

import android.content.Context
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import vn.com.cyretro.smartroombooking.SmartRoomBookingApplication
import vn.com.cyretro.smartroombooking.base.BasePresenter
import vn.com.cyretro.smartroombooking.base.contact.ICallbackResponse
import vn.com.cyretro.smartroombooking.common.Common

/**
 * Defaults to SmartRoomBookingApplication.mInstance and is used here only for the network check.
 */
class BaseModel(var context: Context = SmartRoomBookingApplication.mInstance) {

    fun <D> async(p: BasePresenter<*, *>, observable: Observable<D>, apiCallback: ICallbackResponse<D>? = null): Disposable? {
        // check có ket noi ko
        if (!Common.checkNetworkWithToast(context)) {
            // With no network, onFinish fires without onStart, nothing is subscribed, and the
            // caller gets null instead of a Disposable.
            apiCallback?.onFinish()
            return null
        }
        apiCallback?.onStart()
        val disposable = observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<D>() {
                override fun onComplete() {
                    apiCallback?.onFinish()
                }

                override fun onNext(t: D) {
                    // A null item counts as a failure with the fixed text "Error", but the stream
                    // goes on, so onFinish still follows on completion.
                    t?.let { apiCallback?.onSuccess(it) }
                        ?: apiCallback?.onFail("Error")
                }

                override fun onError(e: Throwable) {
                    apiCallback?.onError(e)
                    // An error ends the stream without onComplete, so onFinish is called here. A
                    // null message falls back to "Error".
                    apiCallback?.onFail(e.message ?: "Error")
                    apiCallback?.onFinish()

                }
            })
        // Registered so that the owner's dispose or clear cancels the request.
        p.compositeDisposable.add(disposable)
        return disposable
    }

    /**
     * Same flow as the overload above, for callers that hold only a CompositeDisposable.
     */
    fun <D> async(
        p: CompositeDisposable,
        observable: Observable<D>,
        apiCallback: ICallbackResponse<D>? = null
    ): Disposable? {
        if (!Common.checkNetworkWithToast(context)) {
            apiCallback?.onFinish()
            return null
        }
        apiCallback?.onStart()
        val disposable = observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<D>() {
                override fun onNext(t: D) {
                    t?.let { apiCallback?.onSuccess(it) } ?: apiCallback?.onFail("Error")
                }

                override fun onError(t: Throwable) {
                    apiCallback?.onError(t)
                    apiCallback?.onFail(t.message ?: "Error")
                    apiCallback?.onFinish()
                }

                override fun onComplete() {
                    apiCallback?.onFinish()
                }

            })
        p.add(disposable)
        return disposable
    }
}
