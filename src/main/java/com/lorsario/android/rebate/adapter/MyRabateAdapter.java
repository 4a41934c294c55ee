/*
 * Binds a list of MyRataListData.ItemsBean records into RecyclerView rows built from
 * item_my_rabate. onCreateViewHolder inflates a row and the holder looks up its views once.
 * onBindViewHolder then fills those cached views from the record at the position: the avatar
 * through Glide, the submit time, the nickname, the order id, and a status block chosen by status.
 * The list is kept by reference, so the caller edits it and notifies the adapter, and getItemCount
 * reads its current size.
 */
package com.lorsario.android.rebate.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.rebate.data.MyRataListData;
import com.lorsario.android.utils.gilde.GlideRoundTransform;

import java.util.List;

public class MyRabateAdapter extends RecyclerView.Adapter<MyRabateAdapter.MyRabateHolder> {

    /**
     * The same list object the constructor received, so the caller's later edits show after a
     * notify call. It must not be null, because getItemCount and onBindViewHolder both call it
     * directly.
     */
    private List<MyRataListData.ItemsBean> items;
    /**
     * Used to inflate rows and to build the rounding transform. The image loads themselves go
     * through the application instance instead.
     */
    private FragmentActivity activity;

    public MyRabateAdapter(FragmentActivity activity, List<MyRataListData.ItemsBean> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public MyRabateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so it starts detached and RecyclerView attaches it
        // when it lays the holder out.
        View view = View.inflate(activity, R.layout.item_my_rabate, null);
        return new MyRabateHolder(view);
    }

