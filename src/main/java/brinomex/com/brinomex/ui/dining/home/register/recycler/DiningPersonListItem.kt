/*
 * Binds one diner row of a dining registration list to its layout and keeps the row's visibility
 * flags and its DiningPersonModel in step with two spinners: one for registrant type and one for
 * seating preference. bindViewViewHolder stores the binding and context, fills both spinners, and
 * registers this item as their selection listener. Spinner choices flow through onItemSelected
 * into the onSelected handlers, which change dinerPerson, then setViewRegistrantType, which sets
 * the three ObservableBoolean flags, and finally updateView, which pushes the display name to the
 * binding. Taps on the row and on the error label are passed to the optional SelectDinerListener.
 */
package brinomex.com.brinomex.ui.dining.home.register.recycler

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemDiningDinerPersonViewBinding
import brinomex.com.brinomex.models.dining.DiningPersonModel
import brinomex.com.brinomex.models.dining.DiningSeatingPrefModel
import brinomex.com.brinomex.models.dining.MealPeriodModel
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import brinomex.com.dynamitcore.ui.StringSpinnerAdapter
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DiningPersonListItem(
    val position: Int,
    val mealPeriod: MealPeriodModel,
    val dinerPerson: DiningPersonModel,
    val seatingPreferences: List<DiningSeatingPrefModel>,
    val enableSeatingOptionFields: Boolean,
    val hasRelatedMembers: Boolean,
    val allowAnonymous: Boolean
) : BaseRecyclerItem,
    AdapterView.OnItemSelectedListener, Parcelable {

    /**
     * Parcelize writes only the constructor properties, so after restore this binding is
     * uninitialised until bindViewViewHolder runs again. Any spinner callback before that would
     * throw.
     */
    @IgnoredOnParcel
    lateinit var binding: ItemDiningDinerPersonViewBinding
    @IgnoredOnParcel
    lateinit var context: Context
    @IgnoredOnParcel
    var selectListener: SelectDinerListener? = null

    override fun getViewType(): Int =
        R.layout.item_dining_diner_person_view

    /**
     * The binding receives these same ObservableBoolean objects, so calling set() later updates
     * the visible row without rebinding it.
     */
    @IgnoredOnParcel
    val showDinerName = ObservableBoolean(false)
    @IgnoredOnParcel
    val showSeatingReq = ObservableBoolean(false)
    @IgnoredOnParcel
    val showIsGuest = ObservableBoolean(false)

    /**
     * Only the row at position 1 counts as the booking member, and its type spinner is locked in
     * bindViewViewHolder.
     */
    @IgnoredOnParcel
    val isBookingMember = position == 1

    fun getHasSeatingReqs(): Boolean {
        return seatingPreferences.isNotEmpty() && enableSeatingOptionFields
    }

    /**
     * Spinner entry 0 is the prepended "select" text, so a match at list index i maps to i + 1.
     * For a code that is not found, indexOf returns -1, and this falls back to 0.
     */
    private fun getSelectedDinerTypePosition(): Int {
        val index = mealPeriod.getMemberTypeCodeList(hasRelatedMembers).indexOf(dinerPerson.registrantTypeCode)
        return if (index in 0..Int.MAX_VALUE) {
            index + 1
        } else {
            0
        }
    }

    /**
     * For example, seatingOption "7" with item keys [3, 7] gives index 1, so spinner position 2 is
     * selected. A null option or one that does not parse finds no key and yields 0.
     */
    private fun getSelectedSeatingReqPosition(): Int {
        val seatingId = try {
            dinerPerson.seatingOption?.toInt()
        } catch (e: Exception) {
            // Seating option isn't a valid number
            0
        }
        val index = seatingPreferences.map { it.itemKey }.indexOf(seatingId)
        return if (index in 0..Int.MAX_VALUE) {
            index + 1
        } else {
            0
        }
    }

    /**
     * Switching to a different type wipes the person's data and moves the seating spinner back to
     * its placeholder, so details from the old type are not carried over. Choosing the same type
     * keeps them.
     */
    private fun onSelectedDinerTypePosition(position: Int) {
        if (position > 0) {
            val type = mealPeriod.getMemberTypeCodeList(hasRelatedMembers)[position - 1]
            if (dinerPerson.registrantTypeCode != type) {
                dinerPerson.clear()
                binding.titleSpinner.setSelection(0)
            }
            setViewRegistrantType(type)
        } else {
            setViewRegistrantType(MealPeriodModel.MemberType.NONE.code)
        }
    }

    /**
     * Converts the spinner position back to a key by subtracting 1 for the placeholder. Position 0
     * removes any stored preference.
     */
    private fun onSelectedSeatingReqPosition(position: Int) {
        if (position > 0) {
            dinerPerson.seatingOption = seatingPreferences[position - 1].itemKey.toString()
        } else {
            dinerPerson.seatingOption = null
        }
    }

    private fun setViewBookingMember() {
        showDinerName.set(true)
        showSeatingReq.set(getHasSeatingReqs())
        showIsGuest.set(false)
    }

    private fun setViewEmpty() {
        showDinerName.set(false)
        showSeatingReq.set(false)
        showIsGuest.set(false)
    }

    /**
     * The guest flag is raised only for someone with no mfId and a non-blank name.
     */
    private fun setViewGuest() {
        showDinerName.set(true)
        showSeatingReq.set(getHasSeatingReqs())
        showIsGuest.set(dinerPerson.mfId == null && !dinerPerson.fullName.isBlank())
    }

    private fun setViewMember() {
        showDinerName.set(true)
        showSeatingReq.set(getHasSeatingReqs())
        showIsGuest.set(false)
    }

    /**
     * Every branch except BOOKING_MEMBER writes the code back to dinerPerson, and NONE clears the
     * person first. A code matching no branch changes no flags but still refreshes the name.
     */
    private fun setViewRegistrantType(type: String) {
        when (type) {
            MealPeriodModel.MemberType.NONE.code -> {
                dinerPerson.clear()
                setViewEmpty()
            }
            MealPeriodModel.MemberType.BOOKING_MEMBER.code -> {
                setViewBookingMember()
            }
            MealPeriodModel.MemberType.MEMBER.code -> {
                dinerPerson.registrantTypeCode = MealPeriodModel.MemberType.MEMBER.code
                setViewMember()
            }
            MealPeriodModel.MemberType.DEPENDENT.code -> {
                dinerPerson.registrantTypeCode = MealPeriodModel.MemberType.DEPENDENT.code
                setViewMember()
            }
            MealPeriodModel.MemberType.RELATED_MEMBER.code -> {
                dinerPerson.registrantTypeCode = MealPeriodModel.MemberType.RELATED_MEMBER.code
                setViewMember()
            }
            MealPeriodModel.MemberType.GUEST.code -> {
                dinerPerson.registrantTypeCode = MealPeriodModel.MemberType.GUEST.code
                setViewGuest()
            }
        }
        updateView()
    }

    /**
     * With allowAnonymous, a blank name is replaced by a type label. For example, a DEPENDENT with
     * a blank fullName shows the dining_dependent string, while a blank MEMBER shows "". Without
     * allowAnonymous, the raw fullName is shown even when it is blank.
     */
    private fun updateView() {
        val name = if (allowAnonymous) {
            if (dinerPerson.fullName.isNotBlank()) {
                dinerPerson.fullName
            } else {
                when (dinerPerson.registrantTypeCode) {
                    MealPeriodModel.MemberType.DEPENDENT.code -> {
                        context.getString(R.string.dining_dependent)
                    }
                    MealPeriodModel.MemberType.GUEST.code -> {
                        context.getString(R.string.dining_guest)
                    }
                    else -> ""
                }
            }
        } else {
            dinerPerson.fullName
        }
        binding.name = name
        binding.notifyChange()
    }

    /**
     * Must run before any spinner callback, because it sets the lateinit binding and context that
     * the handlers and updateView read.
     */
    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        binding = (holder as ViewHolder).binding
        context = holder.itemView.context

        // The diner number shown is the constructor position, not the adapter position.
        binding.email = String.format(context.getString(R.string.dining_diner_number), position)
        binding.guest = showDinerName
        binding.child = showSeatingReq
        binding.primary = showIsGuest
        binding.note = if (allowAnonymous) context.getString(R.string.dining_diner_note_anonymous) else context.getString(R.string.dining_diner_note)
        binding.title = if (allowAnonymous) context.getString(R.string.dining_diner_title_anonymous) else context.getString(R.string.dining_diner_title)
        binding.errorLabel.setOnClickListener {
            selectListener?.onEditGuest(dinerPerson)
        }
        binding.roleSpinner.isEnabled = !isBookingMember
        binding.titleLabel.isEnabled = !isBookingMember
        // The booking member gets a one-entry, disabled spinner. Its listener is removed before
        // the adapter is swapped, and the flags are applied directly instead of through a
        // selection event.
        if (isBookingMember) {
            binding.roleSpinner.onItemSelectedListener = null
            binding.roleSpinner.adapter = StringSpinnerAdapter(
                context,
                mutableListOf(MealPeriodModel.MemberType.BOOKING_MEMBER.text),
                R.layout.spinner_item,
                R.layout.spinner_dropdown_item
            )
            setViewRegistrantType(dinerPerson.registrantTypeCode)
        } else {
            binding.roleSpinner.adapter = StringSpinnerAdapter(
                context,
                listOf(context.getString(R.string.select)) + mealPeriod.getMemberTypeTextList(hasRelatedMembers),
                R.layout.spinner_item,
                R.layout.spinner_dropdown_item,
                true,
                true
            )
            // The stored selection is applied before this item is registered as the listener.
            binding.roleSpinner.setSelection(getSelectedDinerTypePosition())
            binding.roleSpinner.onItemSelectedListener = this
        }
        binding.personLayout.setOnClickListener {
            selectListener?.findDiningMember(position, dinerPerson)
        }
        // The seating spinner is filled and listened to only when preferences exist and the fields
        // are enabled. Otherwise it keeps whatever state it had before.
        if (getHasSeatingReqs()) {
            binding.titleSpinner.adapter = StringSpinnerAdapter(
                context,
                listOf(context.getString(R.string.select)) + seatingPreferences.map { it.itemDesc },
                R.layout.spinner_item,
                R.layout.spinner_dropdown_item,
                true,
                true
            )
            binding.titleSpinner.setSelection(getSelectedSeatingReqPosition())
            binding.titleSpinner.onItemSelectedListener = this
        }
        // Flushes the binding variables set above at once rather than on the next frame.
        binding.executePendingBindings()
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): RecyclerView.ViewHolder {
        val binding = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(binding)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemDiningDinerPersonViewBinding.bind(itemView)
    }

    /**
     * This one item listens to both spinners, so the source is told apart by view id. The position
     * parameter here is the spinner index, not the row's position property.
     */
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        if (parent?.id == binding.roleSpinner.id) {
            onSelectedDinerTypePosition(position)
        } else if (parent?.id == binding.titleSpinner.id) {
            onSelectedSeatingReqPosition(position)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Callbacks from the row to its host: onEditGuest comes from the error label, and
     * findDiningMember comes from the person layout.
     */
    interface SelectDinerListener {
        fun onEditGuest(dinerPerson: DiningPersonModel)
        fun findDiningMember(position: Int, dinerPerson: DiningPersonModel)
    }
}
