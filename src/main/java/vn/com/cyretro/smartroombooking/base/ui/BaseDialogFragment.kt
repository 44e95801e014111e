/*
 * Base for dialog fragments. A subclass supplies a layout, a width and initView. The layout is
 * inflated without being attached, initView runs from onViewCreated once the view exists, and
 * onStart sizes the window. show(manager) tags the fragment with its simple class name.
 */
package vn.com.cyretro.smartroombooking.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

abstract class BaseDialogFragment : DialogFragment() {
    abstract fun getLayoutId(): Int
    abstract fun getLayoutWidth(): Int

    /**
     * Runs once the layout is inflated, so requireView() already works.
     */
    abstract fun initView(view: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onStart() {
        super.onStart()
        // The window is sized in onStart because the dialog window exists by then. dialog is null
        // when the fragment is not shown as a dialog, and ?. then skips the call.
        dialog?.window?.setLayout(getLayoutWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun show(manager: FragmentManager) {
        show(manager, javaClass.simpleName)
    }
}
