/*
 * Lets the user pick at most one red-envelope voucher from a list loaded through
 * RedEnvelopePresenter, and returns the choice to the activity that launched it for a result. The
 * caller passes an amount and a previously chosen rid in the launch Intent; when the list arrives,
 * that rid pre-checks the matching item. Tapping an item toggles it and unchecks all others.
 * setBottomView then copies the checked item's amount and rid into selectMoney and rid and updates
 * the bottom bar. The confirm button copies those two values into the delivery fields, and every
 * exit path (confirm, back arrow, back key) returns the delivery fields under resultCode.
 */
package com.lorsario.android.mycenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.mycenter.adapter.SelectRedEnvelopesAdapter;
import com.lorsario.android.mycenter.data.ChangeRdeEnvelopeBean;
import com.lorsario.android.mycenter.mvp.RedEnvelopeContract;
import com.lorsario.android.mycenter.mvp.RedEnvelopePresenter;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.vip.VipCenterActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择红包卷
 */
public class SelectRedEnvelopesActivity extends BaseActivity implements RedEnvelopeContract.SelectRedEnvelopeView, View.OnClickListener {
    private Toolbar toolbar;
    private TextView tvTitle;
    private RecyclerView recyclerView;
    private TextView tvMoneyTip, tvMoney, tvOk;
    private LinearLayout llReceiveRedMoney, llEmpty;
    private SelectRedEnvelopesAdapter selectRedEnvelopesAdapter;
    private RedEnvelopePresenter redEnvelopePresenter;
    /**
     * The adapter receives this same list object, so clearing or adding here and then calling
     * notifyDataSetChanged is how the rows are updated.
     */
    private List<ChangeRdeEnvelopeBean.ItemsBean> list = new ArrayList<ChangeRdeEnvelopeBean.ItemsBean>();
    /**
     * getChangeRedListSuc reads this field, not getData's parameter of the same name. The field is
     * only ever set to true, so each successful response replaces the list instead of appending to
     * it.
     */
    private boolean isRefresh = true;
    private int pageno = 1;
    private int pagesize = 100;
    private long userid;
    private String token;
    private String money;
    private String selectMoney = "";
    /**
     * Starts as the rid from the launch Intent and is used to pre-check an item. Afterwards
     * setBottomView overwrites it with the currently checked rid, or "" when nothing is checked.
     */
    private String rid = "";//打底数据
    /**
     * Set only when the confirm button is handled, which then finishes the activity. The back
     * arrow and back key therefore return these initial empty strings.
     */
    private String deliverySelectMoney = "";//存储传递数据
    private String deliveryrid = "";

    private TextView tvRedActContent;//活动彩金tips
    /**
     * Passed to startActivityForResult by launch. resultCode is the single result code used on all
     * three exit paths.
     */
    private static int requestCode = 200;
    private static int resultCode = 100;

    public static void launch(Activity activity, String money, String rid) {
        Intent intent = new Intent(activity, SelectRedEnvelopesActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("rid", rid);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_red_envelopes);
        initImmersionBar("#ffffff", true, R.id.top_view);
        initBaseParams();
        initView();
        isRefresh = true;
        getData(true);
    }

    private void initBaseParams() {
        // Both extras may be null when the caller omits them. A null money is then concatenated as
        // "null" into the hash in getData.
        money = getIntent().getStringExtra("money");
        rid = getIntent().getStringExtra("rid");
        LoginData loginData = BaseApplication.getInstance().getLonginData();
        // Without login data, userid stays 0 and token stays null, and both still go into the
        // request and its hash.
        if (loginData != null) {
            userid = loginData.getUserid();
            token = loginData.getToken();
        }
        redEnvelopePresenter = new RedEnvelopePresenter(SelectRedEnvelopesActivity.this, this);
    }


    private void initView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        llReceiveRedMoney = (LinearLayout) findViewById(R.id.ll_receive_red_money);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        tvOk = (TextView) findViewById(R.id.tv_ok);
        tvMoneyTip = (TextView) findViewById(R.id.tv_money_tip);
        llEmpty = (LinearLayout) findViewById(R.id.ll_empty);
        tvRedActContent = findViewById(R.id.tv_red_act_content);
        tvOk.setOnClickListener(this);
        llReceiveRedMoney.setOnClickListener(this);

