/*
 * Shows each page of an already opened PdfRenderer as a full-width ImageView, one item per page,
 * rendering the page into a new bitmap on every bind.
 */
package brinomex.com.brinomex.ui.billing.recycler

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class PdfPageAdapter(private val renderer: PdfRenderer) : RecyclerView.Adapter<PdfPageAdapter.PageVH>() {
    class PageVH(val image: ImageView) : RecyclerView.ViewHolder(image)
    override fun getItemCount() = renderer.pageCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageVH {
        val iv = ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            adjustViewBounds = true
            setBackgroundColor(0xFFFFFFFF.toInt())
        }
        return PageVH(iv)
    }

    override fun onBindViewHolder(holder: PageVH, position: Int) {
        val page = renderer.openPage(position)
        // Render a crisp bitmap (adjust scale for quality/memory balance)
        val bmp = Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888)
        // Twice each side means four times the pixels: a 612 by 792 page yields 1224 by 1584,
        // about 7.8 MB at four bytes per pixel.
        bmp.eraseColor(0xFFFFFFFF.toInt())
        page.render(bmp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        // PdfRenderer allows only one open page at a time, so it is closed before another bind
        // opens the next.
        page.close()
        holder.image.setImageBitmap(bmp)
    }
}
