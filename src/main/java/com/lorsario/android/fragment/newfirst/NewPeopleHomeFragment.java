package com.lorsario.android.fragment.newfirst;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gongwen.marqueen.MarqueeView;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.base.FragmentPagersAdapter;
import com.lorsario.android.base.LazyLoadFragment;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.fragment.first.data.DialogData;
import com.lorsario.android.fragment.newfirst.adapter.CenterContentAdapter;
import com.lorsario.android.fragment.newfirst.adapter.HomePageTradeAdapter;
import com.lorsario.android.fragment.newfirst.adapter.HotActAdapter;
import com.lorsario.android.fragment.newfirst.adapter.NewPeopleHomeTopAdapter;
import com.lorsario.android.fragment.newfirst.data.HomeRefreshData;
import com.lorsario.android.fragment.newfirst.data.NewPeopleChangeBean;
import com.lorsario.android.fragment.newfirst.data.NewPeopleHomeBean;
import com.lorsario.android.fragment.newfirst.data.NewPeopleWorkDialogBean;
import com.lorsario.android.fragment.newfirst.fragment.OtherTaskFragment;
import com.lorsario.android.fragment.newfirst.mvp.NewPeopleHomeContract;
import com.lorsario.android.fragment.newfirst.mvp.NewPeopleHomePreSenter;
import com.lorsario.android.fragment.newfirst.uitls.DialogUtils;
import com.lorsario.android.fragment.newfirst.uitls.NewPeopleFunctionUtils;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.work.util.OtherApptemplateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The new user's home page (NB_IndexInfoZ): balance, shortcuts, messages, hot activities, the
 * recommended tasks (a new batch with NB_IndexAdChange), goods and the task tabs, one
 * OtherTaskFragment per tab. The host may implement MainCallBack to switch its own tabs.
 */
public class NewPeopleHomeFragment extends LazyLoadFragment implements NewPeopleHomeContract.NewPeopleHomeView, View.OnClickListener {

    private static final String PAGE_SIZE = "4";

    private View llNetLoading;
    private View llContent;
    private TextView tvGold;
    private TextView tvMoney;
    private TextView tvTips;
    private RecyclerView recyclerTop;
    private MarqueeView<LinearLayout, NewPeopleHomeBean.MymsgBean> marqueeMsg;
    private RecyclerView recyclerHotAct;
    private LinearLayout llCenterContent;
    private RecyclerView recyclerCenter;
    private RecyclerView recyclerTrade;
    private MarqueeView<LinearLayout, NewPeopleHomeBean.AddynamicDTO> marqueeDynamic;
    private LinearLayout llTab;
    private ViewPager viewPager;

    private final List<NewPeopleHomeBean.MyfunctionDTO> functionList = new ArrayList<>();
    private final List<NewPeopleHomeBean.HotactivityBean> hotList = new ArrayList<>();
    private final List<NewPeopleHomeBean.SupperadlistDTO> supperadList = new ArrayList<>();
    private final List<NewPeopleHomeBean.TradeListBean> tradeList = new ArrayList<>();
    private NewPeopleHomeTopAdapter topAdapter;
    private HotActAdapter hotActAdapter;
    private CenterContentAdapter centerContentAdapter;
    private HomePageTradeAdapter tradeAdapter;

    private NewPeopleHomePreSenter presenter;
    private long userid;
    private String token = "";
    private int chatstatus;
    private int pageno = 1;
    private NewPeopleHomeBean.SupperadlistDTO clickedAd;
    private boolean isFirstEnter = true;
    private boolean tabsMade = false;

    public static NewPeopleHomeFragment newInstance() {
        return new NewPeopleHomeFragment();
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_new_people_home;
    }

    @Override
    protected void lazyLoad() {
        if (isFirstEnter) {
            isFirstEnter = false;
            initParam();
            initView();
            getBaseData();
        } else {
            setCoinData();
        }
    }

