/*
 * Declares the red-envelope contract: one presenter serves two views, a list of the user's red
 * envelopes filtered by an int state, and a selection list filtered by an amount sent as a String.
 */
package com.lorsario.android.mycenter.mvp;

import com.lorsario.android.base.BaseContract;
import com.lorsario.android.base.BasePresenter;
import com.lorsario.android.base.BaseView;
import com.lorsario.android.mycenter.data.ChangeRdeEnvelopeBean;
import com.lorsario.android.mycenter.data.MyRedEnvelopesBean;

public interface RedEnvelopeContract extends BaseContract {
    interface MyRedEnvelopeView extends BaseView{
        void getRedCouponListSuc(MyRedEnvelopesBean data);
        void getRedCouponListFail(String errMsg);
    }

    interface SelectRedEnvelopeView extends BaseView{
        void getChangeRedListSuc(ChangeRdeEnvelopeBean data);
        void getChangeRedListFail(String errMsg);
    }

    interface Presenter extends BasePresenter {
        void getRedCouponList(long userId,String token,long time ,String keyCode,int pageno ,int pagesize,int statetype);


        /**
         * money is a String, not a number, so callers format the amount before passing it.
         */
        void getChangeRedList(long userId, String token, long time, String keyCode, int pageno, int pagesize, String money);
    }
}
