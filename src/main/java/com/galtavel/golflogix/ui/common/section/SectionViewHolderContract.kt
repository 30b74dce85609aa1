/*
 * Holder contract that binds one GolfModel item; T is contravariant (in).
 */
package com.galtavel.golflogix.ui.common.section

import com.galtavel.golflogix.core.GolfModel

interface SectionViewHolderContract<in T: GolfModel> {

    fun bind(item: T)

}
