/*
 * Builds the customer service screen: a signed request through the presenter loads the
 * customer-centre data, and the reply fills three sections. A horizontal category list comes
 * first, then a vertical list of the questions in the selected category, then a flow of
 * hot-service tags. A grid of five options is built locally and does not depend on the reply.
 * questionList and verList back the two adapters and are changed in place. Picking a category
 * swaps verList for that category's questions. onCreate must run initView, initBaseData and
 * initData in that order, because initData needs both the views and the presenter.
 */
package com.lorsario.android.activity.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.activity.customer.adapter.HorQuestCustomerAdapter;
import com.lorsario.android.activity.customer.adapter.OptionCustomerAdapter;
import com.lorsario.android.activity.customer.adapter.VerQuestCustomerAdapter;
import com.lorsario.android.activity.customer.data.CostomerOptionBean;
import com.lorsario.android.activity.customer.data.CustomerBean;
import com.lorsario.android.activity.customer.data.CustomerServiceBean;
import com.lorsario.android.activity.customer.mvp.CustomerServiceContract;
import com.lorsario.android.activity.customer.mvp.CustomerServicePresenter;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.web.ComH5Activity;
import com.lorsario.android.weigth.NoScrollRecyclerView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 客服中心
 */
public class CustomerServiceActivity extends BaseActivity implements CustomerServiceContract.CustomerServiceView, View.OnClickListener {


    private TagFlowLayout tagFlowlayout;//热门服务
    private RecyclerView horRecycler;//横向滑动的列表
    private NoScrollRecyclerView verRecycler;//垂直滑动的列表
    private HorQuestCustomerAdapter horQuestCustomerAdapter;
    private VerQuestCustomerAdapter verQuestCustomerAdapter;
    private OptionCustomerAdapter optionCustomerAdapter;
    private RecyclerView optionRecycler;
    private Toolbar toolbar;
    private TextView tvTitle, tvRight, tvComm;

