package com.pritatec.sdk.control;

/** One charge as it is reported to TalkingData. */
public record PayLogData(String orderId, String iapId, double currencyAmount, String currencyType,
                         double virtualCurrencyAmount, String paymentType) {
}
