/*
 * Checks StringSpinnerAdapter's two views. getView shows the string at the spinner's selection.
 * getDropDownView marks a row through TextView.isSelected only when the adapter has showSelected
 * and that row is its parent list's checked item. The first entry counts as the default selection
 * and is marked only if showDefaultSelection is set as well. openList gives each call a
 * single-choice ListView with one row checked, which is how the test tells the adapter which row
 * is selected.
 */
package brinomex.com.dynamitcore.ui

import android.widget.AbsListView
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StringSpinnerAdapterTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /** the spinner's open list, with the row of the spinner's selection checked */
    private fun openList(checked: Int) = ListView(context).apply {
        choiceMode = AbsListView.CHOICE_MODE_SINGLE
        setItemChecked(checked, true)
    }

    /**
     * A row's mark is read from the view's selected state.
     */
    private fun TextView.isMarked() = isSelected

    @Test
    fun spinnerShowsItsSelectionInTheDefaultLayout() {
        val spinner = Spinner(context)
        spinner.adapter = StringSpinnerAdapter(context, listOf("Any", "Dinner", "Lunch"))
        spinner.setSelection(2)
        // Calling getView directly with the spinner as parent reads what the spinner would show,
        // without any layout pass.
        val shown = spinner.adapter.getView(spinner.selectedItemPosition, null, spinner) as TextView
        assertEquals("Lunch", shown.text.toString())
    }

    @Test
    fun openListMarksTheSelectedRowOnlyWhenAsked() {
        val items = listOf("Select", "Member", "Guest")
        val plain = StringSpinnerAdapter(context, items)
        // Without showSelected, even the checked row stays unmarked.
        assertFalse((plain.getDropDownView(1, null, openList(1)) as TextView).isMarked())

        val marking = StringSpinnerAdapter(context, items, showSelected = true)
        assertTrue((marking.getDropDownView(1, null, openList(1)) as TextView).isMarked())
        assertFalse((marking.getDropDownView(2, null, openList(1)) as TextView).isMarked())
        // the default selection (first entry) is marked only with showDefaultSelection
        assertFalse((marking.getDropDownView(0, null, openList(0)) as TextView).isMarked())
        val withDefault = StringSpinnerAdapter(context, items, showSelected = true, showDefaultSelection = true)
        val row = withDefault.getDropDownView(0, null, openList(0)) as TextView
        assertTrue(row.isMarked())
        // a recycled row loses the mark when it shows another entry
        assertFalse((withDefault.getDropDownView(2, row, openList(0)) as TextView).isMarked())
    }
}
