// Stands in for Google Play Billing (com.android.billingclient.api, not served), under the app's R8-shrunk member names (b = purchase state, d = product ids,
// c = the parsed JSON and the purchase token, a = account identifiers). Only a test builds one.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final String originalJson;
    public final JSONObject c;

    public Purchase(String originalJson) throws JSONException {
        this.originalJson = originalJson;
        this.c = new JSONObject(originalJson);
    }

    /** Purchase state: 1 purchased, 2 pending, 0 unspecified. */
    public int b() {
        return this.c.optInt("purchaseState", 1) == 4 ? 2 : 1;
    }

    public List<String> d() {
        List<String> products = new ArrayList<>();
        JSONArray ids = this.c.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (this.c.has("productId")) {
            products.add(this.c.optString("productId"));
        }
        return products;
    }

    public String c() {
        return this.c.optString("token", this.c.optString("purchaseToken"));
    }

    public AccountIdentifiers a() {
        String account = this.c.optString("obfuscatedAccountId", null);
        return account != null ? new AccountIdentifiers(account) : null;
    }
}
