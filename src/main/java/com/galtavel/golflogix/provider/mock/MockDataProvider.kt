/*
 * Builds a map from letters to lists of Facility objects using the fairway-hit string array
 * resource. execute walks 'A' to 'Z' and asks getStateWithLetter for one default Facility per
 * array entry that starts with each letter. Letters with no matching entry get no key.
 */
package com.galtavel.golflogix.provider.mock

import android.content.Context
import com.galtavel.golflogix.R
import com.galtavel.golflogix.ui.club.model.Facility

object MockDataProvider {

    private fun getRandomMiles(): String = "${(0..100).random()} Mi"

    private fun getStateWithLetter(states: Array<String>, letter: Char): List<Facility> {
        val stateList = ArrayList<Facility>()
        for (state in states) {
            // The match is case-sensitive, so an entry starting with a lowercase 'a' is not
            // counted under 'A'.
            if (state[0] == letter) {
                stateList.add(
                    Facility()
                )
            }
        }
        return stateList
    }

    fun execute(context: Context): Map<String, List<Facility>> {
        // LinkedHashMap keeps insertion order, so the keys come out alphabetically.
        val map = LinkedHashMap<String, List<Facility>>()
        var letter = 'A'
        while (letter <= 'Z') {
            val states = context.resources.getStringArray(R.array.array_fairway_hit)
            val stateList = getStateWithLetter(states, letter)

            // Add non empty lists only
            if (stateList.isNotEmpty()) {
                map[letter.toString()] = stateList
            }

            letter++
        }
        return map
    }
}
