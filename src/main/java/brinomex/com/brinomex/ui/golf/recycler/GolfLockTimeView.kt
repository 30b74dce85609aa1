/*
 * Counts down in mm:ss to a lock time and notifies a listener as it nears and reaches zero. Each
 * info call cancels the running timer, parses the time as America/Chicago wall-clock time and
 * starts a one-second CountDownTimer on the gap to now; detaching from the window cancels it.
 */
package brinomex.com.brinomex.ui.golf.recycler

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.util.DateStringer
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class GolfLockTimeView @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private var countDownTimer: CountDownTimer? = null
  private val lockRemainingTv: TextView
  /**
   * Reset by each info call, so onAskForMoreTime fires at most once per target time.
   */
  private var askedForMoreTime = false
  var listener: OnTimeExpiredListener? = null

  init {
    View.inflate(context, R.layout.T2, this)

    lockRemainingTv = findViewById<TextView>(R.id.K4)!!
  }

  fun info(time: String): GolfLockTimeView {
    countDownTimer?.cancel()
    askedForMoreTime = false

    try {
      val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", DateStringer.LOCALE)
      dateFormat.timeZone = TimeZone.getTimeZone("America/Chicago")
      val currentDate = Calendar.getInstance(TimeZone.getTimeZone("America/Chicago"), DateStringer.LOCALE)
      val date = Calendar.getInstance(TimeZone.getTimeZone("America/Chicago"), DateStringer.LOCALE)

      // If parse returns null the target becomes now, so the countdown length is about zero. A
      // time already past gives a negative length, and CountDownTimer then goes straight to
      // onFinish.
      date.time = dateFormat.parse(time) ?: Date()

      startTimer(date.timeInMillis - currentDate.timeInMillis)

    } catch (e: Exception) {
      // Parse errors are only logged, leaving no running timer and the previous text on screen.
      Timber.e(e.message)
    }

    return this
  }

  private fun startTimer(countDownMillis: Long) {
    countDownTimer = object: CountDownTimer(countDownMillis, 1000) {
      override fun onFinish() {

        lockRemainingTv.text = context.getString(R.string.M2)

        listener?.onTimeExpired()
      }

      override fun onTick(millisUntilFinished: Long) {

        // Example: 125000 ms gives minutes 2 and seconds 5, shown as 2:05. Minutes wrap at 60, so
        // hours are not shown.
        val minutes = (millisUntilFinished / (1000 * 60) % 60).toString()
        val seconds = (millisUntilFinished / 1000 % 60).toString()

        lockRemainingTv.text = "$minutes:${if (seconds.length == 1) "0$seconds" else seconds}"

        if (millisUntilFinished < THIRTY_SECONDS && !askedForMoreTime) {
          askedForMoreTime = true

          listener?.onAskForMoreTime()
        }
      }

    }.start()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()

    countDownTimer?.cancel()
    countDownTimer = null
  }

  fun pauseTimer() {
    countDownTimer?.cancel()
  }

  interface OnTimeExpiredListener {
    fun onTimeExpired()
    fun onAskForMoreTime()
  }

  companion object {
    const val THIRTY_SECONDS = 30000
  }
}
