/*
 * Binds a list of ad entries into RecyclerView rows built from a data-bound layout.
 * onCreateViewHolder inflates the binding and stores it on the holder. onBindViewHolder then reads
 * one entry by position and sets its image, name, tip label and exactly one of three action
 * buttons. The entry's status and attention flags choose both the tip background and the visible
 * button. Every branch sets all three button visibilities, so a recycled row carries nothing over
 * from its previous entry. The list is held by reference, so the caller must notify the adapter
 * after changing it.
 */
package com.lorsario.android.work.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemAdvanceListBinding;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.work.data.AdvanceListData;

import java.util.List;

public class AdvanceListAdapter extends RecyclerView.Adapter<AdvanceListAdapter.ViewHolder> {

    /**
     * Entries backing the rows, read by index and by size, so it must be non-null whenever the
     * adapter is attached.
     */
    private List<AdvanceListData.AdlistBean> lists;
    private Context context;

    public AdvanceListAdapter(Context context, List<AdvanceListData.AdlistBean> lists) {
        this.lists = lists;
        this.context = context;
    }

    @Override
    public AdvanceListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the layout params from the XML apply.
        ItemAdvanceListBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_advance_list, parent, false);
        AdvanceListAdapter.ViewHolder holder = new AdvanceListAdapter.ViewHolder(mBinding.getRoot());
        // The holder only receives its binding here, so getBinding in onBindViewHolder relies on
        // every holder coming from this method.
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(AdvanceListAdapter.ViewHolder holder, int position) {
        ItemAdvanceListBinding binding = holder.getBinding();
        AdvanceListData.AdlistBean adlistBean = lists.get(position);
        String adname = adlistBean.getAdname();
        int showtype = adlistBean.getStatus();
        String tipmsg = adlistBean.getTipmsg();
        String buttonname = adlistBean.getButtonname();
        int isattention = adlistBean.getIsattention();
        String imgurl = adlistBean.getImgurl();

        // Reload the image only when the URL differs from the one already shown
        if (!TextUtils.isEmpty(imgurl) && !imgurl.equals(binding.ivAd.getTag(R.id.iv_ad))){
            // The URL is stored as a tag keyed by the view's id, so a recycled row already showing
            // this image skips the reload; an empty URL skips loading and leaves both view and tag
            // unchanged.
            GlideUtils.loadUrl(imgurl,binding.ivAd,0,0,0,10);
            binding.ivAd.setTag(R.id.iv_ad,imgurl);
        }

        binding.tvName.setText(adname);
        // The tip label is hidden when the message is null or empty, but its text is set either
        // way.
        if (!TextUtils.isEmpty(tipmsg)){
            binding.tvType.setVisibility(View.VISIBLE);
        }else {
            binding.tvType.setVisibility(View.GONE);
        }
        binding.tvType.setText(tipmsg);

        // Status 0 and any status other than 1 differ only in the tip background; both pick the
        // button by isattention, where 0 shows tvAdvance and anything else shows tvNoAdvance.
        // Status 1 always shows tvPlay whatever isattention is. Example: status 5 with isattention
        // 0 gives the type_three background and tvAdvance carrying buttonname.
        if (showtype==0){
            binding.tvType.setBackgroundResource(R.drawable.shape_advance_type_two);
            if (isattention==0){
                binding.tvPlay.setVisibility(View.GONE);
                binding.tvAdvance.setVisibility(View.VISIBLE);
                binding.tvNoAdvance.setVisibility(View.GONE);
                binding.tvAdvance.setText(buttonname);
            }else {
                binding.tvPlay.setVisibility(View.GONE);
                binding.tvAdvance.setVisibility(View.GONE);
                binding.tvNoAdvance.setVisibility(View.VISIBLE);
                binding.tvNoAdvance.setText(buttonname);
            }
        }else if (showtype==1){
            binding.tvType.setBackgroundResource(R.drawable.shape_advance_type_one);
            binding.tvPlay.setVisibility(View.VISIBLE);
            binding.tvAdvance.setVisibility(View.GONE);
            binding.tvNoAdvance.setVisibility(View.GONE);
            binding.tvPlay.setText(buttonname);
        }else {
            binding.tvType.setBackgroundResource(R.drawable.shape_advance_type_three);
            if (isattention==0){
                binding.tvPlay.setVisibility(View.GONE);
                binding.tvAdvance.setVisibility(View.VISIBLE);
                binding.tvNoAdvance.setVisibility(View.GONE);
                binding.tvAdvance.setText(buttonname);
            }else {
                binding.tvPlay.setVisibility(View.GONE);
                binding.tvAdvance.setVisibility(View.GONE);
                binding.tvNoAdvance.setVisibility(View.VISIBLE);
                binding.tvNoAdvance.setText(buttonname);
            }
        }

    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemAdvanceListBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);

        }

        public ItemAdvanceListBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemAdvanceListBinding binding) {
            this.binding = binding;
        }

    }
}
