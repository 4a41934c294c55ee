/*
 * Drives the first-run popups from DialogData items. showViewPageDialog passes the items to the
 * first package's DialogUtils.customDiolagVp pager and reacts to its callbacks. Page changes
 * update the static currentPos. The quick action reports the current page's aid with type 2. The
 * enter action reports the tapped item's aid with type 1 and then routes by ctype. showOtherDialog
 * looks only at the first item and forwards a registration gift popup to the caller. Because
 * currentPos is static, two pagers open at once would share it.
 */
package com.lorsario.android.fragment.newfirst.uitls;

import android.app.Activity;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.fragment.first.data.DialogData;
import com.lorsario.android.game.GameActivity;
import com.lorsario.android.invitefriend.activity.InviteFriendActivity;
import com.lorsario.android.mycenter.activity.MyRedEnvelopesActivity;
import com.lorsario.android.punchclock.activity.NewHomePuncheclockActivity;
import com.lorsario.android.rebate.activity.NewTaoBaoRabateActivity;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.vip.VipCenterActivity;
import com.lorsario.android.web.BannerH5Activity;
import com.lorsario.android.web.ComH5Activity;
import com.lorsario.android.web.NoParamsH5Activity;
import com.lorsario.android.web.PlayH5Activity;
import com.lorsario.android.work.activity.NewCPLWorkActivity;
import com.lorsario.android.work.util.OtherApptemplateUtils;

import java.util.List;

/**
 * 第一个功能 新手指引
 */
public class NewPeopleDialogUtils {

    /**
     * Index of the page last selected in the pager. It is reset to 0 when a pager opens and after
     * each quick action, and quickCallback reads it.
     */
    public static int currentPos = 0;

