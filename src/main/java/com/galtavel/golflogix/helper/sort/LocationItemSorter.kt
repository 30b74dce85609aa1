/*
 * Groups location items into sections keyed by a Header, ordered either alphabetically by state,
 * city or display name, or by distance from a given point. Both grouping methods follow the same
 * steps. They order the items, group them on the chosen field, then build one Header per group
 * from that group's first item. The headers go into a mutableMapOf, which keeps insertion order,
 * so the result lists sections in the order the groups were formed.
 */
package com.galtavel.golflogix.helper.sort

import com.galtavel.golflogix.ui.club.model.LocationItem
import com.galtavel.golflogix.ui.common.section.Header
import com.galtavel.golflogix.ui.course.model.LocationSortType
import com.galtavel.golflogix.util.CommonUtil
import com.galtavel.golflogix.util.GlsLocale
import java.util.Collections

object LocationItemSorter {

    /**
     * Returns the section title for a sort type. ByState gives the localized state, which also
     * needs the country. ByCity gives the raw city name, and any other type gives the display
     * name.
     */
    fun <T : LocationItem> getDisplayValue(
        headerValueType: LocationSortType,
        sample: T
    ): String = when (headerValueType) {
        LocationSortType.ByState -> GlsLocale.getDisplayState(sample.countryName, sample.stateName)
        LocationSortType.ByCity -> sample.cityName
        else -> sample.displayName
    }

    fun <T : LocationItem> sortByAlphabeticalOrder(
        rawList: List<T>,
        headerValueType: LocationSortType
    ): Map<Header, List<T>> {
        // sortedBy is stable, and groupBy keeps the order in which each key first appears. Groups
        // therefore come out in ascending key order, with items in their input order. For example,
        // cities [Bay, Ash, Bay] give Ash with one item, then Bay with two.
        val map = when (headerValueType) {
            LocationSortType.ByState -> rawList.sortedBy { it.stateName }.groupBy { it.stateName }
            LocationSortType.ByCity -> rawList.sortedBy { it.cityName }.groupBy { it.cityName }
            LocationSortType.ByName -> rawList.sortedBy { it.displayName }.groupBy { it.displayName }
        }

        val resultMap = mutableMapOf<Header, List<T>>()
        // An empty rawList yields an empty map, and groupBy never makes an empty group, so
        // firstOrNull always finds a sample here.
        map.entries.forEach { (_, value) ->
            value.firstOrNull()?.let { sample ->
                val displayValue = when (headerValueType) {
                    LocationSortType.ByState -> GlsLocale.getDisplayState(sample.countryName, sample.stateName)
                    LocationSortType.ByCity -> sample.cityName
                    else -> sample.displayName
                }
                // Only the group's first item feeds the header, so the state and country shown
                // come from that item alone.
                val header = Header(
                    displayValue,
                    GlsLocale.getDisplayState(sample.countryName, sample.stateName),
                    GlsLocale.getDisplayCountry(sample.countryName)
                )
                resultMap[header] = value
            }
        }

        return resultMap
    }

