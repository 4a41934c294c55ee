/*
 * Shows the selectable challenge amount options as cards, each with its amount, an intro text and
 * a highlighted style when its select flag is set. Taps are forwarded as positions to an
 * OnItemClickListener. The adapter never changes select itself, so the caller must update the
 * beans and refresh the adapter to move the highlight. Amounts of exactly 20 and 50 also show an
 * extra background image.
 */
package com.lorsario.android.punchclock.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemNewChallengePunchclockBinding;
import com.lorsario.android.punchclock.data.PunchBaseData;

import java.util.List;

public class NewChallengeAdapter extends RecyclerView.Adapter<NewChallengeAdapter.ViewHolder> {

    private Context context;
    private List<PunchBaseData.PaylistBean.PayAmountListBean> list;
    /**
     * Public and also set through setOnItemClickListener; it may stay null, in which case taps do
     * nothing.
     */
    public OnItemClickListener onItemClickListener;

    public NewChallengeAdapter(Context context, List<PunchBaseData.PaylistBean.PayAmountListBean> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNewChallengePunchclockBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_new_challenge_punchclock, parent, false);
        ViewHolder viewHolder = new ViewHolder(dataBinding.getRoot());
        viewHolder.setBinding(dataBinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemNewChallengePunchclockBinding binding = holder.getBinding();
        PunchBaseData.PaylistBean.PayAmountListBean listBean = list.get(position);
        boolean select = listBean.isSelect();
        // The same integer is shown as text and tested for the 20 and 50 cases below; for example,
        // 30 shows "30" with the extra image hidden.
        int money = listBean.getMoney();
        binding.itemChallengeSum.setText(String.valueOf(listBean.getMoney()));
        binding.itemStatement.setText(listBean.getMoney_Intro());

        // Only exact matches on 20 or 50 show ivBg. Every other amount sets it GONE, so a reused
        // row does not keep the image.
        if (20 == money || 50 == money) {
            binding.ivBg.setVisibility(View.VISIBLE);
        } else {
            binding.ivBg.setVisibility(View.GONE);
        }

        // Selected cards get the second drawable and #ff6215 on all three texts; unselected cards
        // get the plain drawable and #a0a0a0. Both branches set every styled view, so reuse cannot
        // carry the previous look.
        if (select) {
            binding.challengeRl.setBackground(context.getResources().getDrawable(R.drawable.shape_challenge_pay2));
            binding.itemChallenge.setTextColor(Color.parseColor("#ff6215"));
            binding.itemStatement.setTextColor(Color.parseColor("#ff6215"));
            binding.itemChallengeSum.setTextColor(Color.parseColor("#ff6215"));
        } else {
            binding.challengeRl.setBackground(context.getResources().getDrawable(R.drawable.shape_challenge_pay));
            binding.itemChallenge.setTextColor(Color.parseColor("#a0a0a0"));
            binding.itemStatement.setTextColor(Color.parseColor("#a0a0a0"));
            binding.itemChallengeSum.setTextColor(Color.parseColor("#a0a0a0"));
        }

        // A fresh listener is attached on every bind and captures this bind's position. It reads
        // the field when the card is clicked, so a listener registered after binding still
        // receives taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces any earlier listener; passing null stops callbacks.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView itenSum;
        private final TextView itemChallenge;
        private final TextView itemStatement;
        /**
         * Public and also reachable through getBinding; null until setBinding runs in
         * onCreateViewHolder.
         */
        public ItemNewChallengePunchclockBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            //查找控件
            itenSum = itemView.findViewById(R.id.item_challenge_sum);
            itemChallenge = itemView.findViewById(R.id.item_challenge);
            itemStatement = itemView.findViewById(R.id.item_statement);

        }

        public ItemNewChallengePunchclockBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemNewChallengePunchclockBinding binding) {
            this.binding = binding;
        }
    }
}
