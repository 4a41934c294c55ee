/*
 * Shows an order confirmation screen for buying an item, lets the user apply discount vouchers and
 * submits the order. The item type and quantity are passed in, and detail data is loaded through
 * EggBuyPreSenter, which calls back onGetDataDetailSuc to fill the views and the voucher list.
 * Voucher counts are changed by the adapter buttons or reset by the check box, and they live on
 * the shared list items. After each change setBtnStatue works out the amount to pay and the submit
 * button state again. On confirmation, the chosen vouchers are sent as comma-separated lists, and
 * a successful order can end the screen with result code 2000.
 */
package com.lorsario.android.change.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.change.adapter.ConfirmBuyEggsAdapter;
import com.lorsario.android.change.data.EggBuyDetailBean;
import com.lorsario.android.change.data.EggBuySubmitBean;
import com.lorsario.android.change.dialog.DialogUtils;
import com.lorsario.android.change.mvp.EggBuyContract;
import com.lorsario.android.change.mvp.EggBuyPreSenter;
import com.lorsario.android.databinding.ActivityConfirmBugEggsBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.util.MathUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ConfirmBugEggsActivity extends BaseActivity implements EggBuyContract.EggBuDetailyView {

    private ActivityConfirmBugEggsBinding mBinding;
    /**
     * First user-info entry from the detail response. It stays null until loading succeeds, and
     * while it is null both the submit click and setBtnStatue do nothing.
     */
    private EggBuyDetailBean.Userinfo userinfo;
    /**
     * Voucher list from the server response, null until loaded. The check box handler ignores
     * clicks until it is set.
     */
    private List<EggBuyDetailBean.Voucherlist> voucherlist;
    /**
     * List backing the adapter. The code clears and refills this same instance that was handed to
     * the adapter and never replaces it. Its items are the same objects as in voucherlist, so
     * setting djqSum here also changes them there.
     */
    private List<EggBuyDetailBean.Voucherlist> lists = new ArrayList<>();
    private EggBuyPreSenter mEggBuyPreSenter;
    private ConfirmBuyEggsAdapter confirmBuyEggsAdapter;
    private long userid = 0;//用户id
    private String token = "";//用户对应的token
    private int Gtype;//商品id
    private int selectShopNum = 1;//选中的商品数量
    /**
     * 1 means vouchers are applied and their list is shown, 0 means they are off. The value starts
     * from the server's isvoucher and is flipped by the check box.
     */
    private int isvoucher = 0;//是否开启抵扣券

    /**
     * Starts the screen for a result. The extras "Gtype" and "num" are read back in setDataBinding
     * with defaults of -1 and 1, and the caller receives 2000 when the user closes the success
     * dialog with type "0".
     */
    public static void launch(Activity from, int gtype, int num, int requestCode) {
        Intent intent = new Intent(from, ConfirmBugEggsActivity.class);
        intent.putExtra("Gtype", gtype);
        intent.putExtra("num", num);
        from.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the binding and extras must exist first, and userid, token and the
        // presenter must be set before getData signs and sends the request. The adapter must also
        // exist before the response callback notifies it.
        setDataBinding();
        intParams();
        initToolbar();
        initRecyclerView();
        getData();
        //埋点
        AppUtils.buryingPoit(this, 789);
    }

    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_bug_eggs);
        mBinding.setActivity(this);
        initImmersionBar("#ffffff", true, R.id.top_view);
        Intent intent = getIntent();
        Gtype = intent.getIntExtra("Gtype", -1);
        selectShopNum = intent.getIntExtra("num", 1);
    }


    private void intParams() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        // The activity is passed as the view, so the presenter reports results through the
        // onGetDataDetail and onSubmitOrder callbacks below.
        mEggBuyPreSenter = new EggBuyPreSenter(this, this);
    }

    private void initToolbar() {
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        mBinding.bar.tvTitle.setText("商品详情");
        //修改价格的字体
        AppUtils.setTextCustomeSize(ConfirmBugEggsActivity.this, mBinding.tvUserPrice);
        AppUtils.setTextCustomeSize(ConfirmBugEggsActivity.this, mBinding.tvSumPrice);
    }

    private void initRecyclerView() {
        confirmBuyEggsAdapter = new ConfirmBuyEggsAdapter(ConfirmBugEggsActivity.this, lists);
        mBinding.nsrl.setLayoutManager(new LinearLayoutManager(ConfirmBugEggsActivity.this, LinearLayoutManager.VERTICAL, false));
        mBinding.nsrl.setNestedScrollingEnabled(false);
        mBinding.nsrl.setAdapter(confirmBuyEggsAdapter);
        confirmBuyEggsAdapter.setOnClickListener(new ConfirmBuyEggsAdapter.OnClickListener() {
            @Override
            public void onClickDel(int position) {
                EggBuyDetailBean.Voucherlist confirmBuyEggData = lists.get(position);
                int sum = confirmBuyEggData.getDjqSum();
                if (sum != 0) {
                    confirmBuyEggData.setDjqSum(sum - 1);
                    confirmBuyEggsAdapter.notifyDataSetChanged();
                }
                setBtnStatue();
            }

            @Override
            public void onClickAdd(int position) {
                // Raises the count only while it stays below the row's getNum() value; otherwise a
                // limit toast is shown and the totals are left as they were.
                EggBuyDetailBean.Voucherlist confirmBuyEggData = lists.get(position);
                int sum = confirmBuyEggData.getDjqSum();
                long cnum = confirmBuyEggData.getNum();
                if (sum < cnum) {
                    confirmBuyEggData.setDjqSum(sum + 1);
                    confirmBuyEggsAdapter.notifyDataSetChanged();
                    setBtnStatue();
                } else {
                    //当前金额抵扣券数量已达上限
                    ToastUtils.toastShortShow(ConfirmBugEggsActivity.this, "当前金额抵扣券数量已达上限!");
                }
            }
        });
    }

    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // strings holds the parts of the message to highlight in #FE6040, and
                // stringsLength holds a matching length for each entry, in the same order.
                List<String> strings = new ArrayList<>();
                List<Integer> stringsLength = new ArrayList<>();
                double jedjq = 0;
                // Voucher total = sum of newgoldmoney × djqSum over all rows. For example, 2
                // vouchers of 5 and 1 of 20 give 30.
                for (int i = 0; i < lists.size(); i++) {
                    EggBuyDetailBean.Voucherlist voucherlist = lists.get(i);
                    double newgoldmoney = voucherlist.getNewgoldmoney();
                    int djqSum = voucherlist.getDjqSum();
                    jedjq += newgoldmoney * djqSum;
                }
                if (userinfo != null) {
                    double needjine = MathUtils.mul(userinfo.getNewgoldeggs(), selectShopNum);//所需金额
                    // Amount still owed after vouchers. If the price is 10 and the count is 3,
                    // needjine is 30, so with 30 in vouchers jine is 0 and the style is 2, while
                    // with 35 in vouchers jine is -5 and the style is 1.
                    double jine = MathUtils.subDouble(needjine, jedjq);
                    int style = 0;
                    String content = "";
                    String jedjqStr = MathUtils.format2String(jedjq);
                    // Style 1 means the vouchers cover more than the price. Style 2 means the
                    // balance pays the rest, and a zero remainder also falls into this case.
                    if (jine < 0) {
                        style = 1;
                        //抵扣券已足够支付
                        content = "确认使用" + jedjqStr + "元抵扣券购买，获得" + userinfo.getGoldeggs() * selectShopNum + "金蛋?";
                        strings.add(jedjqStr + "元抵扣券");
                        stringsLength.add((jedjqStr + "").length());
                    } else {
                        style = 2;
                        //需使用余额补足
                        if (jedjq != 0) {
                            strings.add(jedjqStr + "元抵扣券");
                            stringsLength.add((jedjqStr + "元").length());
                            content = "确认使用" + jedjqStr + "元抵扣券和" + jine + "元余额购买,获得" + userinfo.getGoldeggs() * selectShopNum + "金蛋？";
                        } else {
                            content = "确认使用" + jine + "元余额购买,获得" + userinfo.getGoldeggs() * selectShopNum + "金蛋？";
                        }
                        strings.add(jine + "元余额");
                        stringsLength.add((jine + "元余额").length());
                    }
                    strings.add(userinfo.getGoldeggs() * selectShopNum + "金蛋");
                    stringsLength.add((userinfo.getGoldeggs() * selectShopNum + "").length());
                    SpannableStringBuilder spannableStringBuilder = StringUtils.matcherSearchMore("#FE6040", content, strings, stringsLength);
                    int finalStyle = style;
                    DialogUtils.confirmBugEggsDialog(ConfirmBugEggsActivity.this, finalStyle, spannableStringBuilder,
                            () -> {
                                String djqType = "";
                                String dpnum = "";
                                for (int i = 0; i < lists.size(); i++) {
                                    EggBuyDetailBean.Voucherlist voucherlist = lists.get(i);
                                    int djqSum = voucherlist.getDjqSum();
                                    if (djqSum != 0) {
                                        // Builds two parallel comma-separated lists from rows with
                                        // a nonzero count only: getGoldmoney values and their
                                        // counts. For example, rows (5, 2), (10, 0) and (20, 1)
                                        // give "5,20" and "2,1". Both lists grow together, so
                                        // checking one for emptiness covers the comma for both.
                                        if (!dpnum.isEmpty()) {
                                            djqType += ",";
                                            dpnum += ",";
                                        }
                                        djqType += voucherlist.getGoldmoney();
                                        dpnum += voucherlist.getDjqSum();
                                    }
                                }
                                submitOrder(djqType, dpnum);
                                AppUtils.buryingPoit(ConfirmBugEggsActivity.this, 788);
                            });
                }
                break;
            case R.id.check_box:
                //抵扣券列表
                if (voucherlist != null) {
                    if (isvoucher == 0) {
                        isvoucher = 1;
                        mBinding.checkBox.setImageResource(R.mipmap.img_buy_eggs_hook);
                        mBinding.nsrl.setVisibility(View.VISIBLE);
                        mBinding.tvCheckTip.setVisibility(View.VISIBLE);
                        mBinding.tvDesBottom.setVisibility(View.VISIBLE);
                        lists.clear();
                        lists.addAll(voucherlist);
                        // Turning vouchers on preselects each row with its getCnum() count.
                        // Because the items are shared, this also overwrites any counts chosen
                        // earlier.
                        for (int i = 0; i < lists.size(); i++) {
                            lists.get(i).setDjqSum(lists.get(i).getCnum());
                        }
                        confirmBuyEggsAdapter.notifyDataSetChanged();
                    } else {
                        isvoucher = 0;
                        mBinding.checkBox.setImageResource(R.mipmap.img_buy_eggs_unhook);
                        mBinding.nsrl.setVisibility(View.GONE);
                        mBinding.tvCheckTip.setVisibility(View.GONE);
                        mBinding.tvDesBottom.setVisibility(View.GONE);
                        lists.clear();
                        lists.addAll(voucherlist);
                        // Turning vouchers off keeps the rows but zeroes every count, so the
                        // voucher total becomes 0. The list is hidden, so the adapter is not
                        // notified here.
                        for (int i = 0; i < lists.size(); i++) {
                            lists.get(i).setDjqSum(0);
                        }
                    }
                    setBtnStatue();
                }
                break;
        }
    }

    private void getData() {
        long currentTimeMillis = System.currentTimeMillis();
        // The MD5 signature is built from the app id, device id, user id, token, current time, the
        // processed endpoint path and the app key, in that order. The same timestamp is sent
        // alongside it.
        String signature = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + currentTimeMillis + StringUtils.subStringUrl("/IFS/EntertainHall/Entertain_EggsGiftChange.ashx") + ProjectConfig.APP_KEY;
        String s = MD5Utils.string2MD5(signature);
        mEggBuyPreSenter.getDataDetail(userid,token,currentTimeMillis,s,Gtype,selectShopNum);
    }

    @Override
    public void onGetDataDetailSuc(EggBuyDetailBean obj) {
        // Only the first user-info entry is used. An empty or null list leaves userinfo as it was,
        // and the price logic stays inactive.
        List<EggBuyDetailBean.Userinfo> userinfo = obj.getUserinfo();
        if (userinfo != null && userinfo.size() > 0) {
            this.userinfo = userinfo.get(0);
            GlideUtils.loadUrl(this.userinfo.getImgurl(), mBinding.ivPic, 0, 0, 0, 0);//商品图片
            mBinding.tvName.setText(this.userinfo.getGname());//商品标题
            mBinding.tvUserPrice.setText(this.userinfo.getNewngoldeggs() + "元");//商品的用户价格
            // The server's znum replaces the quantity passed in at launch, and the server's
            // isvoucher replaces the local flag.
            selectShopNum = this.userinfo.getZnum();//选中的商品数量
            isvoucher = this.userinfo.getIsvoucher();//是否开启抵扣券
        }
        voucherlist = obj.getVoucherlist();
        if (voucherlist != null && voucherlist.size() > 0) {
            // With vouchers on, the list is filled and each row is preset to its getCnum() count.
            // With vouchers off, lists stays empty, so no voucher amount is counted until the
            // check box is pressed.
            if (1 == isvoucher) {
                mBinding.checkBox.setImageResource(R.mipmap.img_buy_eggs_hook);
                mBinding.nsrl.setVisibility(View.VISIBLE);
                mBinding.tvCheckTip.setVisibility(View.VISIBLE);
                mBinding.tvDesBottom.setVisibility(View.VISIBLE);
                mBinding.rlRecyclerTip.setVisibility(View.VISIBLE);
                lists.clear();
                lists.addAll(voucherlist);
                for (int i = 0; i < lists.size(); i++) {
                    lists.get(i).setDjqSum(lists.get(i).getCnum());
                }
                confirmBuyEggsAdapter.notifyDataSetChanged();
            } else {
                mBinding.checkBox.setImageResource(R.mipmap.img_buy_eggs_unhook);
                mBinding.nsrl.setVisibility(View.GONE);
                mBinding.tvCheckTip.setVisibility(View.GONE);
                mBinding.tvDesBottom.setVisibility(View.GONE);
            }
        } else {
            mBinding.rlRecyclerTip.setVisibility(View.GONE);
            mBinding.nsrl.setVisibility(View.GONE);
            mBinding.tvDesBottom.setVisibility(View.GONE);
        }
        // Updates the quantity label and recomputes the totals using the values just loaded.
        setShopNum(selectShopNum);
    }

    @Override
    public void onGetDataDetailFail() {
    }

    private void submitOrder(String djqType, String dpnum) {
        long currentTimeMillis = System.currentTimeMillis();
        String signature = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + currentTimeMillis + StringUtils.subStringUrl("/IFS/EntertainHall/Entertain_EggsGiftComfirm.ashx") + ProjectConfig.APP_KEY;
        String s = MD5Utils.string2MD5(signature);
        // Uses the same signing scheme as getData, but with the confirm endpoint path.
        // selectShopNum is the server-supplied quantity, and djqType and dpnum are the
        // comma-separated lists built in the dialog callback.
        mEggBuyPreSenter.submitOrder(userid, token, currentTimeMillis, s, Gtype, selectShopNum, djqType, dpnum);
    }

    @Override
    public void onSubmitOrderSuc(EggBuySubmitBean obj) {
        String title = obj.getTitle();
        String descript = obj.getDescript();
        // The success dialog is shown only while the activity is in the foreground. Otherwise the
        // result is dropped without any UI.
        if (AppUtils.isForeground(this)) {
            DialogUtils.bugEggsSuccessDialog(ConfirmBugEggsActivity.this, obj.getGtype(), title, descript, type -> {
                if ("0".equals(type)) {
                    setResult(2000);
                    finish();
                }
            });
        }
    }

    @Override
    public void onSubmitOrderFail(String msg) {
        ToastUtils.toastShortShow(this, msg);
    }

    /**
     * Shows the quantity as "x N份" and then refreshes the amounts that depend on it.
     */
    private void setShopNum(int selectShopNum) {
        mBinding.tvNum.setText("x " + selectShopNum + "份");
        //设置计算金额
        setBtnStatue();
    }

    /**
     * 设置计算金额
     */
    private void setBtnStatue() {
        if (userinfo != null) {
            // v is the total price: getNewgoldeggs() × quantity. The button is disabled when v is
            // greater than the user-info newgoldmoney plus the voucher total. For example, a price
            // of 10 × 3 gives v = 30, and newgoldmoney 15 plus vouchers 10 gives 25, so the button
            // is disabled.
            double v = MathUtils.mul(userinfo.getNewgoldeggs(), selectShopNum);
            double newgoldmoney = userinfo.getNewgoldmoney();
            double jedjq = 0;
            for (int i = 0; i < lists.size(); i++) {
                EggBuyDetailBean.Voucherlist voucherlist = lists.get(i);
                double newgoldmoneyjc = voucherlist.getNewgoldmoney();
                int djqSum = voucherlist.getDjqSum();
                jedjq += newgoldmoneyjc * djqSum;
            }
            LogUtils.d("ConfirmBugEggsActivity", "数据:" + v + "-" + newgoldmoney + "-" + jedjq + "-" + selectShopNum);
            if (v > (newgoldmoney + jedjq)) {
                mBinding.tvSubmit.setBackgroundResource(R.drawable.shape_confirm_bug_no);
                mBinding.tvSubmit.setText("余额不足");
                mBinding.tvSubmit.setEnabled(false);
            } else {
                mBinding.tvSubmit.setText("确定购买");
                mBinding.tvSubmit.setBackgroundResource(R.drawable.shape_shopdetail_vip_bg);
                mBinding.tvSubmit.setEnabled(true);
            }
            // When vouchers do not exceed the price, the shown total is v minus the voucher total,
            // for example 30 - 10 = 20元. When vouchers exceed the price, the total shows 0元 and
            // the note warns that the voucher surplus is not refunded.
            if (v >= jedjq) {
                mBinding.tvSumPrice.setText(MathUtils.subDouble(v, jedjq) + "元");
                String content = "您已选择使用" + MathUtils.format2String(jedjq) + "元抵扣券抵扣，剩余金额将从您的账户扣除";
                mBinding.tvDesBottom.setText(StringUtils.matcherSearchTitle(Color.parseColor("#FE6040"), content, MathUtils.format2String(jedjq) + "元"));
            } else {
                mBinding.tvSumPrice.setText("0元");
                //抵扣券金额大于商品所需金额
                List<String> strings = new ArrayList<>();
                List<Integer> stringsLength = new ArrayList<>();
                strings.clear();
                stringsLength.clear();
                // These are the highlight targets for the over-coverage note: the quantity with
                // its 份 suffix and the no-change warning. The matching lengths are given in the
                // same order.
                strings.add(selectShopNum + "份");
                strings.add("抵扣券不找零，请确认");
                stringsLength.add((selectShopNum + "").length());
                stringsLength.add(("抵扣券不找零，请确认").length());
                String content = "您正在购买" + selectShopNum + "份" + userinfo.getGname() + "，当前您选择的抵扣券大于商品所需金额，抵扣券不找零，请确认";
                mBinding.tvDesBottom.setText(StringUtils.matcherSearchMore("#FE6040", content, strings, stringsLength));
            }
        }
    }
}
