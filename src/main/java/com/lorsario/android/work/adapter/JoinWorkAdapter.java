/*
 * Binds joined tasks (JoinWorkData.ItemsBean) into rows. Each row shows an amount, a name and a
 * rounded image. It also shows either a two-digit remaining-day counter or a task description with
 * an optional countdown, plus an edition label, one corner badge and a checkbox. Row clicks work
 * in one of two modes, picked by isEdit at bind time: they either go to OnItemClickListener, or
 * they toggle the checkbox and report the new state to CheckedListener. Countdown end times are
 * kept per item in a weak map, and OnTimerListener hears when a countdown finishes. All listeners
 * are plain fields set by setters and may be null.
 */
package com.lorsario.android.work.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemJoinWorkListBinding;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.weigth.CountDowmJoinTextView;
import com.lorsario.android.utils.gilde.GlideRoundTransform;
import com.lorsario.android.work.data.JoinWorkData;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class JoinWorkAdapter extends RecyclerView.Adapter<JoinWorkAdapter.ViewHolder> {
    private List<JoinWorkData.ItemsBean> lists;
    private Context context;
    private boolean isEdit;
    /**
     * Public, and also settable through setOnCheckedListener. While it is null, checkbox changes
     * are not reported.
     */
    public CheckedListener checkedListener;
    // When each row's countdown ends (elapsedRealtime), set at the row's first bind.
    private final Map<JoinWorkData.ItemsBean, Long> deadlines = new WeakHashMap<>();

    public JoinWorkAdapter(List<JoinWorkData.ItemsBean> lists, Context context, boolean isEdit) {
        this.lists = lists;
        this.context = context;
        this.isEdit = isEdit;
    }


    /**
     * Only rows bound after this call get the new click mode, because listeners are attached in
     * onBindViewHolder. Rows already on screen need a rebind to pick it up.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so layout params match the
        // RecyclerView while RecyclerView adds the view itself.
        ItemJoinWorkListBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_join_work_list, parent, false);
        ViewHolder holder = new ViewHolder(mBinding.getRoot());
        // The binding is kept on the holder so that onBindViewHolder reuses it instead of looking
        // up views again.
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ItemJoinWorkListBinding binding = holder.getBinding();

        JoinWorkData.ItemsBean itemsBean = lists.get(position);

        String adname = itemsBean.getAdname();
        String imgurl = itemsBean.getImgurl();
        String getmoney = itemsBean.getGetmoneystr();
        int isdepth = itemsBean.getIsdepth();
        int remainday = itemsBean.getRemainday();
        double displaymoney = itemsBean.getDisplaymoney();
        String cpaevent = itemsBean.getCpaevent();
        String cparetimes = itemsBean.getCparetimes();


        if (TextUtils.isEmpty(adname))
            adname = "";

        // The font is loaded from assets on every bind and applied only to the amount.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DINPRO-MEDIUM.OTF");
        binding.tvMoney.setTypeface(typeface);


        // When isdepth is 0, the double displaymoney is shown with "元", so 2.0 becomes "2.0元". Any
        // other isdepth shows the getmoneystr text as is.
        if (isdepth == 0) {
            binding.tvMoney.setText(displaymoney + "元");
        } else {
            binding.tvMoney.setText(getmoney);
        }
        binding.tvName.setText(adname);

        // GlideRoundTransform is given 6. The default goods image shows while loading, for a null
        // URL and on error.
        RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundTransform(context, 6))
                .placeholder(R.mipmap.img_good_default)
                .fallback(R.mipmap.img_good_default)
                .error(R.mipmap.img_good_default);
        // Loading through the application context ties the request to the app, not to this
        // adapter's context.
        Glide.with(context.getApplicationContext()).load(imgurl).apply(options).into(binding.ivWork);

        // When isdepth is 0, both branches end in the description layout whatever remainday is.
        // Only a nonzero isdepth shows the day counter.
        if (remainday > 99 && isdepth == 0) {
            binding.llOne.setVisibility(View.GONE);
            binding.llDesTwo.setVisibility(View.VISIBLE);
            binding.tvGet.setText("可获得");
            initTvDesTwo(binding.tvDesTwo, binding.tvDesTime, cpaevent, cparetimes, itemsBean);
        } else {
            // The "已获得" label lasts only on the nonzero-isdepth path, because the isdepth 0 branch
            // below overwrites it.
            binding.tvGet.setText("已获得");
            if (isdepth == 0) {
                binding.llOne.setVisibility(View.GONE);
                binding.llDesTwo.setVisibility(View.VISIBLE);
                binding.tvGet.setText("可获得");
                initTvDesTwo(binding.tvDesTwo, binding.tvDesTime, cpaevent, cparetimes, itemsBean);
            } else {
                // Splits the day count across two views. For example, 37 gives "3" and "7", 5
                // gives "0" and "5", and 123 gives "12" and "3", since the tens part is not
                // capped.
                if (remainday >= 10) {
                    int gewei = remainday % 10;
                    int shiwei = remainday / 10;
                    binding.tvTimeOne.setText(shiwei + "");
                    binding.tvTimeTwo.setText(gewei + "");
                } else {
                    binding.tvTimeOne.setText("0");
                    binding.tvTimeTwo.setText("" + remainday);
                }
                binding.llOne.setVisibility(View.VISIBLE);
                binding.llDesTwo.setVisibility(View.GONE);
            }
        }

        int isexclusive = itemsBean.getIsexclusive();
        int iswechat = itemsBean.getIswechat();
        int isfastaward = itemsBean.getIsfastaward();



        String edition = itemsBean.getEdition();
        // A non-empty edition must be an integer string, or parseInt throws. "0" hides the label,
        // and "12" shows as "12期".
        if (!TextUtils.isEmpty(edition)
                && edition != null
                && Integer.parseInt(edition) != 0) {
            binding.tvNumPeriods.setVisibility(View.VISIBLE);
            binding.tvNumPeriods.setText(edition + "期");
        } else {
            binding.tvNumPeriods.setVisibility(View.GONE);
        }


        // Only one badge kind shows, picked in the order fast-award, exclusive, wechat. The wechat
        // case is the only one that shows two views, ivWxTx and ivWxHb. All four views are set in
        // every branch so that a recycled row never keeps an earlier row's badge.
        if (isfastaward == 1) { // 当前为 闪电提现类型
            binding.ivWxTx.setVisibility(View.INVISIBLE);
            binding.ivWxHb.setVisibility(View.INVISIBLE);
            binding.ivWxTxT.setVisibility(View.VISIBLE);
            binding.ivExclusiveTv.setVisibility(View.INVISIBLE);
        } else if (isexclusive == 1) { // 当前为 特惠类型
            binding.ivWxTx.setVisibility(View.INVISIBLE);
            binding.ivWxHb.setVisibility(View.INVISIBLE);
            binding.ivWxTxT.setVisibility(View.INVISIBLE);
            binding.ivExclusiveTv.setVisibility(View.VISIBLE);
        } else if (iswechat == 1) {  // 普通红包类型
            binding.ivWxTx.setVisibility(View.VISIBLE);
            binding.ivWxHb.setVisibility(View.VISIBLE);
            binding.ivWxTxT.setVisibility(View.INVISIBLE);
            binding.ivExclusiveTv.setVisibility(View.INVISIBLE);
        } else { // 都不是-->隐藏
            binding.ivWxTx.setVisibility(View.INVISIBLE);
            binding.ivWxHb.setVisibility(View.INVISIBLE);
            binding.ivWxTxT.setVisibility(View.INVISIBLE);
            binding.ivExclusiveTv.setVisibility(View.INVISIBLE);
        }

        // Check state and checkbox visibility are restored from the bean on every bind, because
        // the holder may have shown a different item before.
        binding.checkbox.setChecked(itemsBean.isIscheck());

        if (!itemsBean.isVisibility()) {
            binding.checkbox.setVisibility(View.GONE);
        } else {
            binding.checkbox.setVisibility(View.VISIBLE);
        }


        // Both modes pass the position captured at this bind, not one looked up at click time.
        if (isEdit) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) { // 点击条目
                        onItemClickListener.OnItemClick(holder.itemView, holder, position);
                    }
                }
            });
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the checkbox without writing the new state to itemsBean. Only
                    // checkedListener learns the position and the new state.
                    if (binding.checkbox.isChecked()) {
                        binding.checkbox.setChecked(false);
                    } else {
                        binding.checkbox.setChecked(true);
                    }
                    if (checkedListener != null) { //  选中条目
                        checkedListener.checkedListener(position, binding.checkbox.isChecked());
                    }
                }
            });
        }


        // A CheckBox has already toggled itself when its click listener runs, so isChecked() here
        // is the new state. The setChecked calls set the value it already holds.
        binding.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d("checked", binding.checkbox.isChecked() + "");
                if (binding.checkbox.isChecked()) {
                    LogUtils.d("checked1", binding.checkbox.isChecked() + "");
                    binding.checkbox.setChecked(true);
                } else {
                    LogUtils.d("checked2", binding.checkbox.isChecked() + "");
                    binding.checkbox.setChecked(false);
                }
                if (checkedListener != null) { //  选中条目
                    checkedListener.checkedListener(position, binding.checkbox.isChecked());
                }
            }
        });
    }

    /**
     * cparetimes must be an integer string; null or non-numeric input throws. A value above zero
     * starts the countdown and calls onTimerListener when it finishes. Zero or a negative value
     * hides the countdown. A later bind of the same row (scrolled back, or the list redrawn) goes
     * on to the end its first bind set; an end passed meanwhile finishes within a second.
     */
    private void initTvDesTwo(TextView tvCpaContact, CountDowmJoinTextView tvDesTime, String cpaevent, String cparetimes, JoinWorkData.ItemsBean itemsBean) {
        int parseInt = Integer.parseInt(cparetimes);
        tvCpaContact.setText(cpaevent);
        if (parseInt > 0) {
            // WeakHashMap matches keys with ItemsBean's equals and hashCode. An entry disappears
            // once its bean is no longer referenced elsewhere, and a later bind then starts a
            // fresh countdown.
            if (!deadlines.containsKey(itemsBean)) {
                // The 1000L makes the product a long, so a large second count cannot overflow int
                // before it is added to the clock.
                deadlines.put(itemsBean, SystemClock.elapsedRealtime() + parseInt * 1000L);
            }
            tvDesTime.setVisibility(View.VISIBLE);
            // Remaining seconds are rounded up and kept at 1 or more. With the end at 130000 ms
            // and the clock at 112500, (17500 + 999) / 1000 gives 18. At 131000 the result is 0,
            // and Math.max raises it to 1.
            tvDesTime.start((int) Math.max(1, (deadlines.get(itemsBean) - SystemClock.elapsedRealtime() + 999) / 1000), new CountDowmJoinTextView.CustomCountCallback() {
                @Override
                public void onFinish() {
                    // Fires for whichever row reaches zero. The row is not passed on to the
                    // listener.
                    if (onTimerListener != null)
                        onTimerListener.OnTimer();
                }
            });
        } else {
            tvDesTime.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * Optional. While it is null, row clicks in edit mode do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnCheckedListener(CheckedListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Optional. While it is null, finished countdowns go unreported.
     */
    private OnTimerListener onTimerListener;

    public void setOnTimerListener(OnTimerListener onTimerListener) {
        this.onTimerListener = onTimerListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(View view, ViewHolder holder, int position);
    }

    public interface OnTimerListener {
        void OnTimer();
    }


    public interface CheckedListener {
        /**
         * 多选监听
         */
        void checkedListener(int positon, boolean isChecked);
    }


    /**
     * getBinding returns null until onCreateViewHolder calls setBinding, which it does right after
     * construction.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemJoinWorkListBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);

        }

        public ItemJoinWorkListBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemJoinWorkListBinding binding) {
            this.binding = binding;
        }
    }
}
