// Stand-in for TalkingData's game analytics (not rebuilt here): logs and keeps each charge.
package com.tendcloud.tenddata;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class TDGAVirtualCurrency {
    /**
     * The real TalkingData class has no such list; it sends charges for analytics.
     */
    public static final List<String> records = new ArrayList<>();

    public static void onChargeRequest(String orderId, String iapId, double currencyAmount, String currencyType,
                                       double virtualCurrencyAmount, String paymentType) {
        record("request " + orderId + " " + iapId + " " + currencyAmount + " " + currencyType + " "
                + virtualCurrencyAmount + " " + paymentType);
    }

    public static void onChargeSuccess(String orderId) {
        record("success " + orderId);
    }

    private static void record(String charge) {
        Log.i("TalkingData", charge);
        records.add(charge);
    }
}
