/*
 * Drives a fixed four-step list for trying out an advertised app: download or open it, start the
 * trial, claim the reward, then unlock further tasks. Each row's colours, button text and click
 * action come from the detail bean passed in, mainly the bind flag of the first button entry and
 * the status of the first award entry. Binding a row also asks the server for the award amount;
 * the result is stored in adapter fields and read later when the reward button is clicked.
 * Download and open actions report back to the server two seconds later through operation and
 * adClick. Claiming the reward is handed to the host through CallBackLinstener.
 */
package com.lorsario.android.work.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tbruyelle.rxpermissions3.RxPermissions;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.change.activity.MobileBindingActivity;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.activity.RegisterActivity;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.DownLoadUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.work.activity.NewCPLWorkActivity;
import com.lorsario.android.work.data.AwardMoneyData;
import com.lorsario.android.work.data.NewEnjoyWrokDetailBean;
import com.lorsario.android.work.util.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

/**
 * One adapter instance serves all four rows. The step titles and contact texts are built once in
 * the constructor, and the award-money fields are shared across rows and overwritten by whichever
 * award-money request returns last.
 */
public class RewardNewEnjoyWorkAdapter extends RecyclerView.Adapter<RewardNewEnjoyWorkAdapter.RewardNewEnjoyWorkHolder> {

