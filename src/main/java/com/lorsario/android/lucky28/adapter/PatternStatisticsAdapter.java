/*
 * Feeds a RecyclerView from a list of OpenAnalysisData.ItemsBean entries, one row per entry.
 * onCreateViewHolder inflates item_pattern_statistics through data binding and stores the binding
 * on the holder, so onBindViewHolder can read the views back through getBinding without looking
 * them up. onBindViewHolder writes the issue and a zero-padded result, then splits the
 * comma-separated trend string to show one view from each of three marker pairs. The list is held
 * by reference, so after the caller changes it the adapter must be notified before rows match the
 * data.
 */
package com.lorsario.android.lucky28.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemPatternStatisticsBinding;
import com.lorsario.android.lucky28.data.OpenAnalysisData;

import java.util.List;

public class PatternStatisticsAdapter extends RecyclerView.Adapter<PatternStatisticsAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read it directly, so it
     * must be non-null before the RecyclerView asks for rows.
     */
    private List<OpenAnalysisData.ItemsBean> lists;

    private Context context;

    public PatternStatisticsAdapter(List<OpenAnalysisData.ItemsBean> lists,Context context){
        this.lists=lists;
        this.context=context;
    }


    @Override
    public PatternStatisticsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed only so the root's layout params are resolved against it.
        ItemPatternStatisticsBinding mBinding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pattern_statistics,parent, false);
        PatternStatisticsAdapter.ViewHolder viewHolder=new PatternStatisticsAdapter.ViewHolder(mBinding.getRoot());
        // The binding must be stored before returning, because onBindViewHolder reads it back
        // through getBinding and would get null otherwise.
        viewHolder.setBinding(mBinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PatternStatisticsAdapter.ViewHolder holder, int position) {
        ItemPatternStatisticsBinding binding=holder.getBinding();

        OpenAnalysisData.ItemsBean itemsBean=lists.get(position);

        String issue=itemsBean.getIssue();
        itemsBean.getCtime();
        String lresult=itemsBean.getLresult();
        itemsBean.getWmember();
        itemsBean.getTmoney();
        String trend=itemsBean.getTrend();

        // The issue text gets the literal 期 appended, so issue 123 shows as 123期; a null issue
        // would show as null期.
        binding.tvSort.setText(issue+"期");
        // formatString pads to two characters, so a result of 5 shows as 05 and a null or empty
        // result as 00.
        binding.tvResult.setText(formatString(lresult));

        // Every branch below sets all six marker visibilities, because holders are recycled and
        // any marker left unset would keep what a previous row showed.
        if(!TextUtils.isEmpty(trend)){
            // Only the first three comma-separated fields are read: s[0] chooses between tvXiao
            // and tvDa, s[1] between tvDan and tvShuang, and s[2] between tvZhong and tvBian. Any
            // extra fields are ignored.
            String[] s=trend.split(",");
            // A trend with fewer than three fields, such as a single value, falls to the else
            // branch and hides all six markers instead of indexing past the array.
            if(s!=null&&s.length>2){
                // The match is exact, so any other text in this field, including the same
                // character with surrounding spaces, shows tvDa instead.
                if("小".equals(s[0])){
                    binding.tvXiao.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE keeps the hidden marker's space in the layout.
                    binding.tvDa.setVisibility(View.INVISIBLE);
                }else{
                    binding.tvXiao.setVisibility(View.INVISIBLE);
                    binding.tvDa.setVisibility(View.VISIBLE);
                }

                if("单".equals(s[1])){
                    binding.tvDan.setVisibility(View.VISIBLE);
                    binding.tvShuang.setVisibility(View.INVISIBLE);
                }else{
                    binding.tvDan.setVisibility(View.INVISIBLE);
                    binding.tvShuang.setVisibility(View.VISIBLE);
                }

                if("中".equals(s[2])){
                    binding.tvZhong.setVisibility(View.VISIBLE);
                    binding.tvBian.setVisibility(View.INVISIBLE);
                }else{
                    binding.tvZhong.setVisibility(View.INVISIBLE);
                    binding.tvBian.setVisibility(View.VISIBLE);
                }
            }else{
                // With too few fields no marker of any pair is shown, unlike a full trend, where
                // exactly one of each pair is visible.
                binding.tvXiao.setVisibility(View.INVISIBLE);
                binding.tvDa.setVisibility(View.INVISIBLE);
                binding.tvDan.setVisibility(View.INVISIBLE);
                binding.tvShuang.setVisibility(View.INVISIBLE);
                binding.tvZhong.setVisibility(View.INVISIBLE);
                binding.tvBian.setVisibility(View.INVISIBLE);
            }

        }else{
            // A null or empty trend hides all six markers in the same way as a short one.
            binding.tvXiao.setVisibility(View.INVISIBLE);
            binding.tvDa.setVisibility(View.INVISIBLE);
            binding.tvDan.setVisibility(View.INVISIBLE);
            binding.tvShuang.setVisibility(View.INVISIBLE);
            binding.tvZhong.setVisibility(View.INVISIBLE);
            binding.tvBian.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Pads the given text to at least two characters: null or empty gives 00, a single character
     * gets a leading 0 (7 becomes 07), and longer text is returned unchanged (12 stays 12, 123
     * stays 123).
     */
    private String formatString(String time){
        if(TextUtils.isEmpty(time)){
            return "00";
        }else if(time.length()==1){
            return "0"+time;
        }else{
            return time;
        }
    }


    @Override
    public int getItemCount() {
        // Reads the live list size on every call, so the row count follows the shared list once
        // the adapter is notified.
        return lists.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter; it carries the
     * binding that onCreateViewHolder attaches through setBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        private ItemPatternStatisticsBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void setBinding(ItemPatternStatisticsBinding binding) {
            this.binding = binding;
        }

        public ItemPatternStatisticsBinding getBinding() {
            return binding;
        }
    }
}
