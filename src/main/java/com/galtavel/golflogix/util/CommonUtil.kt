/*
 * Gathers helpers used across the app: geographic distance with yard, meter and mile conversion,
 * and number and date formatting against one server timestamp pattern. It also builds scorecard
 * headings from string resources, checks connectivity and input text, and picks state names and
 * initials. Each helper works only on its arguments, system resources or a passed Context. No
 * state is kept between calls, and each date call creates its own formatter.
 */
package com.galtavel.golflogix.util

import android.content.Context
import android.content.res.Resources
import android.location.Address
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Patterns

import com.galtavel.golflogix.R
import com.galtavel.golflogix.core.Fairway
import com.galtavel.golflogix.core.GreenInRegulation
import com.galtavel.golflogix.core.ScorecardHeaderItem
import com.galtavel.golflogix.core.ScorecardItem

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.roundToInt

object CommonUtil {
    /**
     * The pattern carries no zone, so parsing and formatting use the device's default time zone.
     */
    private const val serverTimeFormat = "yyyy-MM-dd'T'HH:mm:ss"

    fun calcGeoDistance(
        startLatitude: Double, startLongitude: Double,
        endLatitude: Double, endLongitude: Double, unit: Int = 0
    ): Double {
        // distanceBetween writes the distance in meters to index 0 and the bearings to 1 and 2; if
        // it throws, geoDistance stays 0.
        val distanceArray = FloatArray(3)
        var geoDistance = 0.0

        try {
            Location.distanceBetween(
                startLatitude,
                startLongitude,
                endLatitude,
                endLongitude,
                distanceArray
            )
            geoDistance = distanceArray[0].toDouble()
            // Meters to yards, e.g. 150 m gives about 164.04 yards.
            if (1 == unit) geoDistance *= 1.0936133 // to yards
        } catch (exception: Exception) {
        }

        // For miles, the result is multiplied by 0.000621371 and kept to one decimal, e.g. 2000 gives 1.2.
        return if (1 == unit) geoDistance else convertDistanceToMiles(geoDistance)
    }

    fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    //convert yards to meters
    fun convertDistanceToMeter(distance: Double): Double {
        // Rounds to a whole meter, e.g. 164 yards gives 149.96, then 150.
        return (distance / 1.0936133).roundToInt().toDouble()
    }

    fun convertDistanceToMiles(distance: Double): Double {
        var len = distance
        val decimalFormat = DecimalFormat("###.#")
        val dcmlFrmtSym = DecimalFormatSymbols()
        dcmlFrmtSym.decimalSeparator = '.'
        decimalFormat.decimalFormatSymbols = dcmlFrmtSym
        len *= 0.000621371
        return decimalFormat.format(len).toDouble()
    }

