/*
 * Hosts a club list screen whose three filter tabs switch the fragment shown in nav_host_fragment.
 * On creation it asks GpsManager for one location, creates a ClubViewModel, registers its
 * observer, and either hides the tabs for guest users or preselects textBrinoMex. A tab tap resets
 * the retry prompt, sets the toolbar title, navigates, and marks only that tab selected. getUserID
 * checks connectivity before asking the view model. The observer then reloads the current
 * ClubBaseFragment's list on success, or offers a retry that calls getUserID again on error.
 */
package com.galtavel.golflogix.ui.club.view

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.galtavel.golflogix.R
import com.galtavel.golflogix.config.Config
import com.galtavel.golflogix.core.GameManager
import com.galtavel.golflogix.core.Result
import com.galtavel.golflogix.databinding.ActivityClubSelectionBinding
import com.galtavel.golflogix.extension.destinationId
import com.galtavel.golflogix.location.GpsListener
import com.galtavel.golflogix.location.GpsManager
import com.galtavel.golflogix.ui.club.viewmodel.ClubViewModel
import com.galtavel.golflogix.ui.core.BaseActivity
import com.galtavel.golflogix.ui.course.view.CourseActivity
import com.galtavel.golflogix.util.ColorPalette
import com.galtavel.golflogix.util.CommonUtil

class ClubSelectionActivity :
        BaseActivity<ActivityClubSelectionBinding>(R.layout.activity_club_selection, true, R.string.title_club_selection),
        View.OnClickListener, GpsListener {

    private lateinit var clubViewModel: ClubViewModel

    /**
     * finish() runs after super, whatever the base class does with the back press.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    companion object {
        const val EXTRA_UNIQUE_USER_KEY = "extra_unique_user_key"
    }

    /**
     * Clears the selection on all three tabs and makes them visible again, which undoes
     * hideFilters. It then selects only the given view, so one tab looks selected. If binding is
     * null, only the given view changes.
     */
    private fun enableButtonSelection(view: View) {
        binding?.run {
            textBrinoMex.isSelected = false
            textBrinoMex.visibility = View.VISIBLE
            textAllClubs.isSelected = false
            textAllClubs.visibility = View.VISIBLE
            textFavoriteClub.isSelected = false
            textFavoriteClub.visibility = View.VISIBLE
        }
        view.isSelected = true
    }

    /**
     * Used for guest users so no filter tab can be tapped.
     */
    private fun hideFilters(){
        binding?.run {
            textBrinoMex.visibility = View.GONE
            textAllClubs.visibility = View.GONE
            textFavoriteClub.visibility = View.GONE
        }
    }

    /**
     * All three tabs share this activity's onClick, which branches on view id.
     */
    private fun initClickListeners() {
        binding?.run {
            textBrinoMex.setOnClickListener(this@ClubSelectionActivity)
            textAllClubs.setOnClickListener(this@ClubSelectionActivity)
            textFavoriteClub.setOnClickListener(this@ClubSelectionActivity)
        }
    }

    /**
     * Navigates only when the current destination differs from id. For example, tapping the all
     * clubs tab while allClubsFragment is shown does nothing. The run block returns Unit whether
     * or not it navigates, so the elvis branch runs only when destinationId is null.
     */
    private fun navigate(@IdRes id: Int){
        hideKeyboard()
        val navController = findNavController(R.id.nav_host_fragment)
        navController.destinationId?.run {
            if (this != id) navController.navigate(id)
        }?: navController.navigate(id)
    }

    /**
     * On success with isSuccess true, progress is left showing and the current ClubBaseFragment
     * reloads through listDefault. Progress is hidden here only when the child is another fragment
     * type or the request did not succeed. On error the retry action repeats the whole getUserID
     * check.
     */
    private fun setObserver() {
        clubViewModel.getUserIdResult.observe(this, Observer { result ->
            when (result) {
                is Result.Success -> {
                    if (result.data.isSuccess) {
                        val fragment = getChildFragmentAt(R.id.nav_host_fragment) as? ClubBaseFragment
                        if(fragment != null)
                            fragment.listDefault()
                        else
                            hideProgress()
                    } else {
                        hideProgress()
                    }
                }
                is Result.Error -> {
                    showRetry(getString(getErrorMessage(result))) {
                        getUserID()
                    }
                    hideProgress()
                }
            }
        })
    }

    /**
     * Each retry calls this method again, so connectivity is checked afresh every time. Offline,
     * the empty view is made invisible before the retry prompt appears.
     */
    fun getUserID() {
        if (CommonUtil.isConnectedToInternet(this)) {
            showProgress()
            clubViewModel.getUserID()
        } else {
            setEmptyView(View.INVISIBLE)
            showRetry(getString(R.string.alert_no_internet_connection)) {
                getUserID()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only result code RES_CODE_FINISH combined with a closed game ends this screen; the flag
        // is reset first so a later result does not finish it again, and super is skipped on that
        // path.
        if (resultCode == CourseActivity.RES_CODE_FINISH) {
            if (GameManager.isCurrentGameClosed) {
                GameManager.isCurrentGameClosed = false
                finish()
                return
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * hideProgress runs after every click, including ids not matched below.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.text_club_corp -> {
                hideRetry()
                setToolbarTitle(R.string.title_club_selection)
                navigate(R.id.brinoMexFragment)
                enableButtonSelection(view)

            }
            R.id.text_all_clubs -> {
                hideRetry()
                setToolbarTitle(R.string.title_clubs)
                navigate(R.id.allClubsFragment)
                enableButtonSelection(view)
            }
            R.id.text_favorite_club -> {
                hideRetry()
                setToolbarTitle(R.string.title_club_selection)
                navigate(R.id.favoriteClubFragment)
                enableButtonSelection(view)
            }
        }
        hideProgress()
    }

    /**
     * The view model must exist before setObserver, and binding must be set up before the tab
     * visibility choice.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding?.palette = ColorPalette

        //request a single location
        GpsManager.getSingleLocation(this)

        //init view model
        clubViewModel = ViewModelProvider(this).get(ClubViewModel::class.java)
        binding?.run {
            // Lets data binding expressions in the layout follow this activity's lifecycle.
            lifecycleOwner = this@ClubSelectionActivity
            if(Config.setting.isGuestUser)
                hideFilters()
            else
                enableButtonSelection(textBrinoMex)
        }

        initClickListeners()

        //set view model observer
        setObserver()
    }

    /**
     * Supplies the progress view to BaseActivity; null when binding is null.
     */
    override fun onCreateLoader(): View? {
        return binding?.infiniteLoading?.progressBar
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_club_selection, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Supplies the toolbar to BaseActivity; null when binding or the included toolbar is missing.
     */
    override fun onCreateToolbar(): Toolbar? {
        return binding?.toolbar?.toolbar
    }

    override fun onLocationUpdate(location: Location?) {
    }

    /**
     * Refresh acts only when the shown child is a ClubBaseFragment: it requests a new single
     * location and reloads the default list. The item is always passed on to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_refresh) {
            val fragment = getChildFragmentAt(R.id.nav_host_fragment) as? ClubBaseFragment
            fragment?.run {
                GpsManager.getSingleLocation(this@ClubSelectionActivity)
                listDefault()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * With the default empty message, the text is cleared while the visibility is still applied.
     */
    fun setEmptyView(visibility: Int, message: String = "") {
        binding?.run {
            textEmptyView.text = message
            textEmptyView.visibility = visibility
        }
    }
}
