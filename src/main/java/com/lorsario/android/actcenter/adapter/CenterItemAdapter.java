/*
 * Binds activity-center list entries, each a card with a background image, a participant count and
 * time labels styled by tabtype. The card's state follows isover: running cards show a horizontal
 * strip of participant heads built through ActCenterHeadAdapter, and finished cards show an end
 * overlay instead. A tap first reports the entry's eid and position to the optional OnClick
 * listener, then dispatches on ctype. Depending on the case, the click string is used as a
 * message, URL, URI or id. Three ctype values call finsh with a result code instead of opening a
 * screen.
 */
package com.lorsario.android.actcenter.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.actcenter.data.ActivityCenterListData;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.game.NurturingGamesActivity;
import com.lorsario.android.invitefriend.activity.InviteFriendActivity;
import com.lorsario.android.lucky28.activity.Lucky28Activity;
import com.lorsario.android.punchclock.activity.NewHomePuncheclockActivity;
import com.lorsario.android.punchclock.weight.HDHeadItemDecoration;
import com.lorsario.android.rebate.activity.PinduoduoActivity;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.vip.VipCenterActivity;
import com.lorsario.android.web.BannerH5Activity;
import com.lorsario.android.web.ComH5Activity;
import com.lorsario.android.web.GameWebActivity;
import com.lorsario.android.web.NoParamsH5Activity;
import com.lorsario.android.web.PlayH5Activity;
import com.lorsario.android.weigth.BackGradientDrawableUtils;
import com.lorsario.android.work.activity.NewCPAActivity;
import com.lorsario.android.work.activity.NewCPLWorkActivity;

import java.util.List;

public class CenterItemAdapter extends RecyclerView.Adapter<CenterItemAdapter.CenterItemHolder> {

    private Activity activity;
    private List<ActivityCenterListData.ListBean> list;

    /**
     * This listener is optional; when it is null, taps still dispatch on ctype.
     */
    public OnClick onClick;

