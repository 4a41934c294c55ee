/*
 * Shows break-egg tier rows, each with an image, title, multiple, threshold text and reward, plus
 * one button whose image reflects the tier's status. Tapping the button reports the row's status
 * together with its aid to the OnItemClick callback. The adapter sends both values for every
 * status, so deciding what a status 0 tap means is left to the caller. The callback is a public
 * field that can also be set through setOnItemClick; while it is null, taps are ignored.
 */
package com.lorsario.android.game.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.game.data.BreakEggNumFiledBean;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.weigth.StrokeHigherTextView;

import java.util.List;

public class NumFiledsAdapter extends RecyclerView.Adapter<NumFiledsAdapter.NumFiledsHolder> {

    private List<BreakEggNumFiledBean.ListBean> list;
    private Activity activity;

    public NumFiledsAdapter(Activity activity, List<BreakEggNumFiledBean.ListBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public NumFiledsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NumFiledsHolder(View.inflate(activity, R.layout.item_num_fields, null));
    }

    @Override
    public void onBindViewHolder(@NonNull NumFiledsHolder holder, int position) {
        //status   0 未达标（灰色图片）  1 可领取
        BreakEggNumFiledBean.ListBean listBean = list.get(position);
        GlideUtils.loadUrl(listBean.getImgurl(),holder.ivHead,0,0,0,0);
        holder.tvNumFields.setText(listBean.getTitle());
        holder.tvNumFieldsMultiple.setText(listBean.getMultiple());
        holder.tvContentTip.setText(listBean.getThreshold_str());
        holder.tvGetReward.setText(listBean.getNewreward());
        // The status is captured at bind time, while aid is read from the bean when the tap
        // happens.
        final int status = listBean.getStatus();
        // Only statuses 0 and 1 set the button image; any other value keeps the image the recycled
        // holder last showed.
        switch (status) {
            case 0://未达标
                holder.ivBtn.setImageResource(R.mipmap.img_num_field_unclick);
                break;
            case 1://可领取
                holder.ivBtn.setImageResource(R.mipmap.img_num_field_click);
                break;
            default:
                break;
        }
        holder.ivBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.itemClick(status,listBean.getAid());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the six views once per inflated row. tvNumFields is typed as StrokeHigherTextView,
     * so tv_num_fields in the layout must be that type or the assignment throws
     * ClassCastException.
     */
    public class NumFiledsHolder extends RecyclerView.ViewHolder {

        public ImageView ivHead;
        public StrokeHigherTextView tvNumFields;
        public TextView tvNumFieldsMultiple;
        public TextView tvContentTip;
        public ImageView ivBtn;
        public TextView tvGetReward;


        public NumFiledsHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvNumFields = itemView.findViewById(R.id.tv_num_fields);
            tvNumFieldsMultiple = itemView.findViewById(R.id.tv_num_fields_multiple);
            tvContentTip = itemView.findViewById(R.id.tv_content_tip);
            ivBtn = itemView.findViewById(R.id.iv_btn);
            tvGetReward = itemView.findViewById(R.id.tv_get_reward);
        }
    }

    public OnItemClick onItemClick;

    public interface OnItemClick {
        void itemClick(int status,int aid);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

}
