/*
 * Shows a ranking list bound through ItemChongjiRankBinding. onCreateViewHolder inflates a row and
 * attaches its binding to the holder, and onBindViewHolder marks the top three rows with medal
 * images, numbers the rest and alternates row backgrounds.
 */
package com.lorsario.android.work.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemChongjiRankBinding;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.weigth.BackGradientDrawableUtils;
import com.lorsario.android.work.data.ChongjiRankData;

import java.util.List;

public class MyChongjiRankAdapter extends RecyclerView.Adapter<MyChongjiRankAdapter.ViewHolder> {


    private List<ChongjiRankData.RankListBean> lists;
    private Context context;

    public MyChongjiRankAdapter(List<ChongjiRankData.RankListBean> lists, Context context) {
        this.lists = lists;
        this.context = context;

    }

    @NonNull
    @Override
    public MyChongjiRankAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        ItemChongjiRankBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_chongji_rank, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(mBinding.getRoot());
        // The binding is set right after creation because onBindViewHolder reads it through
        // getBinding, which returns null until setBinding is called.
        viewHolder.setBinding(mBinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyChongjiRankAdapter.ViewHolder holder, final int position) {

        final ItemChongjiRankBinding binding = holder.getBinding();
        // Positions 0, 1 and 2 swap the number for the first, second and third medal image; from
        // position 3 on the image is hidden and the number is shown.
        if (position == 0) {
            binding.ivRank.setVisibility(View.VISIBLE);
            binding.ivRank.setBackgroundResource(R.mipmap.img_cpl_rank_one);
            binding.tvRank.setVisibility(View.GONE);
        }else if (position == 1) {
            binding.ivRank.setVisibility(View.VISIBLE);
            binding.ivRank.setBackgroundResource(R.mipmap.img_cpl_rank_two);
            binding.tvRank.setVisibility(View.GONE);
        }else if (position == 2) {
            binding.ivRank.setVisibility(View.VISIBLE);
            binding.ivRank.setBackgroundResource(R.mipmap.img_cpl_rank_three);
            binding.tvRank.setVisibility(View.GONE);
        }else {
            binding.ivRank.setVisibility(View.GONE);
            binding.tvRank.setVisibility(View.VISIBLE);
        }

        ChongjiRankData.RankListBean rankListBean = lists.get(position);

        String score = rankListBean.getUserid();
        String itime = rankListBean.getItime();
        // Addition runs left to right, so position 4 gives 5 before the string is made; the text
        // is set even when tvRank is hidden.
        binding.tvRank.setText(position+1+"");
        // The user id goes into tvCore; concatenating with "" turns a null id or time into the
        // text "null".
        binding.tvCore.setText(score+"");
        binding.tvTime.setText(itime+"");

        // Odd positions get the F8F8F8 variant and even ones the white one; in both,
        // setBackgroundDrawable runs last, so the view ends with the shape resource as its
        // background.
        if (position % 2 != 0) {
            float radius2 = ScreenUtils.dip2px(0, context);
            BackGradientDrawableUtils.setBackCornersSolid(binding.view, Color.parseColor("#F8F8F8"), new float[]{radius2, radius2, radius2, radius2});
            binding.view.setBackgroundDrawable(context.getResources()
                    .getDrawable(R.drawable.shape_rank_bg_js));
        } else {
            float radius2 = ScreenUtils.dip2px(0, context);
            BackGradientDrawableUtils.setBackCornersSolid(binding.view, Color.parseColor("#FFFFFF"), new float[]{radius2, radius2, radius2, radius2});
            binding.view.setBackgroundDrawable(context.getResources()
                    .getDrawable(R.drawable.shape_rank_bg_os));
        }

    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Filled by setBinding in onCreateViewHolder rather than by the constructor.
         */
        private ItemChongjiRankBinding binding;

        public ItemChongjiRankBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemChongjiRankBinding mBinding) {
            this.binding = mBinding;
        }
    }
}
