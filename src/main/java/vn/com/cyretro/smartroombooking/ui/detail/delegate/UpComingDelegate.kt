/*
 * Renders one upcoming-event row in a multitype RecyclerView adapter. onCreateViewHolder inflates
 * the schedule row into a bare Holder, and onBindViewHolder fills its four text views from an
 * UpCommingEventItem. Holder keeps no view references, so each view is looked up by id on every
 * bind.
 */
package vn.com.cyretro.smartroombooking.ui.detail.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewDelegate

import vn.com.cyretro.smartroombooking.R
import vn.com.cyretro.smartroombooking.common.DateTimeUtil
import vn.com.cyretro.smartroombooking.model.UpCommingEventItem

class UpComingDelegate: ItemViewDelegate<UpCommingEventItem,UpComingDelegate.Holder>() {
    override fun onBindViewHolder(holder: Holder, item: UpCommingEventItem) {
        holder.itemView.apply {
            // Each timestamp is parsed and then reformatted as "HH:mm", so only the 24-hour clock
            // time shows and any date part is dropped.
            val startDate = DateTimeUtil.convertStringToDate(item.startDate)
            val endDate = DateTimeUtil.convertStringToDate(item.endDate)
            findViewById<AppCompatTextView>(R.id.tvDuringTime).text = DateTimeUtil.convertDateToString(startDate,"HH:mm")
            findViewById<AppCompatTextView>(R.id.tvDuringTimeEnd).text = DateTimeUtil.convertDateToString(endDate,"HH:mm")
            findViewById<AppCompatTextView>(R.id.tvEventName).text = item.text
            findViewById<AppCompatTextView>(R.id.tvCreatedBy).text = item.fullName
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): Holder {
        // attachToRoot is false because RecyclerView attaches rows itself; parent still supplies
        // the layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.item_schedule,parent,false)
        return Holder(view)
    }

    class Holder(view: View): RecyclerView.ViewHolder(view)

}
