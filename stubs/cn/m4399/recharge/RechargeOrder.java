// Stand-in for the 4399 recharge center: one order.
package cn.m4399.recharge;

import java.util.UUID;

public class RechargeOrder {
    private final String orderId = UUID.randomUUID().toString();
    private final String goods;
    private final int je;

    public RechargeOrder(String goods, int je) {
        this.goods = goods;
        this.je = je;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getGoods() {
        return goods;
    }

    public int getJe() {
        return je;
    }

    @Override
    public String toString() {
        return orderId + " " + goods + " " + je;
    }
}
