/*
 * Confirmation dialog that shows description as HTML with accept and cancel buttons. The buttons
 * are labelled in Vietnamese when lang is "vi" and in English for any other value. Accept runs
 * consumer and then dismisses; cancel only dismisses.
 */
package vn.com.cyretro.smartroombooking.ui.dialog

import android.text.Html
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import vn.com.cyretro.smartroombooking.R
import vn.com.cyretro.smartroombooking.base.ui.BaseDialogFragment
import vn.com.cyretro.smartroombooking.common.Common
import vn.com.cyretro.smartroombooking.extensions.onClick

class DialogConfirm(val description: String, val lang: String, val consumer: ()->Unit): BaseDialogFragment() {
    override fun getLayoutWidth() = Common.getScreenWidth(requireContext()) /2

    override fun initView(view: View) {
        requireView().findViewById<AppCompatTextView>(R.id.tvAccept).text = if(lang == "vi") getString(R.string.accept) else getString(R.string.accept_en)
        requireView().findViewById<AppCompatTextView>(R.id.tvCancel).text = if(lang == "vi") getString(R.string.cancel) else getString(R.string.cancel_en)
        requireView().findViewById<AppCompatTextView>(R.id.tvAccept).onClick {
            // consumer runs before dismissal, while the dialog is still attached.
            consumer.invoke()
            dismissAllowingStateLoss()
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvCancel).onClick {
            dismissAllowingStateLoss()
        }
        // Flag 0 is legacy mode, so markup such as <b> in description is rendered rather than
        // shown as text.
        requireView().findViewById<AppCompatTextView>(R.id.tvDescription).text = Html.fromHtml(description, 0)
    }

    override fun getLayoutId() = R.layout.dialog_confirm
}
