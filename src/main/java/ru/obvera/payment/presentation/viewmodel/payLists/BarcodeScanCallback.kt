/*
 * Passes the decoded text of each barcode scan result to the view model's loadUin.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

import com.google.zxing.Result

internal class BarcodeScanCallback(private val model: UinScanViewModel) : (Result) -> Unit {
    override fun invoke(barcodeNumber: Result) {
        model.loadUin(barcodeNumber.text)
    }
}
