/*
 * Callback interface that receives the raw byte replies of an NFC exchange: message or error text,
 * and the identifier.
 */
package ru.obvera.document.utils.nfc

interface GuidNfcListener {

    /**
     * Получить сообщение
     */
    fun onMessage(message: ByteArray)

    /**
     * Получить гуид
     */
    fun onGuid(message: ByteArray)

}