    fun isValidEmailAddress(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun formatDigitWithZero(num: Int): String {
        // builds "%02d"
        val format = String.format("%%0%dd", 2)
        // Pads to at least two digits: 7 gives "07", while 123 stays "123".
        return String.format(format, num)
    }

    fun formatAfterDecimalPoint(formatVal: Number): String {
        // Truncates rather than rounds to one decimal and drops a zero decimal: 3.47 gives 34,
        // then "3.4"; 5.0 gives "5".
        val tmp = (formatVal.toDouble() * 10).toInt()
        val decPart = tmp % 10
        return if (decPart == 0) {
            "${tmp / 10}"
        } else {
            "${tmp / 10}.$decPart"
        }
    }


    fun fairwayHitFromInt(value: Int): Fairway? {
        // Returns null when no constant carries the value.
        return Fairway.values().find { it.value == value }
    }

    fun girFromInt(value: Int): GreenInRegulation? {
        return GreenInRegulation.values().find { it.value == value }
    }

    fun trimTrailingComma(text: String): String {
        val trimmedText = text.trim()
        // Removes only one trailing comma after trimming, e.g. " a, b, " gives "a, b"; text
        // without one comes back untrimmed.
        if (trimmedText.endsWith(",") && trimmedText.isNotEmpty()) {
            return trimmedText.substring(0, trimmedText.length - 1)
        }
        return text
    }

    fun getDateFromDateString(dateString: String): Date? {
        val sdf = SimpleDateFormat(serverTimeFormat, Locale.US)
        // Throws ParseException when the start of the string does not match the pattern.
        return sdf.parse(dateString)
    }

    fun getServerDateTimeFormat(date: Date): String {
        return SimpleDateFormat(serverTimeFormat, Locale.US).format(date)
    }

    /**
     * Picks the resource for the item's label and formats it with the hole number through
     * R.string.Q.
     */
    fun getScorecardItemHeading(context: Context, holeNumber: Int, item: ScorecardItem): String {
        val scoreItem = when (item) {
            ScorecardItem.Score -> R.string.P
            ScorecardItem.Putts -> R.string.I
            ScorecardItem.Gir -> R.string.q
            ScorecardItem.FairwayHit -> R.string.o
            ScorecardItem.FairwayBunkers -> R.string.n
            ScorecardItem.Pitches -> R.string.r
            ScorecardItem.Chips -> R.string.B
            ScorecardItem.GreensideBunkers -> R.string.h
            ScorecardItem.Penalties -> R.string.A
        }
        val text = context.getString(scoreItem)
        return context.getString(R.string.Q, holeNumber, text)
    }

    fun getScorecardHeaderItemHeading(
        context: Context,
        holeNumber: Int,
        item: ScorecardHeaderItem
    ): String {
        val scoreItem = when (item) {
            ScorecardHeaderItem.Par -> R.string.s
            ScorecardHeaderItem.Handicap -> R.string.z
        }
        val text = context.getString(scoreItem)
        return context.getString(R.string.Q, holeNumber, text)
    }

    fun roundOfTwoPlaces(formatVal: Number): Float {
        var result = 0.0
        try {
            // The US symbols with grouping off keep the text parseable as a float, e.g. 66.666
            // gives "66.67", then 66.67; any failure returns 0.
            val decimalFormat = DecimalFormat("#,###,###,##0.00", DecimalFormatSymbols(Locale.US)).apply { isGroupingUsed = false }
            result = decimalFormat.format(formatVal).toFloat().toDouble()
        } catch (e: Exception) {
        }
        return result.toFloat()
    }

    fun getPercentScoreForFairwayhitInFloat(fairwayHit: Number, totalHit: Number): Float {
        // The ratio is turned into a percentage before rounding, e.g. 7 of 12 gives 58.333336,
        // then 58.33.
        return roundOfTwoPlaces(
            MathUtils.parseDouble(
                ((fairwayHit.toFloat() * 100) / totalHit.toFloat()).toString()
            )
        )
    }

    fun getYearMonthFromDate(dateString: String): String {
        val sdf = SimpleDateFormat(serverTimeFormat, Locale.US)
        val date = sdf.parse(dateString)

        date?.let {
            // Reformats a server timestamp as the full English month name and the four-digit year.
            val dateFormat = SimpleDateFormat("MMMM yyyy", Locale.US)
            return dateFormat.format(date) ?: ""
        }

        return ""
    }

    fun isConnectedToInternet(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the capabilities are null and the result is false; otherwise a
        // cellular, Wi-Fi or Ethernet transport makes it true.
        val networkCapabilities = connectivityManager.getNetworkCapabilities(
            connectivityManager.activeNetwork
        )
        return networkCapabilities != null && (
                networkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR
                ) ||
                        networkCapabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_WIFI
                        ) ||
                        networkCapabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_ETHERNET
                        ))
    }

    fun isValidateNameOrPhoneField(inputStr: String): Boolean {
        // Any occurrence of one of these characters rejects the input, while empty input passes.
        val array = "$!~+/{}?%^*\\=&#|<>".toCharArray()
        for (i in array.indices) {
            if (inputStr.contains(array[i].toString())) {
                return false
            }
        }

        return true
    }

    fun getStateName(addresses: List<Address>?): String {
        if (addresses.isNullOrEmpty()) return ""

        // Returns the first non-empty adminArea in list order, or an empty string when every entry
        // lacks one.
        var stateName: String? = addresses[0].adminArea
        if (stateName.isNullOrEmpty()) {
            for (i in 1 until addresses.size) {
                stateName = addresses[i].adminArea
                if (!stateName.isNullOrEmpty()) return stateName
            }
        }
        return stateName ?: ""
    }

    fun getShortName(name: String): String {
        var shortName = ""

        if (name.isNotBlank()) {
            // Takes the first character of each space-separated word; empty pieces from repeated
            // spaces are skipped, so "golf  club house" gives "gch".
            name.trim().split(" ").forEach {
                if (it.isNotEmpty()) shortName += it[0]
            }
        }
        return shortName
    }
}
