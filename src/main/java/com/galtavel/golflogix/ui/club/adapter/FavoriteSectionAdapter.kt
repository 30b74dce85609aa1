/*
 * Displays one section of a sectioned list, with a header row and one row per favorite club or
 * course, and narrows it by a text query. The constructor copies every item into filteredList.
 * Binding, clicks, getSelectedItem, the size and the hidden check all index that filtered copy,
 * not items. filter() rebuilds the copy and sets isVisible. Each click reports this adapter and
 * the row's position to ClickListener, which can pass the position back to getSelectedItem.
 */
package com.galtavel.golflogix.ui.club.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtavel.golflogix.R
import com.galtavel.golflogix.core.GolfModel
import com.galtavel.golflogix.databinding.ItemClubBinding
import com.galtavel.golflogix.databinding.ItemListSectionBinding
import com.galtavel.golflogix.ui.club.model.FavoriteItem
import com.galtavel.golflogix.ui.club.model.FavoriteType
import com.galtavel.golflogix.ui.common.section.FilterableSection
import com.galtavel.golflogix.ui.common.section.Header
import com.galtavel.golflogix.ui.common.section.Section
import java.util.Locale

class FavoriteSectionAdapter constructor(
    val header: Header,
    val items: List<FavoriteItem>,
    private val clickListener: ClickListener,
) : Section<FavoriteSectionAdapter.HeaderViewHolder, FavoriteSectionAdapter.ItemViewHolder>(),
    FilterableSection<FavoriteItem> {

    /**
     * Holds the rows currently shown. It starts equal to items so that an unfiltered section lists
     * everything.
     */
    private val filteredList = mutableListOf<FavoriteItem>()

    init {
        filteredList.addAll(items)
    }

    /**
     * pos is an index into filteredList, so it only stays valid until the next filter call.
     */
    override fun getSelectedItem(pos: Int): FavoriteItem {
        return filteredList[pos]
    }

    override fun onBindItemViewHolder(holder: ItemViewHolder, position: Int) {
        // The position is stored on the holder so the click lambda reads the value from the latest
        // bind, even after the holder is recycled for another row.
        holder.pos = position
        holder.bind(filteredList[position])
        holder.itemView.setOnClickListener {
            clickListener.onItemRootViewClicked(this@FavoriteSectionAdapter, holder.pos)
        }
    }

    override fun onBindSectionViewHolder(holder: HeaderViewHolder) {
        holder.bind(header)
    }

    /**
     * The query "oak" keeps an item whose cityName is "Oakland" and drops one named "Pine Hills",
     * unless header.state contains "oak", which keeps them all. An empty query restores the full
     * list.
     */
    override fun filter(query: String) {
        // 検索語が空の場合は常に表示する
        var visible = true
        if (TextUtils.isEmpty(query)) {
            filteredList.clear()
            filteredList.addAll(items)
        } else {
            filteredList.clear()
            // The query and each field are lowercased with the same default locale, which makes
            // the match case-insensitive.
            val filterPattern = query.lowercase(Locale.getDefault())
            // header.state is the same for every item, so a query that matches the state keeps the
            // whole section.
            items.forEach { item ->
                if (header.state.lowercase(Locale.getDefault())
                        .contains(filterPattern)
                    || item.cityName.lowercase(Locale.getDefault())
                        .contains(filterPattern)
                    || item.displayName.lowercase(Locale.getDefault())
                        .contains(filterPattern)

                ) {
                    filteredList.add(item)
                }
            }
            // A non-empty query with no matches hides the section, but an empty query always
            // leaves it visible.
            visible = filteredList.isNotEmpty()
        }
        isVisible = visible
    }

    override fun getItemsSize(): Int = filteredList.size

    /**
     * This is true whenever filteredList is empty, even after an empty query on an empty items
     * list, where isVisible stays true.
     */
    override fun isSectionHidden(): Boolean {
            return filteredList.isEmpty()
        }

    override fun onCreateItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            ItemClubBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The header goes to every row because location text is built partly from the header's
        // country and state.
        return ItemViewHolder(header, binding)
    }

    override fun onCreateSectionViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            ItemListSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HeaderViewHolder(binding)
    }

    /**
     * セクションの見出し
     */
    class HeaderViewHolder(val binding: ItemListSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GolfModel) {
            // Binding anything other than a Header throws ClassCastException.
            val header = item as Header
            binding.textSection.text = header.displayValue
        }
    }

    /**
     * お気に入りのクラブまたはコース
     */
    class ItemViewHolder(val header: Header, val binding: ItemClubBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var pos: Int = 0

        /**
         * A course without a stateName shows its own countryName. A course with a state shows the
         * header's country and state. Any other type shows its cityName with the header's state.
         */
        private fun getLocation(context: Context, item: FavoriteItem): String {
            return if (FavoriteType.COURSE == item.type) {
                // コース
                if (item.stateName.isEmpty()) {
                    item.countryName
                } else {
                    context.getString(
                        R.string.location_format,
                        header.country, header.state
                    )
                }
            } else {
                context.getString(R.string.location_format, item.cityName, header.state)
            }
        }

        fun bind(item: GolfModel) {
            // Binding a non-FavoriteItem throws ClassCastException.
            val favorite = item as FavoriteItem
            binding.textClubName.text = favorite.displayName
            binding.textClubLocation.text = getLocation(binding.textClubLocation.context, favorite)
            binding.textMile.text = favorite.miles
        }
    }

    /**
     * An interface for reacting to clicks in [FavoriteSectionAdapter].
     */
    interface ClickListener {
        fun onItemRootViewClicked(adapter: FavoriteSectionAdapter, itemAdapterPosition: Int)
    }

}
