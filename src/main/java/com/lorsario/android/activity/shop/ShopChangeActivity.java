/*
 * Shows the redemption page for one mall item, identified by the issue string passed through
 * launch. onCreate builds the views, then requests confirmation data through CoinShopPerSenter.
 * The request is signed with an MD5 key_code built from the login data, the device id, a
 * timestamp, the endpoint path and the app key. The success callback fills in four parts: the
 * address, the user's balance and phone, the voucher list and the item price. It then calls
 * updateDes. The voucher plus and minus buttons change the per-voucher counts and call updateDes
 * again, which totals the voucher value, works out what remains to pay from the balance, and
 * enables or disables the buy button. The buy button either sends the user to add an address or
 * passes comma-joined voucher values and counts to GetCodeActivity.
 */
package com.lorsario.android.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorsario.android.R;
import com.lorsario.android.activity.shop.adapter.ShopChangeAdapter;
import com.lorsario.android.activity.shop.bean.ShopChangeData;
import com.lorsario.android.activity.shop.mvp.CoinShopContract;
import com.lorsario.android.activity.shop.mvp.CoinShopPerSenter;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.change.activity.AddEditAddressActivity;
import com.lorsario.android.change.activity.SelectAddressActivity;
import com.lorsario.android.change.data.AddressData;
import com.lorsario.android.databinding.ActivityShopChangeBinding;
import com.lorsario.android.databinding.ItemShopChangeBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.activity.GetCodeActivity;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.util.MathUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品兑换
 */

public class ShopChangeActivity extends BaseActivity  implements CoinShopContract.ShopChangeView {

    private ActivityShopChangeBinding mBinding;
    /**
     * Copied from the login data in initParams. If nobody is logged in, userid stays 0 and token
     * stays null.
     */
    private long userid;
    private String token;
    /**
     * Item identifier read from the ISSUE extra. It is sent with the data request and passed on to
     * GetCodeActivity.
     */
    private String issue;
    private CoinShopPerSenter coinShopPerSenter;
    private ShopChangeAdapter shopChangeAdapter;
    /**
     * Backing list of the voucher adapter. The row listeners, updateDes and the buy handler all
     * read it, and the success callback replaces its contents.
     */
    private ArrayList<ShopChangeData.VoucherlistBean> lists;
    //用户金币
    private double userGoldmoney;
    /**
     * Set from the first userinfo entry and passed to GetCodeActivity with type 4.
     */
    private String mobileno;
    /**
     * Set from the first prizeinfo entry. A value of 1 makes the buy button ask for an address
     * when no address is shown.
     */
    private int tradetype;
    /**
     * Id of the delivery address, taken from the server reply or from the address picked in
     * onActivityResult.
     */
    private String aid;

    //商品所需金币
    private double goldmoney;


    public static void launch(Activity context, String issue) {
        Intent intent = new Intent(context, ShopChangeActivity.class);
        intent.putExtra("ISSUE", issue);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here. The binding must exist before any view work, issue must be read
        // before getData uses it, and lists must be created in initDayRecyclerView before a reply
        // can fill it. The loading overlay is shown after the request starts and hidden in both
        // callbacks.
        setDataBinding();
        getBundleData();
        initParams();
        initToolbar();
        initView();
        initDayRecyclerView();
        getData();
        mBinding.llNetLoaidng.setVisibility(View.VISIBLE);
    }

    private void getBundleData() {
        Intent intent = getIntent();
        if (intent != null) {
            issue = intent.getStringExtra("ISSUE");
        }
    }