    @Override
    public void onBindViewHolder(MyRabateHolder holder, int position) {
        MyRataListData.ItemsBean itemsBean = items.get(position);
        // Options are built on every bind. Corners come from GlideRoundTransform, and if the head
        // image fails to load, Glide shows img_good_default in its place.
        RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundTransform(activity, 21)).error(R.mipmap.img_good_default);
        // Glide is given the application rather than the activity, so the request follows the
        // application's lifecycle, not this screen's.
        Glide.with(BaseApplication.getInstance()).load(itemsBean.getHeadimg()).apply(options).into(holder.ivRabateHead);
        holder.tvRabateTime.setText("订单提交时间：" + itemsBean.getItime());
        holder.tvRabateName.setText(itemsBean.getNickname());
        // Prefixing "" turns whatever getOrderid returns into a String. That selects
        // setText(CharSequence) rather than the int overload, which would treat a number as a
        // string resource id.
        holder.tvOrderNum.setText("" + itemsBean.getOrderid());
        int status = itemsBean.getStatus();
        int awardtype = itemsBean.getAwardtype();
        if (awardtype == 0) {
            holder.tv_fl_des.setText("返利金额： ");
        } else {
            holder.tv_fl_des.setText("返利金额： ");
        }
        // Each branch sets the label, the amount text and colour, both icons and the background,
        // because a recycled holder still shows the previous row. A status other than 0, 1 or 2
        // clears the label, amount, icons and background.
        switch (status) {
            case 0:
                // A pending row shows the label text in the amount view too and blanks the order
                // money, so status 0 puts "待返利" in both tvRabateStatue and tvRabateEggs.
                holder.tvRabateStatue.setText("待返利");
                holder.tvRabateEggs.setText("待返利");
                holder.tvOrderMoney.setText("");
                holder.tvRabateEggs.setTextColor(Color.parseColor("#222222"));
                holder.ivRabateEggs.setVisibility(View.GONE);
                holder.iv_rabate_jb.setVisibility(View.GONE);
                holder.tvRabateStatue.setBackgroundResource(R.drawable.bg_item_rabate_red);
                break;
            case 1:
                holder.tvRabateStatue.setText("已返利");
                // A credited row shows pay_price after ￥ and getNewbackeggs followed by 元 in the
                // #FF5D51 colour. For example, pay_price 12.5 and newbackeggs "1.2" give "￥12.5"
                // and "1.2元".
                holder.tvOrderMoney.setText("￥" + itemsBean.getPay_price());
                holder.tvRabateEggs.setText(itemsBean.getNewbackeggs() + "元");
                holder.tvRabateEggs.setTextColor(Color.parseColor("#FF5D51"));
                if (awardtype == 0) {
                    holder.ivRabateEggs.setVisibility(View.GONE);
                    holder.iv_rabate_jb.setVisibility(View.GONE);
                } else {
                    holder.ivRabateEggs.setVisibility(View.GONE);
                    holder.iv_rabate_jb.setVisibility(View.GONE);
                }
                holder.tvRabateStatue.setBackgroundResource(R.drawable.bg_item_rabate_green);
                break;
            case 2:
                // Status 2 keeps both amounts visible, uses the same #222222 text colour as the
                // pending case, and switches the label to the grey background.
                holder.tvRabateStatue.setText("无效");
                holder.tvRabateEggs.setText(itemsBean.getNewbackeggs() + "元");
                holder.tvOrderMoney.setText("￥" + itemsBean.getPay_price());
                holder.tvRabateEggs.setTextColor(Color.parseColor("#222222"));
                if (awardtype == 0) {
                    holder.ivRabateEggs.setVisibility(View.GONE);
                    holder.iv_rabate_jb.setVisibility(View.GONE);
                } else {
                    holder.ivRabateEggs.setVisibility(View.GONE);
                    holder.iv_rabate_jb.setVisibility(View.GONE);
                }
                holder.tvRabateStatue.setBackgroundResource(R.drawable.bg_item_rabate_grey);
                break;
            default:
                holder.tvRabateStatue.setText("");
                holder.tvRabateEggs.setText("");
                holder.tvOrderMoney.setText("￥" + itemsBean.getPay_price());
                holder.ivRabateEggs.setVisibility(View.GONE);
                holder.iv_rabate_jb.setVisibility(View.GONE);
                holder.tvRabateStatue.setBackgroundResource(0);
                break;
        }

    }

    @Override
    public int getItemCount() {
        // Reads the backing list on every call, so the row count follows the caller's list.
        return items.size();
    }


    /**
     * Caches the row's views once per inflated layout so that binds avoid repeated lookups. Each
     * id must exist in item_my_rabate with the cast type shown, or the cast fails here or a later
     * setter fails on a null field.
     */
    class MyRabateHolder extends RecyclerView.ViewHolder {

        private final ImageView ivRabateHead;
        private final TextView tvRabateName;
        private final TextView tvRabateTime;
        private final TextView tvRabateStatue;
        private final TextView tvOrderMoney;
        private final TextView tvRabateEggs;
        private final TextView tvOrderNum;
        private final ImageView ivRabateEggs;
        private final TextView tv_fl_des;
        private final ImageView iv_rabate_jb;

        public MyRabateHolder(View itemView) {
            super(itemView);
            ivRabateHead = (ImageView) itemView.findViewById(R.id.iv_rabate_head);
            tvRabateName = (TextView) itemView.findViewById(R.id.tv_rabate_name);
            tvRabateTime = (TextView) itemView.findViewById(R.id.tv_rabate_time);
            tvRabateStatue = (TextView) itemView.findViewById(R.id.tv_rabate_statue);
            tvOrderMoney = (TextView) itemView.findViewById(R.id.tv_order_money);
            tvRabateEggs = (TextView) itemView.findViewById(R.id.tv_rabate_eggs);
            tvOrderNum = (TextView) itemView.findViewById(R.id.tv_order_num);
            ivRabateEggs = (ImageView) itemView.findViewById(R.id.iv_rabate_eggs);
            tv_fl_des = (TextView) itemView.findViewById(R.id.tv_fl_des);
            iv_rabate_jb = (ImageView) itemView.findViewById(R.id.iv_rabate_jb);

        }
    }
}
