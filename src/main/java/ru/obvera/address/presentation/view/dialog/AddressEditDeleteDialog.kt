/*
 * Shows a custom two-button dialog whose edit and delete buttons close it and then run the
 * callbacks given to newInstance. The binding is inflated in onCreateDialog, which a
 * DialogFragment runs before onCreateView, so onCreateView can return the same root that the
 * AlertDialog already holds.
 */
package ru.obvera.address.presentation.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import ru.obvera.address.databinding.DialogEditDeleteBinding

class AddressEditDeleteDialog: DialogFragment() {

    /**
     * Set only in newInstance, so an instance created any other way throws
     * UninitializedPropertyAccessException when a button is tapped.
     */
    private lateinit var onEdit: () -> Unit
    private lateinit var onDelete: () -> Unit
    private lateinit var binding: DialogEditDeleteBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogEditDeleteBinding.inflate(layoutInflater)

        val builder = AlertDialog.Builder(requireContext())
        return builder.setView(binding.root).create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.editButton.setOnClickListener {
            // Dismisses first, so the callback runs while the dialog is already closing.
            dialog?.dismiss()
            onEdit.invoke()
        }

        binding.deleteButton.setOnClickListener {
            dialog?.dismiss()
            onDelete.invoke()
        }
    }

    companion object {
        fun newInstance(onEdit: () -> Unit, onDelete: () -> Unit) = AddressEditDeleteDialog().apply {
            this.onEdit = onEdit
            this.onDelete = onDelete
        }
    }

}
