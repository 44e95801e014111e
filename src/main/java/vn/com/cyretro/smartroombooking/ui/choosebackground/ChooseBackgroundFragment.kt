/*
 * Screen for picking a background image and a progress style, with a live preview. The caller
 * passes the current choices and a callback through newInstance; onViewCreated builds a horizontal
 * list of backgrounds, paints the preview and sets the texts, then click handlers keep the fields
 * and views in step. The progress style is saved to preferences at once, while the chosen
 * background is only handed back, together with the style, to the callback when the fragment is
 * destroyed.
 */
package vn.com.cyretro.smartroombooking.ui.choosebackground

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import java.util.ArrayList
import vn.com.cyretro.smartroombooking.R
import vn.com.cyretro.smartroombooking.common.AppPreferences
import vn.com.cyretro.smartroombooking.common.Common
import vn.com.cyretro.smartroombooking.common.EProgress
import vn.com.cyretro.smartroombooking.extensions.onClick
import vn.com.cyretro.smartroombooking.extensions.toJson
import vn.com.cyretro.smartroombooking.model.BackgroundModel

class ChooseBackgroundFragment : Fragment() {
    var background: BackgroundModel? = null
    var language: String? = null
    var eProgress: EProgress? = null
    /**
     * Called once from onDestroy with the final choices.
     */
    var consumer: ((BackgroundModel?, EProgress?) -> Unit)? = null
    var listBackground: ArrayList<BackgroundModel>? = null

    companion object {
        fun newInstance(
            language: String?,
            background: BackgroundModel?,
            eProgress: EProgress?,
            consumer: (BackgroundModel?, EProgress?) -> Unit
        ): ChooseBackgroundFragment {
            // Fields are set directly on the new instance, before any view exists.
            return ChooseBackgroundFragment().also {
                it.background = background
                it.eProgress = eProgress
                it.language = language
                it.consumer = consumer
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_choose_background, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBackground()
        changeBackground()
        initLanguage()
        requireView().findViewById<LinearLayout>(R.id.lnBackground).onClick {
        }
        // Each progress row stores its style, redraws the highlights and writes the style as JSON
        // under the PROGRESS key.
        requireView().findViewById<RelativeLayout>(R.id.rlProgressRound).onClick {
            eProgress = EProgress.CIRCLE
            changeBackground()
            AppPreferences.setString("PROGRESS", eProgress?.toJson())
        }
        requireView().findViewById<RelativeLayout>(R.id.rlProgressHorizontal).onClick {
            eProgress = EProgress.HORIZONTAL
            changeBackground()
            AppPreferences.setString("PROGRESS", eProgress?.toJson())
        }
    }

    private fun initBackground() {
        listBackground = Common.listBackground
        // Marks every item whose enumBackground equals the given one; with no background given,
        // items lacking enumBackground match, since null equals null.
        listBackground?.forEach {
            if (it.enumBackground == background?.enumBackground) it.select = true
        }
        requireView().findViewById<RecyclerView>(R.id.rcvData).layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val adapter = MultiTypeAdapter()
        adapter.register(BackgroundModel::class.java, BackgroundDelegate {
            // Clearing all flags before setting the tapped one leaves exactly one item selected,
            // which changeBackground then reads.
            listBackground?.forEach { b -> b.select = false }
            it.select = true
            background = it
            adapter.notifyDataSetChanged()
            changeBackground()
        })
        // A null list shows an empty adapter.
        adapter.items = listBackground ?: arrayListOf()
        requireView().findViewById<RecyclerView>(R.id.rcvData).adapter = adapter
    }

    private fun changeBackground() {
        // Uses the first selected item, so if several are flagged the earliest wins; with none,
        // resource 0 clears the background.
        requireView().findViewById<LinearLayout>(R.id.lnBackground).setBackgroundResource(
            listBackground?.firstOrNull { it.select }?.enumBackground?.resource ?: 0
        )
        // Exactly one progress row gets the border when eProgress is set; a null eProgress leaves
        // both plain.
        requireView().findViewById<RelativeLayout>(R.id.rlProgressRound)
            .setBackgroundResource(
                if (eProgress == EProgress.CIRCLE) R.drawable.border_white_stroke_1dp else 0
            )
        requireView().findViewById<RelativeLayout>(R.id.rlProgressHorizontal).setBackgroundResource(
            if (eProgress == EProgress.HORIZONTAL) R.drawable.border_white_stroke_1dp else 0
        )
    }

    private fun initLanguage() {
        requireView().findViewById<AppCompatTextView>(R.id.tvChooseBackground).text = getString(
            if (language == "vi") {
                R.string.choose_background
            } else {
                R.string.choose_background_en
            }
        )
        requireView().findViewById<AppCompatTextView>(R.id.tvSelectTheTimer).text = getString(
            if (language == "vi") {
                R.string.choose_progress
            } else {
                R.string.choose_progress_en
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Does nothing when no consumer was set.
        consumer?.invoke(background, eProgress)
    }
}
