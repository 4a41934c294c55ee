package com.lorsario.android.withdraw;

import com.lorsario.android.AppHost;

/**
 * For the user centre's tests: what earlier screens would have done before a withdrawal.
 */
public final class Accounts {

    private Accounts() {
    }

    /**
     * The real-name check passed, and an Alipay account bound for withdrawals.
     */
    public static void readyToWithdraw(AppHost host) {
        host.post("/IFS/ChangeTrade/Change_RealName.ashx", "cname", "张三", "idcard", "11010519900307123X");
        host.post("/IFS/WithdrawDeposit/wd_Withdraw_BindAlipay.ashx", "bankcode", "zhangsan@example.com", "cname", "张三");
    }
}
