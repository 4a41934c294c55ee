/*
 * Binds PinduoduoMyRataListData.ItemsBean records into RecyclerView rows built from
 * item_my_rabate_pinduoduo. It follows the same create-then-bind flow as MyRabateAdapter: the
 * holder caches the views once, and onBindViewHolder fills the avatar, time, nickname, order id
 * and amount, then chooses the label text and background from status. The list is kept by
 * reference, and its size drives getItemCount.
 */
package com.lorsario.android.rebate.adapter;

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
import com.lorsario.android.rebate.data.PinduoduoMyRataListData;
import com.lorsario.android.utils.gilde.GlideRoundTransform;

import java.util.List;

public class MyRabatePinduoduoAdapter extends RecyclerView.Adapter<MyRabatePinduoduoAdapter.MyRabateHolder> {

    /**
     * The caller's list, not a copy. It must be non-null and is indexed by the adapter position.
     */
    private List<PinduoduoMyRataListData.ItemsBean> items;
    private FragmentActivity activity;

    public MyRabatePinduoduoAdapter(FragmentActivity activity, List<PinduoduoMyRataListData.ItemsBean> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public MyRabateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(activity, R.layout.item_my_rabate_pinduoduo, null);
        return new MyRabateHolder(view);
    }

    @Override
    public void onBindViewHolder(MyRabateHolder holder, int position) {
        PinduoduoMyRataListData.ItemsBean itemsBean = items.get(position);
        // If the head image fails to load, Glide shows img_good_default instead. The request is
        // tied to the application instance rather than the activity.
        RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundTransform(activity, 21)).error(R.mipmap.img_good_default);
        Glide.with(BaseApplication.getInstance()).load(itemsBean.getHeadimg()).apply(options).into(holder.ivRabateHead);
        holder.tvRabateTime.setText("订单提交时间：" + itemsBean.getItime());
        holder.tvRabateName.setText(itemsBean.getNickname());
        // The "" prefix makes the order id a String, so setText never reads it as a resource id.
        holder.tvOrderNum.setText("" + itemsBean.getOrderid());
        // This is set before the switch, so every status, including unknown ones, shows
        // getNewawardmoney followed by 元. For example, "3.5" becomes "3.5元".
        holder.tvRabateEggs.setText(itemsBean.getNewawardmoney() + "元");
        int status = itemsBean.getStatus();
        // Every branch writes both the label and the order money, so a recycled holder never keeps
        // the previous row's values. Only the label text and background differ between statuses;
        // status 2, for example, gives "失效订单" on the grey background.
        switch (status) {
            case 0:
                holder.tvRabateStatue.setText("待返利");
                holder.tvOrderMoney.setText("￥" + itemsBean.getPay_price());
                holder.tvRabateStatue.setBackgroundResource(R.drawable.bg_item_rabate_red);
                break;
            case 1:
                holder.tvRabateStatue.setText("已返利");
                holder.tvOrderMoney.setText("￥" + itemsBean.getPay_price());
                holder.tvRabateStatue.setBackgroundResource(R.drawable.bg_item_rabate_green);
                break;
            case 2:
                holder.tvRabateStatue.setText("失效订单");
                holder.tvOrderMoney.setText("￥" + itemsBean.getPay_price());
                holder.tvRabateStatue.setBackgroundResource(R.drawable.bg_item_rabate_grey);
                break;
            default:
                holder.tvRabateStatue.setText("");
                holder.tvOrderMoney.setText("￥" + itemsBean.getPay_price());
                // Passing resource id 0 removes the label's background entirely.
                holder.tvRabateStatue.setBackgroundResource(0);
                break;
        }

    }

    @Override
    public int getItemCount() {
        // Counts the caller's list as it is now, so changes show only after the caller notifies
        // the adapter.
        return items.size();
    }


    class MyRabateHolder extends RecyclerView.ViewHolder {

        private final ImageView ivRabateHead;
        private final TextView tvRabateName;
        private final TextView tvRabateTime;
        private final TextView tvRabateStatue;
        private final TextView tvOrderMoney;
        private final TextView tvRabateEggs;
        private final TextView tvOrderNum;
        private final ImageView ivRabateEggs;

        /**
         * Looks up each view once. ivRabateEggs is never changed by onBindViewHolder, so it keeps
         * the visibility the layout gives it.
         */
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
        }
    }
}
