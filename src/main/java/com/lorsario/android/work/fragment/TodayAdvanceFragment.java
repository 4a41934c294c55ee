/*
 * Lists ads from the offline-ad-list endpoint in a vertical RecyclerView, lets each row set or
 * clear a reminder, and opens an ad's page according to its template number. Loading starts from
 * startRequest or a pull-to-refresh, and both call refresh with sign 0. On success, refresh clears
 * and refills the shared lists, redraws the adapter, toggles the noContact view and passes the
 * first title to the host activity through CallBack. The reminder buttons call advance, whose
 * reply rewrites one row found by ad id. The callbacks use the adapter and binding created by
 * initView, which runs from onViewCreated.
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

public class TodayAdvanceFragment extends Fragment {

    private FragmentAdvanceBinding mBinding;
    /**
     * Handed to the adapter by reference and created with the field, so it is never null here;
     * refresh mutates it with clear and addAll instead of replacing it, which keeps the adapter
     * reading the same object.
     */
    private ArrayList<AdvanceListData.AdlistBean> lists=new ArrayList<>();
    private AdvanceListAdapter taskRecordAdapter;
    /**
     * userid and token hold the values last read from the login data; when getLonginData returns
     * null they keep whatever they held before, which is 0 and null if nothing was ever read.
     */
    private long userid;

    private String token;
    /**
     * Title list from the latest successful refresh; only its first entry is passed on to the
     * host.
     */
    public List<AdvanceListData.TitleBean> title;

    /**
     * The argument bundle is empty because the fragment takes no parameters.
     */
    public static TodayAdvanceFragment newInstance() {
        TodayAdvanceFragment fragment = new TodayAdvanceFragment();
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
        // tv_pop is given a fixed message every time the view is built.
        TextView textView = getView().findViewById(R.id.tv_pop);
        textView.setText("努力上架中，敬请期待!");
    }
    private void initRecyclerView() {
        // The anonymous subclass sets all four click listeners again on every bind, so a recycled
        // holder acts on the ad now in its row. It reads adid, apptemplate and status at bind
        // time.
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
                        // A tap on the row itself does something only when the row's status is 1;
                        // any other status ignores the tap.
                        if(1==status){

                            // Template 0 does nothing and 1 opens NewCPLWorkActivity with the ad
                            // id. Any other value goes to OtherApptemplateUtils with two empty
                            // strings, so apptemplate 3 becomes enterPager(activity, 3, adid, "",
                            // "").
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
                // The play button routes by template in the same way as a row tap, but it does not
                // check status.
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
                // Both reminder buttons send the same request. The resulting state comes from the
                // reply, not from which button was tapped.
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

        // Change animations are turned off so that notifyItemChanged from advance redraws one row
        // without the animator's default change animation.
        mBinding.rlv.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        ( (SimpleItemAnimator) mBinding.rlv.getItemAnimator()).setSupportsChangeAnimations(false);
        mBinding.rlv.setAdapter(taskRecordAdapter);
    }

    /**
     * Sends the reminder request for one ad and writes the returned state into that ad's row, if
     * the list still holds it.
     */
    private void advance( long adid) {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        // The keycode is the MD5 of app source, device id, user id, token, this timestamp, the
        // shortened endpoint path and the app key, concatenated in that order. The same timestamp
        // is sent as unix and the same userid and token as their own fields.
        long time = System.currentTimeMillis();
        String deviceToken = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/AdRetrieval/AR_AdAttention.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(deviceToken);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + time);
        hashMap.put("keycode", "" + md5KeyCoode);
        hashMap.put("adid", "" + adid);
        // The row is looked up again by ad id, not by adapter position, because a refresh may have
        // refilled lists while the request was running.
        final long targetAdid = adid;
        final OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(getActivity());
        okHttpClientManager.doPost("/IFS/AdRetrieval/AR_AdAttention.ashx", hashMap, new OkHttpCallback<AdvanceData>() {
            @Override
            public void onSuccess( Response response, AdvanceData obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                // The reply message is toasted on every successful reply, whether or not a row is
                // then updated.
                ToastUtils.toastShortShow(getActivity(), msg);
                List<AdvanceData.ItemBean> item = obj != null ? obj.getItem() : null;
                int index = -1;
                if (lists != null) {
                    // Linear search for the first row with the target id. With adids [5, 9, 12]
                    // and target 9, index becomes 1; if 9 is no longer listed, index stays -1 and
                    // the update below is skipped.
                    for (int i = 0; i < lists.size(); i++) {
                        if (lists.get(i).getAdid() == targetAdid) {
                            index = i;
                            break;
                        }
                    }
                }
                // Only the first returned item is read; a null body or an empty item list leaves
                // the row as it was.
                if(item!=null&&item.size()>0&&index>=0){
                    AdvanceData.ItemBean itemBean = item.get(0);
                    int isattention = itemBean.getIsattention();

                    lists.get(index).setIsattention(isattention);
                    // isattention 0 gives the button the not-set label and 1 gives it the set
                    // label; any other value is stored on the row but the old label stays.
                    if (0==isattention){
                        lists.get(index).setButtonname("设置提醒");
                    } else if (1==isattention){
                        lists.get(index).setButtonname("已设提醒");
                    }
                    // Only the matched row is redrawn.
                    taskRecordAdapter.notifyItemChanged(index);
                }
            }

            @Override
            public void onError( Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                 // On failure the error is only logged and toasted, and no row changes.
                 ToastUtils.toastShortShow(getActivity(), errorMsg);

            }
        });
    }
    private void initTwinkLingRefresh() {
        // A pull-down reloads the list with sign 0, the same request that startRequest makes.
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(  RefreshLayout refreshlayout) {
                int sign = 0;
                refresh(sign);
            }
        });
        mBinding.smartRefreshLayout.setRefreshHeader(new InformationTopRefreshView(getActivity(), 46));

    }
    /**
     * sign is written as-is into the request body; every caller in this fragment passes 0.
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


                // The refresh indicator is stopped before the reply is handled, so it ends even
                // when the reply carries no data.
                stopRefreshAnima();

                if (obj != null && mBinding!=null) {
                    List<AdvanceListData.AdlistBean> adlist = obj.getAdlist();
                    // A non-empty list replaces every row. A null or empty list leaves the old
                    // rows in lists but still makes noContact visible.
                    if (adlist != null&&adlist.size()>0) {
                        lists.clear();
                        lists.addAll(adlist);
                        taskRecordAdapter.notifyDataSetChanged();
                        mBinding.noContact.setVisibility(View.GONE);
                    } else {
                        mBinding.noContact.setVisibility(View.VISIBLE);
                    }

                    title = obj.getTitle();
                    // The host activity is cast to CallBack, so the activity this fragment is
                    // attached to has to implement it; only the first title's text is passed on.
                    if(((CallBack)getActivity())!=null && title != null && !title.isEmpty()){
                        ((CallBack)getActivity()).setTitle(title.get(0).getTitle());
                    }


                } else if (mBinding != null) {

                    mBinding.noContact.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError( Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                stopRefreshAnima();
                // On failure the empty view appears only when nothing has been loaded, so a failed
                // refresh keeps earlier rows on screen.
                if (lists.size()==0&&mBinding!=null) {
                    mBinding.noContact.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    /**
     * Ends the pull-to-refresh animation. Both reply paths of refresh call it, and it does nothing
     * when there is no binding.
     */
    private void stopRefreshAnima() {
        if (mBinding != null) {
            mBinding.smartRefreshLayout.finishRefresh();
        }
    }
    /**
     * Runs refresh 200 ms later through a Handler tied to the calling thread's Looper, so it must
     * be called on a thread that has one, such as the main thread.
     */
    public void startRequest() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int sign = 0;
                refresh(sign);
            }
        }, 200);

    }
    /**
     * Implemented by the host activity to receive the title of the loaded list.
     */
    public interface CallBack{
        void setTitle(String title);
    }
}
