package com.lorsario.android.weigth.spiner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter of the phone-number drop-down: one row per number.
 */
public class PhoneSpinerAdapter extends BaseAdapter {

    public interface IOnItemSelectListener {
        void onItemClick(int pos);

        void onItemClick(int pos, int itemPostion, int type);
    }

    private final Context mContext;
    private List<String> mObjects = new ArrayList<>();
    private int mSelectItem = 0;

    public PhoneSpinerAdapter(Context context) {
        mContext = context;
    }

    public void refreshData(List<String> objects, int selIndex) {
        mObjects = objects != null ? objects : new ArrayList<String>();
        mSelectItem = selIndex < 0 ? 0 : selIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mObjects.size();
    }

    @Override
    public Object getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : SpinerRows.newRow(mContext);
        textView.setText(mObjects.get(position));
        SpinerRows.select(textView, position == mSelectItem);
        return textView;
    }
}
