package ru.obvera.uicomponents.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Менеджер фрагментов, в котором лежит фрагмент; null, если фрагмент ни к чему не прикреплён. */
fun Fragment.fragmentManagerOrNull(): FragmentManager? = if (isAdded) parentFragmentManager else null