    fun <T : LocationItem> sortByDistance(
        rawList: List<T>,
        latitude: Double,
        longitude: Double,
        headerValueType: LocationSortType = LocationSortType.ByName
    ): Map<Header, List<T>> {
        // Overwrites distanceInMeters on every item, so the sort below reads fresh values and
        // callers see the new distances on their own objects.
        rawList.forEach { item ->
            item.distanceInMeters = CommonUtil.calcGeoDistance(
                latitude,
                longitude,
                item.latitude,
                item.longitude
            )
        }
        // Reorders the passed list itself rather than a copy. Collections.sort is stable, so items
        // at equal distance keep their input order.
        Collections.sort(rawList) { o1: T, o2: T ->
            when {
                o1.distanceInMeters == o2.distanceInMeters -> {
                    0
                }
                o1.distanceInMeters < o2.distanceInMeters -> {
                    -1
                }
                else -> {
                    1
                }
            }
        }
        // Groups appear in order of their nearest member, each listing its items nearest first.
        // For example, A:500, B:100, A:50 give group A [50, 500] before group B [100].
        val map = when (headerValueType) {
            LocationSortType.ByState -> rawList.groupBy { it.stateName }
            LocationSortType.ByCity -> rawList.groupBy { it.cityName }
            LocationSortType.ByName -> rawList.groupBy { it.displayName }
        }

        val resultMap = mutableMapOf<Header, List<T>>()
        map.entries.forEach { (_, value) ->
            value.firstOrNull()?.let { sample ->
                val displayValue = when (headerValueType) {
                    LocationSortType.ByState -> GlsLocale.getDisplayState(sample.countryName, sample.stateName)
                    LocationSortType.ByCity -> sample.cityName
                    else -> sample.displayName
                }
                val header = Header(
                    displayValue,
                    GlsLocale.getDisplayState(sample.countryName, sample.stateName),
                    GlsLocale.getDisplayCountry(sample.countryName)
                )
                resultMap[header] = value
            }
        }

        return resultMap
    }

    /**
     * The header a location's section shows: its display name.
     */
    fun sectionName(item: LocationItem): String = getDisplayValue(LocationSortType.ByName, item)

    /**
     * Alphabetical by display name.
     */
    fun <T : LocationItem> sort(list: List<T>): List<T> = list.sortedWith(DisplayNameComparator1())

    /**
     * compareValues puts null before any non-null value and otherwise uses natural order.
     */
    private class StateNameComparator1<T : LocationItem> : Comparator<T> {

        override fun compare(o1: T, o2: T): Int = compareValues(o1.stateName, o2.stateName)

    }

    private class CityNameComparator1<T : LocationItem> : Comparator<T> {

        override fun compare(o1: T, o2: T): Int = compareValues(o1.cityName, o2.cityName)

    }

    /**
     * The ordering sort() uses. Items with equal display names keep their input order, since
     * sortedWith is stable.
     */
    private class DisplayNameComparator1<T : LocationItem> : Comparator<T> {

        override fun compare(o1: T, o2: T): Int = compareValues(o1.displayName, o2.displayName)

    }

    /**
     * Same state-name ordering as StateNameComparator1.
     */
    private class StateNameComparator2<T : LocationItem> : Comparator<T> {

        override fun compare(o1: T, o2: T): Int = compareValues(o1.stateName, o2.stateName)

    }

    private class CityNameComparator2<T : LocationItem> : Comparator<T> {

        override fun compare(o1: T, o2: T): Int = compareValues(o1.cityName, o2.cityName)

    }

    private class DisplayNameComparator2<T : LocationItem> : Comparator<T> {

        override fun compare(o1: T, o2: T): Int = compareValues(o1.displayName, o2.displayName)

    }

    private class StateNameComparator3<T : LocationItem> : Comparator<T> {

        override fun compare(o1: T, o2: T): Int = compareValues(o1.stateName, o2.stateName)

    }

    private class CityNameComparator3<T : LocationItem> : Comparator<T> {

        override fun compare(o1: T, o2: T): Int = compareValues(o1.cityName, o2.cityName)

    }

    private class DisplayNameComparator3<T : LocationItem> : Comparator<T> {

        override fun compare(o1: T, o2: T): Int = compareValues(o1.displayName, o2.displayName)

    }

    private class StateNameComparator4<T : LocationItem> : Comparator<T> {

        override fun compare(o1: T, o2: T): Int = compareValues(o1.stateName, o2.stateName)

    }

    private class CityNameComparator4<T : LocationItem> : Comparator<T> {

        override fun compare(o1: T, o2: T): Int = compareValues(o1.cityName, o2.cityName)

    }

    private class DisplayNameComparator4<T : LocationItem> : Comparator<T> {

        override fun compare(o1: T, o2: T): Int = compareValues(o1.displayName, o2.displayName)

    }

}
