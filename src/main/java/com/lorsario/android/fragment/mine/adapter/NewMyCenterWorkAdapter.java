/*
 * Binds data-bound task cards for the personal center. onBindViewHolder picks which money view is
 * visible from the bean's newmtype and sets the title, the HTML description, the background image
 * and the button. When signdown is positive, it starts a countdown on the button. Only one
 * CustomCountDownTimer exists for the whole adapter, together with the TextView it writes to, so
 * starting a countdown stops the previous one. A row rebound with no countdown stops the timer
 * only if that timer was writing to the row's button. When the timer finishes, it restores the
 * button text and sets the bean's signdown to 0, so a later bind does not restart the countdown.
 */
package com.lorsario.android.fragment.mine.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CustomCountDownTimer;

import com.bumptech.glide.Glide;
import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemNewMyWorkCenterBinding;
import com.lorsario.android.mycenter.data.MyCenterModel;

import java.util.List;

public class NewMyCenterWorkAdapter extends RecyclerView.Adapter<NewMyCenterWorkAdapter.ViewHolder> {
    private List<MyCenterModel.TofuBlockListNewBean> lists;
    /**
     * The single running countdown shared by all rows; setCountDown replaces it, and
     * onBindViewHolder clears it.
     */
    private CustomCountDownTimer mCustomCountDownTimer;
    /**
     * The button the current timer writes to; a recycled row compares its own button with this one
     * before stopping the timer.
     */
    private TextView mCountDownView;
    private Context context;

    public NewMyCenterWorkAdapter(List<MyCenterModel.TofuBlockListNewBean> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    @NonNull
    @Override
    public NewMyCenterWorkAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attach set to false, so the parent's layout params
        // apply and the RecyclerView does the attaching itself.
        ItemNewMyWorkCenterBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_new_my_work_center, parent, false);
        ViewHolder holder = new ViewHolder(mBinding.getRoot());
        // The binding is stored on the holder so that each bind reaches its views without fresh
        // lookups.
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull NewMyCenterWorkAdapter.ViewHolder holder, int position) {
        ItemNewMyWorkCenterBinding binding = holder.getBinding();
        MyCenterModel.TofuBlockListNewBean tofuBlockListNewBean = lists.get(position);
        String title = tofuBlockListNewBean.getTitle();
        String buttonname = tofuBlockListNewBean.getButtonname();
        String moneys = tofuBlockListNewBean.getMoneys();
        int mtype = tofuBlockListNewBean.getNewmtype();

        int type = tofuBlockListNewBean.getType();
        int signdown = tofuBlockListNewBean.getSigndown();
        String imgurl1 = tofuBlockListNewBean.getImgurl1();
        String descript = tofuBlockListNewBean.getNewdescript();
        // newmtype 1 shows the jibi block, 2 the eggs block and 4 the plain money text. Any other
        // value hides all three.
        if (mtype == 1){
            binding.tvMoney.setVisibility(View.GONE);
            binding.llJibi.setVisibility(View.VISIBLE);
            binding.llEggs.setVisibility(View.GONE);
        }else if (mtype ==2){
            binding.tvMoney.setVisibility(View.GONE);
            binding.llJibi.setVisibility(View.GONE);
            binding.llEggs.setVisibility(View.VISIBLE);
        }else if (mtype == 4){
            binding.tvMoney.setVisibility(View.VISIBLE);
            binding.llJibi.setVisibility(View.GONE);
            binding.llEggs.setVisibility(View.GONE);
        }else {
            binding.tvMoney.setVisibility(View.GONE);
            binding.llJibi.setVisibility(View.GONE);
            binding.llEggs.setVisibility(View.GONE);
        }

        // An empty or null moneys value overrides the newmtype choice and hides all three views.
        if (TextUtils.isEmpty(moneys)){
            binding.tvMoney.setVisibility(View.GONE);
            binding.llJibi.setVisibility(View.GONE);
            binding.llEggs.setVisibility(View.GONE);
        }
        Glide.with(context).load(imgurl1).into(binding.ivBg);
        binding.tvName.setText(title);
        // The same amount goes into all three views, so whichever one is visible shows it.
        binding.tvMoney.setText(moneys);
        binding.tvJibi.setText(moneys);
        binding.tvEggs.setText(moneys);

        binding.tvDes.setText(Html.fromHtml(descript));
        // Only type 35 whose button text equals "明日再来" exactly gets the alternate background;
        // every other row is reset to the default one.
        if (35 == type && "明日再来".equals(buttonname)) {
            binding.tvAc.setBackgroundResource(R.drawable.shape_standard_code_unselected_first);
        } else {
            binding.tvAc.setBackgroundResource(R.drawable.bg_mine_otehrtask_btn);
        }
        // signdown is a count of seconds; a positive value turns the button text into a running
        // countdown.
        if (signdown > 0) {
            setCountDown(signdown, binding.tvAc, buttonname, tofuBlockListNewBean);
        } else {
            // A recycled button may still be the target of a countdown started for an earlier row.
            // Stopping it here keeps its ticks from overwriting this row's text.
            if (mCustomCountDownTimer != null && mCountDownView == binding.tvAc) {
                mCustomCountDownTimer.stop();
                mCustomCountDownTimer = null;
                mCountDownView = null;
            }
            binding.tvAc.setText(buttonname);
        }
        // The font file is loaded from assets on every bind. The eggs text keeps its default
        // typeface.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DINPRO-MEDIUM.OTF");
        binding.tvMoney.setTypeface(typeface);
        binding.tvJibi.setTypeface(typeface);

    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemNewMyWorkCenterBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ItemNewMyWorkCenterBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemNewMyWorkCenterBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * Stops any previous timer before starting a new one, so at most one runs. It records tv so
     * that binds can tell which button is counting. The time in seconds is scaled to milliseconds,
     * with one tick per second.
     */
    private void setCountDown(long time, final TextView tv, final String btntxt, final MyCenterModel.TofuBlockListNewBean tofuBlockListNewBean) {
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.stop();
        }
        mCountDownView = tv;
        (mCustomCountDownTimer = new CustomCountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder; for example, 59999 ms left shows as 59
                // seconds.
                long left = millisUntilFinished / 1000;
                String s = formatLongToTimeStr(left);
                tv.setText(s);
            }

            @Override
            public void onFinish() {
                tv.setText(btntxt);
                // Zeroing the bean's signdown makes the next bind of this row show the button text
                // instead of starting the countdown again.
                tofuBlockListNewBean.setSigndown(0);
            }
        }).start();
    }

    /**
     * Formats seconds as zero-padded minutes and seconds. For example, 125 gives minute 2 and
     * second 5, so "02:05", and 45 gives "00:45". Minutes are not capped, so 3600 gives "60:00". A
     * null argument throws a NullPointerException when it is unboxed.
     */
    public String formatLongToTimeStr(Long totalSeconds) {
        int minute = 0;
        int second = totalSeconds.intValue();
        if (second >= 60) {
            minute = second / 60;         //取整
            second = second % 60;         //取余
        }
        String minuteStr = minute < 10 ? "0" + minute : minute + "";
        String secondStr = second < 10 ? "0" + second : second + "";
        String strtime = minuteStr + ":" + secondStr;
        return strtime;
    }
}
