/*
 * Shows a heading, an optional subheading and a list of ListItem rows in a dialog, with each row
 * built from a layout the caller passes in. newInstance stores the inputs in the arguments bundle,
 * and onCreate reads them back into fields. onCreateView inflates the dialog and caps the list's
 * height. onViewCreated then sets up the list, the headings and the close control. The click
 * listener lives only in a field, not in the arguments, and the adapter receives it once when it
 * is built.
 */
package com.galtavel.golflogix.ui.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtavel.golflogix.R
import com.galtavel.golflogix.core.ListItem
import com.galtavel.golflogix.extension.toPx
import com.galtavel.golflogix.interfaces.ItemClickListener
import com.galtavel.golflogix.ui.common.adapter.ListSelectionAdapter
import com.galtavel.golflogix.util.CommonUtil

class ListSelectionDialogFragment : DialogFragment() {

    /**
     * Bundle keys that newInstance writes and onCreate reads; both sides must use the same
     * strings.
     */
    private val argHeading = "heading"
    private val argSubHeading = "subHeading"
    private val argListItems = "items"
    private val argLayoutRes = "layoutRes"
    private val argDefaultPosition = "defaultPosition"

    private var subHeading: String? = null
    private var heading: String = ""

    private var itemList: List<ListItem>? = null

    @LayoutRes
    private var layoutResource: Int? = null

    private var defaultPosition: Int? = null

    private var listener: ItemClickListener? = null


    companion object {
        fun newInstance(
            @LayoutRes layoutResource: Int, items: ArrayList<ListItem>, heading: String, subHeading: String?, defaultPosition: Int? = null
        ) =
            ListSelectionDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(argHeading, heading)
                    putString(argSubHeading, subHeading)
                    putInt(argLayoutRes, layoutResource)
                    putParcelableArrayList(argListItems, items)
                    // The key is written only when a default position is given.
                    defaultPosition?.let { putInt(argDefaultPosition, defaultPosition) }
                }
            }
    }

    /**
     *   Used to apply dynamic maximum height to the recycler view
     */
    private fun applyRecyclerviewMaxHeightConstrain(view: View) {
        val constraintLayout = view.findViewById<ConstraintLayout>(R.id.H)!!
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)
        // The list's maximum height is 40% of the screen height, so a 2000 px screen gives 800 px.
        constraintSet.constrainMaxHeight(R.id.v0, (CommonUtil.getScreenHeight() * 0.4).toInt())
        constraintSet.applyTo(constraintLayout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            heading = args.getString(argHeading, "")
            subHeading = args.getString(argSubHeading, "")
            itemList = args.getParcelableArrayList(argListItems)
            layoutResource = args.getInt(argLayoutRes)
            // getInt returns 0 when the key is absent, so after this line defaultPosition is never
            // null.
            defaultPosition = args.getInt(argDefaultPosition)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.x, container, false)
        applyRecyclerviewMaxHeightConstrain(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.v0)!!.apply {
            // When layoutResource is null, the list gets no layout manager or adapter.
            layoutResource?.let { res ->
                val layoutManager = LinearLayoutManager(context)
                // The first selected item wins and scrolls in with a 60 dp offset. If no item is
                // selected, indexOfFirst returns -1 and the list scrolls to defaultPosition with a
                // 175 dp offset. A null itemList skips scrolling altogether.
                itemList?.indexOfFirst { it.isSelected }?.let { position ->
                    if (position >= 0) {
                        layoutManager.scrollToPositionWithOffset(position, 60.toPx())
                    } else defaultPosition?.let {
                        layoutManager.scrollToPositionWithOffset(it, 175.toPx())
                    }
                }
                this.layoutManager = layoutManager
                // The listener is read only here, so setClickListener must be called before this
                // runs.
                adapter = ListSelectionAdapter(res, listener).apply {
                    submitList(itemList)
                }
            }
        }
        // A null or empty subheading puts the heading alone in C1. Otherwise C1 becomes INVISIBLE,
        // which keeps its space, and D1 and G1 show the heading and subheading.
        if (subHeading.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.C1)!!.text = heading
        } else {
            view.findViewById<TextView>(R.id.C1)!!.visibility = View.INVISIBLE
            view.findViewById<TextView>(R.id.D1)!!.apply {
                this.visibility = View.VISIBLE
                text = heading
            }
            view.findViewById<TextView>(R.id.G1)!!.apply {
                this.visibility = View.VISIBLE
                text = subHeading
            }
        }

        // The dialog is dismissed first, then the listener, if one is set, is told through
        // onClose.
        view.findViewById<View>(R.id.z1)!!.setOnClickListener {
            dismiss()
            listener?.onClose()
        }
    }

    fun setClickListener(listener: ItemClickListener) {
        this.listener = listener
    }
}
