/*
 * Turns country and region codes into readable names and reads the device's current network
 * country. getCountry reads a two-letter country code from the telephony service, and that code
 * can be passed to getDisplayCountry or to getDisplayState together with a region code. The object
 * keeps no state, so its methods can be called in any order.
 */
package com.galtavel.golflogix.util

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

object GlsLocale {

    /**
     * Returns the ISO country code of the mobile network the device is registered on, which
     * Android gives in lowercase (for example "us"), or an empty string when there is no
     * registered network.
     */
    fun getCountry(context: Context): String {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return tm.networkCountryIso
    }

    fun getDisplayCountry(country: String): String {
        // A Locale built with only a region gives that country's name in the device's default
        // language, so "us" or "US" gives "United States" on an English device, and an empty
        // country gives an empty string.
        return Locale("", country).displayName
    }

    /**
     * Returns the full English name of a Canadian province or territory or a US state, or an empty
     * string for any other country or for an unknown code.
     */
    fun getDisplayState(country: String, state: String): String {
        var dispState = ""
         // The country is uppercased with Locale.US so the check ignores case and the device
         // language's own case rules, while the state code must already match exactly, so ("ca",
         // "ON") gives "Ontario" but ("CA", "on") gives "".
         if (country.uppercase(Locale.US) == "CA") {
            when (state) {
                "BC" -> dispState = "British Columbia"
                "AB" -> dispState = "Alberta"
                "NT" -> dispState = "Northwest Territories"
                "YT" -> dispState = "Yukon Territory"
                "SK" -> dispState = "Saskatchewan"
                "MB" -> dispState = "Manitoba"
                "ON" -> dispState = "Ontario"
                "NU" -> dispState = "Nunavut"
                "PE" -> dispState = "Prince Edward Island"
                "QC" -> dispState = "Quebec"
                "NB" -> dispState = "New Brunswick"
                "NS" -> dispState = "Nova Scotia"
                "NL" -> dispState = "Newfoundland and Labrador"
            }
        } else if (country.uppercase(Locale.US) == "US") {
            // The state code is read against the country, so "CA" gives "California" here, while
            // ("US", "ON") finds no match and returns "".
            when (state) {
                "AL" -> dispState = "Alabama"
                "AK" -> dispState = "Alaska"
                "AZ" -> dispState = "Arizona"
                "AR" -> dispState = "Arkansas"
                "CA" -> dispState = "California"
                "CO" -> dispState = "Colorado"
                "CT" -> dispState = "Connecticut"
                "DE" -> dispState = "Delaware"
                "DC" -> dispState = "District of Columbia"
                "FL" -> dispState = "Florida"
                "GA" -> dispState = "Georgia"
                "HI" -> dispState = "Hawaii"
                "ID" -> dispState = "Idaho"
                "IL" -> dispState = "Illinois"
                "IN" -> dispState = "Indiana"
                "IA" -> dispState = "Iowa"
                "KS" -> dispState = "Kansas"
                "KY" -> dispState = "Kentucky"
                "LA" -> dispState = "Louisiana"
                "ME" -> dispState = "Maine"
                "MD" -> dispState = "Maryland"
                "MA" -> dispState = "Massachusetts"
                "MI" -> dispState = "Michigan"
                "MN" -> dispState = "Minnesota"
                "MS" -> dispState = "Mississippi"
                "MO" -> dispState = "Missouri"
                "MT" -> dispState = "Montana"
                "NE" -> dispState = "Nebraska"
                "NV" -> dispState = "Nevada"
                "NH" -> dispState = "New Hampshire"
                "NJ" -> dispState = "New Jersey"
                "NM" -> dispState = "New Mexico"
                "NY" -> dispState = "New York"
                "NC" -> dispState = "North Carolina"
                "ND" -> dispState = "North Dakota"
                "OH" -> dispState = "Ohio"
                "OK" -> dispState = "Oklahoma"
                "OR" -> dispState = "Oregon"
                "PA" -> dispState = "Pennsylvania"
                "RI" -> dispState = "Rhode Island"
                "SC" -> dispState = "South Carolina"
                "SD" -> dispState = "South Dakota"
                "TN" -> dispState = "Tennessee"
                "TX" -> dispState = "Texas"
                "UT" -> dispState = "Utah"
                "VT" -> dispState = "Vermont"
                "VA" -> dispState = "Virginia"
                "WA" -> dispState = "Washington"
                "WV" -> dispState = "West Virginia"
                "WI" -> dispState = "Wisconsin"
                "WY" -> dispState = "Wyoming"
            }
        }
        return dispState
    }

}
