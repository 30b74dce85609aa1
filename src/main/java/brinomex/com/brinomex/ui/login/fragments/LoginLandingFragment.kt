/*
 * Shows the login landing screen: a pager of pages whose selection drives a Lottie animation view,
 * plus click listeners for sign-in, account creation and club browsing through navigation actions.
 * When the arguments ask for animations, the content column is shrunk to zero width after the
 * first layout. The hello animation then plays, and its update listener fades in the pager,
 * buttons and indicator and hides the column. Otherwise the hello animation is shown at its final
 * frame at once. Each page change plays the current animation backwards, then loads that page's
 * asset and plays it forwards.
 */
package brinomex.com.brinomex.ui.login.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.FloatEvaluator
import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.viewpager.widget.ViewPager
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentLoginLandingViewBinding
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.ui.BrinoMexActivity
import brinomex.com.brinomex.ui.login.LoginContract
import brinomex.com.brinomex.ui.login.LoginLandingPageAdapter
import brinomex.com.brinomex.ui.login.LoginPresenter
import brinomex.com.brinomex.util.formatToHypertextTransferProtocolUrl
import brinomex.com.brinomex.util.SnackBarUtil
import com.airbnb.lottie.LottieComposition
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class LoginLandingFragment : Hilt_LoginLandingFragment<LoginContract.View, LoginContract.Presenter>(),
    LoginContract.View, ValueAnimator.AnimatorUpdateListener,
    ViewPager.OnPageChangeListener {

    lateinit var binding: FragmentLoginLandingViewBinding
    /**
     * Set by the asynchronous asset load in onCreate; landAnimDone dereferences it with !!, so it
     * must be loaded before the intro animation ends.
     */
    var helloComposite: LottieComposition? = null

    @Inject
    lateinit var loginPresenter: LoginPresenter

    /**
     * Read from the arguments in onCreate, so it is known before onCreateView and onViewCreated
     * branch on it.
     */
    private var showAnimations = false

    override val layoutResId: Int get() = R.layout.fragment_login_landing_view
    override val analyticsScreenName: String
        get() = TAG

    companion object {
        const val TAG = "LoginLandingFragment"
        const val EXTRA_SHOW_ANIM = "extra_show_anim"

        @JvmStatic
        fun newInstance(showAnimations: Boolean): Bundle {
            val b = Bundle()
            b.putBoolean(EXTRA_SHOW_ANIM, showAnimations)
            return b
        }
    }

    /**
     * Hands back the injected presenter rather than constructing one.
     */
    override fun createPresenter(): LoginPresenter {
        return loginPresenter
    }

    /**
     * Public so they can be reached through the binding's fragment variable, which onCreateView
     * sets to this fragment.
     */
    val actionLogin: View.OnClickListener =
        Navigation.createNavigateOnClickListener(R.id.action_sign_in, null)

    val actionCreate: View.OnClickListener =
        Navigation.createNavigateOnClickListener(R.id.action_create_account, null)

    val actionBrowse: View.OnClickListener =
        Navigation.createNavigateOnClickListener(R.id.action_landingFragment_to_browseClubs, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // Missing arguments or a missing key give false, which selects the static, non-animated
        // path.
        showAnimations = args?.getBoolean(EXTRA_SHOW_ANIM) ?: false
        // The composition arrives in a callback, so helloComposite stays null until loading
        // finishes.
        LottieComposition.Factory.fromAssetFileName(
            requireContext(),
            "data-android-hello.json"
        ) {
            helloComposite = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            layoutResId,
            container,
            false
        )
        binding.fragment = this

        activityUtil.hideBottomNavigation(true)

        // On the animated path these views start fully transparent; onAnimationUpdate later fades
        // them to opaque over 500 ms.
        if (showAnimations) {
            binding.secondaryButton.alpha = 0f
            binding.subtitleView.alpha = 0f
            binding.primaryButton.alpha = 0f
            binding.dotsIndicator.alpha = 0f
            binding.landingPager.alpha = 0f
        } else {
            // On the static path the content column is hidden and the hello animation jumps
            // straight to its last frame.
            binding.contentLayout.visibility = View.GONE
            binding.animationView.setAnimation("data-android-hello.json")
            binding.animationView.setMinAndMaxProgress(0f, 1f)
            binding.animationView.setProgress(1f)
        }

        // The adapter, page listener and indicator are set up in both modes, so page selection
        // always drives the animation view.
        binding.landingPager.adapter = LoginLandingPageAdapter(requireContext())
        binding.landingPager.addOnPageChangeListener(this)
        binding.dotsIndicator.setViewPager(binding.landingPager)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (showAnimations) {
            // Lets onAnimationUpdate follow the hello animation's progress once it starts playing.
            binding.animationView.addAnimatorUpdateListener(this)

            val vto: ViewTreeObserver = view.viewTreeObserver
            if (vto.isAlive) {
                vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed first so the width animation starts once, on the first layout
                        // pass, when measuredWidth is known.
                        view.viewTreeObserver.removeGlobalOnLayoutListener(this)
                        var isLooping = false
                        // Shrinks the content column from its measured width to 0 over 1000 ms; a
                        // 600 px column loses about 0.6 px per millisecond.
                        val valueAnimator = ValueAnimator.ofInt(binding.contentLayout.measuredWidth, 0)
                        valueAnimator.addUpdateListener { animation ->
                            val value = animation.animatedValue as Int
                            // At 6 px or less the width stops changing and the hello animation
                            // starts. isLooping makes sure the end listener is added and playback
                            // begins once, even though several later frames also land at or below
                            // 6.
                            if (value <= 6) {
                                if (!isLooping) {
                                    isLooping = true
                                    binding.animationView.addAnimatorListener(object: AnimatorListenerAdapter() {
                                        override fun onAnimationEnd(animation: Animator) {
                                            // After the intro, the view rests on the hello final
                                            // frame; the listeners are then cleared so later page
                                            // plays do not call this again.
                                            landAnimDone()
                                            binding.animationView.removeAllAnimatorListeners()
                                        }
                                    })
                                    binding.animationView.playAnimation()
                                }
                            } else {
                                val layoutParams = binding.contentLayout.layoutParams
                                layoutParams.width = value
                                binding.contentLayout.layoutParams = layoutParams
                            }
                        }
                        valueAnimator.duration = 1000
                        valueAnimator.start()
                    }
                })
            }
        }

        // The footer passes true, true to the activity's drawer. Nothing happens when the host
        // activity is not a BrinoMexActivity.
        binding.footerText.setOnClickListener {
            (requireActivity() as? BrinoMexActivity)?.navigationDrawer
                ?.checkLocAndInitGolfLogix(true, true)
        }
        // Opens the network reservation requests page in a browser
        binding.titleView.setOnClickListener {
            val hrefTarget = "https://www.members.example/network-reservation-requests"
            if (hrefTarget.isNotEmpty()) {
                val browserIntent = Intent(Intent.ACTION_VIEW)
                browserIntent.data = Uri.parse(hrefTarget.formatToHypertextTransferProtocolUrl())
                // If starting the browser activity throws, the error is logged and an error
                // snackbar is shown instead of crashing.
                try {
                    requireActivity().startActivity(browserIntent)
                } catch (e: Exception) {
                    Timber.e(e.message)
                    SnackBarUtil.makeErrorSnack(
                        view,
                        view.context.getString(R.string.upload_failed), Snackbar.LENGTH_LONG
                    )
                }
            }
        }
    }

    /**
     * Uses a positive speed, loads the page's asset, rewinds to 0 and plays, so each page's
     * animation runs forwards from its start at 3.5x.
     */
    private fun playForwardAnimation(position: Int) {
        binding.animationView.setSpeed(3.5f)
        setPageAnimation(position)
        binding.animationView.setProgress(0f)
        binding.animationView.playAnimation()
    }

    override fun onPageSelected(position: Int) {
        // While an animation is running, all animator listeners are dropped, including any pending
        // reverse-then-forward listener from an earlier selection. The new page then starts at
        // once.
        if (binding.animationView.isAnimating) {
            binding.animationView.removeAllAnimatorListeners()
            playForwardAnimation(position)
        } else {
            // Otherwise the resting animation plays backwards at 3.5x. When it ends, the forward
            // play of the selected page starts, and the listener removes itself so it fires once.
            binding.animationView.setSpeed(-3.5f)
            binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    playForwardAnimation(position)
                    binding.animationView.removeAnimatorListener(this)
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
            binding.animationView.playAnimation()
        }
    }

    /**
     * Positions other than 0, 1 and 2 leave the currently loaded animation in place.
     */
    private fun setPageAnimation(position: Int) {
        when (position) {
            0 -> {
                binding.animationView.setAnimation("data-android-hello.json")
            }
            1 -> {
                binding.animationView.setAnimation("data-android-person.json")
            }
            2 -> {
                binding.animationView.setAnimation("data-android-compass.json")
            }
        }
    }

    /**
     * Scroll callbacks are left empty; only onPageSelected reacts to the pager.
     */
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * Leaves the view on the hello composition's final frame, so the first page change plays it
     * backwards from there.
     */
    fun landAnimDone() {
        binding.animationView?.also {
            it.setSpeed(-3.5f)
            it.setComposition(helloComposite!!)
            it.setMinAndMaxProgress(0f, 1f)
            it.setProgress(1f)
        }
    }

    /**
     * Never reset, so the fade-in below starts at most once per fragment instance.
     */
    private var isFirstLoadAnim: Boolean = true
    /**
     * Follows the hello animation's fraction. The first update above 0.45 starts a 500 ms fade
     * from 0 to 1 of the pager, indicator, subtitle and both buttons. Any other update above 0.15
     * hides the content column. For example, 0.2 hides the column, the first 0.5 starts the fade,
     * and a later 0.6 only hides the column again.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        animation.animatedFraction.also {
            when {
                it > 0.45f && isFirstLoadAnim -> {
                    isFirstLoadAnim = false
                    val values = ValueAnimator.ofObject(FloatEvaluator(), 0f, 1f)
                    values.setDuration(500)
                    values.addUpdateListener { animation ->
                        val value = animation.animatedValue as Float
                        binding.secondaryButton.alpha = value
                        binding.subtitleView.alpha = value
                        binding.primaryButton.alpha = value
                        binding.dotsIndicator.alpha = value
                        binding.landingPager.alpha = value

                        if (value == 0f) {
                            showAnimations = false
                        }
                    }
                    values.start()
                }
                it > 0.15f -> {
                    binding.contentLayout.visibility = View.GONE
                }
            }
        }
    }

    // LoginContract.View
    override fun loggedIn() {}
    /**
     * These view callbacks do nothing here, so presenter results have no effect on this screen.
     */
    override fun resetPassword(login: Boolean) {}
    override fun setClubList(items: List<ClubModel>) {}
}
