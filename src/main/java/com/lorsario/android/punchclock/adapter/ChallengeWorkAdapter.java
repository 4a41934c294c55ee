/*
 * Lists ad offers shown after a payment, each row with a rounded image, HTML-formatted event text,
 * a name, a "+amount元" reward and an optional issue label. Rows are inflated through data binding,
 * and the binding is kept on the holder for onBindViewHolder to read. Images load asynchronously
 * through Glide into the row's image view. The list and context are kept as the caller's objects.
 */
package com.lorsario.android.punchclock.adapter;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemChallengeWorkBinding;
import com.lorsario.android.punchclock.data.PaySuccessWorkData;
import com.lorsario.android.utils.gilde.GlideRoundTransform;

import java.text.DecimalFormat;
import java.util.List;

public class ChallengeWorkAdapter extends RecyclerView.Adapter<ChallengeWorkAdapter.ViewHolder> {

    private List<PaySuccessWorkData.AdinfoBean> list;
    private Context context;

    public ChallengeWorkAdapter(Context context, List<PaySuccessWorkData.AdinfoBean> list) {
        this.context = context;
        this.list = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attach set to false supplies layout params while RecyclerView adds
        // the row itself.
        ItemChallengeWorkBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_challenge_work, parent, false);
        ViewHolder viewHolder = new ViewHolder(dataBinding.getRoot());
        viewHolder.setBinding(dataBinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemChallengeWorkBinding binding = holder.getBinding();
        PaySuccessWorkData.AdinfoBean adinfoBean = list.get(position);
        String adname = adinfoBean.getAdname();
        String imgurl = adinfoBean.getImgurl();
        String event = adinfoBean.getEvent();
        String dismoney = adinfoBean.getDismoney();
        String edition = adinfoBean.getEdition();
        // event is parsed as HTML, so tags in it render as styling instead of appearing as text.
        binding.tvDes.setText(Html.fromHtml(event));
        // dismoney is a string shown as given, so "8.8" becomes "+8.8元" with no rounding or
        // formatting.
        binding.tvMoney.setText("+" + dismoney + "元");
        binding.tvName.setText(adname);


        //设置字体未Din
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DINPRO-MEDIUM.OTF");
        // The font is read from assets on each bind; the asset must exist or createFromAsset
        // throws.
        binding.tvMoney.setTypeface(typeface);


        // The null and empty checks run before parseInt, so it only ever sees a non-empty string.
        // "3" shows "3期", while null, "" or "0" hide the label with GONE so it takes no space.
        // Both branches set visibility, so reused rows reset.
        if (edition != null && !TextUtils.isEmpty(edition) && !"".equals(edition) && Integer.parseInt(edition)!=0) {
            binding.tvNumPeriods.setVisibility(View.VISIBLE);
            binding.tvNumPeriods.setText(edition + "期");
        } else {
            binding.tvNumPeriods.setVisibility(View.GONE);
        }


        //圆角
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new GlideRoundTransform(context, 6))
                .placeholder(R.mipmap.img_good_default)
                .fallback(R.mipmap.img_good_default)
                .error(R.mipmap.img_good_default);

        // The same default image is the placeholder while loading, the fallback when imgurl is
        // null, and the image shown on a load error. The rounded transform built with 6 is applied
        // to the loaded bitmap.
        Glide.with(context)
                .load(imgurl)
                .apply(requestOptions)
                .into(binding.ivWork);

    }

    /**
     * Divides in float and formats to one decimal place: 7 and 2 give "3.5", and 1 and 4 give
     * "0.2", because DecimalFormat rounds half-even by default. Float division means a zero part2
     * raises no exception.
     */
    private String division(long part1, long part2) {
        float num = (float) part1 / (float) part2;
        DecimalFormat df = new DecimalFormat("0.0");
        String s = df.format(num);
        return s;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView itenSum;
        private final TextView itemChallenge;
        private final TextView itemStatement;
        /**
         * Public and also reachable through getBinding; null until setBinding runs in
         * onCreateViewHolder.
         */
        public ItemChallengeWorkBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            //查找控件
            itenSum = itemView.findViewById(R.id.item_challenge_sum);
            itemChallenge = itemView.findViewById(R.id.item_challenge);
            itemStatement = itemView.findViewById(R.id.item_statement);

        }

        public ItemChallengeWorkBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemChallengeWorkBinding binding) {
            this.binding = binding;
        }
    }
}
