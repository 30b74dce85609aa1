/*
 * Downloads a billing PDF from a URL given in the fragment arguments and shows its pages in a
 * vertical list. onCreateView reads the title and URL and starts the download on an IO thread. The
 * result is handed to openPdf on the main thread, which opens the file and attaches a page
 * adapter. onDestroyView cancels a pending download and releases the renderer and its descriptor,
 * which only exist after a download has finished.
 */
package brinomex.com.brinomex.ui.billing.fragment

import android.annotation.SuppressLint
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentPdfViewBinding
import brinomex.com.brinomex.ui.billing.recycler.PdfPageAdapter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.net.URL

class BillingPdfFragment : Fragment() {
    companion object {

        const val EXTRA_URL = "extra_url"
        const val EXTRA_TITLE = "extra_title"
        const val TAG = "BillingPdfFragment"

        @JvmStatic
        fun newInstance(url: String, title: String): Bundle {
            return Bundle().apply {
                putString(EXTRA_URL, url)
                putString(EXTRA_TITLE, title)
            }
        }
    }

    private lateinit var binding: FragmentPdfViewBinding

    /**
     * Set only in openPdf, so it stays uninitialized if the view is destroyed before the download
     * finishes; onDestroyView checks for this.
     */
    private lateinit var fileDescriptor: ParcelFileDescriptor
    private lateinit var pdfRenderer: PdfRenderer

    private var disposable: Disposable? = null

    // Downloads the PDF into the cache directory, then shows it on the main thread.
    @SuppressLint("CheckResult")
    private fun buildPdfView(url: String) {
        disposable = Single.fromCallable {
            // A fixed file name means each download overwrites the previous cached copy.
            val pdfFile = File(requireContext().cacheDir, "billing_temp.pdf")
            URL(url).openStream().use { input ->
                FileOutputStream(pdfFile).use { output ->
                    input.copyTo(output)
                }
            }
            pdfFile
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ file -> openPdf(file) }, { e -> e.printStackTrace() })
    }

    private fun openPdf(file: File) {
        fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        pdfRenderer = PdfRenderer(fileDescriptor)

        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        // The adapter keeps using pdfRenderer to draw pages, so the renderer stays open until
        // onDestroyView.
        binding.recyclerView.adapter = PdfPageAdapter(pdfRenderer)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPdfViewBinding.inflate(inflater, container, false)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.toolbar.title = this.arguments?.getString(EXTRA_TITLE) ?: ""

        // A missing URL argument becomes an empty string, which URL rejects, so the error branch
        // only prints a stack trace and the list stays empty.
        buildPdfView(this.arguments?.getString(EXTRA_URL) ?: "")

        return binding.root
    }

    override fun onDestroyView() {
        // Disposing first stops a late success from calling openPdf after the view and its
        // resources are gone.
        disposable?.dispose()
        if (::pdfRenderer.isInitialized) {
            // The renderer is closed before the descriptor it reads from.
            pdfRenderer.close()
        }
        if (::fileDescriptor.isInitialized) {
            fileDescriptor.close()
        }
        super.onDestroyView()
    }

    val layoutResId: Int
        get() = R.layout.fragment_pdf_view
}
