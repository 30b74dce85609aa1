/*
 * Groups countries or states into buckets keyed by the first letter of their name. Each sort
 * method walks the letters 'A' to 'Z' in order and scans the whole list once per letter, so keys
 * come out in alphabetical order. Letters with no match get no key, and names starting outside
 * 'A'..'Z' are left out.
 */
package com.galtavel.golflogix.ui.country.repo

import com.galtavel.golflogix.ui.country.model.Country
import com.galtavel.golflogix.ui.country.model.State

class CountryDataSource {

    companion object {
        const val FROM = 'A'
        const val TO = 'Z'
    }

    private fun getCountryWithLetter(list: List<Country>, letter: Char): List<Country> {
        val listItem = mutableListOf<Country>()
        list.forEach {
            // The comparison is case-sensitive, so a name starting with a lowercase letter matches
            // no bucket.
            if (it.name[0] == letter) {
                listItem.add(it)
            }
        }
        return listItem

    }

    private fun getStateWithLetter(list: List<State>, letter: Char): List<State> {
        val listItem = mutableListOf<State>()
        list.forEach {
            if (it.name[0] == letter) {
                listItem.add(it)
            }
        }
        return listItem
    }


    fun sortCountry(list: List<Country>): Map<String, List<Country>> {
        val map: MutableMap<String, List<Country>> = mutableMapOf()
        // Example: [Chile, Canada, Brazil] gives {"B": [Brazil], "C": [Chile, Canada]}. Within a
        // bucket the input order is kept.
        for (c in ('A'..'Z')) {
            val listWithC = getCountryWithLetter(list, c)
            if (listWithC.isNotEmpty()) {
                map[c.toString()] = listWithC
            }
        }
        return map
    }

    fun sortState(list: List<State>): Map<String, List<State>> {
        val map: MutableMap<String, List<State>> = mutableMapOf()
        for (c in ('A'..'Z')) {
            val listWithC = getStateWithLetter(list, c)
            if (listWithC.isNotEmpty()) {
                map[c.toString()] = listWithC
            }
        }
        return map
    }
}
