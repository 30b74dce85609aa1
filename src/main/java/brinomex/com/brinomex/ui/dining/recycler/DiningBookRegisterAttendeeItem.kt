/*
 * Binds one diner row of the booking form and keeps that row's DiningNetworkMemberModel in step
 * with it. The type spinner drives onItemSelected, which clears or fills the diner's id and name,
 * toggles which inputs show, and reports type changes to listener. The headcount spinner writes
 * breakoutType, and guest rows copy typed text into the name. Binding reads the signed-in user's
 * spouse from shared preferences before the type list is built. Fields marked IgnoredOnParcel are
 * not written when the item is parceled and come back with their defaults.
 */
package brinomex.com.brinomex.ui.dining.recycler

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemDiningRegisterAttendeeViewBinding
import brinomex.com.brinomex.models.dining.DiningAdditionHeadcountModel
import brinomex.com.brinomex.models.dining.DiningMemberType
import brinomex.com.brinomex.models.dining.DiningNetworkMemberModel
import brinomex.com.brinomex.models.profile.SpouseModel
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import brinomex.com.dynamitcore.ui.StringSpinnerAdapter
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * One diner of a network booking. The primary diner (the signed-in member) is shown as a fixed
 * member row; every other row picks a type (trusted member, spouse, dependent or guest), opens the
 * member or dependent search through the listener, takes a guest's name, and picks the headcount
 * group the diner counts in when the restaurant has included additional headcounts.
 */
