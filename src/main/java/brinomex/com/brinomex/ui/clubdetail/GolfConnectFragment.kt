/*
 * Loads an invited sign-on page in a WebView, sends the member's token as a request header, and
 * sends every link the page opens out to other apps. onViewCreated reads the member id, entity
 * code and user from SharedPreferencesUtil and asks the presenter for a token. The presenter's
 * callback, setToken, then builds the URL, configures the WebView and loads the page, so nothing
 * loads until a token arrives. mdmID, entityCode and user are filled in the first step and read in
 * the second. Links under GLF_PROD_URL go to the companion app or its store listing; all other
 * links go to a browser.
 */
package brinomex.com.brinomex.ui.clubdetail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentGolfConnectBinding
import brinomex.com.brinomex.models.UserModel
import brinomex.com.brinomex.util.SharedPreferencesUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import javax.inject.Inject

/**
 * Shows the GLF Connect sign-on page in a web view, authenticated with the member's token.
 */
@AndroidEntryPoint
class GolfConnectFragment :
    Hilt_GolfConnectFragment<GolfConnectContract.View, GolfConnectContract.Presenter>(),
    GolfConnectContract.View {

  @Inject
  lateinit var golfLockerPresenter: GolfConnectPresenter
  private lateinit var binding: FragmentGolfConnectBinding

  /**
   * Returns the injected presenter. golfLockerPresenter is lateinit, so reading it before Hilt
   * injection throws.
   */
  override fun createPresenter(): GolfConnectPresenter {
    return golfLockerPresenter
  }

  @Inject
  lateinit var sharedPreferencesUtil: SharedPreferencesUtil
  override val analyticsScreenName: String = "GolfConnectFragment"

  override val layoutResId: Int
    get() = R.layout.O

  private var mdmID: String = ""
  private var entityCode: String = ""
  private var user: UserModel = UserModel()
  private val X_ID_TOKEN = "x-id-token"

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentGolfConnectBinding.inflate(inflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    activityUtil.hideBottomNavigation(true)

    binding.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.g)
    binding.toolbar.setNavigationOnClickListener {
      findNavController().popBackStack()
    }
    analyticsService.setScreenName(requireActivity(), analyticsScreenName)
    mdmID = sharedPreferencesUtil.mdmID
    entityCode = sharedPreferencesUtil.entityCode ?: ""
    // A stored user is required: the !! throws NullPointerException when myUser is null.
    user = sharedPreferencesUtil.myUser!!
    // Token requests start here. The page is loaded later, in setToken.
    golfLockerPresenter.getJWTToken(mdmID, user.firstName, user.lastName, entityCode)

  }

  override fun setToken(token: String) {
    setHeaderLoadURL(token)
  }

  private fun setHeaderLoadURL(token: String) {
    entityCode = entityCode.replaceFirst("^0+(?!$)", "")

    // The entity code, with its leading zeros removed by removeZero, is appended to the fixed
    // sign-on path. For example, code "00123" ends the URL with "123".
    val mainUrl =
        String.format("%s%s", "https://universalsso.glfconnect.com/Login/InvitedSSO/",
            removeZero(entityCode))

    binding.webView.let { webView ->
      webView.isVerticalScrollBarEnabled = true
      webView.isHorizontalScrollBarEnabled = true
      // JavaScript and DOM storage are turned on for the sign-on page, along with zoom controls
      // and both scroll bars.
      webView.settings.javaScriptEnabled = true
      webView.settings.builtInZoomControls = true
      webView.settings.domStorageEnabled = true
      webView.webViewClient = object : WebViewClient() {
        override fun onReceivedError(
          view: WebView,
          request: WebResourceRequest,
          error: WebResourceError
        ) {
          // This overload fires for any failed resource, not only the main page. Only a main page
          // failure shows a dialog whose button leaves the screen.
          super.onReceivedError(view, request, error)
          // isAdded guards the requireContext and findNavController calls below, which fail once
          // the fragment is detached.
          if (!request.isForMainFrame || !isAdded) return
          AlertDialog.Builder(requireContext())
              .setMessage(getString(R.string.U4))
              .setPositiveButton(R.string.a) { _, _ ->
                findNavController().popBackStack()
              }.show()
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
          // Links that contain GLF_PROD_URL but not ValidateInvitedSSOWeb take the app path. All
          // other links, including ValidateInvitedSSOWeb ones, take the browser branch. Every
          // branch returns true, so the WebView never follows a clicked link itself.
          if (url.contains(GLF_PROD_URL) && !url.contains("ValidateInvitedSSOWeb")) {
            // Check whether the GLF app is the default handler for this link
            if (getAssociatedDeepLinkingUrlPackageName(url) != GLF_APP_ID) {
              // If the app is installed but is not the default handler, the user is asked to make
              // it the link handler. If it is not installed, its store listing opens, with
              // GLF_PLAY_STORE_URL opened in any app as the fallback.
              if (isAppInstalled(GLF_APP_ID)) {
                // Show the dialog to enable domain url on GLF app
                infoDialog()
              } else {
                try {
                  startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + GLF_APP_ID)))
                } catch (anfe: android.content.ActivityNotFoundException) {
                  startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(GLF_PLAY_STORE_URL)).setPackage(null))
                  Toast.makeText(webView.context, R.string.O3, Toast.LENGTH_SHORT).show()
                }
              }
            } else {
              val intent = Intent(Intent.ACTION_VIEW)
              intent.data = Uri.parse(url)
              activity?.let {
                // resolveActivity confirms that a handler exists before starting, because
                // startActivity throws ActivityNotFoundException when none does.
                if (intent.resolveActivity(it.packageManager) != null) {
                  startActivity(intent)
                } else {
                  Toast.makeText(webView.context, R.string.S4, Toast.LENGTH_SHORT).show()
                }
              }
            }
          } else {
            // Tries the hard-coded browser package first, with NEW_TASK. If that package is
            // missing, the package is cleared so any matching app can open the link.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.apply {
              addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
              setPackage("com.android.chrome")
            }

            try {
              startActivity(intent)
            } catch (e: ActivityNotFoundException) {
              intent.setPackage(null)
              startActivity(intent)
              Toast.makeText(webView.context, R.string.O3, Toast.LENGTH_SHORT).show()
            }
          }
          return true
        }
      }
      // The token is sent only as the x-id-token header, and the header map passed to loadUrl
      // applies to this request.
      val headerMap: MutableMap<String, String> = HashMap()
      headerMap[X_ID_TOKEN] = token
      binding.webView.loadUrl(mainUrl, headerMap)

    }
  }

  private fun infoDialog() {
    activity?.let { activity ->
      val builder = AlertDialog.Builder(activity)

      // The manufacturer check picks the message here and the settings screen in the button
      // handler. Both places use the same test so the message and the screen stay paired.
      if (Build.MANUFACTURER.equals("samsung", ignoreCase = true)) {
        builder.setMessage(getString(R.string.P2))
      } else {
        builder.setMessage(getString(R.string.O2))
      }

      builder.setTitle(R.string.Q5)
      // The dialog is not cancelable, so it closes only through its buttons.
      builder.setCancelable(false)

      builder.setPositiveButton(
          R.string.a) { dialog, _ ->

        if (Build.MANUFACTURER.equals("samsung", ignoreCase = true)) {
          val intent = Intent()
          intent.action = "android.settings.MANAGE_DOMAIN_URLS"
          startActivity(intent)
        } else {
          val intent = Intent()
          // Other devices open the open-by-default settings page for the GLF_APP_ID package.
          intent.action = Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS
          intent.data = Uri.parse("package:" + GLF_APP_ID)
          startActivity(intent)
        }
        dialog.dismiss()
      }

      builder.setNegativeButton("") { dialog, _ ->
        dialog.dismiss()
      }
      val dialog = builder.create()
      dialog.show()
    }

  }

  /**
   * Returns true when getPackageInfo succeeds and false on NameNotFoundException. The value from
   * let is discarded; only whether the call threw matters.
   */
  private fun isAppInstalled(mPackageName: String): Boolean {
    return try {
      activity?.let {
        val packageManager = it.packageManager
        packageManager.getPackageInfo(mPackageName, PackageManager.GET_ACTIVITIES)
      }
      true
    } catch (e: PackageManager.NameNotFoundException) {
      false
    }
  }

  /**
   * Resolves the link as an ACTION_VIEW intent with MATCH_DEFAULT_ONLY and returns the chosen
   * activity's package. Returns null when nothing resolves or the fragment has no activity.
   */
  private fun getAssociatedDeepLinkingUrlPackageName(url: String) =
    Intent(Intent.ACTION_VIEW, Uri.parse(url)).let { intent ->
      activity?.run {
        packageManager
            .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
            ?.activityInfo?.packageName
      }
    }

  /**
   * Counts the run of leading '0' characters and cuts it off. "00123" gives "123", "000" gives "",
   * and a string with no leading zeros comes back unchanged.
   */
  private fun removeZero(str: String): String {
    var i = 0
    while (i < str.length && str[i] == '0') {
      i++
    }
    val sb = StringBuffer(str)
    sb.replace(0, i, "")
    return sb.toString()
  }

  /**
   * GLF_PROD_URL is matched as a substring anywhere in a link, not only in its host.
   */
  companion object {
    const val TAG = "GolfConnectFragment"
    const val GLF_APP_ID = "com.orbis.glflocker"
    const val GLF_PROD_URL = "glfconnect.com"
    const val GLF_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.orbis.glflocker"
  }
}
