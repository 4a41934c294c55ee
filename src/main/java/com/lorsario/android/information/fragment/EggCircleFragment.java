/*
 * Shows a paged two-column feed of posts under a rotating marquee, lets the user like a post, and
 * opens a post editor with photos taken by camera or chosen from the album. On the first lazyLoad
 * it reads login data, binds views, asks the presenter for the marquee and the first page, then
 * attaches pull-to-refresh and load-more. The presenter answers through the EggCircleView
 * callbacks. Every request is signed with an MD5 of app source, device id, user id, token,
 * timestamp, path and app key. isRefresh, pageno, thumbsPosition and targetView pass state from a
 * request to its callback, which reads whatever they hold when the answer arrives.
 */
package com.lorsario.android.information.fragment;

import com.lorsario.android.base.LazyLoadFragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.gongwen.marqueen.MarqueeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.lorsario.android.R;
import com.lorsario.android.activity.customer.data.CostomerImageBean;
import com.lorsario.android.activity.customer.utils.GifSizeFilter;
import com.lorsario.android.activity.customer.utils.Glide4Engine;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.utils.MarginUtils;
import com.lorsario.android.information.activity.EditPostsActivity;
import com.lorsario.android.information.adapter.EggCircleAdapter;
import com.lorsario.android.information.data.EggCircleBean;
import com.lorsario.android.information.data.MarqueenEggCircleBean;
import com.lorsario.android.information.data.ThumbsBean;
import com.lorsario.android.information.mvp.FindPageContract;
import com.lorsario.android.information.mvp.FindPagePreSenter;
import com.lorsario.android.information.refreshview.InformationBottomRefreshView;
import com.lorsario.android.information.refreshview.InformationTopRefreshView;
import com.lorsario.android.information.view.EggCircleMarqueeView;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.util.AnimtionUtils;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.DialogUtils;
import com.lorsario.android.utils.GetPictureUtil;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.weigth.BackGradientDrawableUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 蛋圈
 */
