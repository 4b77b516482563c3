/*
 * Forwards each click to onFirstActionClick by casting the fragment's view model to
 * SnilsEditingV2ViewModel, and any other view model type makes the cast throw ClassCastException.
 */
package ru.obvera.document.presentation.view.personalDocs

import android.view.View
import ru.obvera.document.presentation.viewModel.personalDocs.SnilsEditingV2ViewModel

private class FirstActionClickListener(private val fragment: SnilsEditingV2Fragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        (fragment.viewModel as SnilsEditingV2ViewModel).onFirstActionClick()
    }

}