    public static void showViewPageDialog(Activity activity, List<DialogData.DataBean.ItemsBean> items, CallBack callBack) {
        currentPos = 0;
        com.lorsario.android.fragment.first.utils.DialogUtils.customDiolagVp(activity, items,
                new com.lorsario.android.fragment.first.utils.DialogUtils.VpCallBack() {
            @Override
            public void selectCallBack(int position) {
                currentPos = position;
            }

            @Override
            public void quickCallback() {
                // Reads the item at currentPos, so if no page change was reported the first item
                // is used.
                DialogData.DataBean.ItemsBean itemsBean = items.get(currentPos);
                //这里是领取
                callBack.operationDialogCall(itemsBean.getAid(), 2);
                Logger.i("quickCallback:" + currentPos);
                currentPos = 0;
            }

            @Override
            public void enterCallBack(int position) {
                //这里是前往
                DialogData.DataBean.ItemsBean itemsBean = items.get(position);
                String click = itemsBean.getClick();
                int ctype = itemsBean.getCtype();
                int aid = itemsBean.getAid();
                int apptemplate = itemsBean.getApptemplate();
                // A null or empty click becomes "" and then, lacking "http", becomes just
                // BASE_URL. A relative "/x.aspx" becomes BASE_URL + "/x.aspx", and a full URL is
                // kept as is.
                if (TextUtils.isEmpty(click)) {
                    click = "";
                }
                if (!click.contains("http")) {
                    click = ProjectConfig.BASE_URL + click;
                }
                String tempClick = click;
                // The aid is reported with type 1 before any navigation and for every ctype,
                // including values the switch does not handle.
                callBack.operationDialogCall(aid, 1);

                // Cases 1, 2, 5 and 9 use the normalized URL, while cases 3, 7 and 99 read the raw
                // click again. Any unlisted ctype only triggers the report above.
                switch (ctype) {
                    case 1:
                        //跳转内部H5（不带参数）
                        NoParamsH5Activity.launch(activity, tempClick, 1000);
                        break;
                    case 2:
                        //跳转外部浏览器
                        AppUtils.openWeb(activity, tempClick);
                        break;
                    case 3:
                        //新功能判断
                        String actclick = itemsBean.getClick();
                        if (!TextUtils.isEmpty(actclick) && actclick.equals("act_clockIn")) {
                            NewHomePuncheclockActivity.launch(activity);    //打卡奖励
                        } else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_invite")) {
                            InviteFriendActivity.launch(activity);          //我的邀请
                        } else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_vip")) {
                            VipCenterActivity.launch(activity);             //VIP中心
                        } else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_playHall")) {
                            // The play hall is not opened here; the caller handles it through
                            // selectPlayHallCall.
                            callBack.selectPlayHallCall();                    //娱乐大厅
                        } else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_playGame")) {
                            PlayH5Activity.launch(activity, ProjectConfig.BASE_URL + "/Pages/Riddle28/index.aspx"); //娱乐游戏
                        } else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_lbgame")) {
                        } else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_fanli")) {
                            NewTaoBaoRabateActivity.launch(activity);       //我的返利
                        } else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_newGame")) {
                            //TODO 新游戏
                        } else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_red_envelop")) {
                            MyRedEnvelopesActivity.launch(activity);        //优惠券
                        } else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_time_game")) {
                            GameActivity.launch(activity);                  //限时游戏
                        } else if (!TextUtils.isEmpty(actclick) && actclick.equals("act_main_game")) {
                        }
                        break;
                    case 5:
                        BannerH5Activity.launch(activity, tempClick, 1000);
                        break;
                    case 7:
                        String t_adid = itemsBean.getClick();
                        // For ctype 7 the click holds the ad id as decimal digits. Long.valueOf
                        // throws NumberFormatException for anything else, including null.
                        long adid = Long.valueOf(t_adid);
                        // Template 1 opens the CPL screen directly. Every other template goes to
                        // OtherApptemplateUtils.enterPager with empty strings as its last two
                        // arguments.
                        switch (apptemplate) {
                            case 1:
                                //CPL请看这个
                                NewCPLWorkActivity.launch(activity, adid);
                                break;
                            default:
                                OtherApptemplateUtils.enterPager(activity, apptemplate, adid, "", "");
                                break;
                        }
                        break;
                    case 8:
                        //跳转娱乐大厅
                        PlayH5Activity.launch(activity, ProjectConfig.BASE_URL + "/Pages/Riddle28/index.aspx");
                        break;
                    case 9:
                        ComH5Activity.launch(activity, tempClick, 1000);
                        break;
                    case 99:
                        //跳转后台页面
                        AppUtils.goNextPager(activity, itemsBean.getClick());
                        break;
                }

            }
        });
    }

    /**
     * 弹窗接口回调
     */
    public interface CallBack {
        /**
         * type is 1 from the enter action and 2 from the quick action, as sent above.
         */
        void operationDialogCall(int aid, int type);

        /**
         * Asked to switch to the play hall when the act_playHall key is chosen.
         */
        void selectPlayHallCall();
    }

    /**
     * 其他弹窗
     *
     * @param activity
     * @param items    work弹窗
     * @param adlist   new弹窗
     * @param callBack
     */
    public static void showOtherDialog(Activity activity, List<DialogData.DataBean.ItemsBean> items,
                                       List<DialogData.DataBean.AdlistBean> adlist,
                                       OtherCallBack callBack) {

        // Only the first item is examined, and the list must not be empty, since get(0) throws on
        // an empty list.
        DialogData.DataBean.ItemsBean itemsBean = items.get(0);
        if (itemsBean == null || activity == null) {
            return;
        }

        String click = itemsBean.getClick();
        int ctype = itemsBean.getCtype();
        itemsBean.getImgurl();
        int aid = itemsBean.getAid();
        String moneys = itemsBean.getStrmoney();
        itemsBean.getApptemplate();
        String moneyDes = itemsBean.getMoneydes();
        itemsBean.getAdimgurl();
        itemsBean.getAdid();
        itemsBean.getAdname();
        itemsBean.getTitle();
        itemsBean.getDescribe();
        itemsBean.getBtnname();
        itemsBean.getContent();
        itemsBean.getMoney();
        itemsBean.getMoneynew();
        String newuserurl = itemsBean.getNewuserurl();
        int bindshow = itemsBean.getBindshow();
        int chatstatus = itemsBean.getChatstatus();
        itemsBean.getIsvisitor();
        itemsBean.getXimgurl();
        itemsBean.getMimgurl();
        int opentype = itemsBean.getOpentype();

        // The one handled case is ctype 3 with a click of exactly "act_give_money". It passes aid,
        // the money text, the money description, newuserurl, chatstatus, bindshow and opentype to
        // showNewDialogCall. Any other first item shows nothing.
        if (ctype == 3 && !TextUtils.isEmpty(click) && click.equals("act_give_money")) {
            callBack.showNewDialogCall(aid, moneys, moneyDes, newuserurl, chatstatus, bindshow, opentype); //注册赠送福利
            return;
        }
    }

    public interface OtherCallBack {

        void showNewDialogCall(int aid, String moneys, String moneyDes, String newuserurl, int chatstatus, int bindshow, int opentype);

        void showWorkDialogCall(int aid, String money, String moneyDes,
                                int apptemplate, String url, String imgUrl, String title, String content);

        void showGetHzDialogCall(int value);

        void operationDialogCall(int aid, int type);

        void selectPlayHallCall();
    }
}
