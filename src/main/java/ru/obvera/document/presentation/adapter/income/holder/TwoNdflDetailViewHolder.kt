package ru.obvera.document.presentation.adapter.income.holder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** Строка справки 2-НДФЛ по организации; [itemViewBinding] — её разметка. */
class TwoNdflDetailViewHolder(val itemViewBinding: ViewBinding) : RecyclerView.ViewHolder(itemViewBinding.root)