    private void initParams() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid=longinData.getUserid();
            token = longinData.getToken();
        }
        coinShopPerSenter = new CoinShopPerSenter(this,this);
    }

    private void getData() {
        long times = System.currentTimeMillis();
        // The order of concatenation is part of the key: app source, device id, userid, token,
        // times, the shortened endpoint path, then the app key. The same times value is sent with
        // the request, so the hash and the request carry one timestamp.
        String urlString = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + times + StringUtils.subStringUrl("/IFS/GoldMoneyMall/Mall_ConfirmMessage.ashx") + ProjectConfig.APP_KEY;
        String key_code = MD5Utils.string2MD5(urlString);
        coinShopPerSenter.getShopChange(userid,token,times,key_code,issue);
    }

    private void initView() {
        setTextStyle(mBinding.tvPrice);
        setTextStyle(mBinding.tvBottomDes);
        setTextStyle(mBinding.tvSumPrice);

    }

    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_change);
        mBinding.setActivity(this);
        initImmersionBar("#ffffff",true,R.id.top_view);
    }

    private void initToolbar() {
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.tvTitle.setText("商品详情");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
    }

    private void setTextStyle(TextView view){
        // The font is loaded from assets again on each call, once per styled TextView.
        Typeface tf=Typeface.createFromAsset(getAssets(),"fonts/DINPRO-MEDIUM.OTF");
        view.setTypeface(tf);
    }

    private void initDayRecyclerView() {
        lists=new ArrayList<>();
        shopChangeAdapter = new ShopChangeAdapter(lists, this) {
            @Override
            public void onBindViewHolder(final ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                final ItemShopChangeBinding itemShopChangeBinding = holder.getBinding();
                itemShopChangeBinding.tvDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShopChangeData.VoucherlistBean voucherlistBean = lists.get(position);
                        long uservouchernum = voucherlistBean.getUservouchernum();
                        // The count never drops below 0. The add-tip is hidden only when the count
                        // actually changes.
                        if(uservouchernum>0){
                            voucherlistBean.setUservouchernum(uservouchernum-1);
                            mBinding.tvAddTip.setVisibility(View.GONE);
                        }
                        // Both buttons recompute the totals and rebind every row, so the count
                        // shown in each row follows lists.
                        updateDes();
                        shopChangeAdapter.notifyDataSetChanged();

                    }
                });
                itemShopChangeBinding.tvAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShopChangeData.VoucherlistBean voucherlistBean = lists.get(position);
                        long vouchernum = voucherlistBean.getVouchernum();
                        long uservouchernum = voucherlistBean.getUservouchernum();
                        // The count stops at vouchernum, the number of this voucher the user
                        // holds. A tap at the limit changes nothing.
                        if(uservouchernum<vouchernum){
                            voucherlistBean.setUservouchernum(uservouchernum+1);
                            mBinding.tvAddTip.setVisibility(View.GONE);
                        }
                        updateDes();
                        shopChangeAdapter.notifyDataSetChanged();
                    }
                });

            }
        };

        mBinding.nsrl.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.nsrl.setNestedScrollingEnabled(false);
        mBinding.nsrl.setAdapter(shopChangeAdapter);


    }

    /**
     * Sums count times newgoldmoney over all vouchers, then picks one of three messages. Example:
     * two vouchers worth 10 and one worth 5 give voucherPrice 25. Against an item at 30, the third
     * branch applies and passes 30 and 25 to subDouble. Against an item at 20, the second branch
     * applies and the amount left to pay is 0.
     */
    private void updateDes() {
        double voucherPrice=0;
        for (int i = 0; i <lists.size() ; i++) {
            ShopChangeData.VoucherlistBean voucherlistBean = lists.get(i);
            double newMoney = voucherlistBean.getNewgoldmoney();
            //抵扣券数量
            long uservouchernum = voucherlistBean.getUservouchernum();
            voucherPrice+=uservouchernum*newMoney;

        }
        double lastGoldMoney=0;
        String des="";
        // Voucher counts of zero make the sum exactly 0, so the exact double comparison selects
        // the no-voucher message. In that case the full item price is charged to the balance.
        if(voucherPrice==0){
            des="您没有选择抵扣券抵扣，购买金额将从您的余额账户扣除";
            lastGoldMoney=goldmoney;
        }else if(voucherPrice>=goldmoney){
            // The amount is wrapped in a font tag, which Html.fromHtml below turns into coloured
            // text.
            des="您已选择使用<font color='#ff5d51'>"+ MathUtils.format2String(voucherPrice)+"元</font>抵扣券抵扣，当前选择的抵扣券大于商品所需金额，抵扣券不找零，请确认";
            lastGoldMoney=0;
        }else{
            des="您已选择使用<font color='#ff5d51'>"+ MathUtils.format2String(voucherPrice)+"元</font>抵扣券抵扣，剩余金额将从您的余额账户扣除";
            lastGoldMoney=MathUtils.subDouble(goldmoney,voucherPrice);
        }
        mBinding.tvBottomDes.setText(Html.fromHtml(des));

        mBinding.tvSumPrice.setText(MathUtils.format2String(lastGoldMoney) + "元");
        //更新按钮状态
        if(lastGoldMoney>userGoldmoney){
            mBinding.tvChange.setBackgroundResource(R.drawable.shape_shopdetail_vip_un_bg);
            mBinding.tvChange.setText("金额不足");
            mBinding.tvChange.setEnabled(false);
        }else{
            mBinding.tvChange.setBackgroundResource(R.drawable.shape_shopdetail_vip_bg);
            mBinding.tvChange.setText("余额购买");
            mBinding.tvChange.setEnabled(true);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result without data, including a cancelled picker, reloads the whole page from the
        // server. This refreshes the address after the add-address screen returns.
        if(data==null){
            getData();
            return;
        }
        switch (requestCode){
            // 1000 is the value passed to SelectAddressActivity.launch in click. Results for other
            // request codes that carry data match no case and are ignored.
            case 1000:
                AddressData.ItemsBean itemsBean = (AddressData.ItemsBean) data.getSerializableExtra("address");
                if(itemsBean!=null){
                    String cname = itemsBean.getCname();
                    String province = itemsBean.getProvince();
                    String city = itemsBean.getCity();
                    String town = itemsBean.getTown();
                    String country = itemsBean.getCountry();
                    String address = itemsBean.getAddress();
                    String tel = itemsBean.getTel();
                    // Updates aid so the next purchase uses the picked address.
                    aid=itemsBean.getId()+"";
                    // Appending an empty string means isdefault is never empty, so only the text 1
                    // shows the default tag.
                    String isdefault=itemsBean.getIsdefault()+"";
                    String namePhone = cname + " " + tel;
                    mBinding.tvNamePhone.setText(namePhone);
                    if(!TextUtils.isEmpty(isdefault)&&"1".equals(isdefault)){
                        mBinding.tvTab.setVisibility(View.VISIBLE);
                    }else{
                        mBinding.tvTab.setVisibility(View.GONE);
                    }
                    // Same part order as the address built in onGetShopChangeSuc.
                    mBinding.tvAd.setText(province+city+country+town+address);
                }
                break;
        }

    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_has_ad:
                SelectAddressActivity.launch(this,1000,0);
                break;
            case R.id.rl_no_ad:
                AddEditAddressActivity.launch(this,null,0,2000);
                break;
            case R.id.tv_change:
                // The add-address screen opens only when no address is shown and tradetype is 1.
                // Otherwise the purchase goes ahead, even without an address.
                if(mBinding.rlNoAd.getVisibility()==View.VISIBLE && tradetype==1){
                    //添加收货地址
                    AddEditAddressActivity.launch(this,null,0,2000);
                }else{
                    //编辑抵扣券数量和对应票额
                    String  vouchermonkey="";
                    String vouchernum="";
                    for (int i = 0; i <lists.size() ; i++) {
                        ShopChangeData.VoucherlistBean voucherlistBean = lists.get(i);
                        // This local goldmoney, a long per voucher, shadows the item price field
                        // of the same name and is the value sent, not newgoldmoney.
                        long goldmoney = voucherlistBean.getGoldmoney();
                        long uservouchernum = voucherlistBean.getUservouchernum();
                        // Builds two parallel comma-separated strings with no trailing comma. For
                        // example, vouchers of 10 and 5 with counts 2 and 0 give 10,5 and 2,0. An
                        // empty list leaves both strings empty.
                        if(i!=lists.size()-1){
                            vouchermonkey=vouchermonkey+goldmoney+",";
                            vouchernum=vouchernum+uservouchernum+",";
                        }else{
                            vouchermonkey=vouchermonkey+goldmoney;
                            vouchernum=vouchernum+uservouchernum;
                        }
                    }

                    GetCodeActivity.launch(this,4,mobileno,issue,aid,vouchermonkey,vouchernum);
                    AppUtils.buryingPoit(this,24);
                }

                break;
        }
    }

    @Override
    public void onGetShopChangeSuc(ShopChangeData obj) {
        mBinding.llNetLoaidng.setVisibility(View.GONE);
        // Each of the four lists is read only through its first entry. A missing or empty list
        // leaves that part of the page as it was.
        List<ShopChangeData.AddslistBean> addslist = obj.getAddslist();
        List<ShopChangeData.UserinfoBean> userinfo = obj.getUserinfo();
        List<ShopChangeData.VoucherlistBean> voucherlist = obj.getVoucherlist();
        List<ShopChangeData.PrizeinfoBean> prizeinfo = obj.getPrizeinfo();
        //地址
        if(addslist!=null&&addslist.size()>0){
            ShopChangeData.AddslistBean addslistBean = addslist.get(0);
            if(addslistBean!=null){
                mBinding.rlNoAd.setVisibility(View.GONE);
                mBinding.rlHasAd.setVisibility(View.VISIBLE);
                String cname = addslistBean.getCname();
                String tel = addslistBean.getTel();
                String province = addslistBean.getProvince();
                String city = addslistBean.getCity();
                String country = addslistBean.getCountry();
                String town = addslistBean.getTown();
                String address = addslistBean.getAddress();
                String isdefault = addslistBean.getIsdefault();
                aid=addslistBean.getAid();
                String namePhone = cname + " " + tel;
                mBinding.tvNamePhone.setText(namePhone);
                if(!TextUtils.isEmpty(isdefault)&&"1".equals(isdefault)){
                    mBinding.tvTab.setVisibility(View.VISIBLE);
                }else{
                    mBinding.tvTab.setVisibility(View.GONE);
                }
                mBinding.tvAd.setText(province+city+country+town+address);
            }else{
                mBinding.rlNoAd.setVisibility(View.VISIBLE);
                mBinding.rlHasAd.setVisibility(View.GONE);
            }
        }else{
            mBinding.rlNoAd.setVisibility(View.VISIBLE);
            mBinding.rlHasAd.setVisibility(View.GONE);
        }

        //个人信息
        if(userinfo!=null&&userinfo.size()>0){
            ShopChangeData.UserinfoBean userinfoBean = userinfo.get(0);
            if(userinfoBean!=null){
                mobileno = userinfoBean.getMobileno();
                // userGoldmoney is the balance that updateDes compares against the amount left to
                // pay.
                userGoldmoney = userinfoBean.getNewgoldmoney();

            }
        }

        //抵扣券
        if(voucherlist!=null&&voucherlist.size()>0){
            mBinding.rlDjq.setVisibility(View.VISIBLE);
            mBinding.nsrl.setVisibility(View.VISIBLE);
            // The list is cleared before it is filled, so a reload replaces the voucher rows
            // instead of adding to them.
            lists.clear();
            lists.addAll(voucherlist);
            shopChangeAdapter.notifyDataSetChanged();
        }else{
            mBinding.rlDjq.setVisibility(View.GONE);
            mBinding.nsrl.setVisibility(View.GONE);
        }

        //商品信息
        if(prizeinfo!=null&&prizeinfo.size()>0){
            ShopChangeData.PrizeinfoBean prizeinfoBean = prizeinfo.get(0);
            if(prizeinfoBean!=null){
                // The item price read here sets both the displayed price and the goldmoney that
                // updateDes subtracts vouchers from.
                goldmoney = prizeinfoBean.getNewgoldmoney();
                String imgurl = prizeinfoBean.getImgurl();
                String tradename = prizeinfoBean.getTradename();
                int isvip = prizeinfoBean.getIsvip();
                tradetype = prizeinfoBean.getTradetype();
                if(isvip==1){
                    mBinding.tvVipTip.setVisibility(View.VISIBLE);
                }else{
                    mBinding.tvVipTip.setVisibility(View.GONE);
                }
                mBinding.tvPrice.setText(MathUtils.format2String(goldmoney));
                mBinding.tvName.setText(tradename);
                GlideUtils.loadUrl(imgurl, mBinding.ivPic,0,0,0,0);
            }
        }
        // Runs last because the totals need goldmoney, userGoldmoney and the voucher list, all set
        // above.
        updateDes();
    }

    @Override
    public void onGetShopChangeFail(String msg) {
        // On failure only the overlay is hidden and the message shown. The totals and button keep
        // whatever state they had before.
        mBinding.llNetLoaidng.setVisibility(View.GONE);
        ToastUtils.toastShortShow(this,msg);
    }
}
