/*
 * Shows a ranking list for one ad, fetched through WorkPresenter into a RecyclerView, or an empty
 * view when nothing comes back. launch packs the ad id, award group, extra type and level into the
 * intent. onCreate reads them, loads the user and token, builds the presenter and adapter, then
 * requests with index 0 and empty time bounds. Each request is signed with an MD5 over app,
 * device, user, token, current time, request path and app key. The presenter answers through
 * onGetRankListSuccess or onGetRankListFailure, which switch between the list and the empty view.
 */
package com.lorsario.android.work.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.ActivityChongjiRankListBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.work.adapter.MyChongjiRankAdapter;
import com.lorsario.android.work.data.ChongjiRankData;
import com.lorsario.android.work.mvp.WorkContract;
import com.lorsario.android.work.mvp.WorkPresenter;

import java.util.ArrayList;
import java.util.List;

public class ChongJiRankListActivity extends BaseActivity implements WorkContract.ChongjiRankListView {
    private ActivityChongjiRankListBinding mBinding;
    private long userid, time, adid;
    private String token,dlevel;
    private WorkPresenter workPresenter;
    private int awardGroup,extratype;
    /**
     * The adapter holds this list. On success its contents are replaced in place, so the adapter
     * keeps the same reference.
     */
    private ArrayList<ChongjiRankData.RankListBean> lists =new ArrayList<>();
    private MyChongjiRankAdapter myRankAdapter;



    /**
     * Extra keys shared by launch and getBundleData.
     */
    private static String BUNDLE_ADID="bundle_adid";
    private static String BUNDLE_AWARDGROUP="bundle_awardgroup";
    private static String BUNDLE_EXTRATYPE="bundle_extratype";
    private static String BUNDLE_DLEVEL="bundle_dlevel";

    public static void launch(Activity activity, long adid, int awardgroup,int extratype,String dlevel){
        Intent intent =new Intent( activity,ChongJiRankListActivity.class);
        intent.putExtra(BUNDLE_ADID,adid);
        intent.putExtra(BUNDLE_AWARDGROUP,awardgroup);
        intent.putExtra(BUNDLE_EXTRATYPE,extratype);
        intent.putExtra(BUNDLE_DLEVEL,dlevel);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBinding();
        initToolbar();
        // Must run before getRankList, which reads adid, awardGroup, extratype and dlevel;
        // initRequestData must also run first because it creates workPresenter.
        getBundleData();
        initRequestData();
        // The adapter must exist before a success callback calls notifyDataSetChanged on it.
        initRecyclerView();

        getRankList(adid,awardGroup,extratype,"","",0,dlevel);
    }

    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_chongji_rank_list);
        mBinding.setActivity(this);
        // The empty-state binding variable starts as false.
        mBinding.setShowEmpty(false);
    }


    private void initToolbar() {
        initToolbar(mBinding.toolbar,true,"");
        mBinding.toolbar.setNavigationIcon(R.mipmap.img_back);
        mBinding.tvTitle.setText("排行榜");
        initImmersionBar("#FAFAFA", true, R.id.top_view);


    }

    private void getBundleData() {
        Intent intent =getIntent();
        if(intent !=null){
                // Missing extras fall back to -1 for adid and 0 for the two int fields.
                adid =intent.getLongExtra(BUNDLE_ADID,-1);
                awardGroup =intent.getIntExtra(BUNDLE_AWARDGROUP,0);
                extratype =intent.getIntExtra(BUNDLE_EXTRATYPE,0);
                dlevel =intent.getStringExtra(BUNDLE_DLEVEL);
                // A missing or empty level becomes an empty string, so the isEmpty check in
                // getRankList never sees null.
                if(TextUtils.isEmpty(dlevel)){
                    dlevel ="";
                }
            LogUtils.i(adid+"...."+awardGroup+"...."+extratype);

        }


    }

    private void initRequestData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        // Without login data, userid stays 0 and token stays null, and both still go into the
        // signature string.
        if (longinData != null) {
             userid = longinData.getUserid();
             token = longinData.getToken();
        }
        time = System.currentTimeMillis();

        workPresenter = new WorkPresenter(this, this);

    }
    private void getRankList(long adid,int awardgroup ,int extratype,String btime,String etime,int index,String dlevel){
         // Time is refreshed for each request, so the signed string and the time parameter sent
         // carry the same value.
         time = System.currentTimeMillis();
        // The key is plain concatenation in a fixed order, and changing the order or any part
        // changes the MD5.
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time  + StringUtils.subStringUrl("/IFS/TryAD/tad_Extra_RankList.ashx")+ ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        // An empty level is sent as 0; any other value is parsed with Long.valueOf.
        if(dlevel.isEmpty()){
            dlevel="0";
        }
        workPresenter.getChongjiRankList(userid,token,time,md5KeyCoode,adid,awardgroup,extratype,btime,etime,index,Long.valueOf(dlevel));
    }
    public void click(View view) {
        switch (view.getId()) {

        }
    }

    private void initRecyclerView() {
        myRankAdapter= new MyChongjiRankAdapter(lists,this){
            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
            }
        };
        mBinding.rlv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false));
        mBinding.rlv.setAdapter(myRankAdapter);

    }

    @Override
    public void onGetRankListSuccess(ChongjiRankData obj) {
        List<ChongjiRankData.RankListBean> rankList = obj.getRankList();
        // A null or empty list shows the empty view and leaves the previous rows in lists.
        if(rankList !=null && rankList.size() >0){
            mBinding.llEmpty.setVisibility(View.GONE);
            mBinding.rlv.setVisibility(View.VISIBLE);
            lists.clear();
            lists.addAll(rankList);
            myRankAdapter.notifyDataSetChanged();
        }else{
            mBinding.llEmpty.setVisibility(View.VISIBLE);
            mBinding.rlv.setVisibility(View.GONE);

        }

    }

    @Override
    public void onGetRankListFailure(String msg) {
        // Failure shows the empty view without clearing lists.
        mBinding.llEmpty.setVisibility(View.VISIBLE);
        mBinding.rlv.setVisibility(View.GONE);

    }
}
