package com.galtavel.golflogix.extension

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText

/**
 * Set an action listener for the EditText.
 *
 * @param onSearch Callback to be executed when the search action is triggered.
 */
fun EditText.setActionListener(onSearch: () -> Unit) {
    // Only the search IME action is consumed. Returning false lets other actions, such as done or
    // next, keep their default handling.
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onSearch()
            true
        } else false
    }
}

/**
 * Set a text changed listener for the EditText.
 *
 * @param afterTextChanged Callback to handle changes in the text, receiving the trimmed text.
 */
fun EditText.setTextChangedListener(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // This fires after every edit with surrounding whitespace trimmed, so "  ab " is
            // delivered as "ab".
            afterTextChanged.invoke(s.toString().trim())
        }
    })
}
