/*
 * Shows a full-screen dialog for the game held in GameManager that either resumes play or ends the
 * round with a score. Resuming decrypts the stored course key and IV with a private key. It then
 * uses them to decrypt and unzip data.json into course JSON and to decrypt every .shp file under
 * unZipped into ShapeFileManger, before it opens PlayerScreenActivity. Ending first loads the
 * stored total score and shows an input, and every confirm path feeds processEndRound.
 * processEndRound dismisses the dialog, may open AddTeeBoxActivity, and records the game end. The
 * showTeeBoxOnEnd flag, set by one button and read in processEndRound, is the only state the two
 * halves share.
 */
package com.galtavel.golflogix.ui.player.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.galtavel.golflogix.R
import com.galtavel.golflogix.core.GameManager
import com.galtavel.golflogix.databinding.BottomSheetResumeGameBinding
import com.galtavel.golflogix.delegate.viewBindingFragment
import com.galtavel.golflogix.helper.unzip.FileDecoder
import com.galtavel.golflogix.provider.preference.CourseKeyPref
import com.galtavel.golflogix.provider.repository.GameRepository
import com.galtavel.ShapeFileManger
import com.galtavel.golflogix.ui.common.coursedata.CourseData
import com.galtavel.golflogix.ui.core.BaseActivity
import com.galtavel.golflogix.ui.player.repo.PlayerRepository
import com.galtavel.golflogix.ui.teebox.view.AddTeeBoxActivity
import com.galtavel.golflogix.util.CommonUtil
import com.galtavel.golflogix.util.CryptoUtil
import com.galtavel.golflogix.util.FileUtils
import com.google.gson.Gson
import java.io.File
import java.io.FilenameFilter
import java.security.PrivateKey
import java.util.Date
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The CoroutineScope uses only Dispatchers.Main with no Job, so a bare launch runs on the main
 * thread and is not tied to the fragment's lifecycle, unlike the lifecycleScope used for the score
 * lookup.
 */
class ResumeGameBottomSheet : DialogFragment(), CoroutineScope {


    /**
     * bind needs an existing view, so binding is first read in onActivityCreated, after
     * onCreateView has inflated the layout.
     */
    private val binding: BottomSheetResumeGameBinding by viewBindingFragment(BottomSheetResumeGameBinding::bind)
    /**
     * Starts true and is set false only by the j click, and nothing resets it. Once j is used,
     * processEndRound skips AddTeeBoxActivity for this instance.
     */
    private var showTeeBoxOnEnd = true

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies its style when it builds the dialog, so setStyle has to run here
        // in onCreate, before that happens.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.c)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // The dialog's window exists only once the dialog is started, so the full-screen size is
        // applied here rather than in onCreate.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the DialogFragment adds the returned view to its dialog
        // itself.
        return inflater.inflate(R.layout.m, container, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reads the course name from GameManager at this point, so the course must already be set
        // there before the dialog is shown.
        binding.g.text = GameManager.courseInfo.name

        initCLickListener()
    }


    /**
     * f starts the resume flow at once, while h first needs the stored total score before it can
     * show the score input.
     */
    private fun initCLickListener() {
        binding.f.setOnClickListener {
            processResumeRound()
        }
        binding.h.setOnClickListener {
          // lifecycleScope cancels the lookup if the fragment is destroyed first. A null total
          // becomes 0, so populateScoreEntryView never receives null from this path.
          lifecycleScope.launch {
              val totScore = PlayerRepository().getTotalScore(GameManager.currGameId)

              populateScoreEntryView(totScore ?: 0)
          }
        }
    }

    /**
     * Swaps b in for c, forces the soft keyboard open, focuses d and prefills it. For example, a
     * total of 36 puts "36" in the field, while 0 leaves it empty. The three handlers below share
     * one rule for picking the score, and each closes the keyboard before it calls
     * processEndRound.
     */
    fun populateScoreEntryView(totScore: Int?) {
        binding.b.visibility = View.VISIBLE
        binding.c.visibility = View.INVISIBLE

        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

        binding.d.requestFocus()
        totScore?.let {
            binding.d.setText(if (totScore == 0) "" else totScore.toString())
        }
        // When the stored total is above 0 and the field is blank or exactly "0", the stored total
        // wins. Otherwise the typed text is used. For example, with a total of 36, "" gives "36"
        // and "40" gives "40". With a total of 0, "" goes through and becomes score 0.
        binding.i.setOnClickListener {
            imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0)
            totScore?.let {
                if (totScore > 0 && binding.d.text.toString().trim()
                        .isNullOrEmpty()
                ) {//User set no value to enter score
                    processEndRound(totScore.toString())
                    return@setOnClickListener
                } else if (totScore > 0 && binding.d.text.toString().trim() == "0") {
                    processEndRound(totScore.toString())
                    return@setOnClickListener
                }
            }
            processEndRound(binding.d.text.toString().trim())
        }