@Parcelize
data class DiningBookRegisterAttendeeItem(
    val player: DiningNetworkMemberModel,
    val additionalHeadcounts: List<DiningAdditionHeadcountModel>
) : BaseRecyclerItem, AdapterView.OnItemSelectedListener, TextWatcher {

    /**
     * Receives search clicks and type changes; while it is null those events are dropped.
     */
    @IgnoredOnParcel
    var listener: AddMemberListener? = null
    /**
     * Read only when the type spinner is set up, so changing it takes effect at the next bind.
     */
    @IgnoredOnParcel
    var allowSpouse: Boolean = true

    /**
     * Set by bindViewViewHolder; onItemSelected and both spinner setups read it, so none of them
     * may run before the first bind.
     */
    @IgnoredOnParcel
    private lateinit var vHolder: ViewHolder
    @IgnoredOnParcel
    private var spouse = SpouseModel()
    @IgnoredOnParcel
    private val showRemoveBtn = ObservableBoolean(false)
    @IgnoredOnParcel
    private val showAttendeeInput = ObservableBoolean(false)
    /**
     * Snapshot of pickerList from the last bind; spinner positions index into this list, not into
     * a freshly computed pickerList.
     */
    @IgnoredOnParcel
    private val typeList = mutableListOf<DiningMemberType>()

    /**
     * The order sets the spinner positions: NONE, TRUSTED_MEMBER, SPOUSE (when the member has one
     * and no other row holds it), DEPENDENT, GUEST. The primary row offers only MEMBER.
     */
    private val pickerList: List<DiningMemberType>
        get() = if (player.isPrimary) listOf(DiningMemberType.MEMBER) else mutableListOf<DiningMemberType>().apply {
            add(DiningMemberType.NONE)
            add(DiningMemberType.TRUSTED_MEMBER)
            // Example: with a spouse and allowSpouse true the list is NONE, TRUSTED_MEMBER,
            // SPOUSE, DEPENDENT, GUEST, so GUEST sits at position 4; without SPOUSE it sits at 3.
            if (spouse.exists && allowSpouse) add(DiningMemberType.SPOUSE)
            add(DiningMemberType.DEPENDENT)
            add(DiningMemberType.GUEST)
        }

    override fun getViewType(): Int = R.layout.k1

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        return ViewHolder(inflater.inflate(getViewType(), parent, attachToRoot))
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        vHolder = holder as ViewHolder
        val context = holder.itemView.context
        // Must come before setupTypeSpinner, because pickerList checks spouse.exists.
        spouse = SharedPreferencesUtil(context).myUser?.spouse ?: SpouseModel()

        with(vHolder.binding) {
            attendeeName = String.format(context.getString(R.string.dining_diner_number), player.position)
            firstFlag = showRemoveBtn
            secondFlag = showAttendeeInput
            // The headcount group picker shows only when the restaurant splits the party.
            flagValue = additionalHeadcounts.isNotEmpty() && player.type != DiningMemberType.NONE.type
            // Position 0 is NONE on non-primary rows, so this clears the diner through
            // onItemSelected.
            iconImageFour.setOnClickListener { spinnerSecond.setSelection(0) }
            // Only trusted member and dependent rows open a search; for every other type the click
            // does nothing.
            containerOne.setOnClickListener {
                when (player.type) {
                    DiningMemberType.TRUSTED_MEMBER.type -> listener?.onAddMemberClicked(player, DiningMemberType.TRUSTED_MEMBER)
                    DiningMemberType.DEPENDENT.type -> listener?.onAddMemberClicked(player, DiningMemberType.DEPENDENT)
                }
            }
            // A recycled holder may still carry the watcher of the item bound before; removing it
            // keeps typing from writing into that item's player.
            vHolder.textWatcher?.let { inputField.removeTextChangedListener(it) }
            inputField.addTextChangedListener(this@DiningBookRegisterAttendeeItem)
            vHolder.textWatcher = this@DiningBookRegisterAttendeeItem
            spinnerSecond.isEnabled = !player.isPrimary
        }
        setupTypeSpinner()
        setupHeadcountSpinner()
        vHolder.binding.executePendingBindings()
    }

    private fun setupTypeSpinner() {
        typeList.clear()
        typeList.addAll(pickerList)
        val context = vHolder.itemView.context
        with(vHolder.binding.spinnerSecond) {
            // Detached while the adapter is swapped, so no selection reaches this item against the
            // old list.
            onItemSelectedListener = null
            adapter = StringSpinnerAdapter(
                context,
                typeList.map { context.getString(it.display) },
                R.layout.spinner_item,
                R.layout.spinner_dropdown_item,
                showSelected = true,
                showDefaultSelection = true
            )
            // If the stored type is no longer offered, for example SPOUSE after allowSpouse is
            // cleared, indexOfFirst gives -1 and coerceAtLeast selects position 0.
            onItemSelectedListener = this@DiningBookRegisterAttendeeItem
            // The listener is set first, so the initial selection lays out the row for the stored
            // type.
            setSelection(typeList.indexOfFirst { it.type == player.type }.coerceAtLeast(0))
        }
    }

    private fun setupHeadcountSpinner() {
        // With no groups the spinner is left unset and breakoutType is not touched.
        if (additionalHeadcounts.isEmpty()) return
        val context = vHolder.itemView.context
        with(vHolder.binding.spinnerFirst) {
            onItemSelectedListener = null
            adapter = StringSpinnerAdapter(
                context,
                additionalHeadcounts.map { it.heading },
                R.layout.spinner_item,
                R.layout.spinner_dropdown_item,
                showSelected = true
            )
            // A diner counts in the first group until another is picked.
            setSelection(additionalHeadcounts.indexOfFirst { it.heading == player.breakoutType?.heading }.coerceAtLeast(0))
            // Attached after the selection is made, so the initial selection does not write
            // breakoutType; the default is written below instead.
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    player.breakoutType = additionalHeadcounts.getOrNull(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
        // Example: with groups A and B and no stored group, the spinner shows A (index -1 coerced
        // to 0) and breakoutType becomes A.
        if (player.breakoutType == null) player.breakoutType = additionalHeadcounts[0]
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A position outside typeList is ignored.
        val type = typeList.getOrNull(position) ?: return
        val oldType = player.type
        if (type.type != oldType) {
            // Switching type drops the diner chosen for the old one.
            player.dfId = ""
            player.name = ""
        }
        player.type = type.type
        with(vHolder.binding) {
            when (type) {
                DiningMemberType.SPOUSE -> {
                    // SPOUSE is filled at once from the stored spouse; trusted members and
                    // dependents stay empty until a search fills them.
                    player.dfId = spouse.dfId
                    player.name = spouse.normalName
                }
                // A row with no type counts in no headcount group.
                DiningMemberType.NONE -> player.breakoutType = null
                else -> {}
            }
            sectionLabel = player.name
            // Guests type their name; the others show the chosen diner's name.
            inputField.visibility = if (type == DiningMemberType.GUEST) View.VISIBLE else View.GONE
            labelOne.visibility = if (type == DiningMemberType.GUEST) View.GONE else View.VISIBLE
            iconImageOne.visibility = if (type == DiningMemberType.TRUSTED_MEMBER || type == DiningMemberType.DEPENDENT) View.VISIBLE else View.GONE
            showAttendeeInput.set(type != DiningMemberType.NONE)
            // Primary rows never show the remove button.
            showRemoveBtn.set(type != DiningMemberType.NONE && !player.isPrimary)
            flagValue = additionalHeadcounts.isNotEmpty() && type != DiningMemberType.NONE
            executePendingBindings()
        }
        // Fires only on a real change, so re-selecting the stored type while binding stays silent.
        if (type.type != oldType) listener?.onTypeSelected(type, oldType)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Text is ignored for other types, so leftover input cannot overwrite a searched diner's
        // name.
        if (player.type == DiningMemberType.GUEST.type) player.name = text?.toString() ?: ""
    }

    /**
     * onTypeSelected receives the new type and the old type string, which may be empty only as far
     * as player.type allows.
     */
    interface AddMemberListener {
        fun onAddMemberClicked(player: DiningNetworkMemberModel, type: DiningMemberType)
        fun onTypeSelected(type: DiningMemberType, oldType: String)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemDiningRegisterAttendeeViewBinding = ItemDiningRegisterAttendeeViewBinding.bind(itemView)
        /**
         * Remembers the item currently listening on this holder's input field, so the next bind
         * can remove it.
         */
        var textWatcher: TextWatcher? = null
    }
}
