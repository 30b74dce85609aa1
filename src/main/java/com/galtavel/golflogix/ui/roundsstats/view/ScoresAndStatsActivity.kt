/*
 * Hosts the scores and stats screens and owns the toolbar, the loader and the empty-state text
 * that RoundsFragment controls. onCreate creates the activity-scoped RSViewModel, binds it and
 * ColorPalette into the layout, shows progress and observes roundFetchedResult. Each emission
 * hides progress. On an error it picks a message by checking connectivity first and then the
 * exception type. It then offers a dialog whose positive button shows progress again and repeats
 * fetchRoundDetailUpdatesFromServer.
 */
package com.galtavel.golflogix.ui.roundsstats.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.galtavel.golflogix.R
import com.galtavel.golflogix.core.Result
import com.galtavel.golflogix.databinding.ActivityScoresAndStatsBinding
import com.galtavel.golflogix.ui.core.BaseActivity
import com.galtavel.golflogix.ui.roundsstats.viewmodel.RSViewModel
import com.galtavel.golflogix.util.ColorPalette
import com.galtavel.golflogix.util.CommonUtil
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ScoresAndStatsActivity :
    BaseActivity<ActivityScoresAndStatsBinding>(R.layout.i, true, R.string.o1) {

    private lateinit var viewModel: RSViewModel

    private fun observeLiveData() {
        viewModel.roundFetchedResult.observe(this, {
            hideProgress()
            if (it is Result.Error) {
                val ex = it.throwable

                // The branches are tested in order, so when the device is offline the first branch
                // wins whatever the exception is. A SocketTimeoutException raised while offline
                // therefore gets the first branch's message.
                val message = when {
                    !CommonUtil.isConnectedToInternet(this) -> {
                        R.string.f
                    }

                    ex is HttpException -> {
                        R.string.f
                    }

                    ex is UnknownHostException -> {
                        R.string.f
                    }

                    ex is SocketTimeoutException -> {
                        R.string.K
                    }

                    else -> {
                        R.string.m
                    }
                }

                showConfirmAlertDialog(
                    messageId = message,
                    positiveButtonId = R.string.L,
                    negativeButtonId = R.string.x,
                    positiveAction = {
                        showProgress()
                        viewModel.fetchRoundDetailUpdatesFromServer()
                    }
                )
            }
        })
    }

    // Shows or hides the empty-state text; a non-empty message replaces its text.
    fun setEmptyView(visibility: Int, message: String = ""){
        // Does nothing while the binding is null.
        binding?.let { binding ->
            binding.textEmptyView.visibility = visibility
            // An empty message keeps the existing text, so a call with the default argument
            // changes only the visibility.
            if(message.isNotEmpty()) {
                binding.textEmptyView.text = message
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(RSViewModel::class.java)
        binding?.apply {
            palette = ColorPalette
            lifecycleOwner = this@ScoresAndStatsActivity
            // The layout gets the same RSViewModel instance that the fragment later obtains from
            // this activity.
            viewModel = this@ScoresAndStatsActivity.viewModel
        }
        // Progress is shown before any result arrives and is hidden by the first emission of
        // roundFetchedResult.
        showProgress()
        observeLiveData()
    }

    /**
     * Gives the progress bar from the included loading layout as the loader view, or null when the
     * binding or the include is missing.
     */
    override fun onCreateLoader(): View? =
        binding?.infiniteLoadingBinding?.progressBar

    override fun onCreateToolbar(): Toolbar? =
        binding?.toolbarBinding?.toolbar

}
