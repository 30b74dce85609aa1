package brinomex.com.brinomex.mvp

import android.os.Bundle

/**
 * Base MVP Layer. These classes should be extended when creating a new feature.
 */
class Mvp {
    interface View
    /**
     * V is contravariant, so a presenter for a general view also accepts a more specific view.
     */
    interface Presenter<in V : View> {
        fun attachView(view: V)

        fun detachView()

        fun onSaveInstanceState(outState: Bundle)

        fun onRestoreInstanceState(savedInstanceState: Bundle)
    }
}
