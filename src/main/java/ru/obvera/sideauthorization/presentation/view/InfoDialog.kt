/*
 * Bottom sheet that shows a title and description taken from its arguments, with a close button
 * that dismisses it.
 */
package ru.obvera.sideauthorization.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.obvera.core.R
import ru.obvera.sideauthorization.databinding.InfoDialogBinding

class InfoDialog : BottomSheetDialogFragment() {

    private var _binding: InfoDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that span checkNotNull throws
     * IllegalStateException.
     */
    protected val binding: InfoDialogBinding
        get() = checkNotNull(_binding) {
            "Trying to access the binding outside of the view lifecycle."
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = InfoDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Missing TITLE or DESCRIPTION arguments show empty text rather than failing.
            title.text = arguments?.getString("TITLE").orEmpty()
            description.text = arguments?.getString("DESCRIPTION").orEmpty()

            closeButton.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the binding drops references to the destroyed views while the fragment itself
        // may stay alive.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Applies the shared bottom sheet style from the core module's resources.
     */
    override fun getTheme(): Int = R.style.BaseBottomSheetDialogStyle

    companion object
}
