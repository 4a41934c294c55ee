/*
 * Renders a row of sort options, each a title with an up and a down arrow image, and drives their
 * selection state. A ShopSortBean's checkStatue picks the arrows in onBindViewHolder: 0 leaves
 * both plain, 1 highlights the bottom arrow and 2 the top one. A click flips the clicked entry
 * between 1 and 2 and sets the other two of the first three entries to 0. It then redraws every
 * row and passes the position and its new state to the optional OnItemClickListener.
 */
package com.lorsario.android.activity.shop.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.activity.shop.bean.ShopSortBean;

import java.util.List;

public class ShopSortAdapter extends RecyclerView.Adapter<ShopSortAdapter.ShopSortHolder> {

    private Activity activity;
    private List<ShopSortBean> list;
    /**
     * Public and also set through setOnItemClickListener. While it is null, clicks still change
     * the states but report nothing.
     */
    public OnItemClickListener onItemClickListener;


    public ShopSortAdapter(Activity activity, List<ShopSortBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public ShopSortHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShopSortHolder(View.inflate(activity, R.layout.item_shop_sort, null));
    }

    @Override
    public void onBindViewHolder(ShopSortHolder holder, final int position) {
        final ShopSortBean shopSortBean = list.get(position);
        holder.tvTitle.setText(shopSortBean.getTitle());
        // Read once per bind and captured by the click listener, so a toggle starts from the state
        // shown on screen. Values other than 0, 1 or 2 leave the arrows as the recycled holder
        // last showed them.
        final int checkStatue = shopSortBean.getCheckStatue();
        if (checkStatue == 0) {
            holder.ivTop.setImageResource(R.mipmap.img_shop_sort_un_top);
            holder.ivBottom.setImageResource(R.mipmap.img_shop_sort_un_bottom);
        } else if (checkStatue == 1) {
            holder.ivTop.setImageResource(R.mipmap.img_shop_sort_un_top);
            holder.ivBottom.setImageResource(R.mipmap.img_shop_sort_bottom);
        } else if (checkStatue == 2) {
            holder.ivTop.setImageResource(R.mipmap.img_shop_sort_top);
            holder.ivBottom.setImageResource(R.mipmap.img_shop_sort_un_bottom);
        }

        // Toggle the clicked sort item and reset the other two
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every branch touches indices 0, 1 and 2, so the list must hold at least three
                // entries or list.get throws IndexOutOfBoundsException. Item 0 goes 0 to 1, then
                // 2, then 1, while items 1 and 2 go 0 to 2, then 1, then 2. A position above 2
                // changes nothing but is still redrawn and reported.
                if (position == 0) {
                    if (checkStatue == 0 || checkStatue == 2) {
                        list.get(0).setCheckStatue(1);
                    } else if (checkStatue == 1) {
                        list.get(0).setCheckStatue(2);
                    }
                    list.get(1).setCheckStatue(0);
                    list.get(2).setCheckStatue(0);
                } else if (position == 1) {
                    if (checkStatue == 0 || checkStatue == 1) {
                        list.get(1).setCheckStatue(2);
                    } else if (checkStatue == 2) {
                        list.get(1).setCheckStatue(1);
                    }
                    list.get(0).setCheckStatue(0);
                    list.get(2).setCheckStatue(0);
                } else if (position == 2) {
                    if (checkStatue == 0 || checkStatue == 1) {
                        list.get(2).setCheckStatue(2);
                    } else if (checkStatue == 2) {
                        list.get(2).setCheckStatue(1);
                    }
                    list.get(0).setCheckStatue(0);
                    list.get(1).setCheckStatue(0);
                }
                // Rebinds all rows, so the entries reset to 0 lose their highlight and each row
                // gets a listener holding its fresh state.
                notifyDataSetChanged();

                if (onItemClickListener != null) {
                    // Reports the state after the toggle, read back from the list rather than from
                    // the captured value.
                    onItemClickListener.onItemClick(position, list.get(position).getCheckStatue());
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ShopSortHolder extends RecyclerView.ViewHolder {

        private final TextView tvTitle;
        private ImageView ivTop;
        private ImageView ivBottom;

        public ShopSortHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView)itemView.findViewById(R.id.tv_title);
            ivTop = (ImageView)itemView.findViewById(R.id.iv_top);
            ivBottom = (ImageView)itemView.findViewById(R.id.iv_bottom);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, int checkStatue);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
