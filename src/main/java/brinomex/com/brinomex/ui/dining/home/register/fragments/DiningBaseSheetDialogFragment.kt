package brinomex.com.brinomex.ui.dining.home.register.fragments

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the dining sheets that create a guest or a dependent. Each sheet brings its own
 * injected helpers, layout and theme, and returns its result to its target fragment.
 */
abstract class DiningBaseSheetDialogFragment : BottomSheetDialogFragment()
