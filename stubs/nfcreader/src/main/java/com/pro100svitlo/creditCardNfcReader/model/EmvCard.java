// Replacement for the NFC card reader library: see stubs/nfcreader/pom.xml.
package com.pro100svitlo.creditCardNfcReader.model;

import com.pro100svitlo.creditCardNfcReader.enums.EmvCardScheme;

/** What was read from the card: its number and expiry ("MM/yy"), null when the card gave none. */
public class EmvCard {
    private String cardNumber;
    private String expireDate;
    private EmvCardScheme type = EmvCardScheme.UNKNOWN;
    private boolean nfcLocked;

    public String getCardNumber() { return cardNumber; }
    public void setCardNumber(String cardNumber) { this.cardNumber = cardNumber; }
    public String getExpireDate() { return expireDate; }
    public void setExpireDate(String expireDate) { this.expireDate = expireDate; }
    public EmvCardScheme getType() { return type; }
    public void setType(EmvCardScheme type) { this.type = type; }
    /** The card refused its contactless applications (NFC switched off on the card). */
    public boolean isNfcLocked() { return nfcLocked; }
    public void setNfcLocked(boolean nfcLocked) { this.nfcLocked = nfcLocked; }
}
