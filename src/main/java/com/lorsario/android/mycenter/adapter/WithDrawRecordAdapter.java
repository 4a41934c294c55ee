/*
 * Lists withdrawal records in a RecyclerView through data binding. Each row shows the record's
 * account, amount, time and status message as given, with the status text coloured by statuscolor.
 * The binding created in onCreateViewHolder is stored on the holder and read back on each bind.
 */
package com.lorsario.android.mycenter.adapter;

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
import com.lorsario.android.databinding.ItemWithdrawRecordBinding;
import com.lorsario.android.mycenter.data.ChallengeMoneyData;

import java.util.List;

public class WithDrawRecordAdapter extends RecyclerView.Adapter<WithDrawRecordAdapter.ViewHoler> {
    private Context context;
    private List<ChallengeMoneyData.ItemsBean> list;

    public WithDrawRecordAdapter(Context context, List<ChallengeMoneyData.ItemsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHoler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToParent false, because RecyclerView adds
        // the view itself.
        ItemWithdrawRecordBinding bingding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_withdraw_record, parent, false);
        ViewHoler viewHoler = new ViewHoler(bingding.getRoot());
        // This must happen before binding, since onBindViewHolder takes the binding from the
        // holder.
        viewHoler.setBinding(bingding);
        return viewHoler;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHoler holder, int position) {
        ItemWithdrawRecordBinding mBinding = holder.getBinding();
        //绑定数据
        ChallengeMoneyData.ItemsBean itemBeanRecord = list.get(position);

        mBinding.recordAccount.setText(itemBeanRecord.getAccount());
        // Amount and time are shown exactly as stored strings, with no formatting or parsing.
        mBinding.recordCrasYuan.setText(itemBeanRecord.getMoney());
        mBinding.recordTime.setText(itemBeanRecord.getItime());
        mBinding.recordState.setText(itemBeanRecord.getStatusmsg());

        // Only 1 gives #FF5D51, while 0 or any other value gives #BEBEBE; both branches set a
        // colour, so recycled rows never keep the previous one.
        if (itemBeanRecord.getStatuscolor() == 1) {
            mBinding.recordState.setTextColor(Color.parseColor("#FF5D51"));
        } else {
            mBinding.recordState.setTextColor(Color.parseColor("#BEBEBE"));
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Carries the row's binding, set by setBinding after construction, along with direct
     * references to the four text views found by id.
     */
    public class ViewHoler extends RecyclerView.ViewHolder {

        private final TextView viewAccount;
        private final TextView viewTime;
        private final TextView viewCrash;
        private final TextView viewState;
        private ItemWithdrawRecordBinding binding;

        public ItemWithdrawRecordBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemWithdrawRecordBinding binding) {
            this.binding = binding;
        }

        public ViewHoler(@NonNull View itemView) {
            super(itemView);
            viewAccount = itemView.findViewById(R.id.record_account);
            viewTime = itemView.findViewById(R.id.record_time);
            viewCrash = itemView.findViewById(R.id.record_cras_yuan);
            viewState = itemView.findViewById(R.id.record_state);
        }
    }
}
