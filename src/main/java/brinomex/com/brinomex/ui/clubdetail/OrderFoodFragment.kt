/*
 * Shows the club's food ordering web page inside a WebView. When the view is created, it reads the
 * member id, entity code and stored user from SharedPreferencesUtil and asks the presenter for a
 * token. The presenter later calls setToken, which builds the venue URL from the entity code and
 * loads it with the token in an x-id-token request header. A main-page load error shows a dialog
 * whose button pops back, and the toolbar arrow pops back as well.
 */
package brinomex.com.brinomex.ui.clubdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentOrderFoodBinding
import brinomex.com.brinomex.models.UserModel
import brinomex.com.brinomex.mvp.BaseMvpFragment
import brinomex.com.brinomex.util.SharedPreferencesUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class OrderFoodFragment :
    Hilt_OrderFoodFragment<OrderFoodContract.View, OrderFoodContract.Presenter>(),
    OrderFoodContract.View {

    companion object {
        const val TAG = "OrderFoodFragment"
    }

    /**
     * This is set in onCreateView and read in onViewCreated and setHeaderLoadURL, so neither may
     * run before inflation.
     */
    private lateinit var binding: FragmentOrderFoodBinding

    @Inject
    lateinit var orderFoodPresenter: OrderFoodPresenter

    // region Variables
    override val analyticsScreenName = "ClubDetailFragment"

    @Inject
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    /**
     * These hold empty defaults only until onViewCreated fills them from preferences.
     */
    private var mdmID = ""
    private var entityCode = ""
    private var user: UserModel = UserModel()
    private val X_ID_TOKEN: String = "x-id-token"
    // endregion

    // region Presenter implementation
    override fun createPresenter(): OrderFoodPresenter {
        return orderFoodPresenter
    }
    // endregion

    // region Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOrderFoodBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activityUtil.hideBottomNavigation(true)

        binding.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_arrow)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        analyticsService.setScreenName(requireActivity(), "OrderFoodFragment")

        mdmID = sharedPreferencesUtil.mdmID
        // A missing entity code becomes empty, which leaves just the bare portal base as the URL.
        entityCode = sharedPreferencesUtil.entityCode ?: ""
        // The !! throws when no user is stored, so the screen needs a saved user before it opens.
        user = sharedPreferencesUtil.myUser!!

        // Nothing loads here. The page waits until the presenter delivers the token through
        // setToken.
        presenter?.getJWTToken(mdmID, user.firstName, user.lastName)
    }
    // endregion

    // region View implementation
    override val layoutResId: Int get() {
        return R.layout.fragment_order_food
    }

    /**
     * Drops every leading '0'. For example, "0042" gives "42", and "000" gives an empty string
     * because index reaches the length.
     */
    private fun removeZero(str: String): String {
        var result = str
        var index: Number = 0
        while (index.toInt() < result.length && result[index.toInt()] == '0') {
            index = index.toInt() + 1
        }
        val sb = StringBuffer(result)
        sb.replace(0, index.toInt(), "")
        result = sb.toString()
        return result
    }

    private fun setHeaderLoadURL(token: String){
        entityCode = entityCode.replaceFirst("^0+(?!$)", "")

        // With entity code "0042", the path segment after the venue-portal base becomes "42".
        val strURL = String.format("%s%s", "https://order.withqikserve.us/venue-portal/", removeZero(entityCode))

        val webView = binding.webView
        webView.isVerticalScrollBarEnabled = true
        webView.isHorizontalScrollBarEnabled = true
        webView.settings.javaScriptEnabled = true
        webView.settings.builtInZoomControls = true
        webView.settings.domStorageEnabled = true

        webView.webViewClient = object : WebViewClient() {
            // This can fire for a failing sub-resource as well as for the main page. Only a main
            // page failure shows the dialog, and its ok button pops back off this screen.
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                if (!request.isForMainFrame) return
                AlertDialog.Builder(requireContext())
                    .setMessage(getString(R.string.order_food_error_message))
                    .setPositiveButton(R.string.ok) { _, _ ->
                        findNavController().popBackStack()
                    }
                    .show()
            }
        }
        val extraHeaders = HashMap<String, String>()
        // The token travels only as a header on this load request, never in the URL itself.
        extraHeaders[X_ID_TOKEN] = token
        binding.webView.loadUrl(strURL, extraHeaders)
    }

    /**
     * The presenter calls this with the parsed token, and each call reconfigures and reloads the
     * WebView.
     */
    override fun setToken(token: String) {
        setHeaderLoadURL(token)
    }
    // endregion
}
