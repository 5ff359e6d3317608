package com.pritatec.sdk.control;

/** One charge as it is reported to TalkingData. */
public class PayLogData {
    public final String orderId;
    public final String iapId;
    public final double currencyAmount;
    public final String currencyType;
    public final double virtualCurrencyAmount;
    public final String paymentType;

    public PayLogData(String orderId, String iapId, double currencyAmount, String currencyType,
                      double virtualCurrencyAmount, String paymentType) {
        this.orderId = orderId;
        this.iapId = iapId;
        this.currencyAmount = currencyAmount;
        this.currencyType = currencyType;
        this.virtualCurrencyAmount = virtualCurrencyAmount;
        this.paymentType = paymentType;
    }
}
