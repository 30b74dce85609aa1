/*
 * Exercises trusted members against the stub server's buddy links. It covers listing the Added and
 * Approved tabs, deleting a pending request, revoking an approval, adding a member of another club
 * found by e-mail, and the booking picker that lists approved members. openTrustedMembers signs
 * in, launches the app and navigates as the navigation item does, and stores the activity in a
 * field the other helpers use. tab finds the single child fragment of a given class, and rows
 * waits for the list's item count before reading each row's texts. Server changes are checked
 * through links, which turns each buddy link into a "from toDfId status" string in a set, so the
 * checks ignore order.
 */
package brinomex.com.brinomex.ui.trustedmembers

import android.app.Activity
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.AppTest
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemTrustedNetworkMemberItemBinding
import brinomex.com.brinomex.models.trustedmembers.TrustedMember
import brinomex.com.brinomex.ui.first
import brinomex.com.brinomex.ui.navigation.NavType
import brinomex.com.brinomex.ui.row
import brinomex.com.brinomex.ui.shownScreen
import brinomex.com.brinomex.ui.tap
import brinomex.com.brinomex.ui.trustedmembers.fragments.TrustedMembersAddCompleteFragment
import brinomex.com.brinomex.ui.trustedmembers.fragments.TrustedMembersAddMemberFragment
import brinomex.com.brinomex.ui.trustedmembers.fragments.TrustedMembersAddedFragment
import brinomex.com.brinomex.ui.trustedmembers.fragments.TrustedMembersApprovedFragment
import brinomex.com.brinomex.ui.trustedmembers.fragments.TrustedMembersFragment
import brinomex.com.brinomex.ui.trustedmembers.fragments.TrustedMembersSearchFragment
import brinomex.com.brinomex.ui.trustedmembers.fragments.TrustedMembersUserSearchFragment
import com.google.android.material.appbar.MaterialToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import stubs.club.buddyLinks

/**
 * Trusted members: the Added and Approved tabs, deleting a request, revoking an approval,
 * adding a member of another club found by e-mail, and the picker bookings open.
 */
class TrustedMembersTest : AppTest() {

    private lateinit var activity: Activity

    /** Signs in, starts the app and opens Trusted Members as the navigation's item does. */
    private fun openTrustedMembers(): TrustedMembersFragment {
        signIn()
        activity = launchApp().get()
        navController(activity).navigate(NavType.TRUSTED_MEMBERS.action)
        waitUntil("the trusted members") { activity.shownScreen() is TrustedMembersFragment }
        return activity.shownScreen() as TrustedMembersFragment
    }

    /**
     * single() fails when the child manager holds zero or several fragments of class T, so each
     * tab class must appear exactly once.
     */
    private inline fun <reified T : Fragment> TrustedMembersFragment.tab(): T =
        childFragmentManager.fragments.filterIsInstance<T>().single()

    /** The texts of each row of the tab's list, once its rows are there. */
    private fun rows(tab: Fragment, count: Int): List<List<String>> {
        val list = tab.requireView().first<RecyclerView>()
        // The count covers every adapter item, including headers and the add row; the Added tab's
        // five are the add row, two headers and two members.
        waitUntil("$count rows") { list.adapter?.itemCount == count }
        return (0 until count).map { visibleTexts(list.row(it)) }
    }

    /**
     * For example, a still-pending link from user u to DF2002 reads "u DF2002 PENDING".
     */
    private fun links() = server.buddyLinks.map { "${it.from} ${it.toDfId} ${it.status}" }.toSet()

    @Test
    fun theTabsListTheRequestsAndTheApprovals() {
        val members = openTrustedMembers()

        // Added: the add row, then pending and approved requests under their headers.
        val added = rows(members.tab<TrustedMembersAddedFragment>(), 5).drop(1)
        assertEquals(listOf(listOf("Pending"), listOf("Ana Garcia", "Lakeside Country Club"), listOf("Approved"), listOf("Tom Baker", "Lakeside Country Club")), added)
        // Approved: the members who added Jane.
        val approved = rows(members.tab<TrustedMembersApprovedFragment>(), 2)
        // Index 1 skips the tab's first row.
        assertEquals(listOf("Sam Adams", "Lakeside Country Club"), approved[1])
    }

    @Test
    fun aRequestIsDeletedAndAnApprovalRevokedAfterConfirming() {
        val members = openTrustedMembers()
        val added = members.tab<TrustedMembersAddedFragment>()
        rows(added, 5)

        // Position 2 is the pending member (0 is the add row, 1 the Pending header); removing it
        // first shows a confirmation dialog.
        removeRow(added, 2)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil("the deletion") { "jane.member DF2002 PENDING" !in links() }
        // After the deletion the list shrinks to three: the add row, the Approved header and the
        // remaining member.
        assertEquals(listOf(listOf("Approved"), listOf("Tom Baker", "Lakeside Country Club")), rows(added, 3).drop(1))

        val approved = members.tab<TrustedMembersApprovedFragment>()
        rows(approved, 2)
        // Position 1 is the only approval on this tab.
        removeRow(approved, 1)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Sam's request to Jane now stands rejected; the approved tab shows its empty state.
        waitUntil("the revocation") { "sam.adams DF1001 REJECTED" in links() }
        // The empty state replaces the revoked member's row, so the item count stays at two and
        // row 1 holds the a6 and Z5 texts.
        val emptyState = listOf(app.getString(R.string.a6), app.getString(R.string.Z5))
        waitUntil("the empty state") { rows(approved, 2)[1] == emptyState }
    }

