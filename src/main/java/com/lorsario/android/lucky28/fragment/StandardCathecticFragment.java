/*
 * Shows a fixed set of 15 standard bet types in a five-column grid with single selection. Tapping
 * any cell except the last toggles it, clears the rest, and reports to the hosting activity
 * through StandCathecticCallBack. The last cell, "更多", only reports which entry is selected.
 * setData and refreshData let the host clear or set the selection from outside, and both do
 * nothing until the view has built the list.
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
import com.lorsario.android.lucky28.adapter.StandardTypeAdapter;
import com.lorsario.android.lucky28.data.StandardTypeData;
import com.lorsario.android.utils.LogUtils;

import java.util.ArrayList;

public class StandardCathecticFragment extends Fragment {


    private StandardTypeAdapter standardTypeAdapter;
    /**
     * Stays null until setRecyclerView runs from onViewCreated, which is why the public methods
     * check it.
     */
    private ArrayList<StandardTypeData> types;
    private FragmentNewCathecticBinding mBinding;

    public static StandardCathecticFragment newInstance() {
        StandardCathecticFragment fragment = new StandardCathecticFragment();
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

    private void initView() {
        setRecyclerView();
    }

    /**
     * Clears every selection, or does nothing if the view has not been created yet.
     */
    public void setData(){
        if (types != null && standardTypeAdapter != null){
            for (int i = 0; i < types.size(); i++) {
                types.get(i).setSelected(false);
            }
            standardTypeAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 更新数据
     * @param position
     * @param isSelected
     */
    public void refreshData(int position,boolean isSelected){
        LogUtils.i(position + "...." + isSelected );
        if (types != null ) {
            // With the 15 entries, types.size() - 2 is index 13, "随机". It takes isSelected, and
            // every other entry is cleared.
            if (position == 39){
                for (int i = 0; i < types.size(); i++) {
                    if (i != types.size() - 2 ){
                        StandardTypeData standardTypeData = types.get(i);
                        standardTypeData.setSelected(false);
                    }else {
                        StandardTypeData standardTypeData = types.get(i);
                        standardTypeData.setSelected(isSelected);
                    }
                }
            }else if (position >= 13){
                for (int i = 0; i < types.size(); i++) {
                    StandardTypeData standardTypeData = types.get(i);
                    standardTypeData.setSelected(false);
                }
            }else {
                // Below 13 only that index takes isSelected, and a negative position matches none,
                // so all are cleared.
                for (int i = 0; i < types.size(); i++) {
                    if (position == i){
                        StandardTypeData standardTypeData = types.get(i);
                        standardTypeData.setSelected(isSelected);
                    }else {
                        StandardTypeData standardTypeData = types.get(i);
                        standardTypeData.setSelected(false);
                    }

                }
            }
            standardTypeAdapter.notifyDataSetChanged();
        }
    }

    private void setRecyclerView() {
        // A new list is built on every view creation, so any earlier selection is lost when the
        // view is recreated.
        types = new ArrayList<>();
        StandardTypeData standardTypeData1 = new StandardTypeData("全包", false);
        StandardTypeData standardTypeData2 = new StandardTypeData("大", false);
        StandardTypeData standardTypeData3 = new StandardTypeData("小", false);
        StandardTypeData standardTypeData4 = new StandardTypeData("单", false);
        StandardTypeData standardTypeData5 = new StandardTypeData("双", false);
        StandardTypeData standardTypeData6 = new StandardTypeData("中", false);
        StandardTypeData standardTypeData7 = new StandardTypeData("边", false);
        StandardTypeData standardTypeData8 = new StandardTypeData("大单", false);
        StandardTypeData standardTypeData9 = new StandardTypeData("小单", false);
        StandardTypeData standardTypeData10 = new StandardTypeData("大双", false);
        StandardTypeData standardTypeData11 = new StandardTypeData("小双", false);
        StandardTypeData standardTypeData12 = new StandardTypeData("大边", false);
        StandardTypeData standardTypeData13 = new StandardTypeData("小边", false);
        StandardTypeData standardTypeData14 = new StandardTypeData("随机", false);
        // There are 15 entries at indices 0–14, and "更多" must stay last because the click handler
        // checks for index 14.
        StandardTypeData standardTypeData16 = new StandardTypeData("更多", false);
        types.add(standardTypeData1);
        types.add(standardTypeData2);
        types.add(standardTypeData3);
        types.add(standardTypeData4);
        types.add(standardTypeData5);
        types.add(standardTypeData6);
        types.add(standardTypeData7);
        types.add(standardTypeData8);
        types.add(standardTypeData9);
        types.add(standardTypeData10);
        types.add(standardTypeData11);
        types.add(standardTypeData12);
        types.add(standardTypeData13);
        types.add(standardTypeData14);
        types.add(standardTypeData16);
        // Five columns lay the 15 entries out as three full rows.
        mBinding.nsrl.setLayoutManager(new GridLayoutManager(getActivity(),5,RecyclerView.VERTICAL,false));
        mBinding.nsrl.setNestedScrollingEnabled(false);
        standardTypeAdapter = new StandardTypeAdapter(types, getActivity()){
            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                StandardTypeData standardTypeData = types.get(position);
                // A snapshot taken when the cell is bound. Each selection change rebinds through
                // notifyDataSetChanged, which keeps it current.
                final boolean selected = standardTypeData.isSelected();
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // -1 means nothing is selected. The activity must implement
                        // StandCathecticCallBack and the fragment must be attached for the cast
                        // below.
                        int isEdit = -1;
                        // "更多" leaves the selection unchanged and only looks up the first selected
                        // index to report.
                        if (position == 14){

                            for (int i = 0; i < types.size(); i++) {
                                boolean select = types.get(i).isSelected();
                                if (select){
                                    isEdit = i;
                                    break;
                                }

                            }
                        }else{
                            // Toggles the tapped entry and clears the others. The callback
                            // receives the pre-toggle state; for example, tapping selected entry 1
                            // clears it and reports (1, true, -1).
                            for (int i = 0; i < types.size(); i++) {
                                if (i != position){
                                    types.get(i).setSelected(false);
                                }else {
                                    types.get(i).setSelected(!selected);
                                }
                            }
                            standardTypeAdapter.notifyDataSetChanged();
                        }
                        ((StandCathecticCallBack)getActivity()).standCallBack(position,selected,isEdit);
                    }
                });
            }
        };

        mBinding.nsrl.setAdapter(standardTypeAdapter);
    }
    /**
     * custome is the first selected index when "更多" is tapped, and -1 otherwise.
     */
    public interface  StandCathecticCallBack {
        void standCallBack(int position ,boolean selected,int custome);
    }

}