        initToolBar();
        initRecyclerView();
    }

    private void initToolBar() {
        initToolbar(toolbar, true, "");
        toolbar.setNavigationIcon(R.mipmap.img_back);
        tvTitle.setText("选择红包劵");
        // The back arrow and onKeyDown return the same result, built from the delivery fields.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //1、保存有选择的业务数据
                Intent intent = new Intent();
                intent.putExtra("selectmoney", deliverySelectMoney);
                intent.putExtra("rid", deliveryrid);
                setResult(resultCode, intent);
                //2、finish()  注意，这里要发有选择的红利给提现页面
                //setBottomView()是方法直接赋值给提示框数据不应该赋值
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //1、监听类型为返回事件
        //2、方法主要作用一个是点返回箭头，一个是监听到返回键,因为在性质上是同样的
        //3、处理方式也是一样的
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //1、保存有选择的业务数据
            Intent intent = new Intent();
            intent.putExtra("selectmoney", deliverySelectMoney);
            intent.putExtra("rid", deliveryrid);
            setResult(resultCode, intent);
            //2、finish()  注意，这里要发有选择的红利给提现页面
            //setBottomView()是方法直接赋值给提示框数据不应该赋值
            finish();
            return true;// 需要return true，才能监听到back键
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        selectRedEnvelopesAdapter = new SelectRedEnvelopesAdapter(this, list);
        recyclerView.setAdapter(selectRedEnvelopesAdapter);
        // Gives single selection with toggle-off. With item 1 checked, tapping 1 leaves nothing
        // checked; tapping 2 checks only 2 and unchecks 1.
        selectRedEnvelopesAdapter.setOnItemClickListener(new SelectRedEnvelopesAdapter.
                OnItemClickListener() {
            @Override
            public void onItem(int postion) {
                for (int i = 0; i < list.size(); i++) {
                    if (postion == i) {
                        boolean isCheck = list.get(i).isCheck();
                        list.get(i).setCheck(!isCheck);
                    } else {
                        list.get(i).setCheck(false);
                    }
                }
                selectRedEnvelopesAdapter.notifyDataSetChanged();
                setBottomView(list);
            }
        });
    }


    /**
     * 通过list数据集合来设置tvMoneyTip  tvMoney的文本和颜色
     *
     * @param list
     */

    private void setBottomView(List<ChangeRdeEnvelopeBean.ItemsBean> list) {
        //根据list来设置值
        for (int i = 0; i < list.size(); i++) {
            ChangeRdeEnvelopeBean.ItemsBean itemsBean = list.get(i);
            boolean isCheck = itemsBean.isCheck();
            // The first checked item wins, and the return skips the reset below. For example, a
            // checked item with hongbao "5" shows "5元" and enables the confirm button.
            if (isCheck) {
                tvMoneyTip.setText("已选择1张，提现抵扣");
                selectMoney = itemsBean.getHongbao();
                rid = itemsBean.getRid();
                tvMoney.setText(itemsBean.getHongbao() + "元");
                tvOk.setBackgroundResource(R.drawable.bg_select_redenvelop);
                tvOk.setEnabled(true);
                return;
            }
        }
        //字段没有匹配上默认情况哪儿都不选只走这个
        tvMoneyTip.setText("未选中红包券，提现抵扣");
        // Reached when the list is empty or nothing is checked. It clears the pending selection
        // and disables confirm, so confirm can't return an empty choice once this state is shown.
        selectMoney = "";
        rid = "";
        tvMoney.setText(0 + "元");
        tvOk.setBackgroundResource(R.drawable.bg_unselect_redenvelop);
        tvOk.setEnabled(false);
    }

    private void getData(boolean isRefresh) {
        long timeStap = System.currentTimeMillis();
        // The signature hashes the app id, device id, userid, token, money, this timestamp, the
        // endpoint path and the app key. The same timeStap value must go to the presenter with it.
        String md5KeyCode = MD5Utils.string2MD5(ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                + userid + token + money + timeStap + StringUtils.subStringUrl("/IFS/WithdrawDeposit/wd_Withdraw_ChangeRedList.ashx") + ProjectConfig.APP_KEY);
        // A refresh resets paging to page 1; otherwise the next page is requested.
        // getChangeRedListFail undoes the increment.
        if (isRefresh) {
            pageno = 1;
        } else {
            pageno = pageno + 1;
        }
        redEnvelopePresenter.getChangeRedList(userid, token, timeStap, md5KeyCode, pageno, pagesize, money);
    }

    @Override
    public void getChangeRedListSuc(ChangeRdeEnvelopeBean obj) {
        List<ChangeRdeEnvelopeBean.ItemsBean> items = obj.getItems();
        // A null items field leaves the list as it was, but the empty state, bottom bar and
        // message below are still updated.
        if (items != null) {
            if (isRefresh) {
                list.clear();
                list.addAll(items);
            } else {
                list.addAll(items);
            }
            //for循环比较rid,有就选中
            if (!TextUtils.isEmpty(rid)) {
                for (int i = 0; i < list.size(); i++) {
                    String commRid = list.get(i).getRid();
                    if (rid.equals(commRid)) {
                        list.get(i).setCheck(true);
                    }
                }
            }
        }

        // The empty view replaces the list whenever no items are held, including when the first
        // response has no items.
        if (list.size() > 0) {
            llEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        //遍历list,决定底部的tv展示
        setBottomView(list);
        selectRedEnvelopesAdapter.notifyDataSetChanged();
        //获取Msg字段值,一般是领取彩金提示文字
        String msg = obj.getMsg();
        // An empty or null msg hides the tip row. Otherwise the text is rendered as HTML, and
        // tapping the row opens the VIP center.
        if (TextUtils.isEmpty(msg)) {
            llReceiveRedMoney.setVisibility(View.GONE);
        } else {
            //显示领取彩金的提示
            llReceiveRedMoney.setVisibility(View.VISIBLE);
            tvRedActContent.setText(Html.fromHtml(msg));
        }
    }

    @Override
    public void getChangeRedListFail(String msg) {
        // Rolls back the page advanced by getData. After a failed first load pageno becomes 0, and
        // the next refresh resets it to 1 anyway.
        pageno = pageno - 1;
        llEmpty.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_receive_red_money:
                VipCenterActivity.launch(this);
                break;
            case R.id.tv_ok:
                // 当按左上返回或点击确定时，返回提现界面，并将选择的红包数据类型传递给提现的界面,
                deliveryrid = rid;
                deliverySelectMoney = selectMoney;
                Intent intent = new Intent();
                intent.putExtra("selectmoney", deliverySelectMoney);
                intent.putExtra("rid", deliveryrid);
                setResult(resultCode, intent);
                finish();
                break;
        }
    }
}
