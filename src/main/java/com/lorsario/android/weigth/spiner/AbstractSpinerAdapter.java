package com.lorsario.android.weigth.spiner;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorsario.android.lucky28.data.CustomTypeData;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter of the lucky28 mode drop-down: one row per mode showing its name; the selected
 * row is highlighted.
 */
public class AbstractSpinerAdapter extends BaseAdapter {

    /**
     * onItemClick(pos) reports a plain pick; onItemClick(pos, itemPostion, type) also passes the
     * row and type the drop-down was opened for.
     */
    public interface IOnItemSelectListener {
        void onItemClick(int pos);

        void onItemClick(int pos, int itemPostion, int type);
    }

    private final Context mContext;
    private List<CustomTypeData> mObjects = new ArrayList<>();
    private int mSelectItem = 0;

    public AbstractSpinerAdapter(Context context) {
        mContext = context;
    }

    public void refreshData(List<CustomTypeData> objects, int selIndex) {
        mObjects = objects != null ? objects : new ArrayList<CustomTypeData>();
        mSelectItem = selIndex < 0 ? 0 : selIndex;
        notifyDataSetChanged();
    }

    public void setSelectItem(int selectItem) {
        mSelectItem = selectItem;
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
        textView.setText(mObjects.get(position).getName());
        SpinerRows.select(textView, position == mSelectItem);
        return textView;
    }
}

/**
 * Row views shared by the drop-down adapters.
 */
class SpinerRows {

    static TextView newRow(Context context) {
        TextView textView = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                context.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return textView;
    }

    static void select(TextView textView, boolean selected) {
        textView.setTextColor(selected ? Color.parseColor("#FE6040") : Color.parseColor("#333333"));
    }
}
