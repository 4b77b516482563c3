package ru.obvera.payment.utils

import android.widget.Toast
import androidx.fragment.app.Fragment

/** Короткая всплывающая подсказка с [text]. */
fun Fragment.showToast(text: String) = Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
