/*
 * Reads a contactless bank card from an NFC intent and publishes the outcome as state flows for a
 * dialog to observe. handleIntent takes the tag from the intent and accepts only tags whose
 * technologies include NfcA or NfcB. It then launches a coroutine that runs readCard on the IO
 * dispatcher. readCard connects over IsoDep, passes that connection to the shared Provider and
 * parses an EmvCard into the card field. Back in the model scope, the result is mapped to
 * tagUnsupported, cardMissing, cardInfo or nfcLocked, and finished is set last.
 */
package ru.obvera.payment.presentation.viewmodel.dialogs.payDialogs

import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import androidx.appcompat.app.AppCompatActivity
import com.pro100svitlo.creditCardNfcReader.enums.EmvCardScheme
import com.pro100svitlo.creditCardNfcReader.model.EmvCard
import com.pro100svitlo.creditCardNfcReader.parser.EmvParser
import com.pro100svitlo.creditCardNfcReader.utils.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import okhttp3.internal.closeQuietly
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel

class NfcDialogViewModel(
    private val activity: AppCompatActivity
) : BaseDialogViewModel() {

    /**
     * Card data copied from a parsed EmvCard, built only when the card number is non-empty.
     */
    data class NfcCardInfo(
        val cardNumber: String,
        val cardExpireDate: String,
        val cardType: EmvCardScheme
    )

    /**
     * Tag from the latest intent; readCard reads it, so handleIntent must store it before the read
     * starts.
     */
    private var currentTag: Tag? = null

    /**
     * Written by readCard on the IO dispatcher and read after withContext returns; reset to null
     * at the start of every read.
     */
    private var card: EmvCard? = null

    val isReading = MutableStateFlow(false)

    /** NFC телефона включено: диалог просит приложить карту, иначе предлагает настройки. */
    val nfcState = MutableStateFlow(false)

    val readFailed = MutableStateFlow(false)

    val cardInfo = MutableStateFlow<NfcCardInfo?>(null)

    val tagUnsupported = MutableStateFlow(false)

    val cardMissing = MutableStateFlow(false)

    val nfcLocked = MutableStateFlow(false)

    val finished = MutableStateFlow(false)

    private val provider = Provider()

    fun handleIntent(intent: Intent) {
        currentTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG)
        // The tag's toString lists its technology class names, so the check matches on them; a
        // null tag becomes "null" and starts no read.
        val tech = currentTag.toString()
        if (tech.contains("android.nfc.tech.NfcA") || tech.contains("android.nfc.tech.NfcB")) {
            modelScope.launch {
                isReading.value = true

                // withContext suspends until readCard returns, so card is settled before the
                // checks below run.
                val error = withContext(ioDispatcher) {
                    readCard()
                }

                // An exception takes priority over a missing card, and a card without a number
                // falls through to the lock check; a card with an empty number that is not locked
                // sets no result flag.
                if (error != null) {
                    tagUnsupported.value = true
                } else if (card == null)  {
                    cardMissing.value = true
                } else {
                    val cardNumber = card?.cardNumber

                    if (!cardNumber.isNullOrEmpty()) {

                        val info = NfcCardInfo(
                            cardNumber = card!!.cardNumber,
                            cardExpireDate = card!!.expireDate,
                            cardType = card!!.type
                        )

                        cardInfo.value = info

                    } else if (card?.isNfcLocked == true) {
                        nfcLocked.value = true
                    }
                }

                // Set after the result is known, so the dialog can react after the other flags are
                // already updated.
                finished.value = true
            }
        }
    }

    private fun readCard(): Exception? {
        // Clears the provider's log and the previous card so that a failed read leaves no stale
        // data.
        provider.log.setLength(0)
        card = null

        // Tags without IsoDep set tagUnsupported directly and return no exception.
        val isoDep = IsoDep.get(currentTag) ?: run {
            tagUnsupported.value = true
            return null
        }

        var caught: Exception? = null

        try {
            isoDep.connect()
            provider.setmTagCom(isoDep)
            // EmvParser talks to the card through the provider, so the provider must already hold
            // the connected IsoDep.
            card = EmvParser(provider, true).readEmvCard()
        } catch (e: Exception) {
            caught = e
            Timber.e(e, e.message)
        } finally {
            // Closes the connection on success and on failure, ignoring any error from close
            // itself.
            isoDep.closeQuietly()
        }
        // A non-null result means the read threw; null means it ran to the end, though card may
        // still be null.
        return caught
    }

    companion object
}
