/*
 * Bottom dialog that reads a document identifier from an NFC tag while it is resumed. onResume
 * puts the default NFC adapter into reader mode for NFC-A tags, skipping the NDEF check, and
 * onPause turns reader mode off again. Each discovered tag is passed to an IsoDepTransceiver
 * running on its own thread, which reports back through the GuidNfcListener callbacks. Those
 * callbacks switch to the UI thread, either loading the document by the decoded GUID or appending
 * a status line to the view model's statusText. The dialog dismisses itself in onStop.
 */
package ru.obvera.document.presentation.view.dialog

import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Bundle
import android.view.View
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.document.BR
import ru.obvera.document.R
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.DialogReadDocumentBarcodeBinding
import ru.obvera.document.presentation.viewModel.dialog.ReadDocumentNfcDialogViewModel
import ru.obvera.document.utils.nfc.GuidNfcListener
import ru.obvera.document.utils.nfc.IsoDepTransceiver

/**
 * Диалог чтения документа с помощью NFC
 */
class ReadDocumentNfcDialog : BaseBottomDialog<ReadDocumentNfcDialogViewModel, DialogReadDocumentBarcodeBinding>(),
    NfcAdapter.ReaderCallback, GuidNfcListener {

    /**
     * Stays null on a device without NFC, and every use goes through ?. so the dialog then simply
     * never reads a tag.
     */
    private var nfcAdapter: NfcAdapter? = null

    override val viewModelType: Class<ReadDocumentNfcDialogViewModel> = ReadDocumentNfcDialogViewModel::class.java
    override val viewBindingType: Class<DialogReadDocumentBarcodeBinding>
        get() = DialogReadDocumentBarcodeBinding::class.java

    override var layoutResId: Int = R.layout.dialog_read_document_barcode
    override var viewModelBRVarId: Int = BR.viewModel

    companion object {
        private val className = ReadDocumentNfcDialog::class.java.name
    }

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        nfcAdapter = NfcAdapter.getDefaultAdapter(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageView.setImageDrawable(lineAnimatedDrawable)
    }

    override fun onResume() {
        super.onResume()
        // With this as the callback and no extras, tags are delivered to onTagDiscovered instead
        // of through the usual tag dispatch while the dialog is resumed.
        nfcAdapter?.enableReaderMode(
            activity,
            this,
            (NfcAdapter.FLAG_READER_NFC_A or
                    NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK),
            null
        )
    }

    override fun onPause() {
        // Undoes the enableReaderMode call from onResume before the fragment pauses.
        nfcAdapter?.disableReaderMode(activity)
        super.onPause()
    }

    /**
     * The platform calls this off the main thread, and the exchange runs on a new thread for each
     * tag, so every call reports back only through onGuid and onMessage.
     */
    override fun onTagDiscovered(tag: Tag) {
        val isoDep = IsoDep.get(tag)
        val transaction = IsoDepTransceiver(isoDep, this)
        val thread = Thread(transaction)
        thread.start()
    }

    /**
     * Успешное получение GUID
     */
    override fun onGuid(message: ByteArray) {
        activity?.runOnUiThread {
            // The GUID bytes are decoded with the default charset, UTF-8 on Android, before
            // loading.
            viewModel.loadDocument(String(message))
        }
    }

    /**
     * Обработка сообщения об обмене
     */
    override fun onMessage(message: ByteArray) {
        activity?.runOnUiThread {
            // Bytes equal to STATUS_SUCCESS or STATUS_FAILED become localized strings; any other
            // bytes are shown as decoded text.
            val messageStr = when {
                message.contentEquals(IsoDepTransceiver.STATUS_SUCCESS) -> {
                    getString(R.string.reading_nfc_success_text)
                }
                message.contentEquals(IsoDepTransceiver.STATUS_FAILED) -> {
                    getString(R.string.reading_nfc_error_text)
                }
                else -> String(message)
            }

            // Each message is added on a new line after the existing status text, so earlier lines
            // remain visible.
            viewModel.statusText.value = "${viewModel.statusText.value}\n $messageStr"
        }
    }

    override fun onStop() {
        // The loss-tolerant dismiss is used because onStop can come after the fragment state has
        // been saved.
        dismissAllowingStateLoss()
        super.onStop()
    }
}
