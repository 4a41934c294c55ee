/*
 * Shows a vertical list of ads from the offline-ad-list endpoint, asking for sign 1, with buttons
 * that toggle a reminder per ad and open an ad's page by template. startRequest and
 * pull-to-refresh both go through refresh. On success, refresh signs the request with an MD5
 * keycode, refills lists in place, redraws the adapter, shows or hides noContact and sends the
 * first title to the host activity via CallBack. advance sends a reminder request and updates the
 * matching row from the reply. lists and the adapter are created in initRecyclerView during
 * onViewCreated, and the network callbacks depend on both.
 */
package com.lorsario.android.work.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.FragmentAdvanceBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.information.refreshview.InformationTopRefreshView;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.work.activity.NewCPLWorkActivity;
import com.lorsario.android.work.adapter.AdvanceListAdapter;
import com.lorsario.android.work.data.AdvanceData;
import com.lorsario.android.work.data.AdvanceListData;
import com.lorsario.android.work.util.OtherApptemplateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class TomorrowAdvanceFragment extends Fragment {

    private FragmentAdvanceBinding mBinding;
    /**
     * Created only in initRecyclerView, so it is null until the view has been built; the reply
     * handlers check for null before touching it.
     */
    private ArrayList<AdvanceListData.AdlistBean> lists;
    private AdvanceListAdapter taskRecordAdapter;
    public List<AdvanceListData.TitleBean> title;

    /**
     * userid starts at 0 and token at an empty string. Both are used as-is in the keycode and
     * request body whenever no login data is available.
     */
    private long userid = 0;
    private String token = "";

    /**
     * The argument bundle is empty because the fragment takes no parameters.
     */
    public static TomorrowAdvanceFragment newInstance() {
        TomorrowAdvanceFragment fragment = new TomorrowAdvanceFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_advance,container,false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }
    private void initView () {
        initRecyclerView();
        initTwinkLingRefresh();
        TextView textView = getView().findViewById(R.id.tv_pop);
        // tv_pop is given a fixed message every time the view is built.
        textView.setText("努力上架中，敬请期待!");
    }
    private void initRecyclerView() {
        lists = new ArrayList<>();
        // Each bind sets all four listeners again with the adid, apptemplate and status read at
        // that moment, so a recycled holder acts on the ad it currently shows.
        taskRecordAdapter=new AdvanceListAdapter(getActivity(),lists){
            @Override
            public void onBindViewHolder( AdvanceListAdapter.ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                AdvanceListData.AdlistBean  adlistBean = lists.get(position);
                final long adid = adlistBean.getAdid();
                final int apptemplate = adlistBean.getApptemplate();
                final int status = adlistBean.getStatus();
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row tap does something only when status is 1; other statuses leave
                        // the tap without effect.
                        if(1==status){

                            // Template 0 is ignored and 1 launches NewCPLWorkActivity. Any other
                            // number goes to OtherApptemplateUtils.enterPager with empty strings
                            // for the last two arguments.
                            switch (apptemplate) {
                                case 0:
                                    break;
                                case 1:
                                    NewCPLWorkActivity.launch(getActivity(),adid);
                                    break;
                                default:
                                    OtherApptemplateUtils.enterPager(getActivity(),apptemplate, adid, "", "");
                                    break;
                            }
                        }
                    }
                });
                // The play button routes by template without the status check that the row tap
                // applies.
                holder.getBinding().tvPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        switch (apptemplate) {
                            case 0:
                                break;
                            case 1:
                                NewCPLWorkActivity.launch(getActivity(),adid);
                                break;
                            default:
                                OtherApptemplateUtils.enterPager(getActivity(), apptemplate, adid, "", "");
                                break;
                        }
                    }
                });
                // Both reminder buttons send the same request; the reply decides whether the
                // reminder ends up set or not set.
                holder.getBinding().tvAdvance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        advance(adid);
                    }
                });
                holder.getBinding().tvNoAdvance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        advance(adid);
                    }
                });
            }
        };

        // Disabling change animations lets notifyItemChanged from advance redraw a row without the
        // animator's default change animation.
        mBinding.rlv.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        ( (SimpleItemAnimator) mBinding.rlv.getItemAnimator()).setSupportsChangeAnimations(false);
        mBinding.rlv.setAdapter(taskRecordAdapter);
    }

    /**
     * Sends the reminder request for one ad and updates that ad's row from the first item in the
     * reply, if the row is still listed.
     */
    private void advance( long adid) {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        // The keycode is the MD5 of app source, device id, user id, token, timestamp, shortened
        // endpoint path and app key in that order. The timestamp also goes out as unix.
        long time = System.currentTimeMillis();
        String deviceToken = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/AdRetrieval/AR_AdAttention.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(deviceToken);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + time);
        hashMap.put("keycode", "" + md5KeyCoode);
        hashMap.put("adid", "" + adid);
        // The row is looked up by ad id once the reply arrives, because a refresh in between may
        // have refilled lists.
        final long targetAdid = adid;
        final OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(getActivity());
        okHttpClientManager.doPost("/IFS/AdRetrieval/AR_AdAttention.ashx", hashMap, new OkHttpCallback<AdvanceData>() {
            @Override
            public void onSuccess( Response response, AdvanceData obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                ToastUtils.toastShortShow(getActivity(), msg);
                List<AdvanceData.ItemBean> item = obj != null ? obj.getItem() : null;
                int index = -1;
                if (lists != null) {
                    // Takes the first row whose ad id matches. With adids [7, 3] and target 3,
                    // index is 1; with target 4, index stays -1 and no row is touched.
                    for (int i = 0; i < lists.size(); i++) {
                        if (lists.get(i).getAdid() == targetAdid) {
                            index = i;
                            break;
                        }
                    }
                }
                // Needs a non-empty item list and a matched row; only item 0 is read.
                if(item!=null&&item.size()>0&&index>=0){
                    AdvanceData.ItemBean itemBean = item.get(0);
                    int isattention = itemBean.getIsattention();

                        //0：未设置提醒，1，已设置提醒
                    lists.get(index).setIsattention(isattention);
                   // A value other than 0 or 1 is stored but leaves the existing button label
                   // unchanged.
                   if (0==isattention){
                       lists.get(index).setButtonname("设置提醒");
                   } else if (1==isattention){
                     lists.get(index).setButtonname("已设提醒");
                   }
                    // Redraws just the matched row.
                    taskRecordAdapter.notifyItemChanged(index);

                }
            }

            @Override
            public void onError( Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                 // The error text is logged and toasted; the list is not changed.
                 ToastUtils.toastShortShow(getActivity(), errorMsg);

            }
        });
    }
    private void initTwinkLingRefresh() {
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(  RefreshLayout refreshlayout) {
                // A pull-down reloads with sign 1, the same value startRequest sends.
                int sign = 1;
                refresh(sign);
            }
        });
        mBinding.smartRefreshLayout.setRefreshHeader(new InformationTopRefreshView(getActivity(), 46));

    }
    /**
     * sign goes into the request body unchanged; this fragment always passes 1.
     */
    private void refresh(final int sign) {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        long time = System.currentTimeMillis();
        String deviceToken = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/AdRetrieval/AR_OfflineAdList.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(deviceToken);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + time);
        hashMap.put("keycode", "" + md5KeyCoode);
        hashMap.put("sign", "" + sign);
        final OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(getActivity());
        okHttpClientManager.doPost("/IFS/AdRetrieval/AR_OfflineAdList.ashx", hashMap, new OkHttpCallback<AdvanceListData>() {
            @Override
            public void onSuccess( Response response, AdvanceListData obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);

                // The indicator is stopped first so it ends whatever the reply contains.
                stopRefreshAnima();

                if (obj != null) {
                    List<AdvanceListData.AdlistBean> adlist = obj.getAdlist();
                    // A non-empty list replaces every row. A null or empty one keeps the old rows
                    // and shows noContact.
                    if (adlist != null&&adlist.size()>0 && lists != null) {
                        lists.clear();
                        lists.addAll(adlist);
                        taskRecordAdapter.notifyDataSetChanged();
                        if (mBinding != null){
                            mBinding.noContact.setVisibility(View.GONE);
                        }
                    } else if (mBinding != null) {
                        mBinding.noContact.setVisibility(View.VISIBLE);
                    }

                    title = obj.getTitle();
                    // The first title's text is sent only when an activity is attached and titles
                    // are present; the cast means that activity has to implement CallBack.
                    if (getActivity() != null && title != null && !title.isEmpty()){
                        ((CallBack)getActivity()).setTitle(title.get(0).getTitle());
                    }


                } else {
                    mBinding.noContact.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError( Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                stopRefreshAnima();
                // noContact is shown on failure only if no rows have been loaded, so rows from an
                // earlier refresh stay visible.
                if (lists!=null&&lists.size()==0) {
                    mBinding.noContact.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    /**
     * Stops the pull-to-refresh animation when a binding exists; both reply paths of refresh call
     * it.
     */
    private void stopRefreshAnima() {
        if (mBinding != null) {
            mBinding.smartRefreshLayout.finishRefresh();
        }
    }
    /**
     * Posts refresh with sign 1 to run 200 ms later on the calling thread's Looper, which that
     * thread must have.
     */
    public void startRequest() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int sign = 1;
                refresh(sign);
            }
        }, 200);

    }
    /**
     * The host activity implements this to receive the list title.
     */
    public interface CallBack{
        void setTitle(String title);
    }
}
