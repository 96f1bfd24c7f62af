// Part of the stand-in for the Google Play Billing Library (see BillingClient): the product
// details the Play Console would hold, read from stubs/billing/products.json (or the file the
// system property billing.products names).
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

final class Products {

    static final String FILE = System.getProperty("billing.products", "stubs/billing/products.json");

    static List<SkuDetails> all() {
        try {
            JSONArray array = new JSONArray(new String(Files.readAllBytes(Paths.get(FILE)), StandardCharsets.UTF_8));
            List<SkuDetails> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(new SkuDetails(array.getJSONObject(i).toString()));
            return list;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("billing stand-in: can't read " + FILE, e);
        }
    }

    static SkuDetails find(String sku) {
        for (SkuDetails d : all()) {
            if (d.getSku().equals(sku)) return d;
        }
        return null;
    }
}
