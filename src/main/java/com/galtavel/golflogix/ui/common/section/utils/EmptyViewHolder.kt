/*
 * ViewHolder subclass adding nothing; it only wraps the given itemView.
 */
package com.galtavel.golflogix.ui.common.section.utils

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
