/*
 * Bottom sheet that offers three round actions and passes each choice to the hosting activity.
 * Click handling is wired in onActivityCreated, and only when that activity implements the nested
 * OnClickListener. onClick then routes by view id to pause, end or cancel, and hands over the
 * sheet's Dialog.
 */
package com.galtavel.golflogix.ui.player.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtavel.golflogix.R
import com.galtavel.golflogix.databinding.BottomSheetPauseGameBinding
import com.galtavel.golflogix.delegate.viewBindingFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PauseGameBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {
    private var onClickListener: OnClickListener? = null

    private val binding by viewBindingFragment(BottomSheetPauseGameBinding::bind)

    /**
     * Reads binding, so it needs the view to exist. onActivityCreated runs after the view is
     * created.
     */
    private fun initClickListener() {
        binding.thirdText.setOnClickListener(this)
        binding.secondText.setOnClickListener(this)
        binding.firstText.setOnClickListener(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // If the host does not implement the listener, no click listeners are set and the three
        // texts do nothing.
        if (activity is OnClickListener) {
            onClickListener = activity as OnClickListener
            initClickListener()
        }
    }

    override fun onClick(view: View) {
        // A click from a view whose id matches none of the three branches is ignored.
        when (view.id) {
            R.id.c1 -> {
                onClickListener?.onPauseRound(dialog)
            }
            R.id.X0 -> {
                onClickListener?.onEndRound(dialog)
            }
            R.id.L0 -> {
                onClickListener?.onCancel(dialog)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.c)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated with attachToRoot false, because the fragment attaches the returned
        // view itself.
        val root: View = inflater.inflate(R.layout.k, container, false)

        return root
    }

    interface  OnClickListener {
        fun onPauseRound(dialog: Dialog?)
        fun onEndRound(dialog: Dialog?)
        fun onCancel(dialog: Dialog?)
    }

    companion object {
        const val TAG = "PauseGameBottomSheet"
        fun newInstance(): PauseGameBottomSheet {
            return PauseGameBottomSheet()
        }
    }
}
