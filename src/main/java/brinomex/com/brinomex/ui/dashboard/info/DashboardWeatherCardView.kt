/*
 * A card view that shows the current weather and a horizontal list of forecast entries for the
 * club stored in SharedPreferencesUtil. When the card is built, it inflates its binding, sets the
 * description line and connects the recycler to the adapter. Each call to setWeather stores the
 * response and then runs updateView. updateView writes the current icon and temperature into the
 * binding and turns every forecast entry after the first into a WeatherListItem row.
 * buildFromDialog puts a new card inside a Dialog whose window has a transparent background.
 */
package brinomex.com.brinomex.ui.dashboard.info

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.WidgetWeatherCardViewBinding
import brinomex.com.brinomex.network.responses.WeatherResponse
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.brinomex.util.Weather

class DashboardWeatherCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Because attachToRoot is true, the inflated layout becomes a child of this FrameLayout, so no
     * addView call is needed.
     */
    private val binding = WidgetWeatherCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter = CcRecyclerAdapter(context)

    /**
     * This starts as an empty response and is replaced only through setWeather.
     */
    private var weather: WeatherResponse = WeatherResponse()

    init {
        // Kotlin runs initialisers in the order they are written, so binding and adapter already
        // exist when this block runs.
        buildView()
    }

    private fun buildView() {
        binding.description = context.getString(R.string.o0) + " "+SharedPreferencesUtil(context).clubName
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@DashboardWeatherCardView.context, LinearLayoutManager.HORIZONTAL, false)
            // The label is required because, inside apply, a bare adapter would mean the
            // RecyclerView's own adapter property.
            adapter = this@DashboardWeatherCardView.adapter
        }
    }

    private fun updateView() {
        // If there is no current condition or no icon code, Weather.getIcon receives 0.
        binding.icon = Weather.getIcon(weather.currentCondition?.weatherIcon ?: 0)
        // If currentCondition is null, the template produces the text "null°".
        binding.title = "${weather.currentCondition?.temperature}°"
        weather.forecast?.let { forecast ->
            // the first forecast entry is left out of the list
            val list = forecast.drop(1)
            // Every setWeather call passes the whole mapped forecast to addItems.
            adapter.addItems(
                list.map {
                    WeatherListItem(
                        icon = Weather.getIcon(it.weatherIcon),
                        time = DateStringer.getFormattedString(
                            it.dateTime,
                            "h a",
                            "yyyy-MM-dd'T'HH:mm:ss"
                        ),
                        temperature = it.temperature
                    )
                }
            )
        }

        binding.notifyChange()
    }

    fun setWeather(weatherResponse: WeatherResponse) {
        // The field must be assigned first, because updateView reads only this field.
        this.weather = weatherResponse
        updateView()
    }

    companion object {
        @JvmStatic
        fun buildFromDialog(context: Context, weatherResponse: WeatherResponse) : Dialog {
            return Dialog(context).apply {
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setContentView(DashboardWeatherCardView(context).apply {
                    setWeather(weatherResponse)
                })
                // create() builds the dialog without showing it; the caller still has to call
                // show().
                create()
            }
        }
    }
}
