/*
 * Callbacks for a response of type V; only onSuccess and the String onFail must be implemented,
 * and onError logs by default.
 */
package vn.com.cyretro.smartroombooking.base.contact

import android.util.Log

interface ICallbackResponse<V> {
    fun onStart(){}
    fun onFinish(){}
    fun onSuccess(response : V)
    fun onFail(error : String)
    fun onErrorNetwork(){}
    fun onError(e : Throwable){
        e.message?.let { Log.d("Error", it) }
    }
    fun onFail(error : Int){}
    fun onHandleAdditionInfo(additionalInfo : Int?){}
    fun onHandleSubCode(subCode : Int){}
}
