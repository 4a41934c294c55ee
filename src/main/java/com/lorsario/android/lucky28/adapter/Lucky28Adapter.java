/*
 * Drives a RecyclerView of draw rounds from LuckyListData items, each row showing the issue
 * number, open time, total stake and either a live countdown or the result. For rounds still
 * counting down, onBindViewHolder compares the cutoff and reveal timestamps with the current clock
 * and starts the row's CountdownView toward whichever comes next. An end listener moves the row
 * from cutoff to reveal, then passes the binding to the registered CountdownEndListener. A row's
 * countdown is stopped when it detaches and recomputed by a rebind when it reattaches.
 */
package com.lorsario.android.lucky28.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemLucky28Binding;
import com.lorsario.android.lucky28.data.LuckyListData;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.weigth.CountdownView;

import java.util.Calendar;
import java.util.List;

public class Lucky28Adapter extends RecyclerView.Adapter<Lucky28Adapter.ViewHolder> {

    private List<LuckyListData.DataBean.ItemsBean> lists;
    private Context context;

    public Lucky28Adapter(List<LuckyListData.DataBean.ItemsBean> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemLucky28Binding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemLucky28Binding getBinding() {
            return binding;
        }

        public void setBinding(ItemLucky28Binding binding) {
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLucky28Binding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_lucky28, parent, false);
        ViewHolder holder = new ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final ItemLucky28Binding binding = holder.getBinding();
        LuckyListData.DataBean.ItemsBean itemsBean = lists.get(position);
        String number = itemsBean.getNumber();
        String opentime = itemsBean.getOpentime();
        itemsBean.getCountdown();
        int opendown = itemsBean.getOpendown();//1倒计时，0已开奖
        int isopen = itemsBean.getIsopen(); //0未开奖 1已开奖
        long tmoney = itemsBean.getTmoney();
        int wmember = itemsBean.getWmember();
        String openresult = itemsBean.getOpenresult();
        long customeTime = itemsBean.getCustomeTime();
        long openCountDown = itemsBean.getOpenCountDown();
        String detail1 = itemsBean.getDetail1();
        String detail2 = itemsBean.getDetail2();
        String detail3 = itemsBean.getDetail3();
        int isinvest = itemsBean.getIsinvest(); //0未投注 1已投注
        long tmoney_all = itemsBean.getTmoney_all();

        binding.tvSort.setText(number + "期");
        // The parsed open time is shown as zero-padded HH:mm, so 9:05 becomes 09:05. When the
        // parse yields null, the current wall-clock time is shown instead.
        Calendar time = StringUtils.getTime(opentime);
        binding.tvMoney.setText(StringUtils.formatNum(tmoney_all));
        binding.tvMoneyOne.setText(StringUtils.formatNum(tmoney_all));
        if (time != null) {
            int hour = time.get(Calendar.HOUR_OF_DAY);
            int minute = time.get(Calendar.MINUTE);
            binding.tvTime.setText(formatTime(hour) + ":" + formatTime(minute));
        } else {
            Calendar time1 = Calendar.getInstance();
            int hour = time1.get(Calendar.HOUR_OF_DAY);
            int minute = time1.get(Calendar.MINUTE);
            binding.tvTime.setText(formatTime(hour) + ":" + formatTime(minute));
        }
        //倒计时状态
        if (opendown != 0) {
            // Shows the countdown panel and hides the result panel; the other branch does the
            // reverse, which keeps recycled rows consistent.
            binding.llDesOne.setVisibility(View.VISIBLE);
            binding.llDesTwo.setVisibility(View.GONE);
            binding.tvStop.setVisibility(View.GONE);

            // Both deadlines are absolute millisecond timestamps, turned here into time remaining
            // from now. Example: if customeTime is 30000 ms ahead, left_countDown is 30000 and the
            // cutoff countdown runs. If customeTime has passed but openCountDown is 10000 ms
            // ahead, the reveal countdown runs for 10000 ms.
            final long left_countDown = customeTime - System.currentTimeMillis();
            long left_open = openCountDown - System.currentTimeMillis();
            LogUtils.i(left_countDown + "......" + left_open);
            // Betting is still open, so the button and the row are enabled. The button shows the
            // bet label, or the already-bet label when isinvest is non-zero.
            if (left_countDown > 0) {
                binding.countdown.start(left_countDown, position);
                binding.tvCathectic.setTextColor(context.getResources().getColor(R.color.white));
                binding.tvCathectic.setBackgroundResource(R.drawable.shape_standardtype_selected);
                binding.tvCathectic.setEnabled(true);
                binding.tvCathectic.setText("猜猜");
                binding.tvCathectic.setVisibility(View.VISIBLE);
                binding.tvDes.setText("距截止");
                binding.countdown.setVisibility(View.VISIBLE);
                binding.tvStop.setVisibility(View.GONE);
                holder.itemView.setEnabled(true);
                if (isinvest == 0) {
                    binding.tvCathectic.setText("猜猜");
                } else {
                    binding.tvCathectic.setText("已猜猜");
                }
            } else {
                LogUtils.i("......1");
                // The cutoff has passed but the result is not yet revealed, so the countdown
                // targets the reveal and both the button and the row are disabled.
                if (left_open > 0) {
                    binding.countdown.start(left_open, position);
                    binding.tvDes.setText("距揭晓");
                    binding.countdown.setVisibility(View.VISIBLE);
                    binding.tvStop.setVisibility(View.GONE);

                    binding.tvCathectic.setTextColor(context.getResources().getColor(R.color.standard_type_unselected));
                    binding.tvCathectic.setBackgroundResource(R.drawable.shape_standardtype_unselected);
                    binding.tvCathectic.setEnabled(false);
                    binding.tvCathectic.setText("已截止");
                    binding.tvCathectic.setVisibility(View.VISIBLE);
                    holder.itemView.setEnabled(false);
                } else {
                    // Both deadlines have passed, so no countdown runs, the row shows the
                    // revealing text and the button is hidden.
                    binding.countdown.stop();
                    binding.tvDes.setText("揭晓中");
                    binding.countdown.setVisibility(View.GONE);
                    binding.tvStop.setVisibility(View.VISIBLE);

                    binding.tvCathectic.setVisibility(View.GONE);
                }
            }
            // A new listener object is created on every bind, so its captured holder, position and
            // flag belong to the item bound this time.
            binding.countdown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                // Evaluated once when this listener is created, so it records whether this bind
                // started a cutoff countdown rather than a reveal countdown.
                private boolean cutoffPending = left_countDown > 0;

                @Override
                public void onEnd(CountdownView cv) {
                    binding.tvCathectic.setVisibility(View.GONE);
                    // If this bind started the cutoff countdown, its end is treated as the cutoff
                    // and the reveal countdown starts from openCountDown. After that, ends go to
                    // countdownEndListener.
                    if (cutoffPending) {
                        cutoffPending = false;
                        LogUtils.i("......2");
                        // Recomputed when the cutoff countdown ends rather than reusing the
                        // bind-time value, because part of the interval has already passed.
                        long left_open = openCountDown - System.currentTimeMillis();
                        binding.countdown.start(left_open, position);
                        binding.tvDes.setText("距揭晓");
                        binding.countdown.setVisibility(View.VISIBLE);
                        binding.tvStop.setVisibility(View.GONE);

                        binding.tvCathectic.setTextColor(context.getResources().getColor(R.color.standard_type_unselected));
                        binding.tvCathectic.setBackgroundResource(R.drawable.shape_standardtype_unselected);
                        binding.tvCathectic.setEnabled(false);
                        binding.tvCathectic.setText("已截止");
                        binding.tvCathectic.setVisibility(View.VISIBLE);
                        holder.itemView.setEnabled(false);
                    } else {
                        LogUtils.i("......3");
                        // The registered listener receives the row's binding before this method
                        // switches the row to the revealing state.
                        countdownEndListener.OnCountdownEndListener(binding);
                        binding.tvDes.setText("揭晓中");
                        binding.countdown.setVisibility(View.GONE);
                        binding.tvStop.setVisibility(View.VISIBLE);
                        binding.tvCathectic.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            //揭晓状态
            binding.llDesOne.setVisibility(View.GONE);
            // Finished state: shows the winner count and the user's signed amount. Zero counts as
            // a gain, so 0 appears with a plus sign in the profit colour, while -250 appears as a
            // minus sign followed by formatNum(250).
            binding.llDesTwo.setVisibility(View.VISIBLE);
            binding.tvPeople.setText(wmember + "");
            if (tmoney >= 0) {
                binding.tvLose.setTextColor(context.getResources().getColor(R.color.profit));
                binding.tvLose.setText("+" + StringUtils.formatNum(tmoney));
            } else {
                binding.tvLose.setTextColor(context.getResources().getColor(R.color.loss));
                binding.tvLose.setText("-" + StringUtils.formatNum(Math.abs(tmoney)));
            }

            // When isopen is 0, the result block is hidden and a placeholder text is shown.
            // Otherwise the sum is padded to two digits and the three detail parts are filled in.
            if (isopen == 0) {
                binding.llInfo.setVisibility(View.GONE);
                binding.tvDesThree.setVisibility(View.VISIBLE);
            } else {
                //已开奖
                binding.llInfo.setVisibility(View.VISIBLE);
                binding.tvDesThree.setVisibility(View.GONE);
                binding.tvSum.setText(formatString(openresult));
                binding.tvAddOne.setText(detail1);
                binding.tvAddTwo.setText(detail2);
                binding.tvAddThree.setText(detail3);
            }
            // Stopped so that a countdown started for an earlier item bound to this recycled row
            // does not continue.
            binding.countdown.stop();
        }
    }

    /**
     * Pads the result to two characters: null or empty gives 00, "7" gives 07, and "15" or any
     * longer string passes through unchanged.
     */
    private String formatString(String time) {
        if (TextUtils.isEmpty(time)) {
            return "00";
        }
        if (time.length() == 1) {
            return "0" + time;
        }
        return time;
    }

    /**
     * Pads a clock field to two digits for values 0 to 9, so 5 gives 05 and 12 stays 12. Other
     * values, including negatives, are printed as they are.
     */
    private String formatTime(int time) {
        if (time >= 0 && time <= 9) {
            return "0" + time;
        } else {
            return "" + time;
        }
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        // Rebinding on attach restarts the countdown with the remaining time measured from now,
        // which undoes the stop made on detach. NO_POSITION, for example for an item already
        // removed, skips the rebind.
        int pos = holder.getAdapterPosition();
        LogUtils.i(pos + ".............onViewAttachedToWindow");
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        this.onBindViewHolder(holder, pos);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        LogUtils.i(".............onViewDetachedFromWindow");
        // Keeps off-screen rows from running countdowns; onViewAttachedToWindow restarts them.
        holder.getBinding().countdown.stop();
    }


    /**
     * Called when a row's reveal countdown ends, with that row's binding.
     */
    public interface CountdownEndListener {
        void OnCountdownEndListener(ItemLucky28Binding binding);
    }

    /**
     * The row end listener calls this directly once a reveal countdown finishes, so callers set it
     * before rows are bound.
     */
    private CountdownEndListener countdownEndListener;

    public void setCountdownEndListener(CountdownEndListener countdownEndListener) {
        this.countdownEndListener = countdownEndListener;
    }
}
