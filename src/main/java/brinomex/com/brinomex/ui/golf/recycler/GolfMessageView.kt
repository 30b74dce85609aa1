/*
 * Inflates one layout and shows a message string in its TextView.
 */
package brinomex.com.brinomex.ui.golf.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import brinomex.com.brinomex.R

class GolfMessageView @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private val messageTv: TextView

  init {
    View.inflate(context, R.layout.I1, this)

    messageTv = findViewById<TextView>(R.id.h5)!!
  }

  /**
   * Returns this so calls can chain; calling it with no argument clears the message.
   */
  fun info(message: String = ""): GolfMessageView{
    messageTv.text = message

    return this
  }
}