    private fun removeRow(tab: Fragment, position: Int) {
        val row = tab.requireView().first<RecyclerView>().row(position)
        // In a member row, the avatar of the row's binding is the control that starts removal, so
        // it is clicked rather than the row itself.
        DataBindingUtil.getBinding<ItemTrustedNetworkMemberItemBinding>(row)!!.avatarView.performClick()
    }

    /** From the add row to the add member screen; picks the club by name. */
    private fun openAddMember(club: String): TrustedMembersAddMemberFragment {
        val members = openTrustedMembers()
        members.requireView().first<MaterialToolbar>().menu.performIdentifierAction(R.id.menu_trusted_members_add, 0)
        waitUntil("the add member screen") { activity.shownScreen() is TrustedMembersAddMemberFragment }
        val add = activity.shownScreen() as TrustedMembersAddMemberFragment
        val clubs = add.requireView().first<AutoCompleteTextView>()
        // More than one club must be loaded first. setText with filter false sets the name without
        // opening suggestions, and calling the item click listener for position 0 makes the form
        // take the club as if it were picked from the list.
        waitUntil("the clubs") { (clubs.adapter?.count ?: 0) > 1 }
        clubs.setText(club, false)
        clubs.onItemClickListener.onItemClick(null, clubs, 0, 0)
        return add
    }

    /** Opens the e-mail search from the member row and searches. */
    private fun search(add: TrustedMembersAddMemberFragment, email: String): TrustedMembersUserSearchFragment {
        // The prompt opens the search dialog as a fragment in the parent manager; settling lets it
        // attach before it is looked up.
        add.requireView().tap(app.getString(R.string.trusted_members_add_member_prompt))
        settle(500)
        val dialog = add.parentFragmentManager.fragments.filterIsInstance<TrustedMembersUserSearchFragment>().single()
        val input = dialog.requireView().first<EditText>()
        input.setText(email)
        // Calling onEditorAction with the search action goes through the field's editor-action
        // listener, the same path as the keyboard's search key.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return dialog
    }

    @Test
    fun aMemberOfAnotherClubIsFoundByEmailAndAsked() {
        val add = openAddMember("Downtown City Club")

        search(add, "lee.chen@members.example")

        // The only match is picked at once: the dialog closes and the member shows on the screen.
        waitUntil("the picked member") { visibleTexts(add.requireView()).contains("Lee Chen") }
        assertTrue(visibleTexts(add.requireView()).contains("lee.chen@members.example"))
        add.requireView().tap(app.getString(R.string.bindings_fragment_trusted_members_add_member_submit_button))
        waitUntil("the complete screen") { activity.shownScreen() is TrustedMembersAddCompleteFragment }
        // A new pending link from the signed-in user to DF3001 shows that the request was sent for
        // the picked member.
        assertTrue("jane.member DF3001 PENDING" in links())
    }

    @Test
    fun anUnknownEmailIsRefusedAndTheOwnAccountIsNotOffered() {
        val add = openAddMember("Lakeside Country Club")

        val dialog = search(add, "nobody@members.example")
        // The refusal names the searched address and is looked for in the whole window, not only
        // in the dialog.
        waitUntil("the refusal") { visibleTexts(activity.window.decorView).contains("No member with the e-mail address nobody@members.example was found at this club.") }

        // Jane's own address finds only Jane: she is not offered to herself.
        dialog.requireView().first<EditText>().apply { setText("jane@members.example"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        // The member's own address matches only themselves, so the result list stays empty and no
        // add request is ever posted.
        waitUntil("the empty result") { visibleTexts(dialog.requireView()).contains("No member found with the email jane@members.example.") }
        assertEquals(0, dialog.requireView().first<RecyclerView>().adapter!!.itemCount)
        assertTrue(server.requests.none { it == "POST network/addBuddy" })
    }

    @Test
    fun theBookingPickerOffersTheApprovedMembersByName() {
        signIn()
        activity = launchApp().get()
        // The anonymous TrustedMember records whatever the picker hands back through its two
        // setters.
        val picked = object : TrustedMember {
            var name = ""
            var dfId = ""
            override fun setTrustedName(name: String) { this.name = name }
            override fun setTrustedDfId(dfId: String) { this.dfId = dfId }
        }
        // Showing the picker under the tag "search" lets it be found again in the activity's
        // fragment manager.
        TrustedMembersSearchFragment.newInstance(picked).show((activity as FragmentActivity).supportFragmentManager, "search")
        settle()
        val picker = (activity as FragmentActivity).supportFragmentManager.findFragmentByTag("search") as TrustedMembersSearchFragment
        val list = picker.requireView().first<RecyclerView>()
        // Only Tom's request is approved; Ana's is pending.
        waitUntil("the approved members") { list.adapter?.itemCount == 3 }
        assertEquals(listOf("Tom Baker", "Lakeside Country Club"), visibleTexts(list.row(1)))

        // "Zed" matches no name and leaves two items. "ba" brings back three even though it
        // appears only capitalised in the approved member's name, so the filter ignores case.
        picker.requireView().first<EditText>().setText("Zed")
        waitUntil("the filtered list") { list.adapter?.itemCount == 2 }
        picker.requireView().first<EditText>().setText("ba")
        waitUntil("the filtered list") { list.adapter?.itemCount == 3 }

        list.row(1).performClick()
        // Clicking row 1 passes that member's name and DF id through the setters, after which the
        // picker removes itself.
        assertEquals(listOf("Tom Baker", "DF2001"), listOf(picked.name, picked.dfId))
        waitUntil("the picker closed") { !picker.isAdded }
    }
}
