/*
 * Contract for named, selectable items that are also GolfModel.
 */
package com.galtavel.golflogix.ui.common

import com.galtavel.golflogix.core.GolfModel

interface ListItem:GolfModel{

    fun getDisplayName(): String

    fun isSelected(): Boolean
}
