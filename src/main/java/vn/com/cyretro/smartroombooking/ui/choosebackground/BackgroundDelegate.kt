/*
 * Binds each BackgroundModel in a MultiType list to a rounded thumbnail row, marks the selected
 * one with a border and a check icon, and passes the tapped item to the consumer supplied by its
 * owner.
 */
package vn.com.cyretro.smartroombooking.ui.choosebackground

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drakeet.multitype.ItemViewDelegate
import vn.com.cyretro.smartroombooking.R
import vn.com.cyretro.smartroombooking.extensions.onClick
import vn.com.cyretro.smartroombooking.model.BackgroundModel

class BackgroundDelegate(val consumer: (BackgroundModel) -> Unit) :
    ItemViewDelegate<BackgroundModel, BackgroundDelegate.Holder>() {

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: Holder, item: BackgroundModel) {
        holder.itemView.apply {
            // Glide loads the drawable resource id, cropped to fill and rounded by a 5sdp radius;
            // a model without enumBackground loads id 0.
            Glide.with(this.context)
                .load(item.enumBackground?.resource ?: 0)
                .transform(CenterCrop(), RoundedCorners(this.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._5sdp)))
                .into(findViewById<AppCompatImageView>(R.id.ivBackground))
            // Resource 0 clears the border, so rows that lose selection drop it when rebound.
            findViewById<AppCompatImageView>(R.id.ivSelect).setImageResource(if (item.select) R.drawable.border_white_stroke_1dp else 0)
            findViewById<AppCompatImageView>(R.id.ivCheck).visibility = if (item.select) View.VISIBLE else View.GONE
            // Set on the whole row at every bind, so a recycled view reports the item it now
            // shows.
            onClick {
                consumer(item)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): Holder {
        return Holder(LayoutInflater.from(context).inflate(R.layout.item_choose_background, parent, false))
    }
}
