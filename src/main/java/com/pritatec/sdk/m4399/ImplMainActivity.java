package com.pritatec.sdk.m4399;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.Toast;

import cn.m4399.operate.OperateCenterConfig;
import cn.m4399.operate.SingleOperateCenter;
import cn.m4399.recharge.RechargeOrder;

import com.pritatec.core.type.Action1;
import com.pritatec.sdk.AdOfMainActivity;
import com.pritatec.sdk.MiliControl;
import com.pritatec.sdk.MiliLog;
import com.pritatec.sdk.control.Config;
import com.pritatec.sdk.control.PayLogData;
import com.unity3d.player.UnityPlayer;

/**
 * Main activity that starts the 4399 single-recharge center in onCreate and releases it in
 * onDestroy.
 */
public class ImplMainActivity extends AdOfMainActivity {
    // 初始化 unity的回调
    Action1<Boolean> mBuyCallback = null;

    /**
     * Each call replaces mBuyCallback, so notifyDeliverGoods reports to the callback from the most
     * recent Buyiap call.
     */
    public void Buyiap(final String billingPoint, String gameObject, String method) {
        MiliLog.d("[4399购买]  " + billingPoint + " " + gameObject + " " + method);
        MiliLog.d("[4399购买]  初始化unity的结果回调方法");
        mBuyCallback = new Action1<Boolean>() {
            @Override
            public void act(Boolean isSuccess) {
                // Success is encoded as 0 and failure as 1; for billingPoint "p01", success gives
                // "p01|0" and failure gives "p01|1".
                String result = String.format("%s|%d", billingPoint, isSuccess ? 0 : 1);
                UnityPlayer.UnitySendMessage(gameObject, method, result);
            }

        };
        int price = Integer.parseInt(Config.GetInstance(this).getCustom("m4399.price." + billingPoint, "0"));
        SingleOperateCenter.getInstance().recharge(this, price, billingPoint);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the "m4399" custom section of Config as M4399Config; game_key comes from there.
        M4399Config config = Config.GetInstance(this).getCustom("m4399", M4399Config.class);

        SingleOperateCenter center = SingleOperateCenter.getInstance();

        MiliLog.d("初始化4399 sdk  ：");
        MiliLog.d("game_key"+"  :  "+config.game_key);
        MiliLog.d("packageName"+"  :  "+getPackageName());
        // config is built and set before init
        OperateCenterConfig operateConfig = new OperateCenterConfig.Builder(this)
                .setDebugEnabled(BuildConfig.DEBUG)
                .setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setGameKey(config.game_key)
                .setGameName(getPackageName())
                .build();
        center.setConfig(operateConfig);

        // Init single operate center
        center.init(this,new SingleOperateCenter.SingleRechargeListener() {
            @Override
            public void onRechargeFinished(boolean success, String message) {
                MiliLog.d("[4399购买] 支付结束:%d %s", success ? 0 : 1, message);
                Toast.makeText(getApplicationContext(), message,
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public boolean notifyDeliverGoods(boolean success, RechargeOrder order) {
                MiliLog.d("[4399购买]  是否发放道具::%d %s", success ? 0 : 1, order.toString());
                //支付成功时,je表示支付金额
                if (success) {
                    MiliLog.d("orderID = " + order.getOrderId());
                    MiliLog.d("iapID = " + order.getGoods());
                    MiliLog.d("currentAmount = " + Double.valueOf(order.getJe()));
                    PayLogData data = new PayLogData(order.getOrderId(), order.getGoods(),
                            order.getJe(), "CNY", 0.0, "");
                    MiliControl.GetInstance(MiliControl.context).onTDChargeRequest(data);
                    // The success report is posted 1000 ms later on the UI thread, so it always
                    // follows onTDChargeRequest.
                    getWindow().getDecorView().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MiliLog.d("success orderID = " + order.getOrderId());
                            MiliControl.GetInstance(MiliControl.context).onTDChargeSuccess(order.getOrderId());
                        }
                    }, 1000);

                }

                if (mBuyCallback != null) {
                    mBuyCallback.act(success);
                }

                // The return value tells the SDK whether goods were delivered, and it always
                // equals success.
                return success;
            }
        });
        MiliLog.d("4399 sdk version : " + SingleOperateCenter.getVersion());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The SDK is released after the activity's own teardown.
        SingleOperateCenter.getInstance().destroy();
    }

}
