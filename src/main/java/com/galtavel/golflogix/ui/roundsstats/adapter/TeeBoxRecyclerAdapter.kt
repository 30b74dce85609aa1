/*
 * Lists tee boxes in a flat RecyclerView and passes the tapped TeeBox to the caller's callback.
 * The list is fixed when the adapter is built, and each row is bound to the TeeBox at its
 * position.
 */
package com.galtavel.golflogix.ui.roundsstats.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtavel.golflogix.databinding.ItemTeeboxBinding
import com.galtavel.golflogix.ui.teebox.model.TeeBox

class TeeBoxRecyclerAdapter(private val list: List<TeeBox>,
                            private val clickListener: ((item: TeeBox) -> Unit)): RecyclerView.Adapter<TeeBoxRecyclerAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.update(list[position], clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemTeeboxBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(val binding: ItemTeeboxBinding): RecyclerView.ViewHolder(binding.root) {
        fun update(teeBox: TeeBox, clickListener: ((item: TeeBox) -> Unit)) {
            binding.teeBox = teeBox
            // The listener is set again on every bind, so a recycled row reports the tee box it
            // now shows and not the one it showed earlier.
            binding.root.setOnClickListener{clickListener(teeBox)}
        }
    }
}
