/*
 * Checks data binding two ways: through the running app, where the activity's content and the
 * landing fragment must carry generated binding implementations and a button click must navigate,
 * and by inflating every layout the generated mapper knows, collecting each failure instead of
 * stopping at the first.
 */
package brinomex.com.brinomex.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import brinomex.com.brinomex.AppTest
import brinomex.com.brinomex.DataBinderMapperImpl
import brinomex.com.brinomex.R
import brinomex.com.brinomex.ui.BrinoMexActivity
import brinomex.com.brinomex.ui.login.fragments.LoginLandingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The screens inflate through data binding (DataBindingUtil -> the app-level mapper -> the
 * app's mapper -> each BindingImpl), by the short name (ActivityMainBinding.inflate) and the
 * descriptive one (the landing fragment's DataBindingUtil.inflate).
 */
class DataBindingTest : AppTest() {

    @Test
    fun theStartScreensAreBoundAndTheirVariablesReachTheViews() {
        val activity = launchApp().get() as BrinoMexActivity

        // The first child of the content frame is the activity's inflated layout root, on which
        // the binding is stored.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        assertTrue(DataBindingUtil.getBinding<ActivityMainBinding>(content) is ActivityMainBindingImpl)
        val landing = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as LoginLandingFragment
        assertTrue(landing.binding is FragmentLoginLandingViewBindingImpl)
        // The fragment variable gives the buttons their listeners: "Sign in" opens the sign-in screen.
        landing.binding.secondaryButton.performClick()
        // A short settle lets the navigation started by the click complete.
        settle(500)
        assertEquals(R.id.N4, navController(activity).currentDestination?.id)
    }

    @Test
    fun everyLayoutOfTheMapperInflatesToItsBinding() {
        // Themed with AppTheme so layouts that read theme attributes can inflate outside an
        // activity.
        val context = ContextThemeWrapper(app, R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val failures = mutableListOf<String>()
        // sKeys maps each layout tag to its resource id, so every binding the mapper can create is
        // tried.
        for ((tag, layoutId) in DataBinderMapperImpl.InnerLayoutIdLookup.sKeys) {
            // its nav host fragment needs the activity: the test above inflates it there
            if (tag == "layout/activity_main_0") continue
            try {
                // the Impl's constructor locates every slot (tags, ids, includes) and casts it
                DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, FrameLayout(context), false)
            } catch (e: Exception) {
                // Reports the innermost cause, following cause links to the last one.
                failures.add("$tag: ${generateSequence(e as Throwable) { it.cause }.last()}")
            }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