    /**
     * Step titles, one per row. Its size is the item count, and it is always 4 because only
     * initData fills it.
     */
    private ArrayList<String> list = new ArrayList<>();
    private NewEnjoyWrokDetailBean obj;
    /**
     * Contact texts, indexed in parallel with list. onBindViewHolder reads this list at the same
     * position, so it must hold at least as many entries as list.
     */
    private ArrayList<String> contactList = new ArrayList<>();
    Activity activity;
    FragmentActivity fragmentActivity;
    /**
     * This field, istourist and totalmoney are filled only by the success callback in
     * getAwardMoney. Until a response arrives they hold 0, 0 and null.
     */
    private int isbindmobile;
    private int istourist;
    private String totalmoney;
    /**
     * Storage read and write permissions, requested together before any download or app launch.
     */
    final String[] PERMISSION = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};


    /**
     * The activity inflates rows, starts screens and runs the server calls. The FragmentActivity
     * is needed only to build RxPermissions. Lists are filled here, so the item count is fixed
     * from construction.
     */
    public RewardNewEnjoyWorkAdapter(FragmentActivity fragmentActivity, Activity activity, NewEnjoyWrokDetailBean obj) {

        this.activity = activity;
        this.fragmentActivity = fragmentActivity;

        this.obj = obj;
        initData(obj);
    }

    public void startDown() {

    }

    /**
     * Builds both row text lists from the bean. Every branch adds exactly four contact entries, so
     * contactList stays aligned with the four step titles.
     */
    private void initData(NewEnjoyWrokDetailBean obj) {
        list.clear();
        list.add("下载注册");
        list.add("点击“开始试玩”");
        list.add("试玩结束回本页领奖");
        list.add("领奖后可解锁所有任务");

        // Only the first award entry is consulted. When it has events, its first event text
        // becomes the contact line of row 1; otherwise row 1 gets an empty string.
        List<NewEnjoyWrokDetailBean.AwardListBean> awardList = obj.getAwardList();
        if (awardList != null && awardList.size() > 0) {
            contactList.clear();
            NewEnjoyWrokDetailBean.AwardListBean awardListBean = awardList.get(0);
            List<String> eventList = awardListBean.getEventList();
            if (eventList != null && eventList.size() > 0) {
                String s = eventList.get(0);
                contactList.add("请回来（刷新）确认试玩信息，以免无法获得奖励");
                contactList.add(s);
                contactList.add("微信");
                contactList.add("");
            } else {
                contactList.add("请回来（刷新）确认试玩信息，以免无法获得奖励");
                contactList.add("");
                contactList.add("微信");
                contactList.add("");

            }


        } else {
            contactList.clear();
            contactList.add("请回来（刷新）确认试玩信息，以免无法获得奖励");
            contactList.add("");
            contactList.add("微信");
            contactList.add("");

        }
    }

    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    @NonNull
    @Override
    public RewardNewEnjoyWorkHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_reward_new_enjoy, parent, false);
        RewardNewEnjoyWorkHolder holder = new RewardNewEnjoyWorkHolder(view);

        return holder;
    }

    /**
     * Rebuilds a whole row on each bind: visibility, tip, texts, colours and click listener all
     * depend on position plus fields of the bean. Any change to one step's rules must keep the
     * other positions' branches intact, because they share local values computed here.
     */
    @Override
    public void onBindViewHolder(@NonNull RewardNewEnjoyWorkHolder holder, int pos) {
        int position = pos;

        // Default visibility per position. Row 2 starts with the payout choice shown and its
        // contact line hidden, and row 3 hides both. Row 2's choice visibility is overridden again
        // further down according to iswechat.
        if (position == 2) {
            holder.llWechatCheck.setVisibility(View.VISIBLE);
            holder.tvContact.setVisibility(View.GONE);
        } else if (position == 3) {
            holder.llWechatCheck.setVisibility(View.GONE);
            holder.tvContact.setVisibility(View.GONE);
        } else {
            holder.llWechatCheck.setVisibility(View.GONE);
            holder.tvContact.setVisibility(View.VISIBLE);
        }

        // Only row 0 can show a tip, taken from the first award entry's playmemo. An empty or
        // missing memo hides the tip view.
        if (position == 0) {
            List<NewEnjoyWrokDetailBean.AwardListBean> awardList = obj.getAwardList();

            String playmemo = null;
            if (awardList != null && awardList.size() > 0) {
                playmemo = awardList.get(position).getPlaymemo();
            }
            if (TextUtils.isEmpty(playmemo)) {
                holder.tvTip.setVisibility(View.GONE);
            } else {
                holder.tvTip.setVisibility(View.VISIBLE);
                holder.tvTip.setText(playmemo);
            }

        } else {
            holder.tvTip.setVisibility(View.GONE);

        }

        holder.tvTitle.setText(list.get(position));
        // Contact texts are parsed as HTML, so entries may carry markup. An empty entry renders as
        // blank text.
        holder.tvContact.setText(Html.fromHtml(contactList.get(position)));
        holder.tvCode.setText("" + (position + 1));

        // All steps use the first ad entry for adid, package name and iswechat. The result of
        // getDialog is not used.
        List<NewEnjoyWrokDetailBean.ADInfoBean> adInfo = obj.getADInfo();
        NewEnjoyWrokDetailBean.ADInfoBean adInfoBean = adInfo.get(0);
        int iswechat = adInfoBean.getIswechat();
        int adid = adInfoBean.getAdid();
        adInfoBean.getDialog();

        // Requests the award amount on every bind, using awardtype 1 when the rb_wx button is
        // checked and 0 otherwise. The response updates totalmoney, isbindmobile and istourist.
        if (holder.rbWx.isChecked()) {
            getAwardMoney(adid, 1);
        } else {
            getAwardMoney(adid, 0);
        }

        String pagename = adInfoBean.getPagename();
        List<NewEnjoyWrokDetailBean.ButInfoBean> butInfo = obj.getButInfo();
        NewEnjoyWrokDetailBean.ButInfoBean butInfoBean = butInfo.get(0);
        int appurlid = butInfoBean.getAppurlid();
        String downurl = butInfoBean.getDownurl();
        int isbind = butInfoBean.getIsbind();

        // status stays 0 when there is no award entry. In that case rows 2 and 3 fall into their
        // inactive white-button branches.
        int status = 0;
        List<NewEnjoyWrokDetailBean.AwardListBean> awardList = obj.getAwardList();
        if (awardList != null && awardList.size() > 0) {
            NewEnjoyWrokDetailBean.AwardListBean awardListBean = awardList.get(0);
            if (awardListBean != null) {
                status = awardListBean.getStatus();
            }

        }

        // The first vipcn entry supplies yhjjd, yhimg and yhname for the follow dialog used by row
        // 2. The getYhgzh result is discarded.
        List<NewEnjoyWrokDetailBean.VipcnInfoBean> vipcnInfo = obj.getVipcnInfo();
        NewEnjoyWrokDetailBean.VipcnInfoBean vipcnInfoBean = vipcnInfo.get(0);
        String yhjjd = vipcnInfoBean.getYhjjd();
        String yhimg = vipcnInfoBean.getYhimg();
        vipcnInfoBean.getYhgzh();
        String yhname = vipcnInfoBean.getYhname();

        // Row 0 is the download or open step. Its look and listener depend on isbind: 0 draws it
        // highlighted in red, 1 draws it yellow but still clickable. Any other value sets no
        // listener.
        if (position == 0) {
            AppUtils.buryingPoit(activity, 163);
            holder.tvClick.setText("下载安装");
            if (isbind == 0) {
                holder.tvCode.setBackgroundResource(R.drawable.shape_standard_code_selected);
                holder.tvCode.setTextColor(Color.parseColor("#ffffffff"));
                holder.tvTitle.setTextColor(Color.parseColor("#ffff5d51"));
                holder.tvClick.setBackgroundResource(R.drawable.bg_reward_red);
                // Evaluated when the row is bound, not on click. In this branch the click handler
                // uses the install state as it was at bind time.
                boolean appInstalled = AppUtils.isAppInstalled(activity, pagename);
                holder.tvClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // requestEachCombined emits one combined result for both permissions.
                        // granted is true only if every requested permission was granted.
                        RxPermissions rxPermissions = new RxPermissions(fragmentActivity);
                        rxPermissions.requestEachCombined(PERMISSION).subscribe(
                                permission -> {
                                    // When the app is installed it is opened and operation is sent
                                    // with dotype 2. Otherwise a download starts and dotype 1 is
                                    // sent.
                                    if (permission.granted) {
                                        if (appInstalled) {
                                            AppUtils.openApp(activity, pagename);
                                            operation(adid, 2, appurlid);
                                        } else {
                                            // The listener switches the button and progress frame.
                                            // At 0 the button hides and the progress frame shows.
                                            // At 97 or more they swap back. Values in between,
                                            // such as 50, only update the bar and the "50%" label.
                                            DownLoadUtils.downLoad(activity, appurlid, downurl, new DownLoadUtils.OnProgressListener() {
                                                @Override
                                                public void onprogres(int progress) {
                                                    holder.itemProgressBar.setProgress(progress);
                                                    holder.tvProgress.setText(progress + "%");
                                                    LogUtils.d("progress1", "" + progress);
                                                    if (progress == 0) {
                                                        holder.tvClick.setVisibility(View.GONE);
                                                        holder.flProgress.setVisibility(View.VISIBLE);
                                                    } else if (progress >= 97) {
                                                        holder.tvClick.setVisibility(View.VISIBLE);
                                                        holder.flProgress.setVisibility(View.GONE);
                                                    }
                                                }
                                            });
                                            operation(adid, 1, appurlid);
                                        }
                                    } else if (!permission.shouldShowRequestPermissionRationale) {
                                        com.lorsario.android.util.DialogUtils.showPermissionsText(activity, "请打开相机权限", new com.lorsario.android.util.DialogUtils.PerssCallBack() {
                                            @Override
                                            public void ok() {
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                                                activity.startActivity(intent);
                                            }
                                        });

                                    }
                                }
                        );

                    }
                });
            } else if (isbind == 1) {
                // Same click flow as the isbind 0 branch, but the install state is checked inside
                // the permission callback, at click time.
                holder.tvTitle.setTextColor(Color.parseColor("#222222"));
                holder.tvClick.setBackgroundResource(R.drawable.bg_reward_yellow);
                holder.tvCode.setBackgroundResource(R.drawable.shape_standard_code_unselected);
                holder.tvCode.setTextColor(Color.parseColor("#FF5D51"));
                holder.tvClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        RxPermissions rxPermissions = new RxPermissions(fragmentActivity);
                        rxPermissions.requestEachCombined(PERMISSION).subscribe(
                                permission -> {
                                    if (permission.granted) {
                                        boolean appInstalled = AppUtils.isAppInstalled(activity, pagename);
                                        if (appInstalled) {
                                            AppUtils.openApp(activity, pagename);
                                            operation(adid, 2, appurlid);

                                        } else {
                                            DownLoadUtils.downLoad(activity, appurlid, downurl, new DownLoadUtils.OnProgressListener() {
                                                @Override
                                                public void onprogres(int progress) {
                                                    holder.itemProgressBar.setProgress(progress);
                                                    holder.tvProgress.setText(progress + "%");
                                                    LogUtils.d("progress1", "" + progress);
                                                    if (progress == 0) {
                                                        holder.tvClick.setVisibility(View.GONE);
                                                        holder.flProgress.setVisibility(View.VISIBLE);
                                                    } else if (progress >= 97) {
                                                        holder.tvClick.setVisibility(View.VISIBLE);
                                                        holder.flProgress.setVisibility(View.GONE);
                                                    }
                                                }
                                            });
                                            operation(adid, 1, appurlid);

                                        }
                                    } else if (!permission.shouldShowRequestPermissionRationale) {
                                        com.lorsario.android.util.DialogUtils.showPermissionsText(activity, "请打开相机权限", new com.lorsario.android.util.DialogUtils.PerssCallBack() {
                                            @Override
                                            public void ok() {
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                                                activity.startActivity(intent);
                                            }
                                        });

                                    }
                                }
                        );
                    }
                });
            }


        }
        // Row 1, the trial step, is clickable only when isbind is 1. It runs the same permission,
        // open or download flow as row 0.
        if (position == 1) {
            AppUtils.buryingPoit(activity, 164);
            holder.tvClick.setText("开始试玩");
            if (isbind == 1) {
                // Status 4 or 1 means a later step is already reached, so this row is drawn
                // yellow. Any other status while bound, for example 0, highlights it in red.
                if (status == 4 || status == 1) {
                    holder.tvTitle.setTextColor(Color.parseColor("#222222"));
                    holder.tvCode.setBackgroundResource(R.drawable.shape_standard_code_unselected);
                    holder.tvCode.setTextColor(Color.parseColor("#FF5D51"));
                    holder.tvClick.setBackgroundResource(R.drawable.bg_reward_yellow);

                } else {
                    holder.tvClick.setBackgroundResource(R.drawable.bg_reward_red);
                    holder.tvTitle.setTextColor(Color.parseColor("#FF5D51"));
                    holder.tvCode.setBackgroundResource(R.drawable.shape_standard_code_selected);
                    holder.tvCode.setTextColor(Color.parseColor("#ffffff"));
                }
                holder.tvClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RxPermissions rxPermissions = new RxPermissions(fragmentActivity);
                        rxPermissions.requestEachCombined(PERMISSION).subscribe(
                                permission -> {
                                    if (permission.granted) {
                                        boolean appInstalled = AppUtils.isAppInstalled(activity, pagename);
                                        if (appInstalled) {
                                            AppUtils.openApp(activity, pagename);
                                            operation(adid, 2, appurlid);
                                        } else {
                                            DownLoadUtils.downLoad(activity, appurlid, downurl, new DownLoadUtils.OnProgressListener() {
                                                @Override
                                                public void onprogres(int progress) {
                                                    holder.itemProgressBar.setProgress(progress);
                                                    holder.tvProgress.setText(progress + "%");
                                                    LogUtils.d("progress1", "" + progress);
                                                    if (progress == 0) {
                                                        holder.tvClick.setVisibility(View.GONE);
                                                        holder.flProgress.setVisibility(View.VISIBLE);
                                                    } else if (progress >= 97) {
                                                        holder.tvClick.setVisibility(View.VISIBLE);
                                                        holder.flProgress.setVisibility(View.GONE);
                                                    }
                                                }
                                            });
                                            operation(adid, 1, appurlid);
                                        }
                                    } else if (!permission.shouldShowRequestPermissionRationale) {
                                        com.lorsario.android.util.DialogUtils.showPermissionsText(activity, "请打开相机权限", new com.lorsario.android.util.DialogUtils.PerssCallBack() {
                                            @Override
                                            public void ok() {
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                                                activity.startActivity(intent);
                                            }
                                        });

                                    }
                                }
                        );


                    }
                });

            } else if (isbind == 0) {
                // With isbind 0 the row is drawn inactive with a white button and gets no click
                // listener in this bind.
                holder.tvTitle.setTextColor(Color.parseColor("#222222"));
                holder.tvCode.setBackgroundResource(R.drawable.shape_standard_code_unselected);
                holder.tvCode.setTextColor(Color.parseColor("#FF5D51"));
                holder.tvClick.setBackgroundResource(R.drawable.bg_reward_white);
            }


        }
        // Row 2 is the reward-claim step. iswechat both shows or hides the payout choice and
        // presets rb_wx. Setting the check here can fire the tabMenu listener if one was attached
        // in an earlier bind of this holder.
        if (position == 2) {
            AppUtils.buryingPoit(activity, 165);
            holder.tvClick.setText("领取奖励");
            if (iswechat == 0) {
                holder.llWechatCheck.setVisibility(View.GONE);
                holder.rbWx.setChecked(false);
            } else {
                holder.llWechatCheck.setVisibility(View.VISIBLE);
                holder.rbWx.setChecked(true);

            }

            // Only status 4 makes the claim button active. Status 1 shows the claimed state and
            // only toasts on click. Any other status draws the row inactive with no new listener.
            if (status == 4) {
                holder.tvTitle.setTextColor(Color.parseColor("#ffff5d51"));
                holder.tvClick.setBackgroundResource(R.drawable.bg_reward_red);
                holder.tvCode.setTextColor(Color.parseColor("#ffffff"));
                holder.tvCode.setBackgroundResource(R.drawable.shape_standard_code_selected);
                holder.tvClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The payout choice is read at click time, not taken from bind time.
                        boolean checked = holder.rbWx.isChecked();

                        LogUtils.i(checked + "....." + checked + "....1111111");
                        if (iswechat == 1) {
                            if (checked) {
                                // totalmoney is still null or empty if no award-money response has
                                // arrived yet. Treating it as "0" lets the amount parse and skips
                                // both amount-gated branches.
                                if (TextUtils.isEmpty(totalmoney)) {
                                    totalmoney = "0";
                                }
                                double money = Double.valueOf(totalmoney);

                                // Branches are tried in order. For a tourist with an amount above
                                // 10 the register screen opens. A non-tourist without a bound
                                // mobile and above 10 goes to mobile binding. If yhjjd is "0" the
                                // follow dialog is shown. Otherwise the host is called with true.
                                // For example, totalmoney "12.5" with istourist 1 opens register,
                                // while "8" with yhjjd "1" calls the host directly.
                                if (istourist == 1 && money > 10) {
                                    //去登录
                                    RegisterActivity.launch(activity);
                                } else if (istourist == 0 && isbindmobile == 0 && money > 10) {
                                    //去绑定
                                    MobileBindingActivity.launch(activity, 0, "");
                                } else if ("0".equals(yhjjd)) {
                                    //未关注跳二维码

                                    DialogUtils.FollowWX(activity, yhimg, yhname,
                                            "PC" + BaseApplication.getInstance().getLonginData().getUserid(),
                                            new DialogUtils.CallBack() {
                                                // The host claim callback runs only after the follow
                                                // dialog is confirmed, and only if a listener has
                                                // been set.
                                                @Override
                                                public void confirm() {
                                                    if (callBackLinstener != null) {
                                                        callBackLinstener.getAdAwardOrWx(true, adid);
                                                    }
                                                }
                                            });

                                } else {
                                    // Every claim path passes true only when iswechat is 1 and
                                    // rb_wx is checked. All other claim clicks, below, pass false.
                                    if (callBackLinstener != null) {
                                        callBackLinstener.getAdAwardOrWx(true, adid);

                                    }

                                }


                            } else {
                                if (callBackLinstener != null) {
                                    callBackLinstener.getAdAwardOrWx(false, adid);

                                }
                            }

                        } else if (callBackLinstener != null) {
                            callBackLinstener.getAdAwardOrWx(false, adid);
                        }

                    }
                });
            } else if (status == 1) {
                // Status 1 means the reward is already claimed. The button text changes and
                // clicking only shows a toast.
                holder.tvClick.setBackgroundResource(R.drawable.bg_reward_yellow);
                holder.tvClick.setText("已领奖励");
                holder.tvTitle.setTextColor(Color.parseColor("#222222"));
                holder.tvCode.setTextColor(Color.parseColor("#FF5D51"));
                holder.tvCode.setBackgroundResource(R.drawable.shape_standard_code_unselected);

                holder.tvClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ToastUtils.toastShortShow(activity, "立即解锁所有任务,领取更多奖励!");
                    }
                });

            } else {
                holder.tvClick.setBackgroundResource(R.drawable.bg_reward_white);
                holder.tvTitle.setTextColor(Color.parseColor("#222222"));
                holder.tvCode.setTextColor(Color.parseColor("#FF5D51"));
                holder.tvCode.setBackgroundResource(R.drawable.shape_standard_code_unselected);
            }


        }
        // Row 3 unlocks more tasks only when status is 1. Its click opens the task screen for this
        // adid and finishes the current activity, so the user cannot go back to it.
        if (position == 3) {
            AppUtils.buryingPoit(activity, 166);
            holder.tvClick.setText("立即解锁");
            if (status == 1) {

                holder.tvTitle.setTextColor(Color.parseColor("#ffff5d51"));
                holder.tvClick.setBackgroundResource(R.drawable.bg_reward_red);
                holder.tvCode.setTextColor(Color.parseColor("#ffffff"));
                holder.tvCode.setBackgroundResource(R.drawable.shape_standard_code_selected);
                holder.tvClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NewCPLWorkActivity.launch(activity, adid);
                        activity.finish();
                    }
                });
            } else {
                holder.tvCode.setTextColor(Color.parseColor("#FF5D51"));
                holder.tvTitle.setTextColor(Color.parseColor("#222222"));
                holder.tvClick.setBackgroundResource(R.drawable.bg_reward_white);
                holder.tvCode.setBackgroundResource(R.drawable.shape_standard_code_unselected);
            }
        }

        // Switching the payout choice re-requests the award amount with the matching awardtype:
        // rb_wx gives 1 and rb_account gives 0. Other ids are ignored. This keeps totalmoney and
        // the flags in step with the current choice.
        int awardAdId = adid;
        holder.tabMenu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_wx:
                        getAwardMoney(awardAdId, 1);
                        break;
                    case R.id.rb_account:
                        getAwardMoney(awardAdId, 0);
                        break;
                    default:
                        break;

                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // Always 4, because initData adds four titles and nothing else changes list.
        return list.size();
    }

    /**
     * Set by the host through setOnCallBackLinstener. Every use checks for null, so a claim click
     * without a listener does nothing.
     */
    CallBackLinstener callBackLinstener;

    public void setOnCallBackLinstener(CallBackLinstener callBack) {
        this.callBackLinstener = callBack;
    }

    /**
     * islogin is true only on the reward path taken when iswechat is 1 and rb_wx is checked. adId
     * is the first ad entry's id.
     */
    public interface CallBackLinstener {
        void getAdAwardOrWx(boolean islogin, int adId);
    }

    /**
     * Caches the row's views once per inflated layout. onBindViewHolder and its click and progress
     * listeners read them.
     */
    class RewardNewEnjoyWorkHolder extends RecyclerView.ViewHolder {
        private final LinearLayout llWechatCheck;
        private final TextView tvTitle;
        private final TextView tvContact;
        private final TextView tvCode;
        final TextView tvClick;
        final ProgressBar itemProgressBar;
        final FrameLayout flProgress;
        final TextView tvProgress;
        private final RadioButton rbWx;
        private final RadioGroup tabMenu;
        private final TextView tvTip;


        public RewardNewEnjoyWorkHolder(@NonNull View itemView) {
            super(itemView);

            llWechatCheck = itemView.findViewById(R.id.ll_wechat_check);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContact = itemView.findViewById(R.id.tv_contact);

            tvCode = itemView.findViewById(R.id.tv_code);
            tvClick = itemView.findViewById(R.id.tv_click);

            itemProgressBar = itemView.findViewById(R.id.item_progress_bar);
            flProgress = itemView.findViewById(R.id.fl_progress);
            tvProgress = itemView.findViewById(R.id.tv_progress);

            rbWx = itemView.findViewById(R.id.rb_wx);
            tabMenu = itemView.findViewById(R.id.tab_menu);
            tvTip = itemView.findViewById(R.id.tv_tip);

        }
    }


    /**
     * Posts userid, token, time, an MD5 keycode, adid and awardtype to the award-money endpoint.
     * Without login data, userid is 0 and token is null, which string concatenation writes as
     * "null". The response is read asynchronously, so the fields it sets are unchanged until it
     * returns.
     */
    private void getAwardMoney(long adid, int awardtype) {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        long userid = 0;
        String token = null;
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();

        }
        String url = "/IFS/TryAD/tad_Depth_AwardMoney.ashx";
        long time = System.currentTimeMillis();
        // The signed string is APP_FROM, device id, userid, token, time, the trimmed url and
        // APP_KEY, joined in that order. The server can only check the keycode if this order and
        // the sent values match. For example, userid 0, token null and time 1000 contribute
        // "0null1000".
        String keyCode = (ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())) + userid + token + time + StringUtils.subStringUrl(url) + ProjectConfig.APP_KEY;

        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        // The same userid, token and time used in the keycode are sent as plain parameters, so
        // they must come from these locals and not be read again.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + time);
        hashMap.put("keycode", "" + md5KeyCoode);

        hashMap.put("adid", "" + adid);
        hashMap.put("awardtype", "" + awardtype);


        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(activity);
        okHttpClientManager.doPost(url, hashMap, new OkHttpCallback<AwardMoneyData>() {

            @Override
            public void onSuccess(Response response, AwardMoneyData obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                if (obj != null) {
                    List<AwardMoneyData.MoneyBean> money = obj.getMoney();
                    if (money != null && money.size() > 0) {
                        AwardMoneyData.MoneyBean moneyBean = money.get(0);
                        if (moneyBean != null) {
                            // Only the first money entry is used. A null response, an empty list
                            // or a null first entry leaves the previous values in place.
                            totalmoney = moneyBean.getTotalmoney();
                            isbindmobile = moneyBean.getIsbindmobile();
                            istourist = moneyBean.getIstourist();

                        }
                    }

                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
            }
        });

    }

    /**
     * Delays the ad-click report by 2000 ms. dotype is 1 after starting a download and 2 after
     * opening an installed app.
     */
    public void operation(int adid, int dotype, int appurlid) {
        // A Handler built with no arguments posts to the Looper of the calling thread, so the
        // report runs on that thread's queue.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                adClick(adid, dotype, appurlid);


            }
        }, 2000);
    }

    /**
     * Reports a download or open action. The int adid and appurlid widen to long here, and their
     * decimal text is the same either way.
     */
    private void adClick(long adid, int dotype, long appurlid) {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        long userid = 0;
        String token = null;
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();

        }
        String url = "/IFS/TryAD/tad_Depth_ADClick.ashx";
        long time = System.currentTimeMillis();
        // This keycode also includes adid, appurlid and dotype, between userid and token. Its
        // order must match the server's check exactly, just as in getAwardMoney.
        String keyCode = (ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())) + userid + adid + appurlid + dotype + token + time + StringUtils.subStringUrl(url) + ProjectConfig.APP_KEY;

        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + time);
        hashMap.put("keycode", "" + md5KeyCoode);
        hashMap.put("adid", "" + adid);
        hashMap.put("dotype", "" + dotype);
        hashMap.put("appurlid", "" + appurlid);


        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(activity);
        // The response body is not used. Success and error are only logged, so a failed report
        // does not change the UI.
        okHttpClientManager.doPost(url, hashMap, new OkHttpCallback<Object>() {

            @Override
            public void onSuccess(Response response, Object obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);


            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
            }
        });

    }
}
