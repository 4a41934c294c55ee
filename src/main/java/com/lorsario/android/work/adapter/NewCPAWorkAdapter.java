/*
 * Renders a list of tasks, each row using one of seven sub-layouts chosen by the item's atype, and
 * collects what the user types or uploads. onBindViewHolder hides every sub-layout but the chosen
 * one and fills it. For some types it also builds a nested list: a three-column picture grid
 * through initRecyclerView, or picture slots through initPicRecyclerView. Text typed into input
 * rows is written into the shared edtTxt map keyed by row position, which the host reads back
 * through getEdtTxt. Add and delete taps on picture slots go out through CpaCallBack with both the
 * row and slot positions, so the host changes the data and rebinds.
 */
package com.lorsario.android.work.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemCpaPicWorkBinding;
import com.lorsario.android.databinding.ItemNewCplWorkBinding;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.work.activity.ShowPicActivity;
import com.lorsario.android.work.data.CpaPicData;
import com.lorsario.android.work.data.NewCpaData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class NewCPAWorkAdapter extends RecyclerView.Adapter<NewCPAWorkAdapter.ViewHolder> {
    private List<NewCpaData.AwardListBean> lists;
    private Context context;
    private Activity activity;
    /**
     * Maps a row position to the text last typed in that row's input field. It is the same map
     * object the caller passes in, so entries written here are visible to the caller.
     */
    private LinkedHashMap<Integer, String> edtTxt;
    /**
     * Receives the add and delete taps from picture slots in atype 7, 11 and 12 rows.
     */
    private CpaCallBack cpaCallBack;

    public LinkedHashMap<Integer, String> getEdtTxt() {
        return edtTxt;
    }

    /**
     * Watchers read this field each time text changes, so after this call every attached watcher
     * writes into the new map.
     */
    public void setEdtTxt(LinkedHashMap<Integer, String> edtTxt) {
        this.edtTxt = edtTxt;
    }

    public NewCPAWorkAdapter(LinkedHashMap<Integer, String> edtTxt, List<NewCpaData.AwardListBean> lists, Context context, Activity activity, CpaCallBack cpaCallBack) {
        this.lists = lists;
        this.context = context;
        this.activity = activity;
        this.edtTxt = edtTxt;
        this.cpaCallBack = cpaCallBack;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemNewCplWorkBinding mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_new_cpl_work, parent, false);
        ViewHolder holder = new ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ItemNewCplWorkBinding binding = holder.getBinding();
        if (position == lists.size()) {
            binding.llOne.setVisibility(View.GONE);
            binding.llTwo.setVisibility(View.GONE);
            binding.llThree.setVisibility(View.GONE);
            binding.llFour.setVisibility(View.GONE);
            binding.llFive.setVisibility(View.GONE);
            binding.llSix.setVisibility(View.GONE);
        } else {
            NewCpaData.AwardListBean awardListBean = lists.get(position);
            int atype = awardListBean.getAtype();
            String event = awardListBean.getEvent();
            String note = awardListBean.getNote();
            String upUrl = awardListBean.getCheckpicture();
            String fileName = awardListBean.getFileName();
            String checkinfo = awardListBean.getCheckinfo();
            String goldmoney = awardListBean.getGoldmoney();
            String iscompleted = awardListBean.getIscompleted();
            String checkremark = awardListBean.getCheckremark();
            Logger.i(upUrl + "...." + fileName);
            // Each case makes one of llZero to llSix visible and hides the others, because a
            // recycled row may still show the layout of the type it last held. Mapping: 0 uses
            // llFour, 1 uses llOne, 2 uses llTwo, 3 uses llThree, 4, 5, 6, 9 and 10 use llFive, 7,
            // 11 and 12 use llSix, and 8 uses llZero.
            switch (atype) {
                case 0:
                    binding.llZero.setVisibility(View.GONE);
                    binding.llOne.setVisibility(View.GONE);
                    binding.llTwo.setVisibility(View.GONE);
                    binding.llThree.setVisibility(View.GONE);
                    binding.llFour.setVisibility(View.VISIBLE);
                    binding.llFive.setVisibility(View.GONE);
                    binding.llSix.setVisibility(View.GONE);
                    // For atype 0 the note is a comma-separated list of picture URLs shown in a
                    // grid, and the description and grid are hidden when the note is empty. Split
                    // with limit -1 keeps trailing empty parts, so "a,b," gives three grid cells,
                    // the last with an empty URL.
                    if (!TextUtils.isEmpty(note)) {
                        String[] split = note.split(",", -1);
                        if (split == null) {
                            binding.tvFourDes.setVisibility(View.GONE);
                            binding.nsrvFour.setVisibility(View.GONE);
                        } else if (split.length == 0) {
                            binding.tvFourDes.setVisibility(View.GONE);
                            binding.nsrvFour.setVisibility(View.GONE);
                        } else {
                            binding.tvFourDes.setVisibility(View.VISIBLE);
                            binding.nsrvFour.setVisibility(View.VISIBLE);
                            initRecyclerView(binding.nsrvFour, split);
                        }
                    } else {
                        binding.tvFourDes.setVisibility(View.GONE);
                        binding.nsrvFour.setVisibility(View.GONE);
                    }
                    // The row number shown is the position plus one, so the first row reads "1".
                    binding.tvCodeFour.setText("" + (position + 1));
                    binding.tvDesFour.setText(event);
                    break;
                case 1:
                    binding.llZero.setVisibility(View.GONE);
                    binding.llOne.setVisibility(View.VISIBLE);
                    binding.llTwo.setVisibility(View.GONE);
                    binding.llThree.setVisibility(View.GONE);
                    binding.llFour.setVisibility(View.GONE);
                    binding.llFive.setVisibility(View.GONE);
                    binding.llSix.setVisibility(View.GONE);
                    binding.tvCodeOne.setText("" + (position + 1));
                    binding.tvDesOne.setText(event);
                    break;
                case 2:
                    binding.llZero.setVisibility(View.GONE);
                    binding.llOne.setVisibility(View.GONE);
                    binding.llTwo.setVisibility(View.VISIBLE);
                    binding.llThree.setVisibility(View.GONE);
                    binding.llFour.setVisibility(View.GONE);
                    binding.llFive.setVisibility(View.GONE);
                    binding.llSix.setVisibility(View.GONE);
                    binding.tvCodeTwo.setText("" + (position + 1));
                    binding.tvDesTwo.setText(event);
                    // For atype 2 the note is loaded as an image into ivQr.
                    Glide.with(context).load(lists.get(position).getNote()).into(binding.ivQr);
                    break;
                case 3:
                    binding.llZero.setVisibility(View.GONE);
                    binding.llOne.setVisibility(View.GONE);
                    binding.llTwo.setVisibility(View.GONE);
                    binding.llThree.setVisibility(View.VISIBLE);
                    binding.llFour.setVisibility(View.GONE);
                    binding.llFive.setVisibility(View.GONE);
                    binding.llSix.setVisibility(View.GONE);
                    binding.tvCodeThree.setText("" + (position + 1));
                    binding.tvDesThree.setText(event);
                    // For atype 3 the note is shown as text in tvCopy.
                    binding.tvCopy.setText(note);
                    break;
                case 4:
                case 5:
                case 6:
                case 9:
                case 10:
                    binding.llZero.setVisibility(View.GONE);
                    binding.llOne.setVisibility(View.GONE);
                    binding.llTwo.setVisibility(View.GONE);
                    binding.llThree.setVisibility(View.GONE);
                    binding.llFour.setVisibility(View.GONE);
                    binding.llFive.setVisibility(View.VISIBLE);
                    binding.llSix.setVisibility(View.GONE);
                    binding.tvCodeFive.setText("" + (position + 1));
                    binding.tvDesFive.setText(event);
                    // The reward amount appears only when it is non-empty and not exactly "0". The
                    // test is an exact string match, so "0.00" is still shown.
                    if (!TextUtils.isEmpty(goldmoney) && !"0".equals(goldmoney)) {
                        binding.tvGoldFive.setVisibility(View.VISIBLE);
                        binding.tvGoldFive.setText(goldmoney);
                    } else {
                        binding.tvGoldFive.setVisibility(View.GONE);
                    }
//                    任务是否已经完成
                    if ("1".equals(iscompleted)) {
                        binding.tvStatueFive.setVisibility(View.VISIBLE);
                        binding.tvStatueFive.setText(checkremark);
                        binding.tvStatueFive.setTextColor(Color.parseColor("#999999"));
                    } else if ("-1".equals(iscompleted)) {
                        binding.tvStatueFive.setVisibility(View.VISIBLE);
                        binding.tvStatueFive.setText(checkremark);
                        binding.tvStatueFive.setTextColor(Color.parseColor("#FF5D51"));
                    } else {
                        binding.tvStatueFive.setVisibility(View.GONE);
                    }
                    // A recycled row still carries the watcher of the row it held before, stored
                    // in the EditText tag. That watcher is removed first so the setText calls
                    // below do not write this row's text under the old row's key in edtTxt.
                    if (binding.etNumFive.getTag() instanceof TextWatcher)
                        binding.etNumFive.removeTextChangedListener((TextWatcher) binding.etNumFive.getTag());

                    // The field is cleared before filling so it never shows the previous row's
                    // text. An existing checkinfo is shown as text; otherwise the note becomes the
                    // hint.
                    binding.etNumFive.setText("");
                    if (!TextUtils.isEmpty(checkinfo)) {
                        binding.etNumFive.setText(checkinfo);
                    } else {
                        binding.etNumFive.setHint(note);
                    }
                    // The watcher captures this bind's position and writes the whole current text
                    // into edtTxt in both onTextChanged and afterTextChanged, so each keystroke
                    // overwrites that position's entry. Typing "12" in row 3 leaves key 3 mapped
                    // to "12". beforeTextChanged only logs.
                    TextWatcher textWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            LogUtils.d(s.toString() + "...Edtext1");
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            LogUtils.d(s.toString() + "...Edtext2");
                            if (s != null) {
                                edtTxt.put(position, s.toString());


                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            LogUtils.d(s.toString() + "...Edtext3");
                            if (s != null) {
                                edtTxt.put(position, s.toString());
                            }
                        }
                    };
                    // The watcher is attached only after the field is filled, so the initial
                    // checkinfo is not copied into edtTxt. The tag keeps a handle for removing the
                    // watcher on the next bind.
                    binding.etNumFive.addTextChangedListener(textWatcher);
                    binding.etNumFive.setTag(textWatcher);
                    break;
                case 7:
                case 11:
                case 12:
                    binding.llZero.setVisibility(View.GONE);
                    binding.llOne.setVisibility(View.GONE);
                    binding.llTwo.setVisibility(View.GONE);
                    binding.llThree.setVisibility(View.GONE);
                    binding.llFour.setVisibility(View.GONE);
                    binding.llFive.setVisibility(View.GONE);
                    binding.llSix.setVisibility(View.VISIBLE);
                    binding.tvCodeSix.setText("" + (position + 1));
                    binding.tvDesSix.setText(event);

                    // Uses the same status colors as the input rows, but when no status is set a
                    // fixed hint line is shown instead of hiding the view.
                    if ("1".equals(iscompleted)) {
                        binding.tvDesSixZt.setVisibility(View.VISIBLE);
                        binding.tvDesSixZt.setText(checkremark);
                        binding.tvDesSixZt.setTextColor(Color.parseColor("#999999"));
                    } else if ("-1".equals(iscompleted)) {
                        binding.tvDesSixZt.setVisibility(View.VISIBLE);
                        binding.tvDesSixZt.setText(checkremark);
                        binding.tvDesSixZt.setTextColor(Color.parseColor("#FF5D51"));
                    } else {
                        binding.tvDesSixZt.setVisibility(View.VISIBLE);
                        binding.tvDesSixZt.setText("点击下方图片可查看大图");
                        binding.tvDesSixZt.setTextColor(Color.parseColor("#999999"));
                    }

                    // Uses the same rule as the other reward fields: the amount is hidden when
                    // empty or exactly "0".
                    if (!TextUtils.isEmpty(goldmoney) && !"0".equals(goldmoney)) {
                        binding.tvGoldSix.setVisibility(View.VISIBLE);
                        binding.tvGoldSix.setText(goldmoney);
                    } else {
                        binding.tvGoldSix.setVisibility(View.GONE);
                    }

                    // Builds one CpaPicData per comma-separated part of note, then overlays the
                    // fileName and upUrl parts by index. For note "u1,u2", fileName ",/p.jpg" and
                    // an empty upUrl, the second slot gets the local file. The first slot gets an
                    // empty file name and an empty URL, so it falls back to the add placeholder.
                    // fileName and upUrl may have no more parts than note, because lists.get(i)
                    // indexes into the list built from note. This local list shadows the lists
                    // field for the rest of the case.
                    ArrayList<CpaPicData> lists = new ArrayList<>();
                    if (!TextUtils.isEmpty(note)) {
                        String[] split = note.split(",", -1);
                        for (int i = 0; i < split.length; i++) {
                            lists.add(i, new CpaPicData(split[i], "", ""));
                        }
                    }
                    if (!TextUtils.isEmpty(fileName)) {
                        String[] split = fileName.split(",", -1);
                        for (int i = 0; i < split.length; i++) {
                            lists.get(i).setFileName(split[i]);
                        }
                    }
                    if (!TextUtils.isEmpty(upUrl)) {
                        String[] split = upUrl.split(",", -1);
                        for (int i = 0; i < split.length; i++) {
                            lists.get(i).setCheckpicture(split[i]);
                        }
                    }
                    // The row position is passed on so that slot taps can tell the host which task
                    // they belong to.
                    initPicRecyclerView(activity, binding.nsrl, lists, position, cpaCallBack);
                    break;
                case 8:
                    binding.llZero.setVisibility(View.VISIBLE);
                    binding.llOne.setVisibility(View.GONE);
                    binding.llTwo.setVisibility(View.GONE);
                    binding.llThree.setVisibility(View.GONE);
                    binding.llFour.setVisibility(View.GONE);
                    binding.llFive.setVisibility(View.GONE);
                    binding.llSix.setVisibility(View.GONE);
                    binding.tvCodeZero.setText("" + (position + 1));
                    binding.tvDesZero.setText(event);
                    // The reward rule matches the other layouts: the amount is shown only when
                    // non-empty and not exactly "0".
                    if (!TextUtils.isEmpty(goldmoney) && !"0".equals(goldmoney)) {
                        binding.tvGoldZero.setVisibility(View.VISIBLE);
                        binding.tvGoldZero.setText(goldmoney);
                    } else {
                        binding.tvGoldZero.setVisibility(View.GONE);
                    }
//                    任务是否已经完成
                    if ("1".equals(iscompleted)) {
                        binding.tvStatueZero.setVisibility(View.VISIBLE);
                        binding.tvStatueZero.setText("任务已完成");
                        binding.tvStatueZero.setTextColor(Color.parseColor("#999999"));
                    } else if ("-1".equals(iscompleted)) {
                        binding.tvStatueZero.setVisibility(View.VISIBLE);
                        binding.tvStatueZero.setText("待完成");
                        binding.tvStatueZero.setTextColor(Color.parseColor("#FF5D51"));
                    } else {
                        binding.tvStatueZero.setVisibility(View.GONE);
                    }
                    // The atype 8 note feeds a picture grid the same way atype 0 does, but without
                    // a separate description line.
                    if (!TextUtils.isEmpty(note)) {
                        String[] split = note.split(",", -1);
                        if (split == null) {
                            binding.nsrvZero.setVisibility(View.GONE);
                        } else if (split.length == 0) {
                            binding.nsrvZero.setVisibility(View.GONE);
                        } else {
                            binding.nsrvZero.setVisibility(View.VISIBLE);
                            initRecyclerView(binding.nsrvZero, split);
                        }
                    } else {
                        binding.nsrvZero.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds a three-column vertical grid over the given URLs and opens ShowPicActivity with the
     * tapped URL. A new layout manager and adapter are created on every bind, replacing whatever
     * the nested view held. Nested scrolling is turned off so the grid moves with the outer list.
     */
    private void initRecyclerView(RecyclerView nsrv, String[] lists) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < lists.length; i++) {
            list.add(lists[i]);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3,
                RecyclerView.VERTICAL, false);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        nsrv.setLayoutManager(gridLayoutManager);
        nsrv.setHasFixedSize(true);
        // The anonymous subclass keeps the base binding and adds a click listener per cell. The
        // listener reads the URL from the copied list at the position captured when the cell was
        // bound.
        NewShowPicAdapter newShowPicAdapter = new NewShowPicAdapter(list, context) {
            @Override
            public void onBindViewHolder(NewShowPicAdapter.ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShowPicActivity.launch(NewCPAWorkAdapter.this.activity, "", list.get(position));
                    }
                });
            }
        };
        nsrv.setNestedScrollingEnabled(false);
        nsrv.setAdapter(newShowPicAdapter);

    }

    /**
     * Shows one picture-slot row per CpaPicData in a vertical list. Tapping the sample image opens
     * it in ShowPicActivity. Tapping delete or add calls cpaCallBack with OlPosition, the outer
     * task row, and position, the slot index, and leaves the data change and refresh to the host.
     */
    private void initPicRecyclerView(Activity context, RecyclerView nsrv, List<CpaPicData> lists, int OlPosition, CpaCallBack cpaCallBack) {
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        nsrv.setLayoutManager(gridLayoutManager);
        nsrv.setHasFixedSize(true);
        NewCPAPicItemAdapter newCPAPicItemAdapter = new NewCPAPicItemAdapter(lists, context) {
            @Override
            public void onBindViewHolder(NewCPAPicItemAdapter.ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                ItemCpaPicWorkBinding binding = holder.getBinding();
                binding.ivSlt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The note is read at click time from the list passed in, at the slot
                        // position captured when the slot was bound.
                        CpaPicData cpaPicData = lists.get(position);
                        String note = cpaPicData.getNote();
                        ShowPicActivity.launch(context, "", note);
                    }
                });
                binding.ivDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cpaCallBack.picDelCallBack(OlPosition, position);
                    }
                });
                binding.ivAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cpaCallBack.picAddCallBack(OlPosition, position);
                    }
                });
            }
        };
        nsrv.setNestedScrollingEnabled(false);
        nsrv.setAdapter(newCPAPicItemAdapter);
    }

    @Override
    public int getItemCount() {
        // The count follows the task list directly; each item becomes one row.
        return lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemNewCplWorkBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemNewCplWorkBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemNewCplWorkBinding binding) {
            this.binding = binding;
        }

    }

    class TextSwitcher implements TextWatcher {

        private ViewHolder mHolder;

        public TextSwitcher(ViewHolder mHolder) {
            this.mHolder = mHolder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }


        @Override
        public void afterTextChanged(Editable s) {
            SaveEditListener listener = (SaveEditListener) context;
            if (s != null) {
                listener.SaveEdit(Integer.parseInt(mHolder.getBinding().etNumFive.getTag().toString()), s.toString());
            }
        }

    }

    /**
     * The host implements this to react to slot taps: olPosition is the task row in this adapter,
     * and position is the slot within that row's picture list.
     */
    public interface CpaCallBack {
        void picDelCallBack(int olPosition, int position);

        void picAddCallBack(int olPosition, int position);
    }

    public interface SaveEditListener {
        /**
         * 保存EditText数据
         * @param position 位置
         * @param edit     内容
         */
        void SaveEdit(int position, String edit);
    }
}
