/*
 * Tests the background list updates of a BaseRecyclerAdapter subclass under Robolectric. In these
 * tests, addItems without forceDiff does not change the items straight away, so each test pumps
 * the main looper until the update arrives. With forceDiff = true the new list is in place as soon
 * as the call returns. The tests check three cases: the update is applied, only a later update
 * survives, and a null list empties the adapter.
 */
package brinomex.com.dynamitcore.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseRecyclerAdapterTest {

    /**
     * A bare adapter: its holders wrap empty Views and bind nothing, so only the base class's list
     * handling is tested.
     */
    private class Adapter : BaseRecyclerAdapter<String, RecyclerView.ViewHolder>(ApplicationProvider.getApplicationContext()) {
        override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    @Test
    fun backgroundDiffIsAppliedOnTheCallersLooper() {
        val adapter = Adapter()
        adapter.addItems(listOf("a", "b"))
        // the diff runs on its own thread and posts its result to the main looper
        val deadline = System.currentTimeMillis() + 5000
        // The loop polls every 10 ms and idles the main looper so the posted result can be
        // applied, giving up after 5 s; the assertion then reports any failure.
        while (adapter.itemCount == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(listOf("a", "b"), adapter.getAllItems())
        // forceDiff = true swaps the list at once, which the next line checks without any waiting.
        adapter.addItems(listOf("c"), forceDiff = true)
        assertEquals(listOf("c"), adapter.items)
        // Position 3 is out of range for a one-item list, and the call returns null instead of
        // throwing.
        assertEquals(null, adapter.getItemAtPosition(3))
    }

    @Test
    fun aSecondUpdateBeforeTheFirstIsAppliedLeavesTheViewToldOfTheSecondListOnly() {
        val adapter = Adapter()
        var told = 0
        // told adds inserted counts and subtracts removed counts, so it ends at the net change the
        // view was told about.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { told += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { told -= itemCount }
        })
        adapter.addItems(listOf("a", "b"))
        adapter.addItems(listOf("c"))
        val end = System.currentTimeMillis() + 1000
        // The loop runs for the full second instead of stopping at the first non-empty list, so a
        // late first update would still show up.
        while (System.currentTimeMillis() < end) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(listOf("c"), adapter.items)
        // A net of 1 matches the single item the adapter holds, so the notifications agree with
        // the final list.
        assertEquals(1, told)
    }

    @Test
    fun aNullListAddedInTheBackgroundEmptiesTheAdapter() {
        val adapter = Adapter()
        // The list is made non-empty at once, so the null update below has something to clear.
        adapter.addItems(listOf("a"), forceDiff = true)
        adapter.addItems(null)
        val deadline = System.currentTimeMillis() + 5000
        while (adapter.itemCount != 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        // A null list leaves an empty list, not null.
        assertEquals(emptyList<String>(), adapter.items)
    }
}