        // Ignores the typed text entirely. It sends the stored total when that is above 0, or
        // otherwise "" (which becomes score 0), and it suppresses the tee-box screen first.
        binding.j.setOnClickListener {
            showTeeBoxOnEnd = false
            imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0)
            val score = if (totScore != null && totScore > 0) totScore.toString() else ""
            processEndRound(score)

        }

        // Uses the same score rule as the i button. It acts only on ACTION_DOWN, so the matching
        // key-up does not end the round twice. It returns true to consume Enter, and every other
        // key returns false so normal typing continues.
        binding.d.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_ENTER -> {
                            imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0)
                            totScore?.let {
                                if (totScore > 0 && binding.d.text.toString().trim()
                                        .isNullOrEmpty()
                                ) {//User set no value to enter score
                                    processEndRound(totScore.toString())
                                    return true
                                } else if (totScore > 0 && binding.d.text.toString().trim() == "0") {
                                    processEndRound(totScore.toString())
                                    return true
                                }
                            }
                            processEndRound(binding.d.text.toString().trim())

                            return true
                        }
                    }
                }
                return false
            }
        })

        // Once the field is cleared and a positive total exists, the hint shows that total, which
        // is the value a blank submit will use. Nothing here clears the hint afterwards.
        binding.d.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.toString().trim().isNullOrEmpty() && totScore != null && totScore > 0) {
                    binding.d.hint = totScore.toString()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

    }


    /**
     * Both "" and "0" give 0. Any other text goes through toInt, so "40" gives 40. A score of 0
     * still ends the game but never opens the tee-box screen.
     */
    private fun processEndRound(scoreText: String) {

        val score: Int = if (scoreText.isNotEmpty() && scoreText != "0") {
            scoreText.toInt()
        } else {
            0
        }
        // Dismisses the dialog before any navigation or saving, so the dialog is gone whichever
        // branch follows.
        dialog?.dismiss()


        // Opens AddTeeBoxActivity only when the score is positive and j was not used. A detached
        // fragment (null activity) skips it. A negative request code makes startActivityForResult
        // behave like startActivity, so no result comes back.
        if (score > 0 && showTeeBoxOnEnd) {
            activity?.let {
                Intent(it, AddTeeBoxActivity::class.java).also { intent ->
                    intent.putExtra("courseId", GameManager.courseInfo.courseID)
                    intent.putExtra("gameId", GameManager.currGameId)
                    it.startActivityForResult(intent, -1)
                }
            }
        }

        // Runs whether or not AddTeeBoxActivity opened, and GlobalScope keeps it alive after the
        // dialog is gone. It passes the current time formatted by CommonUtil together with the
        // parsed score.
        GlobalScope.launch {
            //Mark the game as finished
            val gameRepo = GameRepository()
            gameRepo.updateGameEnd(
                GameManager.currGameId,
                CommonUtil.getServerDateTimeFormat(Date()),
                score,
                true
            )
        }


    }

    /**
     * Shows e in place of c while it works. Every outcome then dismisses the dialog: a successful
     * path dismisses it after starting PlayerScreenActivity, and a failure dismisses it and shows
     * the R.string.m toast.
     */
    private fun processResumeRound() {
        binding.e.visibility = View.VISIBLE
        binding.c.visibility = View.INVISIBLE
        // Failures thrown before launch returns are caught here. The launched block runs later,
        // outside this try, so it catches its own.
        try {
            // loadGlxKey turns the embedded text into key bytes, and loadPkcs8PrivateKey parses
            // those bytes into the private key. Any failure here goes to the outer catch.
            val cryptoUtil = CryptoUtil
            val privateKey: PrivateKey = cryptoUtil.loadPkcs8PrivateKey(cryptoUtil.loadGlxKey("fd794a76857e69ecfe3dfcf433b10c6de96f6e4296cc20603e5da606d463bb9b79ad364ade7b86e64f02d87585869818d114e1e4ef1b33423ec5f4016dd820a8bb4684edb46f2a60471cd0e5cf4239b0\n" +
                    "6348dfbbe039bf1ee8dc912cdc23b238bdc10ca1ce85709f688a9a23f85566ca\n" +
                    "36d4eade1a5dcec3c267dc288ec46c84f7514de115fee1bab49ba2b1f45c0b41a9295c6998c6f9ba3b734fc90ee0551eab7c912d7517e59d8883589ff3bf75b4a4f4e198463aeb9c7a13ba66d6ffcb71\n" +
                    "6d696965757769626164616e62676b71686b6967397730626171656661617363626b7577676773686167656\n" +
                    "164eb844be4795d665d6a00a8bef835a09a98dcc49bf389b6c57c375156183fe\n" +
                    "6daffcc970e1bfc397e46c28b7eed386a10514b83cd1c2ee76f2caf6fefa7dcc\n" +
                    "1616f6962616635337775626b6d64687476666f623875316870716562666e6e66a63736e6f6d6a69637365686\n" +
                    "2e76f65ff937908459c0c560b931197b191879af4e6e17e90e4898ba50550bc08f44ab924156826c9dec41b0301e4926c47d1675b43c7584d057bce4851394d40cc26ffe023ab57d23bf230104bf3657\n" +
                    "c53113719d063bf97a1040a560f0d0f27ab6d64e55c9b50871f172c77057846add177c8e98285b554c07368783896e3f9413d8356cb60eeeafda6f170c208730368a6e37adcec5ff6640dd996f0b326d\n" +
                    "e38597384ec049a9e4ffc76710b9dd7b259b6bbc1bebe0f02961931445d3271b248b71e5f1d12746b71c8738134de08718f426689ca7ffae322dbf4de8d859000beab7372ef99c811bcd8c698673dc42\n" +
                    "17769716d6267726f75712b76682f7967787575646a61757273383568387034757474366c796f6a6e2b73666e\n" +
                    "1cb299d1d9b2314ad01c63058482704a648795d3b50ac47d91c9ed5bc609c90c1f31bb9b3c4b36f14449ba97739c2f9a806d86c11804ef4fffc01a6e12b20c1cd11564c81a84b306350370b1b64ee528\n" +
                    "3635218576f38dedf9a8eb94cc72e8dd773f949f14319c2449879c74a56604371f596947668951e90e2bcaf84bc039dcbf0a8c91bb5d069a6926f573768151177e9e082ef4680350d2a7050c6c664e1c\n" +
                    "756765796f3772684306a6b6c6673797477716677716e39797279706d316e63756f706363696b356a3874386d\n" +
                    "bf74aaca75c31d3b3e57eb5587822ee65a7179b050706b14b14830354d27ca4f7e2385f10eb3d0922fc8edfa3a832cc030f35fe9bed9c3e1c9c56e20dc4504bb05d16f16000ddcb496dd7c9784510d15\n" +
                    "ae8e24d59d4064bf221cb2ce7dc919bf3105550c03e03badf86eb2ec163e694332b0d44621b86b252a18e8fce246f73627c5d39e88ee7a1cc6241d5653760a491f7602d6ad90d9397d1da94a193c5405\n" +
                    "3165703874683869627670717973717a6931726970622f6530656e6770342f316b6c726f742b36676773306a6\n" +
                    "1fbd6221770385380b9cdef5d74b17403192fb205fed82f40a5c3de23bcbe51c57e4f60684623513d65463c69c87778e66436e88a02b4b6c5f6aa2d695523691abbe605bb7ee9dbe38d180dac4abd846\n" +
                    "6c73796472306e6c346f6268686e6d73657763716379766a6f7a377a6f6c69752f6464306b7369746c6f646736\n" +
                    "dfe34961e5569464462477f7aac50ca4d92d98052fd5c6d3141f80dd8e99b7b8e8a36ef67cad2deafc1db1c87160da3145416307e55a66c7cc0000ba240cfe1b88d27572763b5da3a1f383a1566907b1\n" +
                    "314a403f1977c164e8cd8611821fcbb6f89f23dca0b0abed4136166c28c3c2dbb825eb6ff1c4afa528c04e9f21134e8ee5c49aa07356955cf4b8fa19626ca129e884a04d2d1e5c0a723c0263452a7bba\n" +
                    "9d18a58206c852d232e4fa2bc78606934bca2746d68e3ae59d6fb241e46fec3dc771232e5f53974efa5d6e6c0160e82dd0a66ebd09840292dbd6011f692fe7a1ae13504de61c873856799089d150b47d\n" +
                    "6962376e7a7a716b75726270637461796a66667661633568676d6e77743078773833746568616f6762616c76\n" +
                    "e62a74f106cbf20235d41842b66662a90159859e25f82caf88cfd993b91df2f7daa2cd1b2fb5af6d1569190694231e62f0376fb683673be483ed639a67bd17272c1af07d75880087282b5459f48ad487\n" +
                    "e391a67da0fce936cbf9ebbe02054676c3784a5e73cd9a74c9e450f5624f662278010f544a44586cc46906fff1e50ba90fe5706c13611d75e4ae2b6e8a97bb0f7c40ec21f598bba5c2093ee9b46e2085\n" +
                    "c2bed961f43dd439b574921bbbdf0447d996e0400e6a164c0d92490baa8ac2f08765ad15cf9a83282cdc5f622c30bb5243cd073967423f41b13afda4a5e66ebe671d11c424c3944f764b288a317dd6a4\n" +
                    "96c7834656f767474676c6a766f7565347461647139666667707164776c777a7170746f396b656370342b2ba6\n" +
                    "8133f6fb18f789a1ff1569f2cbfae68e25170fa95c26acf0a9e80af263200a553f395c048a23af7d420b8b1b0dfc43979c5ba3af11cc122b077ec18ed122923153f7db6a995def9ea0e033559e10bc1d\n" +
                    "f027d93287a471148f8dcbe3da86d2b07f5a7cd324b1d5aee5872cde81352955bd18a183806b7248ba16a5b1b67808d27c421d1cfda685d08ebfbfd220d0e99dcba8d475354f063f983cb70acef28cd5\n" +
                    "4ff5e0aa54b111b445fff2effdac1b0b6362a32e0c3644819dadd7322ddf306352d1fefb20d1f29227fcad6922b8ddd4e1923c4a27d24d240ae68db5c92d8fb165e508ad15e80c62f35ec2c86f731fa9\n" +
                    "39727a736231687a2f6971667a713279676d62707067356f6b32636777616c646f64626932316272663861647\n" +
                    "adb0e891677c9e60f19ee688d92f770e1e6360894037955c99bc592440991828561b4591ebaf24513288b6130c753c3f4189bdd775db1d0ab097fbb92a5d8ac7becc1401ff85c5b2fbb2058e182112b3\n" +
                    "5ea919dcaa7fe03e2ce376078cda589f0cd08bbade629d2f4682104f9c820c60603aea7e29dcbb709e169cbc5e1cc5e5bfb7be1bc078a8a83d56ff38a2cdab76395827b649db043f1a33967fc56f0857\n" +
                    "b366da79763770672f366e382b787277796264776c6f65393662676f687662346a703279666a73746d3637716\n" +
                    "511ace88c603c91ceaf6dcbc1a9543805f68a7b1a3a30ef8fc4ab7c1c7bf28f5c2d0073244c14a9c3dfa7de65e3a22f0e5e89e06a7c601c149a3d62b72da7a7a9b0aa7e652fc2e093704d57ab6710b33\n" +
                    "a8ab9f1132d750aebcba43a1cd715f89aee6aef0998757ec7ff7f5d40c67e09d0cc94d52a9e2a1b4e7a67ac59c6d1cdbd271cd6c00947c5e09ed3adf1e7a0c5b466a3b82835b29d93d39cceaeb1ef9ad\n" +
                    "164eb844be4795d665d6a00a8bef835a09a98dcc49bf389b6c57c375156183fe\n" +
                    "a7a336a746c7675716e6b70707771a76666469773870736874767461636b68646c73716e6e7572656b78786c\n" +
                    "68d1fabd9cfb0b6e1b2896ae8b53b6c1bfb6f7909bb39026cfc64ec2839b002afebe03eb52c5f41cfe9baef5bf2cc6ceb5cbd087da0f78a71cd9144cc55cd0fc6b98defb03ba71f391f6155038004eaa\n" +
                    "8cf0205dcba7ed53892778aee3e4c7bec75ea81af5b9f9dbb57017a1daccbd70c973156d20ff58e042fc42c3fd7167ede54e26a08af3b82d067864168213f183043fc6bbf21155e94dd48b413da31c9d\n"))

            // The key and IV are decrypted before launch because the launched block captures them.
            // Each call creates a new CourseKeyPref to read the stored encrypted value.
            val courseKey =
                cryptoUtil.decryptSecret(privateKey, CourseKeyPref().courseEKey)
            val courseIv =
                cryptoUtil.decryptSecret(privateKey, CourseKeyPref().courseEIv)

            // Runs on Dispatchers.Main from coroutineContext, so the file reads and decryption
            // below run on the main thread. The order is fixed: JSON first, then shape files, then
            // navigation. Any exception skips the activity start and shows the toast.
            launch {
              try {
                val coursDataJson = decryptJsonData( File(requireContext().filesDir, "data.json"), courseKey, courseIv)

                decryptShapeFiles(courseKey,courseIv)



                activity?.let {
                    Intent(it, PlayerScreenActivity::class.java).also { intent ->
                        intent.putExtra("extra_course_data", Gson().fromJson(coursDataJson, CourseData::class.java) as Parcelable)
                        // These extras carry the still-encrypted key and IV from CourseKeyPref,
                        // not the decrypted bytes used above.
                        intent.putExtra("ekey", CourseKeyPref().courseEKey)
                        intent.putExtra("eiv", CourseKeyPref().courseEIv)
                        it.startActivityForResult(intent, -1)
                    }
                }
                dialog?.dismiss()
              } catch (e: java.lang.Exception) {
                dialog?.dismiss()
                (activity as BaseActivity<*>).showToast(getString(R.string.m))
              }
            }
        } catch (e: java.lang.Exception) {
            dialog?.dismiss()
            (activity as BaseActivity<*>).showToast(getString(R.string.m))
        }
    }


    /**
     * Reads the file's bytes and decrypts them with the given key and IV. It treats the plaintext
     * as Base64 text (NO_WRAP), decodes it, and ungzips the result into the returned JSON string.
     * Any failing step throws to the caller's catch.
     */
    private fun decryptJsonData(
        filePath: File,
        key: ByteArray,
        iv: ByteArray
    ): String {
        val cryptoUtil = CryptoUtil
        var decrypted: ByteArray?
        val encryptedData: ByteArray = cryptoUtil.readFile(filePath)

        decrypted = cryptoUtil.decrypt(key, iv, encryptedData)


        val decodedCourseData: String =  cryptoUtil.ungzip(android.util.Base64.decode(String(decrypted), android.util.Base64.NO_WRAP))

        return decodedCourseData
    }

    private fun decryptShapeFiles(
        key: ByteArray,
        iv: ByteArray
    ) {
        // java.io.File.listFiles returns null when the folder is missing or not a directory. In
        // that case the let block is skipped and no shape file is decrypted.
        val filepathShapeFolder: String =  FileUtils(requireContext()).getFileDir() + "/unZipped/"
        val files = File(filepathShapeFolder).listFiles(getShapeFileFilter())

        files?.let {
            // Files are sorted with FileDecoder.FilenameComparator before decryption, so
            // ShapeFileManger receives them in that comparator's order. Each file uses the same
            // key and IV.
            for (shapeFile in it.sortedWith(FileDecoder.FilenameComparator())) {
                val cryptoUtil =   CryptoUtil
                val encryptedData: ByteArray = cryptoUtil.readFile(shapeFile)
                val decrypted = cryptoUtil.decrypt(key, iv, encryptedData)
                ShapeFileManger.createShapeFile(decrypted)
                                    // Pauses 25 ms after each file, so 40 shape files add about
                                    // one second to the resume.
                                    Thread.sleep(25)

            }
        }
    }

    /**
     * Matches a .shp suffix regardless of case, so "Hole1.SHP" is accepted and "hole1.shx" is
     * rejected. A null name returns false.
     */
    private fun getShapeFileFilter(): FilenameFilter {
        return object : FilenameFilter {
            override fun accept(dir: File?, name: String?): Boolean {
                return name?.lowercase(Locale.getDefault())?.endsWith(".shp") ?: false
            }
        }
    }

    companion object {
        const val TAG = "ResumeGameBottomSheet"
        /**
         * Takes no arguments and sets none. Everything the dialog reads comes from GameManager,
         * CourseKeyPref and files on disk.
         */
        fun newInstance() =
            ResumeGameBottomSheet()
    }
}
