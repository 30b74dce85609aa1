package brinomex.com.brinomex.ui.browseclubs.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.SupportMapFragment

/**
 * Map fragment whose view is wrapped in a TouchableWrapper, able to report
 * onUpdateMapAfterUserInteraction when user has finished interaction with the map.
 */
class MySupportMapFragment : SupportMapFragment() {

  lateinit var touchView: TouchableWrapper

  var originalContentView: View? = null

  /**
   * Callers get the map's own view, not the TouchableWrapper that onCreateView returns.
   */
  override fun getView(): View? {
    return originalContentView
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      parent: ViewGroup?,
      savedInstanceState: Bundle?
                           ): View {
    originalContentView = super.onCreateView(inflater, parent, savedInstanceState)
    // The map view is wrapped so its touch events pass through TouchableWrapper first.
    touchView = TouchableWrapper(
        requireActivity()
                                )
    touchView.addView(originalContentView)
    return touchView
  }
}
