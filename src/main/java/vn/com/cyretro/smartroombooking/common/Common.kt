package vn.com.cyretro.smartroombooking.common

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.Toast
import java.util.ArrayList
import vn.com.cyretro.smartroombooking.R
import vn.com.cyretro.smartroombooking.base.CustomProgressDialog
import vn.com.cyretro.smartroombooking.model.BackgroundModel

object Common {
    /**
     * A fresh list of the four themes, none selected, on every read.
     */
    val listBackground: ArrayList<BackgroundModel>
        get() = EBackground.values().mapTo(ArrayList()) { BackgroundModel(it) }

    /**
     * True when a network is connected; otherwise toasts the error text.
     */
    fun checkNetworkWithToast(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connected = manager.activeNetworkInfo?.isConnected == true
        if (!connected) {
            Toast.makeText(context, context.getString(R.string.error), Toast.LENGTH_SHORT).show()
        }
        return connected
    }

    /**
     * The dialog is shown as soon as it is built, with only the spinner.
     */
    fun showProgressDialog(context: Context): CustomProgressDialog {
        return CustomProgressDialog(context, null, true, false, null)
    }

    fun hideSoftKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Dims the screen behind a popup that is already showing.
     */
    fun dimBehind(popupWindow: PopupWindow) {
        val container = popupWindow.contentView.rootView
        val wm = popupWindow.contentView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val lp = container.layoutParams as WindowManager.LayoutParams
        lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        lp.dimAmount = 0.3f
        wm.updateViewLayout(container, lp)
    }

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
