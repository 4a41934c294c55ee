/*
 * Renders the gold-egg task list, one row per ClassifylistBean, and turns a tap on a row's action
 * button into a call on the CallBack the host supplies. Each bind fills in the title, the
 * HTML-rendered content, an optional tip, the image and the button label, then colors the button
 * from btnstatus. For video tasks with a positive looktime, the button is swapped for a countdown
 * that restores it when it ends. The click handler switches on ctype and uses btnstatus to decide
 * whether to act, and most branches first report the item's mid through AppUtils.buryingPoit.
 * setCallBack must run before a tap reaches any branch that calls callBack, which is every handled
 * ctype except 99.
 */
package com.lorsario.android.playhall.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.lorsario.android.R;
import com.lorsario.android.playhall.data.EggsDialogBean;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.util.OpenAdSdkUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.weigth.CountDowmTextView;

import java.util.List;

public class GetEggsAdapter extends RecyclerView.Adapter<GetEggsAdapter.GetEggsHolder> {
    private Activity activity;
    private List<EggsDialogBean.ClassifylistBean> funEggsBeanList;

    public GetEggsAdapter(Activity activity,
                          List<EggsDialogBean.ClassifylistBean> funEggsBeanList) {
        this.activity = activity;
        this.funEggsBeanList = funEggsBeanList;
    }

