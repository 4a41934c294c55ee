/*
 * Shows message-center entries with a title, HTML content, a time and an unread dot, using one of
 * two row layouts. The kind value, fixed at construction, picks the mode. In mode "0", each item's
 * ctype decides: ctype 1 shows a top time and no bottom bar, and any other ctype shows the bottom
 * bar. In mode "1", the bottom bar is always used. Every bind writes all the texts from the item
 * at its position.
 */
package com.lorsario.android.mycenter.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemNewsCenterBinding;
import com.lorsario.android.mycenter.data.NewsCenterData;

import java.util.List;

/**
 * 【个人中心】消息中心
 *
 */

public class NewsCenterAdapter extends RecyclerView.Adapter<NewsCenterAdapter.ViewHolder> {

    private List<NewsCenterData.MsgListBean> lists;
    private Context context;
    /**
     * Compared with "0" and "1" through equals on the literal, so a null kind matches neither and
     * does not throw.
     */
    private String kind;

    public NewsCenterAdapter(List<NewsCenterData.MsgListBean> lists, Context context,String kind) {
        this.lists = lists;
        this.context = context;
        this.kind = kind;
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNewsCenterBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_news_center, parent, false);
        ViewHolder holder = new ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull NewsCenterAdapter.ViewHolder holder, int position) {
        ItemNewsCenterBinding binding = holder.getBinding();
        NewsCenterData.MsgListBean msgListBean = lists.get(position);
        String message = msgListBean.getMessage();
        int status = msgListBean.getStatus();
        String itime = msgListBean.getItime();
        String title = msgListBean.getTitle();
        int ctype = msgListBean.getCtype();

        binding.tvTitle.setText(title);
        // The message is parsed as HTML, so any markup in it is shown as styled text.
        binding.tvContent.setText(Html.fromHtml(message));
        binding.tvTime.setText(itime);
        // The time is written to both places; the layout switch below decides which one is
        // visible.
        binding.tvTimeTop.setText(itime);
        // Status 0 shows the unread dot and status 1 hides it; any other status leaves the dot as
        // the recycled view had it.
        if(status == 0){
            binding.ivNews.setVisibility(View.VISIBLE);
        }else if (1 == status){
            binding.ivNews.setVisibility(View.GONE);
        }

        // In mode "0", ctype 1 hides the bottom divider and bar and shows the top time; any other
        // ctype shows the bottom pair instead. For any kind other than "0" or "1", these three
        // views are left unchanged.
        if ("0".equals(kind)) {
            if (ctype == 1) {
                binding.viewBottom.setVisibility(View.GONE);
                binding.rlBottom.setVisibility(View.GONE);
                binding.tvTimeTop.setVisibility(View.VISIBLE);
            } else {
                binding.viewBottom.setVisibility(View.VISIBLE);
                binding.rlBottom.setVisibility(View.VISIBLE);
                binding.tvTimeTop.setVisibility(View.GONE);
            }
        } else if ("1".equals(kind)) {
            binding.viewBottom.setVisibility(View.VISIBLE);
            binding.rlBottom.setVisibility(View.VISIBLE);
            binding.tvTimeTop.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemNewsCenterBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ItemNewsCenterBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemNewsCenterBinding binding) {
            this.binding = binding;
        }
    }

}
