/*
 * View callbacks for progress and messages; each defaults to doing nothing.
 */
package vn.com.cyretro.smartroombooking.base.contact

interface IBaseView {
    fun showDialog(){}

    fun hideDialog(){}

    fun showMessage(message : String){}

    fun showDialogDone(){}
}
