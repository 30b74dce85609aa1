/*
 * Combines the listeners of the description item, party-size sheet, lock timer, confirm button and
 * diner list into one type, so one object can serve them all.
 */
package brinomex.com.brinomex.ui.dining.home.register

import brinomex.com.brinomex.ui.common.ConfirmButtonItem
import brinomex.com.brinomex.ui.dining.home.register.recycler.DiningPersonListItem
import brinomex.com.brinomex.ui.dining.home.register.recycler.DiningRegisterDescItem

interface DiningRegisterInputInterface : DiningRegisterDescItem.EditListener, DiningChangePartySizeSheet.ChangePartySizeListener, DiningLockTimeView.OnTimeExpiredListener, ConfirmButtonItem.ClickListener, DiningPersonListItem.SelectDinerListener
