/*
 * Screen for arranging the user's shortcut functions into two grids, "mine" and "more". Each
 * onResume sends a signed fetch, and the presenter answers through onGetManagerFunSuc or
 * onGetManagerFunFail, which switch between the loading, content and empty views. Tapping a "mine"
 * item enters edit mode, where items move between mineList and moreList, the lists behind the two
 * adapters. list and twoList keep the fetched lists so that cancel can rebuild from them. Submit
 * sends both lists' fid values, comma-joined, and closes the screen on success.
 */
package com.lorsario.android.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.activity.mine.adapter.MineManagerAdapter;
import com.lorsario.android.activity.mine.adapter.MoreManagerAdapter;
import com.lorsario.android.activity.mine.data.ManagerFunBean;
import com.lorsario.android.activity.mine.data.SubmitManagerBean;
import com.lorsario.android.activity.mine.mvp.ManagerFunContract;
import com.lorsario.android.activity.mine.mvp.ManagerFunPresenter;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.fragment.first.utils.FunctionClickUtils;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：管理功能显示
 */
public class ManagerFunctionActivity extends BaseActivity implements View.OnClickListener, ManagerFunContract.ManagerFunView {


    private RecyclerView mineRecycler;
    private RecyclerView moreRecycler;
    private View llNetLoaidng;
    private TextView tvCancel;
    private RelativeLayout rlBack;
    private LinearLayout llOk;
    private NestedScrollView nestContact;
    private LinearLayout flEmpty;
    private ManagerFunPresenter managerFunPresenter;
    /**
     * These stay 0 and empty when there is no login data, and are still signed and sent in that
     * form.
     */
    private long userid = 0;
    private String token = "";

    /**
     * The caller gets result code 3000 back only when the function with id 10 is tapped.
     */
    public static void launch(Activity activity, int requstCode) {
        Intent intent = new Intent(activity, ManagerFunctionActivity.class);
        activity.startActivityForResult(intent, requstCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_function);
        initImmersionBar("#f9f9f9", true, R.id.top_view);
        // initView must run first, because it creates the adapters that the response callbacks
        // notify. initParam creates the presenter that getData uses in onResume, which runs after
        // onCreate.
        initView();
        initParam();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Data is fetched on every resume, not only on first creation.
        getData();
    }

    private void initView() {
        mineRecycler = findViewById(R.id.mine_recycler);
        moreRecycler = findViewById(R.id.more_recycler);
        llNetLoaidng = findViewById(R.id.ll_net_loaidng);
        tvCancel = findViewById(R.id.tv_cancel);
        rlBack = findViewById(R.id.rl_back);
        llOk = findViewById(R.id.ll_ok);
        nestContact = findViewById(R.id.nest_contact);
        flEmpty = findViewById(R.id.fl_empty);
        tvCancel.setOnClickListener(this);
        llOk.setOnClickListener(this);
        rlBack.setOnClickListener(this);
        llNetLoaidng.setVisibility(View.VISIBLE);
        nestContact.setVisibility(View.GONE);
        initMineRecycler();
        initMoreRecycler();
    }

