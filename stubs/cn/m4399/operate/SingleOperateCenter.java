// Stand-in for the 4399 recharge center. It takes no payment: every recharge answers unpaid, on the
// main thread. Only test code may set `paid`.
package cn.m4399.operate;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.m4399.recharge.RechargeOrder;

public class SingleOperateCenter {
    private static final String TAG = "SingleOperateCenter";
    private static final SingleOperateCenter instance = new SingleOperateCenter();
    static boolean paid;
    private OperateCenterConfig config;
    private SingleRechargeListener listener;

    public interface SingleRechargeListener {
        void onRechargeFinished(boolean success, String message);

        boolean notifyDeliverGoods(boolean success, RechargeOrder order);
    }

    public static SingleOperateCenter getInstance() {
        return instance;
    }

    public static String getVersion() {
        return "stand-in 1.0";
    }

    public void setConfig(OperateCenterConfig config) {
        this.config = config;
    }

    public void init(Activity activity, SingleRechargeListener listener) {
        this.listener = listener;
        Log.i(TAG, "init game key " + config.gameKey + ", game " + config.gameName);
    }

    public void destroy() {
        config = null;
        Log.i(TAG, "destroyed");
    }

    public void recharge(Activity activity, int je, String goods) {
        SingleRechargeListener to = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config == null || je <= 0) {
                to.onRechargeFinished(false, config == null ? "center not initialised" : "no price for " + goods);
                return;
            }
            RechargeOrder order = new RechargeOrder(goods, je);
            Log.i(TAG, "recharge " + order);
            to.notifyDeliverGoods(paid, order);
            to.onRechargeFinished(paid, (paid ? "paid " : "not paid ") + goods);
        });
    }
}
