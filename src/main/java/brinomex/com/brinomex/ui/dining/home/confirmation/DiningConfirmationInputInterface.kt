/*
 * Combines the detail button and location listeners into the one listener type the confirmation
 * fragment implements.
 */
package brinomex.com.brinomex.ui.dining.home.confirmation

import brinomex.com.brinomex.ui.common.DetailButtonListener
import brinomex.com.brinomex.ui.common.LocationDetailItem

interface DiningConfirmationInputInterface :
    DetailButtonListener, LocationDetailItem.AmentityLocationListener
