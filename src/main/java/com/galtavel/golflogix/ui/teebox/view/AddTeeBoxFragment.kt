/*
 * Collects a tee box name, slope and rating for the course id in the navigation arguments and asks
 * the view model to insert it. The done menu item runs validateInput, then createTeeBox, then
 * insertTeeBox. When teeBoxInsert emits, the observer hands control to the activity's
 * onBackPressed, which decides what happens from the current destination. The fragment casts its
 * host to AddTeeBoxActivity for toolbar and back handling, so it only works inside that activity.
 */
package com.galtavel.golflogix.ui.teebox.view

import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.galtavel.golflogix.R
import com.galtavel.golflogix.databinding.FragmentAddTeeboxBinding
import com.galtavel.golflogix.delegate.viewBindingFragment
import com.galtavel.golflogix.ui.core.BaseActivity
import com.galtavel.golflogix.ui.core.BaseFragment
import com.galtavel.golflogix.ui.teebox.model.TeeBox
import com.galtavel.golflogix.ui.teebox.viewmodel.TeeboxViewModel

class AddTeeBoxFragment : BaseFragment(R.layout.p) {

    private val viewBinding: FragmentAddTeeboxBinding by viewBindingFragment(
        { FragmentAddTeeboxBinding.bind(it) },
        { fragment: AddTeeBoxFragment -> fragment.requireView() }
    )

    /**
     * Obtained in onViewCreated with the fragment as owner, so it is a separate instance from the
     * activity's viewModel.
     */
    private lateinit var viewModel: TeeboxViewModel

    private fun createTeeBox(): TeeBox {
        val args: AddTeeBoxFragmentArgs by navArgs()
        val courseId = args.courseId
        val name = viewBinding.viewName.editTextValue.text.toString().trim()
        val slope = viewBinding.viewSlope.editTextValue.text.toString().trim().toDouble()
        val rating = viewBinding.viewRating.editTextValue.text.toString().trim().toDouble()

        return TeeBox(courseId, name, slope, rating)
    }

    private fun setInputTypes() {
        viewBinding.viewName.editTextValue.inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_CAP_WORDS
        viewBinding.viewRating.editTextValue.inputType = InputType.TYPE_CLASS_NUMBER or
                InputType.TYPE_NUMBER_FLAG_DECIMAL
        viewBinding.viewSlope.editTextValue.inputType = InputType.TYPE_CLASS_NUMBER or
                InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    /**
     * Any value posted to teeBoxInsert triggers the activity's back handling, and the value itself
     * is ignored.
     */
    private fun setObserver() {
        viewModel.teeBoxInsert.observe(viewLifecycleOwner) {
            (activity as AddTeeBoxActivity).onBackPressed()
        }
    }

    /**
     * Fields are checked in the order name, slope, rating. The first empty one, or a slope or
     * rating that is not a number, shows the shared alert and stops. Whitespace-only text counts
     * as empty.
     */
    private fun validateInput(): Boolean {
        if (viewBinding.viewName.editTextValue.text.toString().trim().isEmpty()) {
            (activity as BaseActivity<*>).showAlertDialog(R.string.j1)
            return false
        } else if (viewBinding.viewSlope.editTextValue.text.toString().trim().toDoubleOrNull() == null) {
            (activity as BaseActivity<*>).showAlertDialog(R.string.j1)
            return false
        } else if (viewBinding.viewRating.editTextValue.text.toString().trim().toDoubleOrNull() == null) {
            (activity as BaseActivity<*>).showAlertDialog(R.string.j1)
            return false
        }
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as AddTeeBoxActivity).controlCancelButtonVisibility(false)
        // The cast call above shows the up arrow and hides the subtitle view. The input types give
        // the name capitalised words and give slope and rating a decimal number keypad.
        setInputTypes()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the fragment's onPrepareOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.h -> {
                (activity as BaseActivity<*>).hideKeyboard()
                if (validateInput()) {
                    val teeBox = createTeeBox()
                    // insertTeeBox takes rating before slope, which is the reverse of the TeeBox
                    // constructor order, so each property is passed by name from the built object.
                    viewModel.insertTeeBox(teeBox.courseId, teeBox.name, teeBox.rating, teeBox.slope)
                }

            }
        }
        // The super result is returned even when the done item was handled here.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val menuDoneItem = menu.findItem(R.id.h)
        menuDoneItem.isVisible = true
        super.onPrepareOptionsMenu(menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this).get(TeeboxViewModel::class.java)
        setObserver()
        viewBinding.setFragment(this)
    }
}
