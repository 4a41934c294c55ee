package com.lorsario.android.web.bean;

import com.lorsario.android.login.data.CodeData;

import java.io.Serializable;

/**
 * Answer of Act_Pay_CreateOrder_AliPaydkzq: the Alipay order string that the pay SDK is started
 * with, under data.
 */
public class PayOrderBean extends CodeData implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String orderInfo;

        public String getOrderInfo() {
            return orderInfo;
        }
    }
}
