/*
 * Holds one forecast row as parcelable data and implements BaseRecyclerItem, so a recycler adapter
 * can get its view type, create a holder and bind it. createViewHolder inflates the layout
 * returned by getViewType and wraps it in ViewHolder, which binds the generated binding to that
 * view. bindViewViewHolder then copies the icon, time and temperature into that binding.
 */
package brinomex.com.brinomex.ui.dashboard.info

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemDashboardWeatherViewBinding
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem

import kotlinx.android.parcel.Parcelize

@Parcelize
data class WeatherListItem(
    val icon: Int,
    val time: String,
    val temperature: Int
) : BaseRecyclerItem, Parcelable {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemDashboardWeatherViewBinding.bind(itemView)
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ViewHolder {
        // Inflating from getViewType keeps the inflated layout and the reported view type the same
        // id.
        return ViewHolder(
            inflater.inflate(getViewType(), parent, attachToRoot)
        )
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        holder.let {
            // This cast throws if the holder was not made by createViewHolder.
            it as ViewHolder
            it.binding.apply {
                icon = this@WeatherListItem.icon
                description = this@WeatherListItem.time
                // The temperature is shown with a degree sign, so 21 becomes "21°".
                temperature = "${this@WeatherListItem.temperature}°"
            }
        }
    }

    override fun getViewType(): Int {
        return R.layout.Q0
    }
}
