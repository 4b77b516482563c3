package ru.obvera.profile.presentation.utils

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/**
 * Создаёт чип фильтра из разметки [layoutRes] с заданными id, текстом и отметкой и добавляет его в [chipGroup].
 */
object ChipFactory {

    fun create(
        context: Context,
        chipGroup: ChipGroup,
        @LayoutRes layoutRes: Int,
        chipId: Int,
        text: String,
        checked: Boolean,
        isCustom: Boolean
    ): Chip = (LayoutInflater.from(context).inflate(layoutRes, chipGroup, false) as Chip).apply {
        id = chipId
        this.text = text
        isCheckedIconVisible = !isCustom
        // Checked once in the group, so the group reports the check as it reports a touch.
        chipGroup.addView(this)
        isChecked = checked
    }
}
