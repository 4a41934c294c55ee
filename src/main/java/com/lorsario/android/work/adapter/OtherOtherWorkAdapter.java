/*
 * Renders ranking entries as striped rows, each with a title and a money amount. A row's title is
 * the entry's require text and tvDesWx shows its showmoney. tvDes also receives the formatted
 * goldmoney but is then hidden, so only the showmoney line is visible. The background alternates
 * with position parity, and a bottom view appears only under the final row. Holder creation stores
 * the data binding on the holder, and binding reads it back.
 */
package com.lorsario.android.work.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemWorkOtherOtherBinding;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.work.data.OtherWorkData;

import java.util.List;

public class OtherOtherWorkAdapter extends RecyclerView.Adapter<OtherOtherWorkAdapter.ViewHolder> {
    private Context context;
    private List<OtherWorkData.ExtraListBean.RanklistBean> lists;
    private boolean isWx;

    public boolean isWx() {
        return isWx;
    }

    public void setWx(boolean wx) {
        isWx = wx;
    }

    public OtherOtherWorkAdapter(List<OtherWorkData.ExtraListBean.RanklistBean> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWorkOtherOtherBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_work_other_other, parent, false);
        ViewHolder holder = new ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);//因为后续要用，所以我选择不匿名方式来设置bind
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemWorkOtherOtherBinding binding = holder.getBinding();
        OtherWorkData.ExtraListBean.RanklistBean ranklistBean = lists.get(position);
        String require = ranklistBean.getRequire();
        String goldmoney = ranklistBean.getGoldmoney();
        binding.tvTitle.setText(require);

        if (!TextUtils.isEmpty(goldmoney)) {
            // When goldmoney is not empty it must be whole-number text within long range.
            // Long.valueOf throws NumberFormatException for anything else, such as "1.5", and that
            // exception leaves onBindViewHolder. When goldmoney is empty, tvDes keeps a recycled
            // holder's old text, which stays unseen because tvDes is hidden below.
            binding.tvDes.setText("+" + StringUtils.formatNum(Long.valueOf(goldmoney)));
        }

        String showmoney = ranklistBean.getShowmoney();
        // The amount is joined as given between "+" and a fixed suffix: "1.5" becomes "+1.5元".
        binding.tvDesWx.setText("+" + showmoney + "元");
        AppUtils.setTextCustomeSize(context, binding.tvDes);
        AppUtils.setTextCustomeSize(context, binding.tvDesWx);
        // Runs on every bind, so tvDes ends up GONE and tvDesWx VISIBLE whatever state a recycled
        // holder had.
        binding.tvDes.setVisibility(View.GONE);
        binding.tvDesWx.setVisibility(View.VISIBLE);

        // Even positions (0, 2, 4) get one drawable and odd positions get the other. Both branches
        // set a background so a recycled view never keeps the wrong stripe.
        if (position % 2 == 0) {
            binding.llItem.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_rank_bg_js));

        } else {
            binding.llItem.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_rank_bg_os));
        }

        // Only the last row shows viewBottom: with 5 entries, only position 4. The GONE branch
        // clears the VISIBLE state a recycled holder may carry from an earlier last row.
        if (position != lists.size() - 1) {
            binding.viewBottom.setVisibility(View.GONE);
        } else {
            binding.viewBottom.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        return lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemWorkOtherOtherBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ItemWorkOtherOtherBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemWorkOtherOtherBinding binding) {
            this.binding = binding;
        }
    }
}