    public CenterItemAdapter(Activity activity, List<ActivityCenterListData.ListBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public CenterItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The card is inflated with no parent, so the card root's own layout_ attributes are not
        // applied.
        return new CenterItemHolder(View.inflate(activity, R.layout.item_center_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull CenterItemHolder holder, int position) {
        ActivityCenterListData.ListBean listBean = list.get(position);

        // The URL is stored in the image view's tag after loading, so rebinding the same entry to
        // the same holder skips a new load. The tag is cleared first so the view holds no stale
        // URL while the new request starts.
        if (!listBean.getImgurl().equals(holder.ivBack.getTag())) {
            holder.ivBack.setTag(null);
            GlideUtils.loadUrl(listBean.getImgurl(), holder.ivBack, 0, 0, 0, 8);
            holder.ivBack.setTag(listBean.getImgurl());
        }

        holder.tvPlayNum.setText(listBean.getPlaynum() + "人参与");
        // tabname is parsed as HTML, so any markup in it is rendered rather than shown as text.
        holder.tvTagTime.setText(Html.fromHtml(listBean.getTabname()));
        holder.tvRangeTime.setText(listBean.getRangetime());

        int tabtype = listBean.getTabtype();
        // One radius, 8 passed through ScreenUtils.dip2px, is reused for every corner array in the
        // switch below.
        float radius = ScreenUtils.dip2px(8, activity);
        // Case 0 hides the tag label and puts the rounded background on tvRangeTime alone. Cases 1
        // to 3 show the tag with its own two-colour vertical gradient and put the rounded
        // background on rlTime instead. Other values change nothing, so a recycled holder keeps
        // the previous item's label styling.
        switch (tabtype) {
            case 0:
                holder.tvTagTime.setVisibility(View.GONE);
                BackGradientDrawableUtils.setBackCornersSolid(holder.tvRangeTime, Color.parseColor("#4D000000"), new float[]{radius, 0, radius, 0});
                break;
            case 1:
                holder.tvTagTime.setVisibility(View.VISIBLE);
                BackGradientDrawableUtils.setBackCornersSolid(holder.rlTime, Color.parseColor("#4D000000"), new float[]{radius, 0, radius, 0});
                BackGradientDrawableUtils.setBackCornersGradient(holder.tvTagTime
                        , new int[]{Color.parseColor("#FF3E9B"), Color.parseColor("#EE004F")}
                        , new float[]{radius, 0, radius, 0}
                        , GradientDrawable.Orientation.TOP_BOTTOM);
                break;
            case 2:
                holder.tvTagTime.setVisibility(View.VISIBLE);
                BackGradientDrawableUtils.setBackCornersSolid(holder.rlTime, Color.parseColor("#4D000000"), new float[]{radius, 0, radius, 0});
                BackGradientDrawableUtils.setBackCornersGradient(holder.tvTagTime
                        , new int[]{Color.parseColor("#ff7630ff"), Color.parseColor("#ffac3de0")}
                        , new float[]{radius, 0, radius, 0}
                        , GradientDrawable.Orientation.TOP_BOTTOM);
                break;
            case 3:
                holder.tvTagTime.setVisibility(View.VISIBLE);
                BackGradientDrawableUtils.setBackCornersSolid(holder.rlTime, Color.parseColor("#4D000000"), new float[]{radius, 0, radius, 0});
                BackGradientDrawableUtils.setBackCornersGradient(holder.tvTagTime
                        , new int[]{Color.parseColor("#FFAB04"), Color.parseColor("#FF6E02")}
                        , new float[]{radius, 0, radius, 0}
                        , GradientDrawable.Orientation.TOP_BOTTOM);
                break;
            default:
                break;
        }

        int isover = listBean.getIsover();
        int isclick = listBean.getIsclick();

        // The exclamation mark shows only when the entry is both unclicked and not over; isclick 1
        // or isover 1 hides it.
        if (isclick == 0 && isover == 0) {
            holder.ivExclamatoryMark.setVisibility(View.VISIBLE);
        } else {
            holder.ivExclamatoryMark.setVisibility(View.GONE);
        }

        int ctype = listBean.getCtype();
        String click = listBean.getClick();

        // isover 0 shows the heads and time and hides the end overlay, and 1 does the reverse;
        // llNum is hidden in both cases. Other values leave all five views as the recycled holder
        // had them.
        if (isover == 0) {
            holder.ivBackTransparent.setVisibility(View.GONE);
            holder.ivEnd.setVisibility(View.GONE);
            holder.reyclerHead.setVisibility(View.VISIBLE);
            holder.rlTime.setVisibility(View.VISIBLE);
            holder.llNum.setVisibility(View.GONE);

            // A comma-separated string gives one head per piece: "a,b,c" gives three, "a,b," gives
            // two because String.split drops trailing empty strings, and an empty string gives one
            // empty element.
            String[] split = listBean.getHeadimgs().split(",");
            initRecyclerHead(holder.reyclerHead, split);

        } else if (1 == isover) {
            holder.ivBackTransparent.setVisibility(View.VISIBLE);
            holder.ivEnd.setVisibility(View.VISIBLE);
            holder.reyclerHead.setVisibility(View.GONE);
            holder.rlTime.setVisibility(View.GONE);
            holder.llNum.setVisibility(View.GONE);
        }

        // The listener fires before the dispatch, so it runs even when the ctype case then
        // finishes the activity or opens another screen.
        holder.itemView.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.click("" + listBean.getEid(), position);
            }
            // ctype values not listed here, such as 4, 14 or 15, do nothing beyond the OnClick
            // callback.
            switch (ctype) {
                case -1:
                    ToastUtils.toastShortShow(activity, click);
                    break;
                case 1:
                    NoParamsH5Activity.launch(activity, click, 1000);
                    break;
                case 2:
                    // A click string containing http is used as-is. Anything else is treated as a
                    // path and prefixed with ProjectConfig.BASE_URL, so "/x" becomes BASE_URL +
                    // "/x".
                    if (click.contains("http")) {
                        BannerH5Activity.launch(activity, click, 1000);
                    } else {
                        BannerH5Activity.launch(activity, ProjectConfig.BASE_URL + click, 1000);
                    }
                    break;
                case 3:
                    Uri uri = Uri.parse(click);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No installed app handles this URI, so the tap does nothing.
                    }
                    break;
                case 5:
                    PlayH5Activity.launch(activity, ProjectConfig.BASE_URL + "/Pages/Riddle28/index.aspx");
                    break;
                case 6:
                    Lucky28Activity.launch(activity);
                    break;
                case 7:
                    NewHomePuncheclockActivity.launch(activity);
                    break;
                case 8:
                    VipCenterActivity.launch(activity);
                    break;
                case 9:
                    InviteFriendActivity.launch(activity);
                    break;
                case 10:
                    finsh(1000);
                    break;
                case 11:
                    finsh(5000);
                    break;
                case 12:
                    finsh(4000);
                    break;
                case 13:
                    NurturingGamesActivity.launch(activity,click,1000);
                    break;
                case 16:
                    ComH5Activity.launch(activity, click,1000);
                    break;
                case 17:
                    GameWebActivity.launch(activity, click);
                    break;
                case 18:
                    PinduoduoActivity.launch(activity);
                    break;
                case 19:
                    // Long.valueOf parses the click string as a decimal id, so "123" launches with
                    // 123. A non-numeric string throws NumberFormatException, and case 20 parses
                    // the same way.
                    NewCPAActivity.launch(activity, Long.valueOf((click)));
                    break;
                case 20:
                    NewCPLWorkActivity.launch(activity, Long.valueOf((click)));
                    break;
                case 999:
                    AppUtils.goNextPager(activity, click);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Sets an empty result Intent with the given code and finishes the activity passed to the
     * constructor. That ends the whole screen hosting this list, not just the row.
     */
    public void finsh(int resultCode) {
        Intent mIntent = new Intent();
        activity.setResult(resultCode, mIntent);
        activity.finish();
    }

    /**
     * Called on every bind of a running card, it replaces the layout manager and the adapter each
     * time with a fresh ActCenterHeadAdapter over split.
     */
    private void initRecyclerHead(RecyclerView recyclerView, String[] split) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        ActCenterHeadAdapter centerHeadAdapter = new ActCenterHeadAdapter(activity, split);
        recyclerView.setAdapter(centerHeadAdapter);

        // The decoration is added only once per RecyclerView. Holders are recycled and
        // RecyclerView sums the offsets from every decoration, so adding one per bind would
        // compound the spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new HDHeadItemDecoration(-15));
        }
    }


