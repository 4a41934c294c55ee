/*
 * Sizes an image banner to a fixed 690:140 ratio across the screen width, fills its URL list from
 * the ad entries and installs a click handler. The handler logs an event and opens a destination
 * chosen by the entry's ctype. Entries are read by the clicked position, so adbanner and the list
 * shown must match in order and length.
 */
package com.lorsario.android.work.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.orhanobut.logger.Logger;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.game.GameActivity;
import com.lorsario.android.kotlin.utils.ImageTitleNumAdapter;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.web.BannerH5Activity;
import com.lorsario.android.web.ComH5Activity;
import com.lorsario.android.web.NoParamsH5Activity;
import com.lorsario.android.web.PlayH5Activity;
import com.lorsario.android.work.activity.NewCPAActivity;
import com.lorsario.android.work.activity.NewCPLWorkActivity;
import com.lorsario.android.work.activity.NewEnjoyWrokDetailActivity;
import com.lorsario.android.work.data.AllWorkData;
import com.lorsario.android.work.fragment.MoneyInnerListFragment;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class BannerUtils {





    /**
     * 设置banner
     * @param banner
     * @param adbanner
     */
    public static void setBanner(final Activity activity, final Banner banner, final int type,
                                 final List<AllWorkData.AdbannerBean> adbanner, List<String> list){

        if(activity!=null){
            int width = 690;
            int height = 140;
            // 28 dp of margin is taken off the screen width. For example, a 1080-pixel screen at
            // density 3 loses 84 pixels, leaving 996. The height then becomes 140 * 996 / 690 =
            // 202 after integer division.
            int retangleOffset = ScreenUtils.dip2px(activity, 28);
            int screenWidth = ScreenUtils.getWidth(activity) - retangleOffset;
            //计算矩形图高度
            int retangleHeight = height * screenWidth / width;
            // The cast requires the banner's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) banner.getLayoutParams();
            layoutParams.width = screenWidth;
            layoutParams.height = retangleHeight;
            banner.setLayoutParams(layoutParams);
        }
        // When adbanner is null the caller's list is shown as passed. Otherwise its contents are
        // replaced by the entries' image URLs, in order.
        if(adbanner!=null){
            list.clear();
            for (int i=0;i<adbanner.size();i++){
                list.add(adbanner.get(i).getImgurl());
            }
        }

        banner.setAdapter(new ImageTitleNumAdapter(activity,list))
                .setIndicator(new CircleIndicator(activity)).setOnBannerListener(new OnBannerListener() {

            @Override
            public void OnBannerClick(Object data, int position) {

                // Clicks do nothing when adbanner is null or empty.
                if(adbanner!=null&&adbanner.size()>0){
                    AllWorkData.AdbannerBean bean = adbanner.get(position);

                    Logger.i("click:::"+type);
                    // Type 0 logs the entry's own mid and types 1 to 3 log fixed ids. Any other
                    // type logs nothing.
                    if(type==0){
                        AppUtils.buryingPoit(activity,bean.getMid());
                    }else if(1==type){
                        AppUtils.buryingPoit(activity, 611);
                    }else if(2==type){
                        AppUtils.buryingPoit(activity, 613);
                    }else if(3==type){
                        AppUtils.buryingPoit(activity, 612);
                    }

                    String click = bean.getClick();
                    int ctype = bean.getCtype();
                    bean.getImgurl();

                    // A null or empty click becomes empty, and any value lacking "http" gets
                    // BASE_URL prefixed, so an empty click yields BASE_URL itself. Only cases 3,
                    // 4, 6 and 20 use this prefixed value.
                    if(TextUtils.isEmpty(click)){
                        click = "";
                    }

                    LogUtils.i(click+"...."+ctype);

                    if(!click.contains("http")){
                        click = ProjectConfig.BASE_URL+click;
                    }


                    // Cases 2, 11 to 13, 17 and 999 read the raw bean.getClick() instead.
                    // Long.valueOf and Integer.parseInt throw NumberFormatException when that
                    // value is not a number, and only case 2 skips an empty one. Unlisted ctypes
                    // do nothing.
                    switch (ctype){
                        case 2:
                            if(!TextUtils.isEmpty(bean.getClick())){
                                NewCPLWorkActivity.launch(activity,Long.valueOf(bean.getClick()));
                            }
                            break;
                        case 3:
                            NoParamsH5Activity.launch(activity,click,1000);
                            break;
                        case 4:
                            BannerH5Activity.launch(activity,click,1000);
                            break;
                        case 6:
                            AppUtils.openWeb(activity,click);
                            break;
                        case 20://通用h5
                            ComH5Activity.launch(activity,click,1000);
                            break;
                        case 11:
                            NewCPAActivity.launch(activity, Long.valueOf(bean.getClick()));
                            break;
                        case 12:
                            NewCPAActivity.launch(activity, Long.valueOf(bean.getClick()));
                            break;
                        case 13:
                            NewCPAActivity.launch(activity, Long.valueOf(bean.getClick()));
                            break;
                        // The activity must implement
                        // MoneyInnerListFragment.MoneyInnerListCallBack, or this cast throws
                        // ClassCastException.
                        case 14://下载大厅
                            ((MoneyInnerListFragment.MoneyInnerListCallBack)activity).selectPlayHall();
                            break;
                        case 18://游戏大厅 -->游戏
                            GameActivity.launch(activity);
                            break;
                        case 15:
                            PlayH5Activity.launch(activity, ProjectConfig.BASE_URL + "/Pages/Riddle28/index.aspx");
                            break;
                        case 17://有赚必赚
                            Intent intent = new Intent(activity,NewEnjoyWrokDetailActivity.class);
                            intent.putExtra("adid",Integer.parseInt(bean.getClick()));
                            activity.startActivity(intent);
                            break;
                        case 999:

                            AppUtils.goNextPager(activity,bean.getClick());

                            break;
                    }
                }

            }
        });
    }
}
