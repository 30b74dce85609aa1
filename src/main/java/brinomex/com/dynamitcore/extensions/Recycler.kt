/*
 * Lets a layout bind a BaseRecyclerAdapter to a RecyclerView through the linearAdapter attribute,
 * which also gives the list a vertical linear layout.
 */
package brinomex.com.dynamitcore.extensions

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.dynamitcore.recycler.BaseRecyclerAdapter
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem

/**
 * Each bind replaces the layout manager with a vertical LinearLayoutManager, set before the
 * adapter is attached.
 */
@BindingAdapter("linearAdapter")
fun RecyclerView.setLinearAdapter(adapter: BaseRecyclerAdapter<BaseRecyclerItem, RecyclerView.ViewHolder>) {
    layoutManager = LinearLayoutManager(context)
    this.adapter = adapter
}
