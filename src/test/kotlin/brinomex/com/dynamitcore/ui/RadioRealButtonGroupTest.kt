/*
 * Checks how RadioRealButtonGroup keeps its buttons' checked flags and its position in step, and
 * when it calls the clicked-button listener. A click sets the position, checks only that button
 * and reports the button with its position, even when that button was already checked. Setting the
 * position directly moves the check without a report. setState(false) leaves every button
 * unchecked until a position is set.
 */
package brinomex.com.dynamitcore.ui

import androidx.test.core.app.ApplicationProvider
import brinomex.com.dynamitcore.ui.realradiobutton.RadioRealButton
import brinomex.com.dynamitcore.ui.realradiobutton.RadioRealButtonGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RadioRealButtonGroupTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun clickChecksTheButtonAndTellsTheListener_setPositionDoesNotTell() {
        val group = RadioRealButtonGroup(context)
        val buttons = listOf("Today", "Tomorrow", "Pick a date").map { label ->
            RadioRealButton(context).apply { text = label }.also { group.addView(it) }
        }
        val clicks = mutableListOf<Pair<RadioRealButton?, Int>>()
        group.setOnClickedButtonListener { button, position -> clicks.add(button to position) }

        // A group filled with buttons starts with the first one checked, before any click or
        // position is set.
        assertEquals(listOf(true, false, false), buttons.map { it.isChecked })
        buttons[2].performClick()
        assertEquals(2, group.position)
        assertEquals(listOf(false, false, true), buttons.map { it.isChecked })
        assertSame(buttons[2], clicks.single().first)
        assertEquals(2, clicks.single().second)
        // a click on the checked button is reported again (e.g. to reopen a date picker)
        buttons[2].performClick()
        // There are now two entries, because the second click on the same button was reported too.
        assertEquals(2, clicks.size)

        group.position = 1
        assertEquals(listOf(false, true, false), buttons.map { it.isChecked })
        // The count is still two: the position setter changes the checks but does not call the
        // listener.
        assertEquals(2, clicks.size)
    }

    @Test
    fun stateFalseShowsNoButtonCheckedUntilAPositionIsSet() {
        val group = RadioRealButtonGroup(context)
        val buttons = (1..2).map { RadioRealButton(context).also { group.addView(it) } }
        group.setState(false)
        assertEquals(listOf(false, false), buttons.map { it.isChecked })
        // Setting a position after setState(false) brings back a checked button.
        group.setPosition(1)
        assertEquals(listOf(false, true), buttons.map { it.isChecked })
    }
}
