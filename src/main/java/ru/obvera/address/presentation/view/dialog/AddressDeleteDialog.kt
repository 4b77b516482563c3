/*
 * Shows a confirmation dialog for deleting an address, with a title that depends on the
 * AddressType, and calls onDelete only when the delete button is pressed. The delete action sits
 * on the negative button and cancel on the positive one, and cancel only closes the dialog.
 */
package ru.obvera.address.presentation.view.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import ru.obvera.address.R
import ru.obvera.address_api.data.model.AddressType

class AddressDeleteDialog(
    private val addressType: AddressType,
    private val onDelete: () -> Unit
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            .setTitle(getDeleteTitle(addressType))
            .setMessage(R.string.address_list_delete_address_message)
            .setNegativeButton(R.string.address_list_delete) { di, i ->
                onDelete()
                dismiss()
            }
            .setPositiveButton(R.string.cancel) { _, _ -> }
            .create()
    }

    /**
     * PRG and PLV each have their own title, and every other type falls back to the temp title.
     */
    private fun getDeleteTitle(type: AddressType): Int {
        return when (type) {
            AddressType.PRG -> R.string.address_list_reg_delete_address_title
            AddressType.PLV -> R.string.address_list_live_delete_address_title
            else -> R.string.address_list_temp_delete_address_title
        }
    }

    companion object {
        fun getClassName(): String {
            return AddressDeleteDialog::class.java.name
        }
    }
}
