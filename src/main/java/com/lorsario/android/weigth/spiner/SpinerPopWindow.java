package com.lorsario.android.weigth.spiner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * Drop-down list of the lucky28 modes. A pick is reported to the item listener with the row
 * (setItemPosition) and type (setType) the drop-down was opened for, then the window closes.
 */
public class SpinerPopWindow extends PopupWindow implements AdapterView.OnItemClickListener {

    private final ListView mListView;
    private AbstractSpinerAdapter mAdapter;
    private AbstractSpinerAdapter.IOnItemSelectListener mItemSelectListener;
    private int itemPosition;
    private int type;

    public SpinerPopWindow(Context context) {
        super(context);
        mListView = new ListView(context);
        mListView.setBackgroundColor(Color.WHITE);
        mListView.setOnItemClickListener(this);
        setContentView(mListView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setAdatper(AbstractSpinerAdapter adapter) {
        mAdapter = adapter;
        mListView.setAdapter(adapter);
    }

    public void setItemListener(AbstractSpinerAdapter.IOnItemSelectListener listener) {
        mItemSelectListener = listener;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        dismiss();
        if (mAdapter != null) {
            mAdapter.setSelectItem(pos);
        }
        if (mItemSelectListener != null) {
            mItemSelectListener.onItemClick(pos);
            mItemSelectListener.onItemClick(pos, itemPosition, type);
        }
    }
}
