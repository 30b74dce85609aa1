// Stand-in for the platform's PDF engine in tests (native pdfium, which Robolectric lacks): a shadow
// of android.graphics.pdf.PdfProcessor, the layer through which PdfRenderer (SDK 35) loads a
// document and its pages. It reads the document's page objects and their MediaBox sizes, refuses
// what is not a PDF as the engine does, and draws no content: a rendered page keeps the bitmap's pixels.
package stubs.pdf

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.PdfProcessor
import android.graphics.pdf.RenderParams
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import java.io.IOException
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Parses page sizes from the raw file text in create and keeps them until ensurePdfDestroyed
 * clears the list. The size getters and renderPage index that list, so they fail on the null list
 * before create or after destroy.
 */
@Implements(PdfProcessor::class, isInAndroidSdk = false)
class ShadowPdfProcessor {

    /** Width and height in points of each page, in document order; null once destroyed. */
    private var pages: List<Pair<Int, Int>>? = null

    @Implementation
    fun create(input: ParcelFileDescriptor, params: LoadParams?) {
        // The descriptor stays its owner's: the stream over it is not closed.
        val text = String(FileInputStream(input.fileDescriptor).readBytes(), Charsets.ISO_8859_1)
        if (!text.startsWith("%PDF-")) throw IOException("file not in PDF format or corrupted")
        pages = Regex("""obj(.*?)endobj""", RegexOption.DOT_MATCHES_ALL).findAll(text)
            .map { it.groupValues[1] }
            .filter { Regex("""/Type\s*/Page\b(?!s)""").containsMatchIn(it) }
            .map { page ->
                // A page without its own MediaBox takes US Letter.
                val box = Regex("""/MediaBox\s*\[\s*([-\d.]+)\s+([-\d.]+)\s+([-\d.]+)\s+([-\d.]+)\s*]""").find(page)
                    ?.groupValues?.drop(1)?.map { it.toDouble() } ?: listOf(0.0, 0.0, 612.0, 792.0)
                (box[2] - box[0]).toInt() to (box[3] - box[1]).toInt()
            }.toList()
    }

    @Implementation
    fun getNumPages(): Int = pages!!.size

    @Implementation
    fun getPageWidth(pageNum: Int): Int = pages!![pageNum].first

    @Implementation
    fun getPageHeight(pageNum: Int): Int = pages!![pageNum].second

    @Implementation
    fun renderPage(pageNum: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?, params: RenderParams?, renderFormFields: Boolean) {
        pages!![pageNum]
    }

    @Implementation
    fun retainPage(pageNum: Int) = Unit

    @Implementation
    fun releasePage(pageNum: Int) = Unit

    @Implementation
    fun ensurePdfDestroyed() {
        pages = null
    }
}
