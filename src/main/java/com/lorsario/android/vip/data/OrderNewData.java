package com.lorsario.android.vip.data;

/**
 * VC_CreateOrder_Alipaydkzq: the VIP order, read whatever its status.
 */
public class OrderNewData {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int isthird;
        private String orderInfo;
        private String out_trade_no;

        public int getIsthird() {
            return isthird;
        }

        public String getOrderInfo() {
            return orderInfo;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }
    }
}
