/*
 * RecyclerView ListAdapter that shows ListItem rows with one of two data-binding view holders,
 * chosen by the layout resource given to the constructor. Binding sets the item on the layout and
 * installs a click handler that toggles selection across the adapter's current list, then forwards
 * the click to the optional listener. The companion object is the DiffUtil callback the adapter
 * diffs new lists with.
 */
package com.galtavel.golflogix.ui.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.galtavel.golflogix.R
import com.galtavel.golflogix.core.ListItem
import com.galtavel.golflogix.databinding.ScoreItemListSelectionBindingImpl
import com.galtavel.golflogix.databinding.SimpleItemListSelectionBinding
import com.galtavel.golflogix.interfaces.ItemClickListener

class ListSelectionAdapter(@LayoutRes private val layoutResource: Int, private val itemClickListener: ItemClickListener?)
    : ListAdapter<ListItem, ListSelectionAdapter.ListSelectionViewHolder>(Companion) {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ListSelectionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
       // Any layout other than score_item_list_selection gets the simple holder, so its generated
       // binding must be SimpleItemListSelectionBinding or the generic inflate throws
       // ClassCastException.
       return if (layoutResource == R.layout.score_item_list_selection){
            ScoreListSelectionViewHolder(DataBindingUtil.inflate(inflater, layoutResource, parent, false))
        }else {
            SimpleListSelectionViewHolder(DataBindingUtil.inflate(inflater, layoutResource, parent, false))
        }
    }

    override fun onBindViewHolder(
        holder: ListSelectionViewHolder,
        position: Int
    ) {
        // The whole current list is passed so a click can clear another item's selection.
        holder.onBindItem(currentList, getItem(position),itemClickListener)
    }


    class SimpleListSelectionViewHolder(override val binding: SimpleItemListSelectionBinding): ListSelectionViewHolder(binding){
        override fun onBindItem(
            currentList: MutableList<ListItem>,
            item: ListItem,
            itemClickListener: ItemClickListener?
        ) {
            binding.item = item
            setClickListener(item,currentList,itemClickListener)
        }
    }

    class ScoreListSelectionViewHolder(override val binding: ScoreItemListSelectionBindingImpl): ListSelectionViewHolder(binding){
        override fun onBindItem(
            currentList: MutableList<ListItem>,
            item: ListItem,
            itemClickListener: ItemClickListener?
        ) {
            binding.item = item
            setClickListener(item,currentList,itemClickListener)
        }
    }

    /**
     * Subclasses override binding with their concrete type so they can set the layout's item
     * variable.
     */
    abstract class ListSelectionViewHolder(open val binding : ViewBinding): RecyclerView.ViewHolder(binding.root){

        abstract fun onBindItem(currentList:MutableList<ListItem>, item:ListItem, itemClickListener: ItemClickListener?)

        /**
         * Tapping an unselected item clears the first selected item in the list and selects this
         * one; tapping a selected item only deselects it. E.g. A selected, tap B: A false, B true;
         * tap B again: none selected.
         */
        fun setClickListener(item: ListItem, list: MutableList<ListItem>, listener: ItemClickListener?){

            binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View)
                {
                    // A null flag counts as unselected.
                    val selected = item.isSelected?:false
                    if(!selected){
                        list.firstOrNull {
                            it.isSelected == true
                        }?.also {
                            it.isSelected = false
                        }
                    }
                    item.isSelected = !selected
                    // Called after the flags change, so the listener sees the new selection state.
                    listener?.onClick(binding.root, item)
                }
            })
        }
    }

    /**
     * Passed to the ListAdapter constructor as its diff callback.
     */
    companion object : DiffUtil.ItemCallback<ListItem>(){
        override fun areContentsTheSame(
            oldItem: ListItem,
            newItem: ListItem
        ): Boolean {
            // Contents count as equal when the ids match.
            return oldItem.id == newItem.id
        }

        override fun areItemsTheSame(
            oldItem: ListItem,
            newItem: ListItem
        ): Boolean {
            // Items count as the same only when they are the same instance.
            return oldItem === newItem
        }

    }
}
