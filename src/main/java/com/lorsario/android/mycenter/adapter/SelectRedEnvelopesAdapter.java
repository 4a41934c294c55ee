/*
 * Binds a list of red-envelope items into a RecyclerView where only items with isvalid equal to 1
 * can be picked. Each bind copies four text fields and loads the tips URL as an image through
 * GlideUtils. It colours a valid row in red and dark grey and any other row entirely in #BEBEBE,
 * then picks the checked or unchecked icon from the item's check flag. A tap on a valid row
 * reports its position to the listener set through setOnItemClickListener. Nothing here changes a
 * check flag, so the caller must update the list and refresh to move the selection.
 */
package com.lorsario.android.mycenter.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.mycenter.data.ChangeRdeEnvelopeBean;
import com.lorsario.android.util.GlideUtils;

import java.util.List;

public class SelectRedEnvelopesAdapter extends RecyclerView.Adapter<SelectRedEnvelopesAdapter.SelectRedEnvelopesHolder> {
    private Activity activity;
    private List<ChangeRdeEnvelopeBean.ItemsBean> list;
    /**
     * Stays null until setOnItemClickListener is called, and while it is null, taps are ignored.
     */
    OnItemClickListener onItemClickListener;

    /**
     * Called only for taps on valid rows, with the adapter position captured when that row was
     * bound.
     */
    public interface OnItemClickListener {
        void onItem(int position);
    }

    /**
     * Keeps a reference to the caller's list, so later changes to it appear after a notify call;
     * the activity is used both for inflation and for reading the font asset.
     */
    public SelectRedEnvelopesAdapter(Activity activity, List<ChangeRdeEnvelopeBean.ItemsBean> list) {
        this.activity = activity;
        this.list = list;
    }
    @NonNull
    @Override
    public SelectRedEnvelopesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null root, so the layout width and height on the item layout's root are
        // not applied here.
        return new SelectRedEnvelopesHolder(View.inflate(activity, R.layout.item_select_red_envelope, null));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectRedEnvelopesHolder holder, int position) {
        ChangeRdeEnvelopeBean.ItemsBean itemsBean = list.get(position);
        holder.tvContent.setText(itemsBean.getContent());
        holder.tvHongbao.setText(itemsBean.getHongbao());
        holder.tvRemark.setText(itemsBean.getRemark());
        holder.tvTitle.setText(itemsBean.getTitle());
        // tips is used as an image URL, not as text: it is handed to GlideUtils below to fill
        // ivSurplusDay.
        String tips = itemsBean.getTips();
        // Applies the font from assets/fonts/DINPRO-MEDIUM.OTF to the amount text on every bind.
        setTextStyle(holder.tvHongbao);

        GlideUtils.loadUrl(tips, holder.ivSurplusDay, 0, 0, 0, 0);

        boolean check = itemsBean.isCheck();
        // Only 1 makes an item selectable; 0 or any other value takes the greyed branch and hides
        // the check icon.
        int isvalid = itemsBean.getIsvalid();
        // Both branches set every colour and the icon visibility, so a recycled holder never keeps
        // the previous row's look.
        if (1 == isvalid) {
            holder.tvTitle.setTextColor(Color.parseColor("#ff666666"));
            holder.tvRemark.setTextColor(Color.parseColor("#ffff5d51"));
            holder.tvHongbao.setTextColor(Color.parseColor("#ffff5d51"));
            holder.tvContent.setTextColor(Color.parseColor("#ff666666"));
            holder.tvHongbaoTip.setTextColor(Color.parseColor("#ffff5d51"));
            holder.ivChecked.setVisibility(View.VISIBLE);
        } else {
            holder.tvTitle.setTextColor(Color.parseColor("#BEBEBE"));
            holder.tvRemark.setTextColor(Color.parseColor("#BEBEBE"));
            holder.tvHongbao.setTextColor(Color.parseColor("#BEBEBE"));
            holder.tvContent.setTextColor(Color.parseColor("#BEBEBE"));
            holder.tvHongbaoTip.setTextColor(Color.parseColor("#BEBEBE"));
            // INVISIBLE rather than GONE keeps the icon's space, so valid and invalid rows stay
            // aligned.
            holder.ivChecked.setVisibility(View.INVISIBLE);
        }
        // The icon depends only on check; on an invalid row it is set but not shown.
        if (check) {
            holder.ivChecked.setImageResource(R.mipmap.img_red_select);
        } else {
            holder.ivChecked.setImageResource(R.mipmap.img_red_unselect);
        }

        holder.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isvalid and position are the values captured at bind time, so a tap on an
                // invalid row does nothing.
                if (isvalid == 1) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItem(position);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up each view once per inflated row, so binding does not need to call findViewById.
     */
    class SelectRedEnvelopesHolder extends RecyclerView.ViewHolder {
        private TextView tvHongbao;
        private TextView tvRemark;
        private TextView tvTitle;
        private TextView tvContent;
        private ImageView ivChecked;
        private LinearLayout llParent;
        private TextView tvHongbaoTip;
        private ImageView ivSurplusDay;

        public SelectRedEnvelopesHolder(View itemView) {
            super(itemView);
            tvHongbao = itemView.findViewById(R.id.tv_hongbao);
            tvRemark = itemView.findViewById(R.id.tv_remark);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            ivChecked = itemView.findViewById(R.id.iv_checked);
            llParent = itemView.findViewById(R.id.ll_parent);
            tvHongbaoTip = itemView.findViewById(R.id.tv_hongbao_tip);
            ivSurplusDay = itemView.findViewById(R.id.iv_surplus_day);
        }
    }

    /**
     * Builds a Typeface from the asset on each call; createFromAsset throws if the font file is
     * missing.
     */
    private void setTextStyle(TextView tv) {
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/DINPRO-MEDIUM.OTF");
        tv.setTypeface(typeface);
    }

    /**
     * Rows bound earlier read this field only when tapped, so they also pick up a listener set
     * later.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
