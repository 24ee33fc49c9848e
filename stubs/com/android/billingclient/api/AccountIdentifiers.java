// Stands in for Google Play Billing (com.android.billingclient.api, not served) (a = obfuscated account id).
package com.android.billingclient.api;

public final class AccountIdentifiers {
    public final String a;

    public AccountIdentifiers(String obfuscatedAccountId) {
        this.a = obfuscatedAccountId;
    }
}