    @Override
    public GetEggsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item root's layout_ attributes from XML are not applied
        // and RecyclerView supplies default layout params.
        return new GetEggsHolder(View.inflate(activity, R.layout.item_fun_get_eggs, null));
    }

    @Override
    public void onBindViewHolder(GetEggsHolder holder, int position) {
        EggsDialogBean.ClassifylistBean classifylistBean = funEggsBeanList.get(position);

         // This value and ctype are captured by the click lambda below, so a tap acts on the
         // values from the last bind. A changed status needs a rebind to take effect.
         int btnstatus = classifylistBean.getBtnstatus(); //按钮状态 0未完成 1未领取 2已领取
        holder.tvTitle.setText(classifylistBean.getTitle());
        holder.tv_title_invisible.setText(classifylistBean.getTitle());
        // Content is parsed as HTML, so tags in it render as styled text rather than as literal
        // markup.
        holder.tvContact.setText(Html.fromHtml(classifylistBean.getContent()));
        holder.tvPlay.setText(classifylistBean.getBtnname());

        int ctype = classifylistBean.getCtype();
        String tips = classifylistBean.getTipmsg();
        // Rows without a tip use GONE so the tip takes no space. A recycled row that showed a tip
        // is hidden again here.
        if (!TextUtils.isEmpty(tips)) {
            holder.tv_tip.setVisibility(View.VISIBLE);
            holder.tv_tip.setText(tips);
        } else {
            holder.tv_tip.setVisibility(View.GONE);

        }

        GlideUtils.loadUrl(classifylistBean.getImgurl() ,holder. ivWork , 0,0, 0,0);

        // Status 2 gets the greyed background, and 0 and 1 get the active one. Any other value
        // leaves whatever background the recycled view last had.
        if (btnstatus == 2) { //已完成 --》置灰

            holder.tvPlay.setBackgroundResource(R.drawable.shape_play_hall_yl);
        } else if (btnstatus == 0 || btnstatus == 1 ) {
            holder.tvPlay.setBackgroundResource(R.drawable.shape_standard_code_selected);
        }

        int looktime = classifylistBean.getLooktime();
        // Only video tasks (ctype 3) with looktime above zero start the countdown. Every other row
        // explicitly shows the button and hides the countdown, which matters because holders are
        // recycled.
        if (ctype == 3 && looktime > 0) {
            holder.tvPlay.setVisibility(View.GONE);
            holder.countActTime.setVisibility(View.VISIBLE);
            // When the countdown completes, the button comes back. Until then, taps land on the
            // countdown view and only show the toast set below.
            holder.countActTime.start(looktime, () -> {
                holder.tvPlay.setVisibility(View.VISIBLE);
                holder.countActTime.setVisibility(View.GONE);
            });

        } else {
            holder.tvPlay.setVisibility(View.VISIBLE);
            holder.countActTime.setVisibility(View.GONE);
        }


        holder.tvPlay.setOnClickListener(v -> {
            // Each gate matches the status at which the task can act: buying at 0, claiming at 1,
            // video and large image at 0, and the first-use task at 0 or 1. Other statuses do
            // nothing on tap, and ctype values not listed are ignored.
            switch (ctype) {
                case 1://购买金蛋礼包

                    if (btnstatus == 0) {
                        AppUtils.buryingPoit(activity, classifylistBean.getMid());
                        callBack.goBuyEggsGiftBag();
                    }
                    break;
                case 2://新人任务领取
                    if (btnstatus == 1) {       //能领取才会跳转
                        AppUtils.buryingPoit(activity, classifylistBean.getMid());
                        callBack.getEggs();
                    }
                    break;
                case 3://看视频
                    if (btnstatus == 0) {       //能看视频才会跳
                        AppUtils.buryingPoit(activity, classifylistBean.getMid());
                        // The ad is loaded on tap. goVideoFinish reaches the host only when the
                        // SDK callback reports isFinishpage as true.
                        TTAdNative ttAdNative = OpenAdSdkUtils.getTTAdNative(activity);
                        OpenAdSdkUtils.loadRewardVideo(activity, ttAdNative, "YOUR_AD_CODE_ID", 1, new OpenAdSdkUtils.CallBack() {
                            @Override
                            public void callback(boolean isFinishpage) {
                                if (isFinishpage) {
                                    callBack.goVideoFinish();
                                }
                            }
                        });

                    }
                    break;
                case 4://看大图
                    if (btnstatus == 0) {       //能跳转大图才会跳
                        AppUtils.buryingPoit(activity, classifylistBean.getMid());
                        callBack.lookImage();
                    }
                    break;
                case 5://飞刀游戏
                    AppUtils.buryingPoit(activity, classifylistBean.getMid());
                    // The knife game runs for every btnstatus and passes the status, click and tid
                    // on, leaving the decision to the host.
                    callBack.throwingKnife(btnstatus, classifylistBean.getClick(), classifylistBean.getTid());

                    break;
                case 6://初使任务
                    if (btnstatus == 0 || btnstatus == 1) {       //能访问才会跳转
                        AppUtils.buryingPoit(activity, classifylistBean.getMid());
                        callBack.goWork(btnstatus, classifylistBean.getTid());
                    }
                    break;
                case 99:    //外链跳转
                    // External links skip both the status check and the buryingPoit report, and
                    // hand click straight to AppUtils.goNextPager.
                    AppUtils.goNextPager(activity, classifylistBean.getClick());
                    break;
            }
        });
        // Tapping the running countdown only shows a toast asking the user to wait and try again
        // later.
        holder.countActTime.setOnClickListener(v -> {
            ToastUtils.toastShortShow(activity, "您看的太频繁了，稍后再看吧～");

        });
    }

    @Override
    public int getItemCount() {
        return funEggsBeanList.size();
    }

    class GetEggsHolder extends RecyclerView.ViewHolder {
        private ImageView ivWork;
        private TextView tvTitle;
        private TextView tvContact;
        private TextView tvPlay;
        private final TextView tv_title_invisible;
        private final TextView tv_tip;
        private CountDowmTextView countActTime;

        public GetEggsHolder(View itemView) {
            super(itemView);
            ivWork = (ImageView) itemView.findViewById(R.id.iv_work);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvContact = (TextView) itemView.findViewById(R.id.tv_contact);
            tvPlay = (TextView) itemView.findViewById(R.id.tv_play);
            tv_title_invisible =  itemView.findViewById(R.id.tv_title_invisible);
            tv_tip =  itemView.findViewById(R.id.tv_tip);
            countActTime =  itemView.findViewById(R.id.count_act_time);

        }
    }

    /**
     * Package-private host listener. It is null until setCallBack is called.
     */
    CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Host-side actions for the task buttons. The adapter only decides when to call them, and the
     * actual work is done by the implementation.
     */
    public interface CallBack {
        void goBuyEggsGiftBag(); //购买弹框

        void getEggs(); //立即领取

        void goVideoFinish(); //跳转看剧广告完成

        void lookImage(); //看大图


        void throwingKnife(int btnstatus, String click, int tid); //飞刀游戏

        void goWork(int btnstatus, int tid); //初使任务
    }
}
