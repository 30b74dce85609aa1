/*
 * Recycler row for editing an address: bind shows the item's AddressModel, then attaches a
 * TextWatcher to each of five inputs that writes every edit back into that same model, so the item
 * carries the edited values. A state list fed from a string array also writes the picked entry
 * into stateProvince, with this item acting as the selection listener. Watchers are tracked per
 * holder so each bind can detach the ones left on recycled views before adding new ones.
 */
package brinomex.com.brinomex.ui.profile.recycler

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemProfileEditAddressViewBinding
import brinomex.com.brinomex.models.profile.AddressModel
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileEditAddressListItem(
    var addressModel: AddressModel
) : BaseRecyclerItem, AdapterView.OnItemSelectedListener {
    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        val binding = (holder as ViewHolder).binding
        // Recycled views still carry the last bound item's watchers; if they stayed, typing here
        // would also write into that item's model. Clearing keeps the map limited to watchers that
        // are attached now.
        holder.textWatchers.forEach { (view, watcher) -> view.removeTextChangedListener(watcher) }
        holder.textWatchers.clear()
        binding.address = addressModel
        binding.addressLineInput.addTrackedTextChangedListener(holder, object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Kotlin's nullable toString stores the string "null" if text is null.
                addressModel.addressLine = text.toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.addressLine2Input.addTrackedTextChangedListener(holder, object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                addressModel.addressLine2 = text.toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.cityInput.addTrackedTextChangedListener(holder, object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                addressModel.city = text.toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // A new adapter is built on every bind, with one entry per string in the array resource.
        val adapter = ArrayAdapter(
            holder.itemView.context,
            R.layout.B2,
            holder.itemView.context.resources.getStringArray(R.array.d).toList()
        )

        binding.stateInput.setAdapter(adapter)
        // Typed text and list picks both set stateProvince, so whichever fires last decides the
        // value.
        binding.stateInput.addTrackedTextChangedListener(holder, object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                addressModel.stateProvince = text.toString()
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        binding.zipInput.addTrackedTextChangedListener(holder, object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                addressModel.zip = text.toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Because the listener is the item itself, each rebind points the list at the current
        // item's model.
        holder.binding.stateInput.onItemSelectedListener = this
    }

    override fun getViewType(): Int = R.layout.Z1

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ViewHolder {
        return inflater.inflate(getViewType(), parent, attachToRoot).let { ViewHolder(it) }
    }

    /**
     * The map entry for a view is overwritten on a repeat call, while the earlier watcher stays
     * attached to that view.
     */
    private fun TextView.addTrackedTextChangedListener(holder: ViewHolder, watcher: TextWatcher) {
        addTextChangedListener(watcher)
        holder.textWatchers[this] = watcher
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemProfileEditAddressViewBinding = ItemProfileEditAddressViewBinding.bind(view)
        /**
         * Keyed by view, so it holds one watcher per input; it lives on the holder because the
         * watchers stay on its views across binds.
         */
        val textWatchers = mutableMapOf<TextView, TextWatcher>()
    }

    override fun onItemSelected(
        adapterView: AdapterView<*>?,
        p1: View?,
        position: Int,
        id: Long
    ) {
        // A null adapterView or adapter leaves the model unchanged; the cast relies on the String
        // items the ArrayAdapter holds.
        adapterView?.adapter?.let {
            addressModel.stateProvince = it.getItem(position) as String
        }
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {
        // Do nothing
    }
}
