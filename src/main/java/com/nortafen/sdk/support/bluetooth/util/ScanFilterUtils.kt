/*
 * Decides whether two lists of filter builders select the same devices, comparing them pair by
 * pair in list order.
 */
package com.nortafen.sdk.support.bluetooth.util

import com.nortafen.sdk.support.bluetooth.scan.AdvertisementFilterBuilder

/**
 * Compares lists of scan filter builders.
 */
object ScanFilterUtils {
    /**
     * True when both lists hold builders that match pairwise, in order; a null list matches
     * nothing.
     */
    @JvmStatic
    fun isSameFilterList(
        filters: List<AdvertisementFilterBuilder>?,
        others: List<AdvertisementFilterBuilder>?
    ): Boolean {
        if (filters == null || others == null || filters.size != others.size) {
            return false
        }
        // Two empty lists pass, since all is true on no elements; [A, B] against [B, A] fails
        // unless A matches B.
        return filters.indices.all { filters[it].matches(others[it]) }
    }
}
