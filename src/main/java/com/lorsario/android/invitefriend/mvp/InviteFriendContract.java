/*
 * Pairs an invite-friend presenter with a view. The presenter takes the user id, token, unix time
 * and keycode. The view receives either the loaded InviteFriendBean or a failure notice.
 */
package com.lorsario.android.invitefriend.mvp;

import com.lorsario.android.base.BaseContract;
import com.lorsario.android.base.BasePresenter;
import com.lorsario.android.base.BaseView;
import com.lorsario.android.invitefriend.data.InviteFriendBean;

public interface InviteFriendContract extends BaseContract {

  public interface Presenter extends BasePresenter{
        void getInviteFriendInfo(long userid, String token, long unix, String keycode);
  }

  public interface InviteFriendView extends BaseView {
      void onInviteFriendFail();
      void onGetInviteFriendSuc(InviteFriendBean bean);
  }

}
