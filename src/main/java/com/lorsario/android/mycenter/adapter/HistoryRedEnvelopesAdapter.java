/*
 * Shows a read-only list of past red envelopes: amount, status message, content, title, remark and
 * an optional warning row. Each holder looks up its views once in its constructor.
 * onBindViewHolder then fills them from the item at that position in the caller's list. The amount
 * text gets a font loaded from the app assets on every bind.
 */
package com.lorsario.android.mycenter.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.mycenter.data.MyRedEnvelopesBean;

import java.util.List;

import org.apache.http.util.TextUtils;

public class HistoryRedEnvelopesAdapter extends RecyclerView.Adapter<HistoryRedEnvelopesAdapter.HistoryRedEnvelopesHolder> {

    private Activity activity;
    private List<MyRedEnvelopesBean.ItemsBean> list;

    public HistoryRedEnvelopesAdapter(Activity activity, List<MyRedEnvelopesBean.ItemsBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public HistoryRedEnvelopesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View.inflate with a null parent does not attach the row to the RecyclerView, so
        // RecyclerView gives the row default layout parameters instead of ones built against the
        // parent.
        return new HistoryRedEnvelopesHolder(View.inflate(activity, R.layout.item_history_red_envelope, null));
    }

    @Override
    public void onBindViewHolder(HistoryRedEnvelopesHolder holder, int position) {
        MyRedEnvelopesBean.ItemsBean itemsBean = list.get(position);

        holder.tvHongbao.setText(itemsBean.getHongbao());
        holder.tvBottom.setText(itemsBean.getStatusmsg());
        holder.tvContent.setText(itemsBean.getContent());
        holder.tvTitle.setText(itemsBean.getTitle());
        holder.tvHongbaoTip.setText(itemsBean.getRemark());

        // This TextUtils comes from org.apache.http.util; its isEmpty is true for null or "", and
        // either one hides the whole warning row.
        if(TextUtils.isEmpty(itemsBean.getWarn())){
            holder.ll_warn.setVisibility(View.GONE);
        }else{
            holder.ll_warn.setVisibility(View.VISIBLE);
            holder.tv_warn.setText(itemsBean.getWarn());
        }

        // Runs after the texts are set, so the amount keeps its text and only changes typeface.
        setTextStyle(holder.tvHongbao);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class HistoryRedEnvelopesHolder extends RecyclerView.ViewHolder {

        private TextView tvHongbao;
        private TextView tvHongbaoTip;
        private TextView tvContent;
        private TextView tvTitle;
        private TextView tvBottom;
        private LinearLayout ll_warn;
        private TextView tv_warn;

        public HistoryRedEnvelopesHolder(View itemView) {
            super(itemView);
            tvHongbao = itemView.findViewById(R.id.tv_hongbao);
            tvHongbaoTip = itemView.findViewById(R.id.tv_hongbao_tip);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvBottom = itemView.findViewById(R.id.tv_bottom);
            ll_warn = itemView.findViewById(R.id.ll_warn);
            tv_warn = itemView.findViewById(R.id.tv_warn);
        }
    }

    /**
     * Builds a new Typeface from the asset file on every call and applies it to tv.
     * Typeface.createFromAsset throws if the asset path cannot be read, so the font file must ship
     * in assets/fonts.
     */
    private void setTextStyle(TextView tv) {
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/DINPRO-MEDIUM.OTF");
        tv.setTypeface(typeface);
    }
}
