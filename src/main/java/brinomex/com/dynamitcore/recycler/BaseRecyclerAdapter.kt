/*
 * Keeps a RecyclerView adapter's item list and replaces it through DiffUtil, either in the
 * background or on the calling thread. clear and both update paths bump a shared generation
 * counter, and a background result is applied only if its generation is still current.
 */
package brinomex.com.dynamitcore.recycler

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

@Suppress("MemberVisibilityCanBePrivate")
abstract class BaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder>(context: Context) : RecyclerView.Adapter<VH>() {

    var items: MutableList<T> = mutableListOf()
    var inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Passed to each diff; when null, items match by equals and matched contents never count as
     * the same.
     */
    var diffListener: DiffUtilCallback.DiffListener<T>? = null
    // Bumped by every change of items, so a background diff that a later change overtook is dropped.
    private var generation = 0

    override fun getItemCount(): Int = items.size

    fun clear(refresh: Boolean) {

        val oldSize = items.size

        generation++
        items = mutableListOf()

        if (refresh) notifyItemRangeRemoved(0, oldSize)
    }

    // ==========================================================================================
    // region Diff Implementation
    // ==========================================================================================

    fun updateItemsInternal(newItems: List<T>?) {

        // The background diff compares against this list. If items is changed again before the
        // diff is applied, this result is dropped and the later change wins.
        val oldItems = this.items
        val generation = ++this.generation
        // Handler() binds to the calling thread's Looper, so callers need a thread that has one,
        // and results are applied on that thread.
        val handler = Handler()

        Thread(Runnable {

            val diffUtilCallback = DiffUtilCallback<T>(oldItems, newItems)
            diffUtilCallback.setDiffListener(diffListener)

            val diffResult = DiffUtil.calculateDiff(diffUtilCallback)

            // Example: calls A and B take generations 1 and 2; A's diff arrives carrying 1, not 2,
            // so it is dropped.
            handler.post { if (generation == this.generation) applyDiffResults(newItems, diffResult) }

        }).start()
    }

    fun applyDiffResults(items: List<T>?, result: DiffUtil.DiffResult) {
        result.dispatchUpdatesTo(this)
        // Copies the list so later changes to the caller's list do not reach the adapter; null
        // becomes empty.
        this.items = ArrayList(items.orEmpty())
    }

    // ==========================================================================================
    // endregion Diff Implementation
    // ==========================================================================================

    fun updateItemsExternal(newItems: List<T>?) {

        generation++
        val diffUtilCallback = DiffUtilCallback(items, newItems)
        diffUtilCallback.setDiffListener(diffListener)

        val diffResult = DiffUtil.calculateDiff(diffUtilCallback)
        diffResult.dispatchUpdatesTo(this)

        items = ArrayList(newItems.orEmpty())
    }

    fun getAllItems(): MutableList<T> {
        return this.items
    }

    /**
     * Returns null for any failing index, such as -1 or items.size.
     */
    fun getItemAtPosition(position: Int): T? {
        return try {
            this.items[position]
        } catch (e: Exception) {
            null
        }
    }

    fun addItems(items: List<T>?, forceDiff: Boolean = false) {
        // forceDiff diffs synchronously on the calling thread.
        if(forceDiff) updateItemsExternal(items)
        else updateItemsInternal(items)
    }
}
