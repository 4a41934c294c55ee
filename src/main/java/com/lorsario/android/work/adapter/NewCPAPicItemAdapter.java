package com.lorsario.android.work.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemCpaPicWorkBinding;
import com.lorsario.android.work.data.CpaPicData;

import java.io.File;
import java.util.List;

public class NewCPAPicItemAdapter extends RecyclerView.Adapter<NewCPAPicItemAdapter.ViewHolder> {
    private Context context;
    private Activity activity;
    private List<CpaPicData> lists;

    public NewCPAPicItemAdapter(List<CpaPicData> lists, Context context) {
        this.lists = lists;
        this.context = context;
        this.activity = activity;
    }

    public NewCPAPicItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCpaPicWorkBinding mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_cpa_pic_work, parent, false);
        NewCPAPicItemAdapter.ViewHolder holder = new NewCPAPicItemAdapter.ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(NewCPAPicItemAdapter.ViewHolder holder, final int position) {
        ItemCpaPicWorkBinding binding = holder.getBinding();
        CpaPicData cpaPicData = lists.get(position);
        String note = cpaPicData.getNote();
        String upUrl = cpaPicData.getCheckpicture();
        String fileName = cpaPicData.getFileName();
        // The note string itself is handed to Glide as the image source for the sample thumbnail.
        Glide.with(context).load(note).into(binding.ivSlt);
        Logger.i(fileName+"....:"+upUrl+":....");
         // The local file wins over the URL. With a fileName such as "/p.jpg" and an upload URL
         // both set, the file is shown. With both empty, the add placeholder appears and the
         // delete icon becomes INVISIBLE, which keeps its space in the layout.
         if (!TextUtils.isEmpty(fileName)) {
             File file = new File(fileName);
             Glide.with(context).load(file).into(binding.ivAdd);
             binding.ivDel.setVisibility(View.VISIBLE);
         }else if (!TextUtils.isEmpty(upUrl)) {
             Glide.with(context).load(upUrl).into(binding.ivAdd);
             binding.ivDel.setVisibility(View.VISIBLE);
         }else {
             binding.ivDel.setVisibility(View.INVISIBLE);
             Glide.with(context).load(R.mipmap.img_new_cpa_add).into(binding.ivAdd);
         }

    }

    @Override
    public int getItemCount() {
        // The count follows the held list directly, so slots appear or disappear only when that
        // list changes and the adapter is notified.
        return lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemCpaPicWorkBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemCpaPicWorkBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemCpaPicWorkBinding binding) {
            this.binding = binding;
        }
    }
}
