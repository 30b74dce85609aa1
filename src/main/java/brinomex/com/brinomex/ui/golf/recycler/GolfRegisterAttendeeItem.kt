/*
 * Drives one attendee slot of a golf registration list: the user picks who fills the slot and
 * edits that person's details, and every choice is written straight back into the shared
 * GolfPlayerModel. bindViewViewHolder reads the signed-in user from shared preferences, builds the
 * player-type spinner from pickerList, sets up the caddie spinner, and attaches three text
 * watchers. The item is itself the type spinner's listener and the name field's watcher. A type
 * selection runs clearViewForSwitch, then one adjustViewFor method, then tells AddMemberListener.
 * vHolder, spouse and editable must be set by a bind before any spinner or text callback reaches
 * them.
 */
package brinomex.com.brinomex.ui.golf.recycler

import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemGolfRegisterAttendeeViewBinding
import brinomex.com.brinomex.models.golf.GolfCaddies
import brinomex.com.brinomex.models.golf.GolfPlayerModel
import brinomex.com.brinomex.models.golf.GolferType
import brinomex.com.brinomex.models.profile.SpouseModel
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.extensions.exists
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import brinomex.com.dynamitcore.ui.StringSpinnerAdapter
import kotlinx.parcelize.Parcelize

/**
 * Only the constructor values are parceled and compared by equals; the view holder, flags, spouse
 * and listener in the body are per-bind state outside both.
 */
