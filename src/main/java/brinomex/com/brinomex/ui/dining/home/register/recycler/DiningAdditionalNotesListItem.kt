/*
 * Provides a stateless recycler row that only inflates the additional-notes layout and binds
 * nothing into it. Because the class has no fields, every instance is interchangeable, and
 * equality and hash reflect that.
 */
package brinomex.com.brinomex.ui.dining.home.register.recycler

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import brinomex.com.brinomex.R
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem

import kotlinx.android.parcel.Parcelize

@Parcelize
class DiningAdditionalNotesListItem : BaseRecyclerItem, Parcelable {

	override fun getViewType() = R.layout.item_dining_additional_notes_view

	class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}

	override fun createViewHolder(
		inflater: LayoutInflater,
		parent: ViewGroup?,
		attachToRoot: Boolean,
	): RecyclerView.ViewHolder {
		val view = inflater.inflate(getViewType(), parent, attachToRoot)
		return ViewHolder(view)
	}

	/**
	 * The layout is static, so there is nothing to bind.
	 */
	override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {}

	/**
	 * With no state to compare, any two instances of this exact class are equal, which matches the
	 * class-based hash code.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false
		return true
	}

	override fun hashCode(): Int {
		return javaClass.hashCode()
	}
}
