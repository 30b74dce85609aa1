/*
 * Shows a fixed list of ClubButtonType entries as rows with a title and an icon, and passes a
 * tapped row's entry to the listener. onCreateViewHolder inflates layout K0, and ViewHolder looks
 * up its two views once. onBindViewHolder fills them and sets the click handler for that position.
 */
package brinomex.com.brinomex.ui.clubdetail.recycler.clubbuttons

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R

class ClubButtonRecyclerAdapter(
    private val clubButtons: List<ClubButtonType>,
    private val onClickListener: ClubButtonClickListener
) :
    RecyclerView.Adapter<ClubButtonRecyclerAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! means layout K0 must contain views e7 and v4, or creating the holder throws
         * NullPointerException.
         */
        val titleTextView: TextView = view.findViewById(R.id.e7)!!
        val icon: ImageView = view.findViewById(R.id.v4)!!
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the entry whose title is R.string.Z3 is colored red; in ClubButtonType that is
        // REFER.
        if (clubButtons[position].title == R.string.Z3) {
            holder.titleTextView.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    android.R.color.holo_red_dark
                )
            )
        }
        holder.titleTextView.setText(clubButtons[position].title)
        holder.icon.setImageResource(clubButtons[position].iconId)

        holder.itemView.setOnClickListener {
            // The lambda captures the position from this bind and looks the entry up again in the
            // adapter's list.
            onClickListener.onClick(clubButtons[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.K0, parent, false)


        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return clubButtons.size
    }

}