    private void initParam() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        presenter = new NewPeopleHomePreSenter(this, getActivity());
    }

    private String keyCode(String path, long unix) {
        return MD5Utils.string2MD5(ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token
                + unix + StringUtils.subStringUrl(path) + ProjectConfig.APP_KEY);
    }

    private void initView() {
        llNetLoading = findViewById(R.id.ll_net_loaidng);
        llContent = findViewById(R.id.ll_content);
        tvGold = findViewById(R.id.tv_gold);
        tvMoney = findViewById(R.id.tv_money);
        tvTips = findViewById(R.id.tv_tips);
        recyclerTop = findViewById(R.id.recycler_top);
        marqueeMsg = findViewById(R.id.marquee_msg);
        recyclerHotAct = findViewById(R.id.recycler_hot_act);
        llCenterContent = findViewById(R.id.ll_center_content);
        recyclerCenter = findViewById(R.id.recycler_center);
        recyclerTrade = findViewById(R.id.recycler_trade);
        marqueeDynamic = findViewById(R.id.marquee_dynamic);
        llTab = findViewById(R.id.ll_tab);
        viewPager = findViewById(R.id.view_pager);
        findViewById(R.id.tv_change).setOnClickListener(this);
        findViewById(R.id.tv_more_work).setOnClickListener(this);

        recyclerTop.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerTop.setNestedScrollingEnabled(false);
        topAdapter = new NewPeopleHomeTopAdapter(getActivity(), functionList);
        topAdapter.setOnItemClickListener(new NewPeopleHomeTopAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                NewPeopleHomeBean.MyfunctionDTO function = functionList.get(position);
                NewPeopleFunctionUtils.click(getActivity(), function.getFid(), function.getClick(), chatstatus);
                AppUtils.buryingPoit(getActivity(), function.getMid());
            }

            @Override
            public void timeEnd() {
                setCoinData();
            }
        });
        recyclerTop.setAdapter(topAdapter);

        recyclerHotAct.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerHotAct.setNestedScrollingEnabled(false);
        hotActAdapter = new HotActAdapter(getActivity(), hotList);
        hotActAdapter.setOnItemClickListener(new HotActAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                AppUtils.goAllPager(getActivity(), hotList.get(position).getClick());
            }
        });
        recyclerHotAct.setAdapter(hotActAdapter);

        recyclerCenter.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerCenter.setNestedScrollingEnabled(false);
        centerContentAdapter = new CenterContentAdapter(getActivity(), supperadList);
        centerContentAdapter.setOnItemClickListener(new CenterContentAdapter.OnItemClickListener() {
            @Override
            public void onClick(long id, int apptemplate, int position) {
                clickedAd = supperadList.get(position);
                long unix = System.currentTimeMillis();
                presenter.getWorkDialog(userid, token, unix, keyCode("/IFS/NewBeta/NB_IndexAdFloat.ashx", unix), id);
            }
        });
        recyclerCenter.setAdapter(centerContentAdapter);

        recyclerTrade.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerTrade.setNestedScrollingEnabled(false);
        tradeAdapter = new HomePageTradeAdapter(getActivity(), tradeList);
        recyclerTrade.setAdapter(tradeAdapter);
    }

    private void getBaseData() {
        long unix = System.currentTimeMillis();
        presenter.getBaseData(userid, token, unix, keyCode("/IFS/NewBeta/NB_IndexInfoZ.ashx", unix));
    }

    private void setCoinData() {
        if (presenter == null) {
            return;
        }
        long unix = System.currentTimeMillis();
        presenter.setCoinData(userid, token, unix, keyCode("/IFS/NewBeta/NB_IndexInfoFlush.ashx", unix));
    }

    private void showBalance(long goldmoney, String totalmoney, String tips) {
        tvGold.setText(StringUtils.formatNum(goldmoney));
        tvMoney.setText("≈" + totalmoney + "元");
        tvTips.setText(tips);
    }

    @Override
    public void onGetBaseDataSuc(NewPeopleHomeBean obj) {
        List<NewPeopleHomeBean.WithdrawDTO> withdraw = obj.getWithdraw();
        if (withdraw != null && withdraw.size() > 0) {
            NewPeopleHomeBean.WithdrawDTO bean = withdraw.get(0);
            chatstatus = bean.getChatstatus();
            showBalance(bean.getGoldmoney(), bean.getTotalmoney(), bean.getTips());
        }
        if (obj.getMyfunction() != null) {
            functionList.clear();
            functionList.addAll(obj.getMyfunction());
            topAdapter.notifyDataSetChanged();
        }
        List<NewPeopleHomeBean.MymsgBean> mymsg = obj.getMymsg();
        if (mymsg != null && mymsg.size() > 0) {
            marqueeMsg.setVisibility(View.VISIBLE);
            HomeMarqueeView homeMarqueeView = new HomeMarqueeView(getActivity());
            homeMarqueeView.setData(mymsg);
            homeMarqueeView.setOnItemClickListener(new HomeMarqueeView.OnItemClickListener() {
                @Override
                public void onClick(int id) {
                    long unix = System.currentTimeMillis();
                    presenter.saveIforState(userid, token, unix, keyCode("/IFS/MyAccount/MyCenter/MyCenter_ReadMessage.ashx", unix), id);
                }
            });
            marqueeMsg.setMarqueeFactory(homeMarqueeView);
            if (mymsg.size() > 1) {
                marqueeMsg.startFlipping();
            }
        } else {
            marqueeMsg.setVisibility(View.GONE);
        }
        if (obj.getHotactivity() != null) {
            hotList.clear();
            hotList.addAll(obj.getHotactivity());
            hotActAdapter.notifyDataSetChanged();
        }
        showSupperadList(obj.getSupperadlist());
        if (obj.getTradelist() != null) {
            tradeList.clear();
            tradeList.addAll(obj.getTradelist());
            tradeAdapter.notifyDataSetChanged();
        }
        List<NewPeopleHomeBean.AddynamicDTO> addynamic = obj.getAddynamic();
        if (addynamic != null && addynamic.size() > 0) {
            marqueeDynamic.setVisibility(View.VISIBLE);
            HomeContentMarqueeView contentMarqueeView = new HomeContentMarqueeView(getActivity());
            contentMarqueeView.setData(addynamic);
            marqueeDynamic.setMarqueeFactory(contentMarqueeView);
            if (addynamic.size() > 1) {
                marqueeDynamic.startFlipping();
            }
        } else {
            marqueeDynamic.setVisibility(View.GONE);
        }
        initTabs(obj.getTablist());
        llNetLoading.setVisibility(View.GONE);
        llContent.setVisibility(View.VISIBLE);
    }

    private void showSupperadList(List<NewPeopleHomeBean.SupperadlistDTO> list) {
        if (list != null && list.size() > 0) {
            llCenterContent.setVisibility(View.VISIBLE);
            supperadList.clear();
            supperadList.addAll(list);
            centerContentAdapter.notifyDataSetChanged();
        } else {
            llCenterContent.setVisibility(View.GONE);
        }
    }

    /**
     * One tab per entry, each an OtherTaskFragment of its stype; made once.
     */
    private void initTabs(List<NewPeopleHomeBean.TablistBean> tablist) {
        if (tabsMade || tablist == null || tablist.size() == 0) {
            return;
        }
        tabsMade = true;
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < tablist.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getActivity());
            tab.setText(tablist.get(i).getTypename());
            tab.setTextSize(15);
            int padding = (int) (10 * getResources().getDisplayMetrics().density);
            tab.setPadding(padding, padding / 2, padding, padding / 2);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
            llTab.addView(tab);
            fragments.add(OtherTaskFragment.newInstance(tablist.get(i).getStype()));
        }
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new FragmentPagersAdapter(getChildFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        selectTab(0);
    }

    private void selectTab(int position) {
        for (int i = 0; i < llTab.getChildCount(); i++) {
            TextView tab = (TextView) llTab.getChildAt(i);
            tab.setTextColor(getResources().getColor(i == position ? R.color.black : R.color.gray));
        }
    }

    @Override
    public void onGetChangeSuc(NewPeopleChangeBean obj) {
        showSupperadList(obj.getTabadlist());
    }

    @Override
    public void onGetChangeFail() {
        // The batch shown stays; the next tap asks for the same page again.
        pageno--;
    }

    @Override
    public void onGetBaseDataFail() {
        llNetLoading.setVisibility(View.GONE);
    }

    @Override
    public void onGetWorkDialogSuc(NewPeopleWorkDialogBean obj) {
        if (obj.getIsfloat() == 1) {
            DialogUtils.showHomePlayWorkTip(getActivity(), obj, new DialogUtils.CallBack() {
                @Override
                public void callback(long adid, long oldadid, int oldapptemplate) {
                    OtherApptemplateUtils.enterChangePager(getActivity(), oldapptemplate, oldadid, "");
                }
            });
        } else if (clickedAd != null) {
            OtherApptemplateUtils.enterChangePager(getActivity(), clickedAd.getApptemplate(), clickedAd.getAdid(), "");
        }
    }

    @Override
    public void onSetCoinDataSuc(HomeRefreshData obj) {
        List<HomeRefreshData.WithdrawBean> withdraw = obj.getWithdraw();
        if (withdraw != null && withdraw.size() > 0) {
            HomeRefreshData.WithdrawBean bean = withdraw.get(0);
            chatstatus = bean.getChatstatus();
            showBalance(bean.getGoldmoney(), bean.getTotalmoney(), bean.getTips());
        }
    }

    @Override
    public void onLookVideoGdtSuc() {
        setCoinData();
    }

    @Override
    public void onGetDialogSuccess(DialogData bean) {
        // This page asks for no pop-up (getDialog); the host shows its own.
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_change:
                pageno++;
                long unix = System.currentTimeMillis();
                presenter.getChange(userid, token, unix, keyCode("/IFS/NewBeta/NB_IndexAdChange.ashx", unix), PAGE_SIZE, "" + pageno);
                break;
            case R.id.tv_more_work:
                if (getActivity() instanceof MainCallBack) {
                    ((MainCallBack) getActivity()).selectWork();
                }
                break;
        }
    }

    /**
     * What the host does when this page (or a dialog it opened) asks for another tab.
     */
    public interface MainCallBack {
        void selectWork();

        void selectPlayHall();
    }
}