@Parcelize
data class GolfRegisterAttendeeItem(
        val player: GolfPlayerModel,
        val position: Int = 1,
        val slot: Int = 0,
        val isEditAttendee: Boolean,
        val isNetwork: Boolean,
        val isClusterMember: Boolean,
        val enableGuest: Boolean = true,
        val caddies: List<String> = mutableListOf(),
        val isShowCaddies: Boolean = false
) : BaseRecyclerItem, AdapterView.OnItemSelectedListener, TextWatcher {
    /**
     * Set at the start of each bind; a view method reached before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var vHolder: ViewHolder
    /**
     * Filled during bind from the stored user, or an empty SpouseModel when there is none;
     * pickerList reads it, so it must be set before the type spinner is built.
     */
    lateinit var spouse: SpouseModel
    /**
     * These three ObservableBooleans are handed to the binding as secondVisible, thirdVisible and
     * firstVisible, so calling set() updates visibility without another bind.
     */
    private var showAttendeeInput: ObservableBoolean = ObservableBoolean(false)
    private var showRemoveBtn: ObservableBoolean = ObservableBoolean(false)
    private var showStatusTv: ObservableBoolean = ObservableBoolean(false)
    /**
     * allowTbd and allowSpouse are read only when pickerList is rebuilt, so a change shows after
     * the next setupPlayerTypeSpinner.
     */
    var allowTbd: Boolean = true
    var allowSpouse: Boolean = true
    /**
     * False when this row's player has the signed-in user's dfId; the type spinner is then locked
     * and the picker offers MEMBER instead of TRUSTED_MEMBER.
     */
    private var editable = true

    /**
     * Snapshot of pickerList taken at spinner setup; its indices match the type spinner's entries
     * and are used to map a type to a position.
     */
    private val membersList by lazy {
        mutableListOf<GolferType>()
    }
    var listener: AddMemberListener? = null

    /**
     * Recomputed on each read. Example: network event, editable, spouse present, allowSpouse and
     * enableGuest true gives NONE, TRUSTED_MEMBER, SPOUSE, GUEST, with TBD left out for network
     * events. Non-network, no spouse, guests off, allowTbd true gives NONE, MEMBER, TBD.
     * onItemSelected indexes this list with the spinner position.
     */
    private val pickerList: List<GolferType>
        get() {
            val list = mutableListOf<GolferType>()
            list.add(GolferType.NONE)
            if (isNetwork && editable) {
                list.add(GolferType.TRUSTED_MEMBER)
            } else {
                list.add(GolferType.MEMBER)
            }
            if (spouse.exists && allowSpouse) {
                list.add(GolferType.SPOUSE)
            }
            if (enableGuest) {
                list.add(GolferType.GUEST)
            }
            if (!isNetwork && allowTbd) {
                list.add(GolferType.TBD)
            }
            return list
        }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        return ViewHolder(inflater.inflate(getViewType(), parent, attachToRoot))
    }

    override fun getViewType(): Int {
        return R.layout.item_golf_register_attendee_view
    }

    private fun adjustViewForEmpty() {
        // Only when the slot held a real type: clears identity, restores editable and rebuilds the
        // spinner. Setting the type to NONE first makes the rebuilt spinner select position 0.
        if (player.type != GolferType.NONE.type) {
            resetPlayer()
            editable = true
            player.type = GolferType.NONE.type
            setupPlayerTypeSpinner()
        }
        showRemoveBtn.set(false)
        with(vHolder.binding) {
            showAttendeeInput.set(false)

            firstEdit.setText("")
            firstSpinner.isEnabled = true
            firstLabel.text = ""
            firstEdit.isEnabled = false
            firstLabel.visibility = View.GONE
            firstEdit.visibility = View.GONE

            secondLayout.visibility = View.GONE

            executePendingBindings()
        }
    }

    /**
     * Loads name, last name and phone from the model into the guest fields; the phone is trimmed
     * before display. Last name and phone rows are shown here and hidden again by
     * clearViewForSwitch.
     */
    private fun adjustViewForGuest() {
        player.type = GolferType.GUEST.type
        showRemoveBtn.set(true)
        with(vHolder.binding) {
            setEmail(player.name)
            setLastName(player.lastName)
            setPhone(player.phoneNumber.trim())
            showAttendeeInput.set(true)
            firstLabel.text = ""
            firstIcon.exists = false
            firstEdit.isEnabled = true
            firstLayout.isClickable = false
            firstEdit.exists = true
            firstLabel.exists = false
            // The caddie row appears only once a guest name is present and caddies are offered.
            if (firstEdit.text.isNotBlank() && isShowCaddies) {
                secondLayout.visibility = View.VISIBLE
            }

            thirdLayout.visibility = View.VISIBLE
            fourthLayout.visibility = View.VISIBLE

            firstHint.text = vHolder.itemView.context.getString(R.string.golf_register_guest_name_label)

            // A null confirmed leaves the status hidden. Any value shows the status and locks the
            // type spinner. True colors it as confirmed and locks all three text fields; false
            // keeps them editable.
            player.confirmed?.let { signed ->
                showStatusTv.set(true)
                firstSpinner.isEnabled = false
                thirdLabel.apply {
                    text = when (signed) {
                        true -> {
                            setTextColor(ContextCompat.getColor(vHolder.itemView.context, R.color.golf_register_confirmed))
                            firstEdit.isEnabled = false
                            thirdEdit.isEnabled = false
                            fourthEdit.isEnabled = false
                            vHolder.itemView.context.getString(R.string.golf_register_guest_confirmed)
                        }
                        else -> {
                            setTextColor(ContextCompat.getColor(vHolder.itemView.context, R.color.golf_register_unconfirmed))
                            firstEdit.isEnabled = true
                            thirdEdit.isEnabled = true
                            fourthEdit.isEnabled = true
                            vHolder.itemView.context.getString(R.string.golf_register_guest_unconfirmed)
                        }
                    }
                }
            }

            executePendingBindings()
        }
    }

    /**
     * A member's name is shown in the read-only label. When editable, the icon and the clickable
     * layout lead through firstLayout's click to listener.onAddMemberClicked.
     */
    private fun adjustViewForMember() {
        player.type = GolferType.MEMBER.type
        if (editable) showRemoveBtn.set(true)
        with(vHolder.binding) {
            setEmail(player.name)
            showAttendeeInput.set(true)
            firstIcon.exists = editable
            firstLayout.isClickable = editable
            firstEdit.isEnabled = false
            firstEdit.exists = false
            firstLabel.exists = true
            if (firstLabel.text.isNotBlank() && isShowCaddies) {
                secondLayout.visibility = View.VISIBLE
            }
            executePendingBindings()
        }
    }

    /**
     * Copies the spouse's name and dfId into the player, so picking spouse fills the slot without
     * a lookup.
     */
    private fun adjustViewForSpouse() {
        player.type = GolferType.SPOUSE.type
        player.name = spouse.normalName
        player.dfId = spouse.dfId
        showRemoveBtn.set(true)
        with(vHolder.binding) {
            setEmail(player.name)
            showAttendeeInput.set(true)
            firstIcon.exists = false
            firstLayout.isClickable = false
            firstEdit.isEnabled = false
            firstEdit.exists = false
            firstLabel.exists = true
            if (firstLabel.text.isNotBlank() && isShowCaddies) {
                secondLayout.visibility = View.VISIBLE
            }
            executePendingBindings()
        }
    }

    /**
     * Clearing firstEdit fires onTextChanged, which also blanks player.name and hides the caddie
     * row.
     */
    private fun adjustViewForTbd() {
        player.type = GolferType.TBD.type
        showRemoveBtn.set(true)
        with(vHolder.binding) {
            showAttendeeInput.set(false)
            firstEdit.setText("")
            firstLayout.isClickable = false
            firstLabel.text = ""
            firstIcon.exists = false
            firstEdit.isEnabled = false
            firstLabel.exists = false
            firstEdit.exists = false
            secondLayout.visibility = View.GONE
            executePendingBindings()
        }
    }

    /**
     * Same layout as a member, but the remove button is shown even when the row is not editable.
     */
    private fun adjustViewForTrustedMember() {
        player.type = GolferType.TRUSTED_MEMBER.type
        showRemoveBtn.set(true)
        with(vHolder.binding) {
            setEmail(player.name)
            showAttendeeInput.set(true)
            firstIcon.exists = editable
            firstLayout.isClickable = editable
            firstEdit.isEnabled = false
            firstEdit.exists = false
            firstLabel.exists = true
            if (firstLabel.text.isNotBlank() && isShowCaddies) {
                secondLayout.visibility = View.VISIBLE
            }
            executePendingBindings()
        }
    }

    /**
     * Compares the newly selected position with the position of the current type in membersList.
     * Example: a MEMBER at index 1 reselected at 1, as when bind restores the selection, keeps the
     * name; picking another index wipes name and dfId.
     */
    private fun clearViewForSwitch(position: Int) {

        val startingPosition = getPositionForPlayerType(player.type)
        if (position != startingPosition) {
            player.name = ""
            player.dfId = ""
            vHolder.binding.firstLabel.text = ""
            vHolder.binding.firstEdit.setText("")
        }

        // Always run: hides the guest-only last name and phone rows and the status, and restores
        // the attendee name hint; adjustViewForGuest shows them again.
        with(vHolder.binding) {
            thirdLayout.visibility = View.GONE
            fourthLayout.visibility = View.GONE

            firstHint.text = vHolder.itemView.context.getString(R.string.golf_register_attendee_name_label)

            showStatusTv.set(false)
        }

    }

    private fun resetPlayer() {
        player.dfId = ""
        player.name = ""
    }

    /**
     * Index 0 is the no-caddie entry, followed by the caddies list. A selection stores the request
     * name for that description via GolfCaddies.
     */
    private fun setupCaddieSpinner() {
        val spinnerList = mutableListOf("No Caddie")
        spinnerList.addAll(caddies)

        vHolder.binding.secondSpinner.adapter = null
        vHolder.binding.secondSpinner.adapter = StringSpinnerAdapter(
                vHolder.itemView.context,
                spinnerList,
                dropdownLayout = R.layout.spinner_dropdown_item,
                showSelected = true,
                showDefaultSelection = false
        )
        vHolder.binding.secondSpinner.onItemSelectedListener = null
        vHolder.binding.secondSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                if (pos in spinnerList.indices) {
                    player.caddieTypeString = GolfCaddies.getCaddieTypeRequestName(spinnerList[pos])
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Converts the stored caddie type back to its description to restore the selection; a null
        // type becomes "", and a value not in the list falls back to 0.
        vHolder.binding.secondSpinner.setSelection(getPositionForPlayerCaddie(
                GolfCaddies.getCaddieDescriptionFromType(player.caddieTypeString ?: ""), spinnerList
        ))
    }

    /**
     * Only onTextChanged is used for the name field.
     */
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Order matters: vHolder, spouse and editable are set before setupPlayerTypeSpinner because
     * pickerList reads spouse and editable. The spinner's setSelection can trigger onItemSelected,
     * which rebuilds the row from the model.
     */
    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        vHolder = holder as ViewHolder
        val prefs = SharedPreferencesUtil(holder.itemView.context)
        spouse = prefs.myUser?.spouse ?: SpouseModel()
        editable = (player.dfId != prefs.dfId)

        setupPlayerTypeSpinner()
        setupCaddieSpinner()

        // Tapping the container selects index 0, NONE, which empties the slot.
        vHolder.binding.containerLayout.setOnClickListener {
            vHolder.binding.firstSpinner.setSelection(0)
        }

        vHolder.binding.firstLayout.setOnClickListener {
            when {
                player.type == GolferType.MEMBER.type -> {
                    listener?.onAddMemberClicked(player, GolferType.MEMBER)
                }
                player.type == GolferType.TRUSTED_MEMBER.type -> {
                    listener?.onAddMemberClicked(player, GolferType.TRUSTED_MEMBER)
                }
            }
        }

        // Only guests type a name; other types show it in firstLabel.
        if (player.type != GolferType.GUEST.type) {
            vHolder.binding.firstEdit.isEnabled = false
        }

        vHolder.binding.thirdVisible = showRemoveBtn
        vHolder.binding.firstVisible = showStatusTv

        // For the user's own row the type is locked, the input is shown, and removal is offered
        // only while editing an attendee.
        if (!editable) {
            showRemoveBtn.set(isEditAttendee)
            vHolder.binding.firstSpinner.isEnabled = false
            showAttendeeInput.set(true)
        }

        // Rows are recycled, so each watcher is kept on the holder and detached before a new one
        // is added; otherwise typing would also write into a previously bound item's player.
        vHolder.firstWatcher?.let { vHolder.binding.firstEdit.removeTextChangedListener(it) }
        vHolder.firstWatcher = this
        vHolder.binding.firstEdit.addTextChangedListener(this)

        vHolder.thirdWatcher?.let { vHolder.binding.thirdEdit.removeTextChangedListener(it) }
        // Writes each change of the last name field into player.lastName.
        vHolder.thirdWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                player.lastName = s?.toString() ?: ""
            }
        }.also { vHolder.binding.thirdEdit.addTextChangedListener(it) }

        vHolder.fourthWatcher?.let { vHolder.binding.fourthEdit.removeTextChangedListener(it) }
        // Writes each change of the phone field into player.phoneNumber.
        vHolder.fourthWatcher = object : PhoneNumberFormattingTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                player.phoneNumber = s?.toString() ?: ""
            }

        }.also { vHolder.binding.fourthEdit.addTextChangedListener(it) }

        // The title resource is a format pattern filled with position, which defaults to 1.
        vHolder.binding.firstName = holder.itemView.context.getString(R.string.golf_register_attendee_title).format(position)
        vHolder.binding.secondVisible = showAttendeeInput
        vHolder.binding.executePendingBindings()
    }

    /**
     * Nothing in the parcel holds file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Must run before the switch because it compares against the type still stored in
        // player.type; prevType is read afterwards but is still the old type, since clearing does
        // not change it.
        clearViewForSwitch(position)
        val prevType = player.type
        val type = pickerList[position]

        when (type) {
            GolferType.MEMBER -> adjustViewForMember()
            GolferType.SPOUSE -> adjustViewForSpouse()
            GolferType.GUEST -> adjustViewForGuest()
            GolferType.TBD -> adjustViewForTbd()
            GolferType.NONE -> adjustViewForEmpty()
            GolferType.TRUSTED_MEMBER -> adjustViewForTrustedMember()
        }
        // Reports the new GolferType together with the previous type string.
        listener?.onTypeSelected(type, prevType)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // no op
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Writes every keystroke to player.name.
        player.name = text?.toString() ?: ""

        // Shows the caddie row for a non-blank name when caddies are offered and the type is
        // neither TBD nor NONE; blank text, or caddies not offered, hides it.
        if (text.toString().isNotBlank() && isShowCaddies) {
            if (vHolder.binding.secondLayout.getVisibility() != View.VISIBLE
                    && (player.type != GolferType.TBD.type && player.type != GolferType.NONE.type && player.type != GolferType.TBD.type)) {
                vHolder.binding.secondLayout.visibility = View.VISIBLE
            }
        } else {
            vHolder.binding.secondLayout.visibility = View.GONE
        }
    }

    /**
     * Given a player type, return the position that item should be in the "membersList" variable.
     * This should never lead to an error, but in case it does, return 0 which is the "NONE" option
     */
    @VisibleForTesting
    fun getPositionForPlayerType(type: String): Int {
        // Linear scan of membersList; an empty list or a type not offered returns 0. Example: a
        // TBD player on a network event is not listed, so the spinner falls to NONE.
        for (i in membersList.indices) {
            if (membersList[i].type == type) {
                return i
            }
        }
        return 0
    }

    @VisibleForTesting
    fun getPositionForPlayerCaddie(caddie: String, caddieOptionList: List<String>): Int {
        for (i in caddieOptionList.indices) {
            if (caddieOptionList[i] == caddie) {
                return i
            }
        }
        return 0
    }

    /**
     * Refills the membersList variable with the current picker options.
     */
    @VisibleForTesting
    fun initMembersList() {
        // Cleared first so repeated spinner setups don't stack duplicate options.
        membersList.clear()
        membersList.addAll(pickerList)
    }

    /**
     * Sets up the spinner with values from the membersList variable.
     */
    @VisibleForTesting
    fun setupPlayerTypeSpinner() {
        // Refilled first so the adapter labels, taken from each type's display string, and the
        // setSelection lookup use the same list.
        initMembersList()
        vHolder.binding.firstSpinner.adapter = null
        vHolder.binding.firstSpinner.adapter = StringSpinnerAdapter(
                vHolder.itemView.context,
                membersList.map { vHolder.itemView.context.getString(it.display) },
                R.layout.spinner_selected_item,
                R.layout.spinner_dropdown_item,
                showSelected = true,
                showDefaultSelection = true
        )
        vHolder.binding.firstSpinner.onItemSelectedListener = null
        vHolder.binding.firstSpinner.onItemSelectedListener = this
        vHolder.binding.firstSpinner.setSelection(getPositionForPlayerType(player.type))
    }

    /**
     * onAddMemberClicked fires when the name area of a MEMBER or TRUSTED_MEMBER row is tapped;
     * onTypeSelected fires after each type selection.
     */
    interface AddMemberListener {
        fun onAddMemberClicked(player: GolfPlayerModel, type: GolferType)
        fun onTypeSelected(type: GolferType, oldType: String)
    }

    /**
     * Holds the binding plus the watchers currently attached to its text fields, so the next bind
     * can detach them.
     */
    class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemGolfRegisterAttendeeViewBinding.bind(itemView)
        var firstWatcher: TextWatcher? = null
        var thirdWatcher: TextWatcher? = null
        var fourthWatcher: TextWatcher? = null
    }
}
