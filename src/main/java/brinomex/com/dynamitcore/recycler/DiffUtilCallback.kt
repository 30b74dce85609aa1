/*
 * Adapts two nullable lists to DiffUtil, treating a null list as empty and handing item and
 * content comparison to an optional listener.
 */
package brinomex.com.dynamitcore.recycler

import androidx.recyclerview.widget.DiffUtil

@Suppress("MemberVisibilityCanBePrivate")
class DiffUtilCallback<T>(private val oldList: List<T>?, private val newList: List<T>?) : DiffUtil.Callback() {

    private var diffListener: DiffListener<T>? = null

    fun setDiffListener(diffListener: DiffListener<T>?) {
        this.diffListener = diffListener
    }

    interface DiffListener<in T> {
        fun areTheContentsTheSame(oldItem: T, newItem: T): Boolean
        fun areTheItemsTheSame(oldItem: T, newItem: T): Boolean
    }

    /**
     * A null list gives size 0, so DiffUtil never asks for its positions and the !! reads below
     * are not reached.
     */
    override fun getOldListSize(): Int = oldList?.size ?: 0

    override fun getNewListSize(): Int = newList?.size ?: 0

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList!![oldItemPosition]
        val newItem = newList!![newItemPosition]

        return diffListener?.areTheItemsTheSame(oldItem, newItem) ?: (newItem == oldItem) // falls back to equals() when no listener is set
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Without a listener every matched item counts as changed, so each one gets a change
        // notification.
        if (diffListener == null) return false

        val oldItem = oldList!![oldItemPosition]
        val newItem = newList!![newItemPosition]

        return diffListener!!.areTheContentsTheSame(oldItem, newItem)
    }
}