public class EggCircleFragment extends LazyLoadFragment implements View.OnClickListener,
        FindPageContract.EggCircleView {
    /**
     * userid keeps 0 and token stays null when no login data exists, and requests are still built
     * with them.
     */
    private long userid;
    private String token;


    /**
     * Request code that onActivityResult matches for camera results.
     */
    private static final int TAKE_PHOTO_REQUEST = 0x400;//调用相机拍照
    /**
     * Path the camera writes to; it is set before the capture intent starts and read back when the
     * result returns.
     */
    private String tokePhotoFileName;
    /**
     * Requested together; the photo-source dialog opens only when the combined request is granted.
     */
    final static String[] PERMISSION = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    private RecyclerView recyclerView;
    /**
     * Backing list shared with the adapter; it is changed in place, and the adapter is then
     * notified.
     */
    private List<EggCircleBean.DataBean.InnerData> list = new ArrayList<>();
    private EggCircleAdapter eggCircleAdapter;
    private SmartRefreshLayout swipeRefresh;
    /**
     * Chooses between refresh (page 1, replace the list) and load-more (next page, append). The
     * refresh listeners set it before getData, and the data callbacks read it.
     */
    private boolean isRefresh = true;
    private boolean isFirstEnter = true;

    /**
     * Request code for the album picker.
     */
    private final int ALBUM = 0x401;
    /**
     * Photos handed to the editor; the list is cleared each time the photo-source dialog opens.
     */
    private ArrayList<CostomerImageBean> mPhotoList = new ArrayList<>();
    private TextView tvNoContact;
    private MarqueeView marqueeView;
    private FindPagePreSenter mFindPagePreSenter;

    //页码
    private int pageno = 1;
    //每页数量
    private int pagesize = 10;
    //点赞item position
    private int thumbsPosition = 0;
    //点赞控件变量，用来执行动画
    private ImageView targetView;
    /**
     * Kept in a field so onDestroy can stop its animation.
     */
    private ImageView ivPostsReleaseTip;


    public static EggCircleFragment newInstance() {
        EggCircleFragment fragment = new EggCircleFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_egg_circle;
    }

    @Override
    protected void lazyLoad() {
        // Order matters. getParam creates the presenter and reads the credentials that getMarquee
        // and getData use, and the views must be bound before any callback touches them. Because
        // isRefresh starts true, the first getData asks for page 1.
        if (isFirstEnter) {
            getParam();
            initView();
            initRecyclerView();
            getMarquee();
            getData();
            initRefresh();
            AppUtils.buryingPoit(getActivity(), 862);
        }
        isFirstEnter = false;
    }

    /**
     * 获取参数
     */
    private void getParam() {
        mFindPagePreSenter = new FindPagePreSenter(this, getActivity());
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        // Without login data the fields keep their defaults, and string concatenation turns the
        // null token into the text "null" in the signing string.
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {
        marqueeView = findViewById(R.id.marqueeView);
        recyclerView = findViewById(R.id.recycler_view);
        ImageView ivPostsRelease = findViewById(R.id.iv_posts_release);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        NestedScrollView llContent = findViewById(R.id.ll_content);
        tvNoContact = findViewById(R.id.tv_no_contact);
        ivPostsReleaseTip = findViewById(R.id.iv_posts_release_tip);


        ivPostsRelease.setOnClickListener(this);
        //不同手机适配
        MarginUtils.setMargin(ivPostsRelease, 0, 0,
                ScreenUtils.dip2px(getActivity(), 7),
                (ScreenUtils.getHeigth(getActivity()) * 150) / 755);

        // All four corners of the marquee background get a 90 dp radius, while radius1 of 0 gives
        // the content gradient square corners.
        float radius = ScreenUtils.dip2px(90, getActivity());
        BackGradientDrawableUtils.setBackCornersSolid(marqueeView,
                Color.parseColor("#F6F6F6"),
                new float[]{radius, radius, radius, radius});
        float radius1 = ScreenUtils.dip2px(0, getActivity());
        BackGradientDrawableUtils.setBackCornersGradient(llContent, new int[]{
                        Color.parseColor("#80ffffff"),
                        Color.parseColor("#fff9f9f9")},
                new float[]{radius1, radius1, radius1, radius1}, GradientDrawable.Orientation.TOP_BOTTOM);
        // This animation is cleared in onDestroy.
        AnimtionUtils.translate(ivPostsReleaseTip);
    }

    /**
     * 设置刷新样式
     */
    private void initRefresh() {
        // Both listeners only set isRefresh and call getData; the data callbacks stop the header
        // or footer spinner.
        swipeRefresh.setOnRefreshListener(refreshlayout -> {
            isRefresh = true;
            getData();
        });
        swipeRefresh.setRefreshHeader(new InformationTopRefreshView(getActivity(), 46));
        swipeRefresh.setEnableLoadMore(true);
        swipeRefresh.setOnLoadMoreListener(refreshlayout -> {
            isRefresh = false;
            getData();
        });
        swipeRefresh.setRefreshFooter(new InformationBottomRefreshView(getActivity(), 60));
    }

    /**
     * 初始化marquee列表
     */
    private void initMarqueeView(List<MarqueenEggCircleBean.Data.DataBean> list) {
        // Skipped once the fragment is detached, since the marquee factory needs an Activity
        // context.
        if (getActivity() != null) {
            MarqueeView<View, MarqueenEggCircleBean.Data.DataBean> marquee = marqueeView;
            EggCircleMarqueeView eggCircleMarqueeView = new EggCircleMarqueeView(getActivity());
            eggCircleMarqueeView.setData(list);
            //把适配器添加到自定义的MarqueeFactory中
            marquee.setMarqueeFactory(eggCircleMarqueeView);
            // A single item stays still; only two or more items rotate.
            if (list.size() > 1) {
                marquee.startFlipping();
            } else {
                marquee.stopFlipping();
            }
        }
    }


    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        // Two vertical columns whose item heights may differ.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        eggCircleAdapter = new EggCircleAdapter(getActivity(), list);
        recyclerView.setAdapter(eggCircleAdapter);
        // With no item animator, notifyItemChanged after a like redraws the cell without a change
        // fade.
        recyclerView.setItemAnimator(null);

        // Position and view are saved because the like result arrives later in onGetClickThumbs,
        // which reads these fields.
        eggCircleAdapter.setOnItemClick((id, position, targetView1) -> {
            thumbsPosition = position;
            targetView = targetView1;
            clickThumbs(id + "");
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_posts_release:
                // Publishing a post starts with the permission request, which leads to the
                // photo-source dialog.
                initPermission();
                break;
            default:
                break;
        }
    }

    /**
     * 获取跑马灯数据
     */
    private void getMarquee() {
        long time = System.currentTimeMillis();
        // The timestamp sits both in the hashed string and in the request, so each signature
        // differs per call. getData and clickThumbs build it the same way.
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid
                + token + time + StringUtils.subStringUrl("/ifs/awardforum/awardforum.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        mFindPagePreSenter.getMarqueeData(userid, token, time, md5KeyCoode);
    }

    @Override
    public void onGetMarqueeSuc(MarqueenEggCircleBean obj) {
        MarqueenEggCircleBean.Data data = obj.getData();
        if (data != null) {
            List<MarqueenEggCircleBean.Data.DataBean> dataBeanList = data.getDataBean();
            // A missing or empty list leaves the marquee as it was.
            if (dataBeanList != null && dataBeanList.size() > 0) {
                initMarqueeView(dataBeanList);
            }
        }
    }

    /**
     * 获取列表数据
     */
    private void getData() {
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid
                + token + time + StringUtils.subStringUrl("/ifs/awardforum/awardforum.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        // Refresh asks for page 1 and resets pageno only once it succeeds, and load-more advances
        // first, so pageno is the page being requested. A failed or empty load-more steps back. For
        // example, with page 3 shown, a failed request for page 4 returns pageno to 3 so the next
        // pull retries 4.
        if(!isRefresh){
          pageno++;
        }
        // Refresh sends page 1 whatever pageno holds.
        mFindPagePreSenter.getEggCircleData(userid, token, time, md5KeyCoode,isRefresh ? 1 : pageno,pagesize);
    }

    @Override
    public void onGetEggCircleDataSuc(EggCircleBean obj) {
       // On refresh the old items are cleared only when the answer arrives, so they stay visible
       // while the request runs.
       if(isRefresh){
           swipeRefresh.finishRefresh();
           list.clear();
           pageno = 1;
           eggCircleAdapter.notifyDataSetChanged();
       }else {
           swipeRefresh.finishLoadMore();
       }

        EggCircleBean.DataBean dataBean = obj.getDataBean();
        List<EggCircleBean.DataBean.InnerData> innerData = dataBean.getInnerData();
        if(innerData != null && innerData.size() >0){
            list.addAll(innerData);
            eggCircleAdapter.notifyDataSetChanged();
            // A page with fewer than 10 items, for example 7, shows the end-of-list label. Here 10
            // matches pagesize.
            if(innerData.size() < 10){
                tvNoContact.setVisibility(View.VISIBLE);
            }else {
                tvNoContact.setVisibility(View.GONE);
            }
        }else {
            // An empty refresh leaves the list cleared. An empty load-more steps pageno back so
            // the same page is asked for next time.
            if(!isRefresh)
            pageno--;
        }
    }

    @Override
    public void onGetEggCircleDataFail() {
        // A failed refresh keeps the current list and pageno unchanged.
        if(isRefresh){
            swipeRefresh.finishRefresh();
        }else {
            pageno--;
            swipeRefresh.finishLoadMore();
        }
    }

    /**
     * 点赞
     */
    private void clickThumbs(String awardforumid) {
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid
                + token + time + StringUtils.subStringUrl("/ifs/awardforum/awardforum.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        // The action name tells the endpoint to add a like to the post with this id.
        mFindPagePreSenter.getClickThumbs(userid, token, time, md5KeyCoode,"addupvote",awardforumid);
    }

    @Override
    public void onGetClickThumbs(ThumbsBean obj) {
        // The server's new count replaces the local one, and the item is marked liked (1). The
        // saved click position picks which item changes.
        long thumbsNum = obj.getData().getData();
        list.get(thumbsPosition).setUpvote(thumbsNum);
        list.get(thumbsPosition).setIsupvote(1L);
        AnimtionUtils.startThumbsAnim(targetView);
        eggCircleAdapter.notifyItemChanged(thumbsPosition);
    }

    /**
     * 权限请求
     */
    private void initPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEachCombined emits one result that is granted only if every permission is
        // granted. If any permission is denied with "don't ask again", a dialog offers the app's
        // settings page; an ordinary denial does nothing.
        rxPermissions
                .requestEachCombined(PERMISSION)
                .subscribe(permission -> {
                    if (permission.granted) {
                        showSelectDialog();
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        DialogUtils.showPermissionsText(getActivity(), "请打开相机权限", () -> {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                            startActivity(intent);
                        });
                    }
                });
    }

    /**
     * 选择照片方式
     */
    private void showSelectDialog() {
        mPhotoList.clear();
        com.lorsario.android.information.utils.DialogUtils.showSelectPhoto(getActivity(), new com.lorsario.android.information.utils.DialogUtils.CallBackPhone() {
            @Override
            public void takePhone() {
                // A millisecond timestamp names each capture under the app's image directory.
                tokePhotoFileName = ProjectConfig.DIR_IMG + File.separator + System.currentTimeMillis() + ".jpg";
                Intent intent2 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri uri = Uri.fromFile(new File(tokePhotoFileName));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(getActivity(), "com.lorsario.android.fileprovider",
                            new File(uri.getPath()));
                } else {
                    uri = Uri.fromFile(new File(tokePhotoFileName));
                }
                intent2.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent2, TAKE_PHOTO_REQUEST);//采用ForResult打开
            }

            @Override
            public void selectPhone() {
                // mPhotoList was cleared when the dialog opened, so this is normally 0 and up to
                // 10 images can be picked.
                int currentImgCount = mPhotoList.size();
                openAlbum(currentImgCount);
            }
        });
    }



    /**
     * 打开相册
     */
    private void openAlbum(int currentImgCount) {
        try {
            // GIFs are filtered to at least 320 x 320 and at most 5 * 1024 * 1024 bytes.
            Matisse.from(this)
                    .choose(MimeType.ofImage(), false)
                    .countable(true)
                    .theme(com.lorsario.android.R.style.Matisse_Dracula)
                    .maxSelectable(10 - currentImgCount)
                    .spanCount(4)
                    .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_100))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new Glide4Engine())
                    .forResult(ALBUM);
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null data means the picker was cancelled, and nothing happens. Otherwise each
        // non-empty path is added, and the editor opens with the whole list.
        if (ALBUM == requestCode && data != null) {
            List<String> pathList = Matisse.obtainPathResult(data);
            for (String path : pathList) {
                if (!TextUtils.isEmpty(path)) {
                    mPhotoList.add(new CostomerImageBean(0, path));
                }
            }
            EditPostsActivity.Companion.launch(getActivity(),mPhotoList,0);
        } else if (requestCode == TAKE_PHOTO_REQUEST) {
            //调用照相机返回
            try {
                Bitmap pic = null;
                BitmapFactory.Options op = new BitmapFactory.Options();
                // Decodes at a quarter of the width and height, which is one sixteenth of the
                // pixels.
                op.inSampleSize = 4;
                pic = BitmapFactory.decodeFile(tokePhotoFileName, op);
                if (pic == null) {
                    //如果采用上面的报了空指针，则直接用下面的压缩方式
                    GetPictureUtil.save2Low(tokePhotoFileName, pic);
                }
                mPhotoList.add(new CostomerImageBean(0, tokePhotoFileName));
                EditPostsActivity.Companion.launch(getActivity(),mPhotoList,0);
            } catch (Exception e) {
                // A NullPointerException is reported as a cancelled capture; any other exception
                // as an image that is too large.
                if (e instanceof NullPointerException) {
                    ToastUtils.toastShortShow(getActivity(), "拍照已取消");
                } else {
                    ToastUtils.toastShortShow(getActivity(), "图片太大了,请重试");
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is null when lazyLoad never ran, because no view was bound.
        if(ivPostsReleaseTip != null){
            ivPostsReleaseTip.clearAnimation();
        }
    }
}
