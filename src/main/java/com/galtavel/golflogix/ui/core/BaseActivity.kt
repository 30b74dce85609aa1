/*
 * A generic base activity that inflates layoutResID through DataBinding in onCreate, then sets up
 * the toolbar returned by onCreateToolbar and colours the status bar and toolbar. It tracks one
 * alert dialog at a time: any previous dialog is dismissed before a new one is shown and again on
 * destroy. It also gives subclasses shared helpers for progress, the retry layout, keyboard
 * hiding, toasts and mapping Result.Error to a string resource. The progress helpers depend on
 * onCreateLoader, which throws unless a subclass overrides it.
 */
package com.galtavel.golflogix.ui.core

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.galtavel.golflogix.R
import com.galtavel.golflogix.core.Result
import com.galtavel.golflogix.extension.negativeButton
import com.galtavel.golflogix.extension.positiveButton
import com.galtavel.golflogix.extension.showAppDialog
import com.galtavel.golflogix.util.AnimationUtil
import com.galtavel.golflogix.util.ColorPalette
import com.galtavel.golflogix.util.CommonUtil
import java.io.FileNotFoundException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * Base Activity class that inflates
 * the given layout with DataBinding
 * and sets up the toolbar.
 * @param layoutResID Layout resource ID
 * @param showHomeAsUp Pass true to show home as up, false otherwise
 */
