package com.lorsario.android.task.data;

import com.lorsario.android.login.data.CodeData;

import java.io.Serializable;

/**
 * Answer of AR_MineAd_BatchPrize: the money that collecting the rewards of a batch of joined tasks
 * brought, under data.
 */
public class BatchPriceBean extends CodeData implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String totalmoney;

        public String getTotalmoney() {
            return totalmoney;
        }
    }
}
