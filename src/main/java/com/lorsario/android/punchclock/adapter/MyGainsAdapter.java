/*
 * Lists the user's past challenge entries, each row showing a time, the amount put in and a result
 * message. A statuscolor code from each item picks the color scheme for the three texts.
 * onCreateViewHolder inflates the data-binding layout and stores the binding on the holder, and
 * onBindViewHolder reads it back, so setBinding must run before any bind. The list is the caller's
 * object, so the adapter must be notified after changes.
 */
package com.lorsario.android.punchclock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemMyGainsBinding;
import com.lorsario.android.punchclock.data.MyGainsData;

import java.util.List;

public class MyGainsAdapter extends RecyclerView.Adapter<MyGainsAdapter.ViewHolder> {

    private List<MyGainsData.ItemsBean> lists;
    private Context context;

    public MyGainsAdapter(List<MyGainsData.ItemsBean> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    @NonNull
    @Override
    public MyGainsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attach set to false supplies layout params while RecyclerView adds
        // the row itself.
        ItemMyGainsBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.item_my_gains, parent, false);
        ViewHolder holder = new ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyGainsAdapter.ViewHolder holder, int position) {
        ItemMyGainsBinding binding = holder.getBinding();
        MyGainsData.ItemsBean itemsBean = lists.get(position);
        String itime = itemsBean.getItime();
        // takemoney is a double, so a stake of 10 prints as "投入 10.0" on the give text.
        double takemoney = itemsBean.getTakemoney();
        int statuscolor = itemsBean.getStatuscolor();
        String statusmsg = itemsBean.getStatusmsg();

        // Time and message are shown exactly as the item supplies them; only their colors depend
        // on statuscolor.
        binding.tvTime.setText(itime);
        binding.tvGive.setText("投入 " + takemoney);
        binding.tvResult.setText(statusmsg);
        // Each of the codes 1 to 5 sets all three colors, so a reused row never keeps another
        // entry's scheme for those codes. Codes 1 and 5 color every text alike, while 2, 3 and 4
        // gray out time and stake and vary only the result color. A code outside 1 to 5 sets no
        // color, and the texts keep whatever colors the row already had.
        switch (statuscolor) {
            case 1://全部变红色
                binding.tvTime.setTextColor(context.getResources().getColor(R.color.punck_gains_pink));
                binding.tvGive.setTextColor(context.getResources().getColor(R.color.punck_gains_pink));
                binding.tvResult.setTextColor(context.getResources().getColor(R.color.punck_gains_pink));
                break;
            case 2://除了最后赚了多少显示成红色，全部变成灰色
                binding.tvTime.setTextColor(context.getResources().getColor(R.color.punck_gray));
                binding.tvGive.setTextColor(context.getResources().getColor(R.color.punck_gray));
                binding.tvResult.setTextColor(context.getResources().getColor(R.color.punck_gains_pink));
                break;
            case 3://除了最后赚了多少变蓝色，全部变成灰色
                binding.tvTime.setTextColor(context.getResources().getColor(R.color.punck_gray));
                binding.tvGive.setTextColor(context.getResources().getColor(R.color.punck_gray));
                binding.tvResult.setTextColor(context.getResources().getColor(R.color.punck_bule));
                break;
            case 4://除了最后赚了多少变绿色，全部变成灰色
                binding.tvTime.setTextColor(context.getResources().getColor(R.color.punck_gray));
                binding.tvGive.setTextColor(context.getResources().getColor(R.color.punck_gray));
                binding.tvResult.setTextColor(context.getResources().getColor(R.color.punck_green));
                break;
            case 5://全部变成灰色
                binding.tvTime.setTextColor(context.getResources().getColor(R.color.punck_gray));
                binding.tvGive.setTextColor(context.getResources().getColor(R.color.punck_gray));
                binding.tvResult.setTextColor(context.getResources().getColor(R.color.punck_gray));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Null until setBinding is called right after the holder is built in onCreateViewHolder.
         */
        private ItemMyGainsBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ItemMyGainsBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMyGainsBinding binding) {
            this.binding = binding;
        }

    }
}
