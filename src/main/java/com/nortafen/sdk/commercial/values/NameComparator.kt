/*
 * Orders Named items by name; a null name throws NullPointerException.
 */
package com.nortafen.sdk.commercial.values

import java.util.Comparator

class NameComparator<M : Named> : Comparator<M> {
    override fun compare(left: M, right: M): Int = left.name!!.compareTo(right.name!!)
}
