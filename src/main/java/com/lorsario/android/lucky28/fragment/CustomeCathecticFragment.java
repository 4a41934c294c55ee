/*
 * Shows a user's custom bet entries in a five-column grid, with at most 15 cells and one synthetic
 * "编辑" (type -4) cell and sometimes a "更多" (type -5) cell. Selection is single: tapping an
 * ordinary cell toggles it and clears all others. Each tap is reported to the hosting activity,
 * which must implement CustomeCathecticCallBack. setData may run before the view exists, because
 * the list field is refilled in place and the adapter is only notified once created.
 */
package com.lorsario.android.lucky28.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.FragmentNewCathecticBinding;
import com.lorsario.android.lucky28.adapter.NewCustomeCatheticAdapter;
import com.lorsario.android.lucky28.data.NewCustomeCatheticData;
import com.lorsario.android.utils.LogUtils;

import java.util.ArrayList;

public class CustomeCathecticFragment extends Fragment {


    /**
     * Created once and only ever cleared and refilled, so data given to setData before
     * onViewCreated is what the adapter later reads.
     */
    private ArrayList<NewCustomeCatheticData> customeCatheticDatas = new ArrayList<>();
    private NewCustomeCatheticAdapter newCustomeCatheticAdapter;
    private FragmentNewCathecticBinding mBinding;


    /**
     * The argument bundle is empty, and getBundleData reads nothing from it.
     */
    public static CustomeCathecticFragment newInstance() {
        CustomeCathecticFragment fragment = new CustomeCathecticFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_new_cathectic,container,false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBundleData();
        initView();
    }

    private void getBundleData() {
        getArguments();

    }


    /**
     * 设置数据
     * @param list
     */
    public void setData(ArrayList<NewCustomeCatheticData> list){
        customeCatheticDatas.clear();
        customeCatheticDatas.addAll(list);
        // Up to 14 real items get "编辑" appended, giving at most 15 cells; an empty list shows just
        // "编辑". With 20 items, indices 0–12 are kept, then "更多" at 13 and "编辑" at 14. The list
        // must be non-null.
        if (customeCatheticDatas.size() <= 14){
            NewCustomeCatheticData newCustomeCatheticData = new NewCustomeCatheticData();
            newCustomeCatheticData.setName("编辑");
            newCustomeCatheticData.setType(-4);
            customeCatheticDatas.add(newCustomeCatheticData);
        }else {
            ArrayList<NewCustomeCatheticData> temp = new ArrayList<>();
            // Items from index 13 onward are dropped from this grid.
            for (int i = 0; i < 13; i++) {
                temp.add(customeCatheticDatas.get(i));
            }
            NewCustomeCatheticData newCustomeCatheticData = new NewCustomeCatheticData();
            newCustomeCatheticData.setName("编辑");
            newCustomeCatheticData.setType(-4);
            NewCustomeCatheticData newCustomeCatheticDataMore = new NewCustomeCatheticData();
            newCustomeCatheticDataMore.setName("更多");
            newCustomeCatheticDataMore.setType(-5);
            temp.add(newCustomeCatheticDataMore);
            temp.add(newCustomeCatheticData);
            customeCatheticDatas.clear();
            customeCatheticDatas.addAll(temp);
        }
        // The adapter is null until onViewCreated, so the refreshed list is simply picked up at
        // creation.
        if (newCustomeCatheticAdapter != null) {
            newCustomeCatheticAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化状态
     */
    public void reSetData(){
        // Clears every flag, the synthetic cells included.
        for (int i = 0; i < customeCatheticDatas.size(); i++) {
            NewCustomeCatheticData newCustomeCatheticData = customeCatheticDatas.get(i);
            newCustomeCatheticData.setSelected(false);
        }
        if (newCustomeCatheticAdapter != null) {
            newCustomeCatheticAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 更新数据
     * @param position
     * @param selected
     */
    public void refreshData(int position,boolean selected){
        LogUtils.i(position + "...." + selected );
        // Any position of 13 or more clears everything. Below 13, only that index takes the given
        // state; for example, refreshData(2, true) leaves only item 2 selected, and a negative
        // position clears all.
        if (position >= 13){
            for (int i = 0; i < customeCatheticDatas.size(); i++) {
                    NewCustomeCatheticData newCustomeCatheticData = customeCatheticDatas.get(i);
                    newCustomeCatheticData.setSelected(false);
            }
        }else {
            for (int i = 0; i < customeCatheticDatas.size(); i++) {
                if (position == i){
                    NewCustomeCatheticData newCustomeCatheticData = customeCatheticDatas.get(i);
                    newCustomeCatheticData.setSelected(selected);
                }else {
                    NewCustomeCatheticData newCustomeCatheticData = customeCatheticDatas.get(i);
                    newCustomeCatheticData.setSelected(false);
                }
            }

        }
        // Unlike setData, this assumes the view has been created so that the adapter exists.
        newCustomeCatheticAdapter.notifyDataSetChanged();
    }

    private void initView() {
        setRecyclerView();
    }

    private void setRecyclerView() {
        mBinding.nsrl.setLayoutManager(new GridLayoutManager(getActivity(),5,RecyclerView.VERTICAL,false));
        // Nested scrolling is turned off so the grid does not run its own nested scroll.
        mBinding.nsrl.setNestedScrollingEnabled(false);
        newCustomeCatheticAdapter = new NewCustomeCatheticAdapter(customeCatheticDatas,getActivity()){
            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                NewCustomeCatheticData newCustomeCatheticData = customeCatheticDatas.get(position);
                final boolean selected = newCustomeCatheticData.isSelected();
                int type = newCustomeCatheticData.getType();
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.i(position +"..."+ type);
                        // -1 means no selected entry was found. The cast below needs the activity
                        // to implement the callback and the fragment to be attached.
                        int isEdit = -1;
                        if (type == -4){
                            ((CustomeCathecticCallBack)getActivity()).customeCallBack(-4,selected , isEdit);
                        }else if (type == -5){
                            // "更多" does not change the selection. It reports the index of the
                            // first selected entry, or -1.
                            for (int i = 0; i < customeCatheticDatas.size(); i++) {
                                boolean select = customeCatheticDatas.get(i).isSelected();
                                if (select){
                                    isEdit = i;
                                    break;
                                }

                            }
                            ((CustomeCathecticCallBack)getActivity()).customeCallBack(-5,selected , isEdit);
                        }else {

                            // Toggles the tapped cell and clears the others. The callback gets the
                            // state from before the toggle: tapping unselected item 3 selects it
                            // and reports (3, false, -1).
                            for (int i = 0; i < customeCatheticDatas.size(); i++) {
                                if (i != position){
                                    customeCatheticDatas.get(i).setSelected(false);
                                }else {
                                    customeCatheticDatas.get(i).setSelected(!selected);
                                }
                            }
                            newCustomeCatheticAdapter.notifyDataSetChanged();
                            ((CustomeCathecticCallBack)getActivity()).customeCallBack(position,selected,isEdit);
                        }
                    }
                });
            }
        };

        mBinding.nsrl.setAdapter(newCustomeCatheticAdapter);
    }

    /**
     * types is -4, -5 or the tapped position, and custome is the selected index or -1.
     */
    public interface  CustomeCathecticCallBack {
        void customeCallBack(int types,boolean selected,int custome);
    }

}
