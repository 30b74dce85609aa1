/*
 * Extracts an encrypted zip archive, then decrypts each extracted .shp file and publishes the
 * results. decodeZippedFile returns a DecodeItem at once and starts a coroutine. Under
 * decodeMutex, that coroutine stores the item, key and iv in shared fields and then runs
 * suspendedUnzip. suspendedUnzip clears the unZipped directory, extracts the archive into it and
 * sorts the .shp files in natural order. For each file it posts the decrypted bytes, then posts
 * FINISHED or FAILED.
 */
package com.galtavel.golflogix.helper.unzip

import com.galtavel.golflogix.util.CryptoUtil
import com.galtavel.golflogix.util.FileUtils

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FilenameFilter
import java.math.BigInteger
import java.util.Comparator
import java.util.Locale
import java.util.regex.Pattern
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class FileDecoder constructor(private val fileUtils: FileUtils, private val coroutineScope: CoroutineScope = CoroutineScope(IO)) : Decoder {
    /**
     * Read by decryptAndPublish and publishSequence state; each must be assigned before
     * suspendedUnzip runs, or access throws UninitializedPropertyAccessException.
     */
    private lateinit var key:ByteArray
    private lateinit var iv:ByteArray
    private  var coroutineContext: CoroutineContext? = null
    private lateinit var decodeItem:DecodeItem
    /**
     * Serializes jobs so that one job's key, iv and decodeItem are not replaced while it is still
     * using them.
     */
    private val decodeMutex = Mutex()
    private val exceptionHandler = object: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            println("handling error: ${exception.message}")
        }
    }

    private fun decrypt(file: File): ByteArray {
        val bytes = CryptoUtil.readFile(file)
        return CryptoUtil.decrypt(key, iv, bytes)
    }

    /**
     * Reads the whole file into memory and decrypts it with the current job's key and iv.
     * postValue keeps only the latest pending value, so posts made faster than the main thread
     * dispatches can reach observers only as the last one.
     */
    private fun decryptAndPublish(index:Int, file:File){
        val bytes = CryptoUtil.readFile(file)
        val decrypt = CryptoUtil.decrypt(key, iv, bytes)
        decodeItem.liveDataProgress.postValue(Decoder.DecodeProgress(decrypt, file.name))
    }
    /**
     * Streams each entry into location with a 1024-byte buffer; nested entries get their parent
     * directories created first.
     */
    private fun unzip(zipFile:String, location: String){
        try {
            val fis = FileInputStream(zipFile);
            val zis = ZipInputStream(fis);
            var ze: ZipEntry?
            while(zis.nextEntry.also { ze = it } != null) {
                // zapis do souboru
                val filename: String = ze!!.name
                // skip entries that would be written outside the target directory
                val outFile = File(location, filename)
                // For example, the entry "../x.shp" with location /data/unZipped resolves to
                // /data/x.shp and is skipped. The appended separator also keeps a sibling such as
                // /data/unZippedOther from matching.
                if (!outFile.canonicalPath.startsWith(File(location).canonicalPath + File.separator)) {
                    zis.closeEntry();
                    continue
                }
                if (ze!!.isDirectory) {
                    outFile.mkdirs()
                    zis.closeEntry();
                    continue
                }
                outFile.parentFile?.mkdirs()
                val fout = FileOutputStream(location+ "/" +filename);
                val bufout = BufferedOutputStream(fout);
                val buffer = ByteArray(1024)
                var read: Int
                // read returns -1 at the end of the current entry, not at the end of the archive.
                while(zis.read(buffer).also { read = it } != -1) {
                    bufout.write(buffer, 0, read);
                }
                zis.closeEntry();
                bufout.close();
                fout.close();
            }
            zis.close();
        } catch (e: Exception) { }
    }

    private fun dirChecker(location: String, dir: String) {
        val f = File(location + dir)
        if (!f.isDirectory) {
            f.mkdirs()
        }
    }
    private fun getShapeFileFilter():FilenameFilter{
        return object : FilenameFilter {
            override fun accept(dir: File?, name: String?): Boolean {
                // The suffix check ignores case under the default locale, and a null name is
                // rejected.
                return name?.lowercase(Locale.getDefault())?.endsWith(".shp") ?: false
            }
        }
    }
    private fun getImageFileFilter():FilenameFilter{
        return object : FilenameFilter {
            override fun accept(dir: File?, name: String?): Boolean {
                return name?.lowercase(Locale.getDefault())?.endsWith(".jpg") ?: false
            }
        }
    }

    class FilenameComparator : Comparator<File> {
        /**
         * Splits at each digit/non-digit boundary, so "hole10.shp" becomes "hole", "10", ".shp".
         */
        private val pattern: Pattern = Pattern.compile("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)")
        override fun compare(o1: File, o2: File): Int {
            val tokens1: Array<String> = pattern.split(o1.name)
            val tokens2: Array<String> = pattern.split(o2.name)
            for (i in 0 until kotlin.math.min(tokens1.size, tokens2.size)) {
                val bothNumeric = tokens1[i][0] in '0'..'9' && tokens2[i][0] in '0'..'9'
                var compare = 0
                // Numeric tokens are compared by value, so "hole2.shp" sorts before "hole10.shp",
                // although a plain string comparison puts "hole10" first.
                compare = if (bothNumeric) tokens1[i].toBigInteger().compareTo(tokens2[i].toBigInteger()) else 0
                if (compare == 0) {
                    // Equal values such as "01" and "1" fall back to a string comparison, which
                    // puts "01" first.
                    compare = tokens1[i].compareTo(tokens2[i])
                }
                if (compare != 0) {
                    return compare
                }
            }
            // When all shared tokens match, the name with fewer tokens sorts first.
            return tokens1.size - tokens2.size
        }
    }
   override fun decode(fileName: String, destination: String): DecodeItem {
        TODO("Not yet implemented")
    }
    /**
     * Returns before any work is done; the caller observes the returned item's LiveData for the
     * job's progress.
     */
    override fun decodeZippedFile(fileName: String, key: ByteArray, iv: ByteArray): DecodeItem {
       // Each job sets these fields under the lock, so a later call waits until the earlier
       // job has finished with them.
       val item = DecodeItem(fileName)
       try {
           coroutineContext = coroutineScope.launch{
              // Later calls queue on this lock, so jobs run one at a time, in lock acquisition
              // order.
              decodeMutex.withLock {
                  decodeItem = item
                  this@FileDecoder.key = key
                  this@FileDecoder.iv = iv
                  suspendedUnzip(fileName)
              }
           }.plus(exceptionHandler)
       }catch (ex:Exception){

       }
       return item
   }
    private fun publishJobStates(state:Decoder.Progress){
        decodeItem.liveDataJobStates.postValue(state)
    }
    /**
     * Relies on decodeItem, key and iv having been set by decodeZippedFile; it runs its blocking
     * file work on the IO dispatcher.
     */
    suspend fun suspendedUnzip(fileName: String){
        withContext(IO) {
            publishJobStates(Decoder.Progress.STARTED)
            val inputFile = fileUtils.getFile(fileName)
            // If the path is not a regular file, STARTED is the only state posted.
            if (inputFile.isFile()) {
                val outDir = File(fileUtils.getFileDir() + "/" + "unZipped" + "/")
                if (!outDir.isDirectory) {
                    // mkdir creates only the last directory level, so the file directory from
                    // fileUtils must already exist.
                    outDir.mkdir()
                }
                // Clearing the directory keeps files from an earlier archive from being listed and
                // published with this job.
                outDir.listFiles()?.forEach { it.deleteRecursively() }
                unzip(inputFile.path, outDir.path)
                try {
                    // Only .shp files at the top level of outDir are listed; files in
                    // subdirectories are not.
                    val listFiles = outDir.listFiles(getShapeFileFilter())
                    listFiles?.sortedWith(FilenameComparator())?.forEachIndexed { index, file ->
                        decryptAndPublish(index, file)
                        // Blocks the IO thread for 25 ms between posts.
                        Thread.sleep(25)
                    }
                    publishJobStates(Decoder.Progress.FINISHED)
                } catch (ex: Exception) {
                    // Any exception stops the loop; payloads already posted for earlier files stay
                    // delivered.
                    publishJobStates(Decoder.Progress.FAILED)
                }
            }
        }
    }
}
