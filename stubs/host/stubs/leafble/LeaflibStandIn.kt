// Stand-in for leafble's native transaction library (leaflib): a Robolectric shadow of the native
// methods of WlTransaction that the BLE reader exchange calls. Tests instrument com.galvavel.leafble
// (which also makes its System.loadLibrary a no-op) and register this shadow. It runs the phone's
// side of a plain three-message exchange with a reader: a hello naming the credential's device uid,
// the reader's challenge (its uid and a nonce), and the answer (device uid, credential payload and
// an HMAC-SHA256 under the credential's key over nonce, reader uid, device uid and payload), after
// which the transaction is complete. StandInRedReader speaks the reader's side.
package stubs.leafble

import com.galvavel.leafble.WlTransaction
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(WlTransaction::class)
class LeaflibStandIn {
    private var cp = ByteArray(0)
    private var kmd = ByteArray(0)
    private var deviceUid = ByteArray(0)
    private val outbox = ArrayDeque<ByteArray>()
    private var state = IDLE

    @Implementation
    protected fun startTransaction(useNfc: Boolean, cp: ByteArray, cpLength: Int, kmd: ByteArray, dUid: ByteArray, clearSequence: Int) {
        this.cp = cp.copyOf(cpLength)
        this.kmd = kmd.copyOf()
        deviceUid = dUid.copyOf()
        outbox.clear()
        outbox += byteArrayOf(HELLO) + deviceUid
        state = STARTED
    }

    /** The next message to send: its length, 0 once the transaction is complete, -1 on error. */
    @Implementation
    protected fun centralNextMessage(msg: ByteArray): Int {
        val next = outbox.removeFirstOrNull() ?: return if (state == COMPLETE) 0 else -1
        next.copyInto(msg)
        return next.size
    }

    /** Takes the reader's challenge; anything else (a refusal, a stray packet) is an error. */
    @Implementation
    protected fun centralHandleMessage(msg: ByteArray, length: Int): Int {
        if (state != STARTED || length != CHALLENGE_LENGTH || msg[0] != CHALLENGE) return -1
        val readerUid = msg.copyOfRange(1, 1 + UID_LENGTH)
        val nonce = msg.copyOfRange(1 + UID_LENGTH, CHALLENGE_LENGTH)
        outbox += byteArrayOf(ANSWER) + deviceUid + cp + tag(kmd, nonce, readerUid, deviceUid, cp)
        state = COMPLETE
        return 0
    }

    /** The published state: 3 complete, 1 authenticated, anything else in progress. */
    @Implementation
    protected fun getState(): Int = state

    companion object {
        const val HELLO: Byte = 0x01
        const val CHALLENGE: Byte = 0x02
        const val ANSWER: Byte = 0x03
        const val REFUSED: Byte = 0x7F
        const val UID_LENGTH = 8
        const val NONCE_LENGTH = 16
        const val TAG_LENGTH = 32
        const val CHALLENGE_LENGTH = 1 + UID_LENGTH + NONCE_LENGTH
        private const val IDLE = 0
        private const val STARTED = 2
        private const val COMPLETE = 3

        fun tag(key: ByteArray, vararg parts: ByteArray): ByteArray =
            Mac.getInstance("HmacSHA256").run {
                init(SecretKeySpec(key, "HmacSHA256"))
                parts.forEach { update(it) }
                doFinal()
            }
    }
}
