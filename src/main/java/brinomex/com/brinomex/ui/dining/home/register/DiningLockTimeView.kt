/*
 * Displays a minutes:seconds countdown to a lock expiry time and tells a listener when less than a
 * minute remains and when time runs out. The public startTimer parses an expiry timestamp in New
 * York time and subtracts the current time. It then hands the remaining milliseconds to the
 * private overload, which creates and starts a new timer. The askedForMoreTime flag makes the
 * one-minute warning fire once per started countdown. Detaching from the window cancels and clears
 * the timer.
 */
package brinomex.com.brinomex.ui.dining.home.register

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.util.DateStringer
import timber.log.Timber
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class DiningLockTimeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var countDownTimer: CountDownTimer? = null
    var listener: OnTimeExpiredListener? = null
    internal lateinit var lockRemaining: TextView
    internal var askedForMoreTime = false

    init {

        View.inflate(context, R.layout.T2, this)

        lockRemaining = findViewById<View>(R.id.K4) as TextView
    }

    fun startTimer(time: String) {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }

        // Cleared so that a restarted countdown can raise the one-minute warning again.
        askedForMoreTime = false

        val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", DateStringer.LOCALE)
        formatter.timeZone = TimeZone.getTimeZone("America/New_York")

        val cal: Calendar = Calendar.getInstance(TimeZone.getTimeZone("America/New_York"), DateStringer.LOCALE)
        val reservationDate: Calendar = Calendar.getInstance(TimeZone.getTimeZone("America/New_York"), DateStringer.LOCALE)
        try
        {
            // A null parse result or a ParseException falls back to the current time, which makes
            // the remaining time about zero.
            reservationDate.time = formatter.parse(time) ?: Date()
        } catch (e: ParseException) {
            Timber.e("Unparseable date")
            reservationDate.time = Date()
        }

        // An expiry that has already passed gives a negative value here.
        val timeUntilCooldown = reservationDate.timeInMillis - cal.timeInMillis

        startTimer(timeUntilCooldown)
    }

    private fun startTimer(time: Long) {
        countDownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 125,000 ms left gives minutes 2 and seconds 5, shown as "2:05". Minutes
                // wrap at 60, so any full hours are not shown.
                val minutesLeft = (millisUntilFinished / 60000 % 60).toString()
                val seconds = (millisUntilFinished / 1000 % 60).toString()
                val timeLockRemaining = minutesLeft + ":" + if (seconds.length == 1) "0$seconds" else seconds
                lockRemaining.text = timeLockRemaining
                if (millisUntilFinished < SIXTY_SECONDS && !askedForMoreTime) {
                    askedForMoreTime = true
                    listener?.onAskForMoreTime()
                }
            }

            override fun onFinish() {
                lockRemaining.text = context.getString(R.string.M2)
                listener?.onTimeExpired()
            }
        }

        countDownTimer!!.start()

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if(countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    /**
     * The reference is kept after cancelling. Counting again needs a new call to startTimer, which
     * parses a fresh expiry time.
     */
    fun pauseTimer() {
        countDownTimer?.cancel()
    }

    interface OnTimeExpiredListener {
        fun onTimeExpired()
        fun onAskForMoreTime()
    }

    companion object {
        const val SIXTY_SECONDS = 60000
    }
}
