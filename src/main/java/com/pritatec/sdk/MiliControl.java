/*
 * GetInstance creates the single instance on first use. On every call with a non-null context it
 * replaces the static context with that context's application context, so no activity is held
 * there. The handler is set by the splash activity and read by later activities, and the charge
 * methods pass purchase data straight to TalkingData.
 */
package com.pritatec.sdk;

import android.content.Context;

import com.pritatec.sdk.control.BaseHandler;
import com.pritatec.sdk.control.PayLogData;
import com.tendcloud.tenddata.TDGAVirtualCurrency;

/** The one control of the SDK: keeps the application context, the ad handler and the charge reports. */
public class MiliControl {
    public static Context context;
    private static MiliControl instance;
    private BaseHandler handler;

    public static MiliControl GetInstance(Context ctx) {
        if (instance == null) {
            instance = new MiliControl();
        }
        if (ctx != null) {
            context = ctx.getApplicationContext();
        }
        return instance;
    }

    public BaseHandler getHandler() {
        return handler;
    }

    public void setHandler(BaseHandler handler) {
        this.handler = handler;
    }

    public void onTDChargeRequest(PayLogData data) {
        TDGAVirtualCurrency.onChargeRequest(data.orderId(), data.iapId(), data.currencyAmount(),
                data.currencyType(), data.virtualCurrencyAmount(), data.paymentType());
    }

    public void onTDChargeSuccess(String orderId) {
        TDGAVirtualCurrency.onChargeSuccess(orderId);
    }
}
