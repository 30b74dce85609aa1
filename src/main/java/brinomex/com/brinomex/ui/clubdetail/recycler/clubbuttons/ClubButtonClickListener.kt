/*
 * Callback through which the club button list reports which button was tapped.
 */
package brinomex.com.brinomex.ui.clubdetail.recycler.clubbuttons

interface ClubButtonClickListener {
    fun onClick(clubButton: ClubButtonType)
}
