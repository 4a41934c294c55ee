/*
 * Shows recommended shop tabs, each with its text and an image that GlideUtils loads from the
 * tab's URL. A click first sends an event code, chosen by the tab's type, to AppUtils.buryingPoit.
 * It then opens ShopListActivity with that tab's type, text, pid, cid and price bounds, so the
 * list screen reflects the tapped tab.
 */
package com.lorsario.android.activity.shop.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.activity.shop.ShopListActivity;
import com.lorsario.android.activity.shop.bean.RecommendShopBean;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;

import java.util.List;

public class ShopTopAdapter extends RecyclerView.Adapter<ShopTopAdapter.ShopTopHolder> {

    private Activity activity;
    private List<RecommendShopBean.TablistBean> list;


    public ShopTopAdapter(Activity activity, List<RecommendShopBean.TablistBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public ShopTopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShopTopHolder(View.inflate(activity, R.layout.item_coin_shop_top, null));
    }

    @Override
    public void onBindViewHolder(ShopTopHolder holder, int position) {
        final RecommendShopBean.TablistBean tablistBean = list.get(position);
        holder.tvContact.setText(tablistBean.getNewcontent());
        GlideUtils.loadUrl(tablistBean.getImgurl(), holder.ivHead, 0, 0, 0, 0);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types 1 to 4 each send their own code, 33 to 36. Any other type sends no event
                // but still opens the list screen.
                int type = tablistBean.getType();
                if (1 == type) {
                    AppUtils.buryingPoit(activity, 33);
                } else if (2 == type) {
                    AppUtils.buryingPoit(activity, 34);
                } else if (3 == type) {
                    AppUtils.buryingPoit(activity, 35);
                } else if (4 == type) {
                    AppUtils.buryingPoit(activity, 36);
                }
                // Appending an empty string turns pid and cid into Strings. The last argument is
                // always an empty string.
                ShopListActivity.launch(activity, type, tablistBean.getNewcontent(), tablistBean.getPid() + "",
                        tablistBean.getCid() + "", tablistBean.getLowmoney(), tablistBean.getHighmoney(), "");
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ShopTopHolder extends RecyclerView.ViewHolder {
        private TextView tvContact;
        private ImageView ivHead;

        public ShopTopHolder(View itemView) {
            super(itemView);
            tvContact = (TextView)itemView.findViewById(R.id.tv_contact);
            ivHead = (ImageView)itemView.findViewById(R.id.iv_head);
        }
    }
}