    /**
     * Holds the card's child views, looked up once per inflated item.
     */
    class CenterItemHolder extends RecyclerView.ViewHolder {

        private ImageView ivBack;
        private RecyclerView reyclerHead;
        private TextView tvPlayNum;
        private TextView tvRangeTime;
        private TextView tvTagTime;
        private ImageView ivBackTransparent;
        private ImageView ivEnd;
        private RelativeLayout rlTime;
        private ImageView ivExclamatoryMark;
        private LinearLayout llNum;

        public CenterItemHolder(@NonNull View itemView) {
            super(itemView);
            ivBack = itemView.findViewById(R.id.iv_back);
            reyclerHead = itemView.findViewById(R.id.reycler_head);
            tvPlayNum = itemView.findViewById(R.id.tv_play_num);
            tvRangeTime = itemView.findViewById(R.id.tv_range_time);
            tvTagTime = itemView.findViewById(R.id.tv_tag_time);
            ivBackTransparent = itemView.findViewById(R.id.iv_back_transparent);
            ivEnd = itemView.findViewById(R.id.iv_end);
            rlTime = itemView.findViewById(R.id.rl_time);
            ivExclamatoryMark = itemView.findViewById(R.id.iv_exclamatory_mark);
            llNum = itemView.findViewById(R.id.ll_num);
        }
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void click(String eid, int position);
    }

}