    private void initParam() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        managerFunPresenter = new ManagerFunPresenter(this, this);
    }

    private void getData() {
        long time = System.currentTimeMillis();
        // The signature joins, in this order: app source, device id, user id, token, the
        // millisecond timestamp also passed to the presenter, the endpoint path after
        // subStringUrl, and the app key. The MD5 of that string goes with the request, so any
        // change in order or content changes the hash.
        String keyCode = ProjectConfig.APP_FROM
                + AppUtils.getDeviceId(BaseApplication.getInstance())
                + userid
                + token
                + time
                + StringUtils.subStringUrl("/IFS/Index/Index_FunctionList.ashx")
                + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        managerFunPresenter.getManagerFunData(userid, token, time, md5KeyCoode);
    }

    private MineManagerAdapter mineManagerAdapter;
    private MoreManagerAdapter moreManagerAdapter;

    /**
     * These hold the fetched lists as received; they are null until the first successful response.
     */
    private List<ManagerFunBean.FunctionBean> list;  //初始管理数据
    private List<ManagerFunBean.FunctionBean> twoList;  //添加数据
    /**
     * Taken from the first userinfo entry and passed to FunctionClickUtils; it stays 0 when
     * userinfo is empty or missing.
     */
    private int chatstatus;

    @Override
    public void onGetManagerFunSuc(ManagerFunBean obj) {

        List<ManagerFunBean.Userinfo> userinfo = obj.getUserinfo();
        list = obj.getMyfunction();
        twoList = obj.getOtherfunction();

        if (userinfo != null && userinfo.size() > 0) {
            ManagerFunBean.Userinfo user = userinfo.get(0);
            chatstatus = user.getChatstatus();
        }

        // A list is replaced only when the response has entries, so an empty or missing list
        // leaves that grid as it was. Every item gets setHide(true), the same state cancelData
        // restores.
        if (list != null && list.size() > 0) {
            mineList.clear();
            mineList.addAll(list);
            for (int i = 0; i < mineList.size(); i++) {
                mineList.get(i).setHide(true);
            }
            mineManagerAdapter.notifyDataSetChanged();
        }
        if (twoList != null && twoList.size() > 0) {
            moreList.clear();
            moreList.addAll(twoList);
            for (int i = 0; i < moreList.size(); i++) {
                moreList.get(i).setHide(true);
            }
            moreManagerAdapter.notifyDataSetChanged();
        }
        // The content view is shown even if both lists were empty; the empty view appears only on
        // failure.
        llNetLoaidng.setVisibility(View.GONE);
        flEmpty.setVisibility(View.GONE);
        nestContact.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetManagerFunFail(String msg) {
        llNetLoaidng.setVisibility(View.GONE);
        nestContact.setVisibility(View.GONE);
        flEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Both lists are set up when the object is built, before onCreate, so initView can hand them
     * to the adapters. From then on they are only changed in place, each change followed by
     * notifyDataSetChanged.
     */
    private List<ManagerFunBean.FunctionBean> mineList = new ArrayList<>();
    private List<ManagerFunBean.FunctionBean> moreList = new ArrayList<>();


    /**
     * 初始我的功能数据
     */

    private void initMineRecycler() {
        // Four columns. Nested scrolling is off, so the grid scrolls with the enclosing
        // NestedScrollView rather than on its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mineRecycler.setLayoutManager(gridLayoutManager);
        mineRecycler.setNestedScrollingEnabled(false);
        mineManagerAdapter = new MineManagerAdapter(this, mineList);
        mineRecycler.setAdapter(mineManagerAdapter);
        mineManagerAdapter.setOnItemClickListener(new MineManagerAdapter.OnItemClickListener() {
            @Override
            public void onClick(int postion) {
                // The tapped item is removed from mineList, then both grids switch to edit mode.
                // Items with isedit 0 stay hidden, the others and every "more" item get
                // setHide(false), and the back button gives way to cancel and OK.
                mineList.remove(postion);
                //设置状态，刷新数据
                for (int i = 0; i < mineList.size(); i++) {
                    ManagerFunBean.FunctionBean functionBean = mineList.get(i);
                    int isedit = functionBean.getIsedit();
                    if (isedit == 0) {   //不能被删除
                        mineList.get(i).setHide(true);
                    } else {   //能被删除
                        mineList.get(i).setHide(false);
                    }
                }
                rlBack.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
                llOk.setVisibility(View.VISIBLE);
                mineManagerAdapter.setEdit(true);
                moreManagerAdapter.setEdit(true);
                mineManagerAdapter.notifyDataSetChanged(); //更新数据
                for (int i = 0; i < moreList.size(); i++) {
                    moreList.get(i).setHide(false);
                }
                moreManagerAdapter.notifyDataSetChanged(); //更新数据
            }

            @Override
            public void onEnter(int id, String click) {
                // Id 10 closes the screen with result 3000; any other id goes to
                // FunctionClickUtils along with chatstatus.
                switch (id) {
                    case 10:
                        setResult(3000);
                        finish();
                        break;
                    default:
                        FunctionClickUtils.click(ManagerFunctionActivity.this, id, click, chatstatus);
                }
            }
        });
        mineManagerAdapter.setOnItemDeleteListener(new MineManagerAdapter.OnItemDeleteListener() {
            @Override
            public void onDelete(int postion) {
                // The item moves to the end of moreList as the same object, so its fid is later
                // submitted in the "more" list.
                ManagerFunBean.FunctionBean functionBean = mineList.get(postion);
                mineList.remove(functionBean);
                mineManagerAdapter.notifyDataSetChanged(); //更新数据
                moreList.add(functionBean);
                moreManagerAdapter.notifyDataSetChanged(); //更新数据
            }
        });
    }

    /**
     * 初始更多功能数据
     */

    private void initMoreRecycler() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        moreRecycler.setLayoutManager(gridLayoutManager);
        moreRecycler.setNestedScrollingEnabled(false);
        moreManagerAdapter = new MoreManagerAdapter(this, moreList);
        moreRecycler.setAdapter(moreManagerAdapter);
        moreManagerAdapter.setOnItemAddListener(new MoreManagerAdapter.OnItemAddListener() {
            @Override
            public void onAdd(int postion) {
                // "Mine" holds at most 7 items. With 7 already there, the add is refused with a
                // toast and a 1000 ms vibration.
                if (mineList.size() >= 7) {
                    ToastUtils.toastShortShow(ManagerFunctionActivity.this, "当前添加功能超过7个，请先删减后再添加");
                    Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vib.vibrate(1000);
                    return;
                }
                // The item moves from moreList to the end of mineList, so the new order is the one
                // submitted.
                ManagerFunBean.FunctionBean functionBean = moreList.get(postion);
                moreList.remove(functionBean);
                moreManagerAdapter.notifyDataSetChanged(); //更新数据
                mineList.add(functionBean);
                mineManagerAdapter.notifyDataSetChanged(); //更新数据
            }

            @Override
            public void enterClick(int id, String click) {
                switch (id) {
                    case 10:
                        setResult(3000);
                        finish();
                        break;
                    default:
                        FunctionClickUtils.click(ManagerFunctionActivity.this, id, click, chatstatus);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_cancel:
                cancelData();
                break;
            case R.id.ll_ok:
                submit();
                break;
        }

    }

    /**
     * Leaves edit mode and rebuilds both lists from list and twoList, undoing moves not yet
     * submitted. The same objects are reused, so each gets setHide(true) again. twoList may be
     * null here; its loop condition checks for that.
     */
    private void cancelData() {
        llOk.setVisibility(View.GONE);
        mineManagerAdapter.setEdit(false);
        moreManagerAdapter.setEdit(false);
        rlBack.setVisibility(View.VISIBLE);
        tvCancel.setVisibility(View.GONE);
        mineList.clear();
        for (int i = 0; i < list.size(); i++) {
            ManagerFunBean.FunctionBean myfunctionBean = list.get(i);
            myfunctionBean.setHide(true);
            mineList.add(myfunctionBean);
        }
        mineManagerAdapter.notifyDataSetChanged(); //更新数据
        moreList.clear();
        for (int i = 0; twoList != null && i < twoList.size(); i++) {
            ManagerFunBean.FunctionBean managerFunBean = twoList.get(i);
            managerFunBean.setHide(true);
            moreList.add(managerFunBean);
        }
        moreManagerAdapter.notifyDataSetChanged(); //更新数据
    }

    /**
     * 提交我的功能和更多功能的id，格式1,2,3（逗号分割）
     */
    private void submit() {
        String flist = "";
        String nflist = "";
        // Joins fids in grid order without a trailing comma: fids 3, 5, 9 give "3,5,9", and an
        // empty list gives "".
        for (int i = 0; i < mineList.size(); i++) {
            if (i == mineList.size() - 1) {
                flist += mineList.get(i).getFid();
            } else {
                flist += mineList.get(i).getFid() + ",";
            }
        }
        for (int i = 0; i < moreList.size(); i++) {
            if (i == moreList.size() - 1) {
                nflist += moreList.get(i).getFid();
            } else {
                nflist += moreList.get(i).getFid() + ",";
            }
        }
        LogUtils.d("ManagerFunctionActivity", flist + "-----" + nflist);
        //签名
        long time = System.currentTimeMillis();
        // Same signature scheme as getData, with a new timestamp and the update endpoint's path.
        String keyCode = ProjectConfig.APP_FROM
                + AppUtils.getDeviceId(BaseApplication.getInstance())
                + userid
                + token
                + time
                + StringUtils.subStringUrl("/IFS/Index/Index_FunctionUpdate.ashx")
                + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        managerFunPresenter.submitManagerData(userid, token, time, md5KeyCoode, flist, nflist);
    }

    @Override
    public void onSubmitSuc(SubmitManagerBean obj, String msg) {
        // Shows the message from the response and closes without calling setResult.
        ToastUtils.toastShortShow(this, msg);
        finish();
    }
}