    /**
     * Holds only the display text of each hot item, in response order, so a tag position can index
     * back into the response list.
     */
    private ArrayList<String> hotList = new ArrayList<>();
    /**
     * One entry per category; after a selection or a reload only one entry has ischeck set to
     * true.
     */
    private ArrayList<CustomerServiceBean> questionList = new ArrayList<>();
    private ArrayList<CostomerOptionBean> optionList = new ArrayList<>();
    /**
     * Shared with the vertical adapter by reference, so it is always refilled with clear and
     * addAll and never reassigned.
     */
    private ArrayList<CustomerBean.ListBeanX.ListBean> verList = new ArrayList<>();
    private LinearLayout llHot, llQuestion;
    /**
     * These defaults stay in place when no login data exists, and they still go into the request
     * signature.
     */
    private long userid = 0;
    private String token = "";
    private CustomerServicePresenter customerServicePresenter;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, CustomerServiceActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData because the recycler setup needs the views, and
        // initBaseData must run before initData because getData uses the presenter, userid and
        // token.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service);
        initImmersionBar("#ffffff", true, R.id.top_view);
        initView();
        initBaseData();
        initData();
    }

    private void initView() {
        tagFlowlayout = findViewById(R.id.tag_flowlayout);
        horRecycler = findViewById(R.id.hor_recycler);
        verRecycler = findViewById(R.id.ver_recycler);
        optionRecycler = findViewById(R.id.option_recycler);
        toolbar = findViewById(R.id.action_bar);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right_text);
        llHot = findViewById(R.id.ll_hot);
        llQuestion = findViewById(R.id.ll_question);
        tvComm = findViewById(R.id.tv_comm);
        tvComm.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        initToolbar();
    }

    /*
     *
     * 初始化工具栏
     * */
    private void initToolbar() {
        initToolbar(toolbar, true, "客服中心");
        toolbar.setNavigationIcon(R.mipmap.img_back);
        tvTitle.setText("客服中心");
        tvRight.setText("反馈记录");
    }

    /**
     * 逻辑处理
     */
    private void initData() {
        initHorQuestRecycler();
        initVerQuestRecycler();
        initOptionRecycler();
        getData();
    }

    /*
     *
     * 获取用户信息
     * */
    private void initBaseData() {

        // When login data is null, userid stays 0 and token stays empty; the request is still sent
        // with those values.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        // The activity is passed twice, so the presenter gets both its context and this view for
        // the success callback.
        customerServicePresenter = new CustomerServicePresenter(this, this);
    }

    /*
     *
     * 获取数据
     * */
    private void getData() {
        // The key joins APP_FROM, the device id, userid, token, this timestamp, the trimmed
        // endpoint path and APP_KEY, then hashes the result. The same time value is also passed to
        // the request, so the hash and the request share one timestamp.
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) +
                userid + token + time + StringUtils.subStringUrl("/IFS/MyAccount/CustomerCenter/CC_CustomerCenter.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        customerServicePresenter.getCustomerCenter(userid, token, time, md5KeyCoode);
    }

    /*
     *
     * 初始化横向常遇到的问题
     *.
     * */
    private void initHorQuestRecycler() {
        LinearLayoutManager horManager = new LinearLayoutManager(this);
        horQuestCustomerAdapter = new HorQuestCustomerAdapter(this, questionList);
        horManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        horRecycler.setLayoutManager(horManager);
        horRecycler.setAdapter(horQuestCustomerAdapter);
        // The listener reads verQuestCustomerAdapter only when an item is clicked, so creating
        // that adapter later in initData is enough.
        horQuestCustomerAdapter.setOnItemClickListener(new HorQuestCustomerAdapter.OnItemClickListener() {
            @Override
            public void onItem(int position) {

                // Only the clicked item is marked checked. For example, clicking position 2 of 4
                // sets item 2 to true and items 0, 1 and 3 to false.
                for (int i = 0; i < questionList.size(); i++) {

                    if (position == i) {
                        questionList.get(i).setIscheck(true);
                    } else {
                        questionList.get(i).setIscheck(false);
                    }

                }
                // The whole adapter is refreshed because both the old and the new checked item
                // have changed.
                horQuestCustomerAdapter.notifyDataSetChanged();
                CustomerServiceBean customerServiceBean = questionList.get(position);
                List<CustomerBean.ListBeanX.ListBean> verlist = customerServiceBean.getList();
                // The vertical list is replaced in place with the clicked category's questions, so
                // its adapter sees the new rows after the notify.
                verList.clear();
                verList.addAll(verlist);
                verQuestCustomerAdapter.notifyDataSetChanged();
            }
        });


    }

    /*
     *
     * 初始化垂直列表
     * */
    private void initVerQuestRecycler() {
        verQuestCustomerAdapter = new VerQuestCustomerAdapter(this, verList);
        LinearLayoutManager verManager = new LinearLayoutManager(this);
        verManager.setOrientation(LinearLayoutManager.VERTICAL);
        verRecycler.setLayoutManager(verManager);
        // Nested scrolling is turned off so this list moves with the outer scrolling container
        // instead of scrolling on its own.
        verRecycler.setNestedScrollingEnabled(false);
        verRecycler.setAdapter(verQuestCustomerAdapter);
    }

    /*
     *
     * 初始化选项列表
     * */
    private void initOptionRecycler() {
        //4.初始化
        optionList.clear();
        // These five entries are fixed in code; the server reply never changes them.
        optionList.add(new CostomerOptionBean("试玩领奖", R.mipmap.img_play_problem));
        optionList.add(new CostomerOptionBean("话费", R.mipmap.img_phone_bill));
        optionList.add(new CostomerOptionBean("卡密", R.mipmap.img_kal_man));
        optionList.add(new CostomerOptionBean("实物奖品", R.mipmap.img_prize_kind));
        optionList.add(new CostomerOptionBean("其他", R.mipmap.img_other_problem));
        optionCustomerAdapter = new OptionCustomerAdapter(this, optionList);
        // With 4 columns, the five options fill one full row, and the fifth item sits alone in a
        // second row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        optionRecycler.setLayoutManager(gridLayoutManager);
        optionRecycler.setNestedScrollingEnabled(false);
        optionRecycler.setAdapter(optionCustomerAdapter);
    }
    /*
     *
     * 获取数据成功
     * */

    @Override
    public void onGetCustomerSuccess(CustomerBean obj) {

        CustomerBean.HotBean hot = obj.getHot();
        List<CustomerBean.ListBeanX> list = obj.getList();
        // The category and question sections are filled before the hot tags.
        setHorRecyclerData(list);
        //获取横向常遇到的问题的数据

        initFlowData(hot);


    }


    /*
     *
     * 设置列表
     * */

    private void setHorRecyclerData(List<CustomerBean.ListBeanX> list) {

        // A null or empty list hides the whole question section; questionList and verList keep
        // whatever they held before.
        if (list == null || list.size() == 0) {
            llQuestion.setVisibility(View.GONE);
        } else {

            llQuestion.setVisibility(View.VISIBLE);
            questionList.clear();

            for (int i = 0; i < list.size(); i++) {

                CustomerBean.ListBeanX listBeanX = list.get(i);
                CustomerServiceBean customerServiceBean = new CustomerServiceBean();

                // The first category starts checked, which matches the vertical list being filled
                // from item 0 below.
                if (i == 0) {
                    customerServiceBean.setIscheck(true);
                } else {
                    customerServiceBean.setIscheck(false);
                }
                customerServiceBean.setContent(listBeanX.getName());
                customerServiceBean.setImgurl(listBeanX.getImgurl());
                // The category's question list is kept on the bean, so a later click can show it
                // without a new request.
                customerServiceBean.setList(listBeanX.getList());
                questionList.add(customerServiceBean);
            }
            horQuestCustomerAdapter.notifyDataSetChanged();

            //设置竖向列表
            if (questionList.size() > 0) {

                CustomerServiceBean customerServiceBean = questionList.get(0);
                List<CustomerBean.ListBeanX.ListBean> listBeans = customerServiceBean.getList();
                verList.clear();
                verList.addAll(listBeans);
                verQuestCustomerAdapter.notifyDataSetChanged();

            }


        }
    }

    /**
     * 绑定热门服务数据
     *
     * @param hot
     */

    private void initFlowData(CustomerBean.HotBean hot) {

        // An empty or null hot list hides the hot section and returns, so the tag adapter is left
        // as it was.
        final List<CustomerBean.HotBean.ListBean> list = hot.getList();
        if (list == null || list.size() == 0) {
            llHot.setVisibility(View.GONE);
            return;
        }

        hotList.clear();
        for (int i = 0; i < list.size(); i++) {
            CustomerBean.HotBean.ListBean listBean = list.get(i);
            hotList.add(listBean.getContext());
        }

        TagAdapter<String> tagAdapter = new TagAdapter<String>(hotList) {
            @Override
            public View getView(FlowLayout parent, int position, String contact) {
                // A new tag view is inflated for each position and shows the text that hotList
                // holds for it.
                View view = View.inflate(CustomerServiceActivity.this, R.layout.item_customer_flow, null);
                TextView textView = view.findViewById(R.id.tv_contact);
                textView.setText(contact);
                return view;
            }
        };
        tagFlowlayout.setAdapter(tagAdapter);

        tagFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // This uses the captured response list, not hotList, to get the link; the
                // positions line up because hotList was built in the same order.
                CustomerBean.HotBean.ListBean listBean = list.get(position);
                String link = listBean.getLink();
                // The item's link is treated as a path and appended to BASE_URL before the web
                // page opens.
                ComH5Activity.launch(CustomerServiceActivity.this, ProjectConfig.BASE_URL + link);
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Starts a chat session through AppUtils with this activity as the context.
            case R.id.tv_comm:
                //客服通信
                AppUtils.startQQConversation(this);
                break;
            case R.id.tv_right_text:

                FeedbackRecordActivity.launch(this);
                break;
        }

    }
}
