// Stand-in for the 4399 single-player recharge center (a billing service, not rebuilt here).
// It takes no payment: every recharge answers unpaid. Only test code may set `paid`.
package cn.m4399.operate;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.m4399.recharge.RechargeOrder;

public class SingleOperateCenter {
    private static final String TAG = "SingleOperateCenter";
    private static SingleOperateCenter instance;
    static boolean paid;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OperateCenterConfig config;
    private SingleRechargeListener listener;

    public interface SingleRechargeListener {
        void onRechargeFinished(boolean success, String message);

        boolean notifyDeliverGoods(boolean success, RechargeOrder order);
    }

    public static SingleOperateCenter getInstance() {
        if (instance == null) {
            instance = new SingleOperateCenter();
        }
        return instance;
    }

    public static String getVersion() {
        return "stand-in 1.0";
    }

    public void init(Activity activity, SingleRechargeListener listener) {
        config = OperateCenterConfig.built;
        this.listener = listener;
        Log.i(TAG, "init game key " + config.gameKey + ", game " + config.gameName);
    }

    public void destroy() {
        config = null;
        Log.i(TAG, "destroyed");
    }

    public void recharge(Activity activity, final int je, final String goods) {
        final SingleRechargeListener to = listener;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (config == null || je <= 0) {
                    to.onRechargeFinished(false, config == null ? "recharge center not initialised"
                            : "no price for " + goods);
                    return;
                }
                RechargeOrder order = new RechargeOrder(goods, je);
                Log.i(TAG, "recharge " + order);
                to.notifyDeliverGoods(paid, order);
                to.onRechargeFinished(paid, paid ? "paid " + order.getOrderId() : "not paid: " + goods);
            }
        });
    }
}