abstract class BaseActivity<VB : ViewDataBinding> constructor(
    @LayoutRes private val layoutResID: Int,
    private val showHomeAsUp: Boolean = false,
    @StringRes private val titleRes: Int? = null

) : AppCompatActivity() {
    /**
     * Null when onCreateToolbar returns null; initColor and setToolbarTitle then skip it.
     */
    private var toolbar: Toolbar? = null
    /**
     * Holds only the latest dialog, so dialogs shown by other code are never dismissed here.
     */
    private var alertDialog: Dialog? = null
    /**
     * Null before setContentView in onCreate and after onDestroy, so the binding getter can return
     * null.
     */
    private var _binding: VB? = null
    val binding get() = _binding

    private fun dismissAlertDialogIfRequired() {
        if (alertDialog?.isShowing == true) {
            alertDialog?.dismiss()
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException if the palette code cannot be parsed.
     */
    private fun getStateAttributionColor(): Int = Color.parseColor(ColorPalette.primaryColorCode)

    private fun initColor() {
        val statusBarColor = getStateAttributionColor()
        window.run {
            // setStatusBarColor only takes effect while this flag is set.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            setStatusBarColor(statusBarColor)
        }
        // Must run after initToolbar, so that toolbar is already assigned; onCreate keeps that
        // order.
        toolbar?.setBackgroundColor(statusBarColor)
    }

    private fun initToolbar() {
        // Called once, after setContentView, so the subclass can look the toolbar up in the
        // inflated layout.
        val mToolbar: Toolbar? = onCreateToolbar()
        toolbar = mToolbar
        mToolbar?.let { toolbar ->
            setSupportActionBar(toolbar)
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(showHomeAsUp)
                // The built-in title is hidden; titles go to the toolbarTitle TextView through
                // setToolbarTitle.
                setDisplayShowTitleEnabled(false)
            }
            titleRes?.let { setToolbarTitle(it) }
        }
    }

    /**
     * Get the fragment form child fragment manager at desired index
     * @param fragmentId Parent Fragment Id - The directly parent fragment
     * @param position The position of child fragment
     */
    fun getChildFragmentAt(@IdRes fragmentId: Int, position: Int = 0): Fragment? {
        // Returns null when the parent fragment is missing, and also when any exception is caught,
        // such as an out-of-range position.
        return try {
            val parentFragment: Fragment? = supportFragmentManager.findFragmentById(fragmentId)
            parentFragment?.let {
                it.childFragmentManager.fragments?.get(position)
            }
        } catch (e: Exception) {
            null
        }

    }

    /**
     * Gets error message
     */
    fun getErrorMessage(error: Result.Error): Int {
        // Offline, every error maps to no-internet. Online, a SocketTimeoutException or
        // FileNotFoundException gives error_timeout, an UnknownHostException gives no-internet,
        // and anything else gives the generic message.
        return if (CommonUtil.isConnectedToInternet(this))
            when {
                error.throwable is SocketTimeoutException || error.throwable is FileNotFoundException -> {
                    R.string.error_timeout
                }
                error.throwable is UnknownHostException -> {
                    R.string.alert_no_internet_connection
                }
                else -> {
                    R.string.error_something_went_wrong
                }
            }
        else {
            R.string.alert_no_internet_connection
        }
    }

    /**
     * Hide the keyboard
     */
    fun hideKeyboard() {
        // Acts only when some view has focus: it clears that focus and swallows any exception from
        // hiding the keyboard.
        currentFocus?.let { view ->
            view.clearFocus()
            try {
                (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                    view.windowToken,
                    0
                )
            } catch (e: Exception) {
            }
        }
    }

    /**
     *  Hides the progress layout
     */
    fun hideProgress() {
        // Throws UnsupportedOperationException unless onCreateLoader is overridden; isLoading and
        // showProgress share this rule.
        onCreateLoader()?.visibility = View.GONE
    }

    /**
     * Hide the retry layout
     */
    fun hideRetry() {
        // Looked up by id in the content view; a layout without retryLayout makes this a no-op.
        findViewById<View?>(R.id.retryLayout)?.visibility = View.GONE
    }

    /**
     * Is loading
     */
    fun isLoading(): Boolean {
        return onCreateLoader()?.visibility == View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Forces light mode app-wide, and does it before super.onCreate so this activity is
        // created in that mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView<VB>(this, layoutResID)

        initToolbar()
        initColor()
    }

    /**
     * Override this method and
     * return your loader view if you
     * opt to show progress
     */
    open fun onCreateLoader(): View? {
        // The default throws, so subclasses that never call the progress helpers do not need to
        // override it.
        throw UnsupportedOperationException("Inorder to show progress, you need to override onCreateLoader...!")
    }

    /**
     * Returns the toolbar that
     * is to be set to activity
     */
    abstract fun onCreateToolbar(): Toolbar?

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a tracked dialog from outliving the activity window.
        dismissAlertDialogIfRequired()
        // Clearing the binding drops the reference to the view tree after destruction.
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow is treated as back only when showHomeAsUp was requested.
        if (showHomeAsUp && item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        try {
            hideKeyboard()
        } catch (e: Exception) {
        }

    }

    fun setToolbarTitle(@StringRes titleId: Int) {
        try {
            // Silently does nothing if there is no toolbar or it has no toolbarTitle view.
            val txtTitle: TextView? = toolbar?.findViewById(R.id.toolbarTitle)
            txtTitle?.text = getString(titleId)
        } catch (e: Exception) {
        }

    }

    /**
     * Show alert dialog with the given message
     */
    fun showAlertDialog(@StringRes messageId: Int) {
        // The previous dialog is dismissed first, so only one tracked dialog is ever open.
        dismissAlertDialogIfRequired()
        alertDialog = showAppDialog(true, true) {
            setMessage(getString(messageId))
            positiveButton()
        }
    }

    /**
     * Show confirm with allows to take an action
     */
    fun showConfirmAlertDialog(
        @StringRes messageId: Int,
        @StringRes positiveButtonId: Int,
        @StringRes negativeButtonId: Int,
        positiveAction: () -> Unit
    ) {
        dismissAlertDialogIfRequired()
        alertDialog = showAppDialog(true, true) {
            setMessage(getString(messageId))
            // positiveAction runs only when the positive button is pressed; the negative button
            // just closes the dialog.
            positiveButton(getString(positiveButtonId)) { positiveAction() }
            negativeButton(getString(negativeButtonId))
        }
    }

    /**
     * Show error to the user
     */
    fun showError(
        error: Result.Error?,
        message: String = getString(R.string.error_something_went_wrong)
    ) {
        // For unknown-host errors only the no-internet toast is shown. hideProgress runs
        // only in the other branch, so that branch throws if onCreateLoader is not overridden.
        if (error != null && error.throwable is UnknownHostException) {
            showToast(getString(R.string.alert_no_internet_connection))
        } else {
            hideProgress()
            showToast(message)
        }
    }

    /**
     *  Shows the progress layout
     */
    fun showProgress() {
        val loaderView = onCreateLoader()
        loaderView?.run {
            visibility = View.VISIBLE
        }
    }

    /**
     * Show retry
     */
    fun showRetry(message: String, retryAction: () -> Unit) {
        // Fades the retry layout in, sets the message, hides its spinner and shows the button. A
        // click hides the layout before running retryAction, so the action can call showRetry
        // again.
        findViewById<View?>(R.id.retryLayout)?.run {
            AnimationUtil.fadeInView(this)
            findViewById<TextView?>(R.id.retryMessage)?.let { it.text = message }
            findViewById<View?>(R.id.retryProgress)?.visibility = View.GONE
            findViewById<View?>(R.id.retryButton)?.run {
                visibility = View.VISIBLE
                setOnClickListener {
                    hideRetry()
                    retryAction()
                }
            }
        }
        // Keeps the keyboard from covering the retry layout.
        hideKeyboard()
    }

    /**
     * Show toast with text message
     */
    fun showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(this, message, duration).show()
    }

}
