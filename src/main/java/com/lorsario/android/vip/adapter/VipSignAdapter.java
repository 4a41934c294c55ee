/*
 * Draws a fixed strip of four sign-in steps whose highlighting depends on giftnum, the count
 * passed at construction. Each step has a left connector, a right connector, a content background
 * and a tip label. For giftnum 1 to 4, steps with index below giftnum get the active background
 * and a visible tip. A connector between two active steps gets #ffff6902, and every other
 * connector gets #E9E9E9. giftnum cannot change after construction, so a new count needs a new
 * adapter.
 */
package com.lorsario.android.vip.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;

public class VipSignAdapter extends RecyclerView.Adapter<VipSignAdapter.ViewHolder> {
    private Activity activity;
    private int giftnum;

    public VipSignAdapter(Activity activity, int giftnum) {
        this.activity = activity;
        this.giftnum = giftnum;
    }

    @Override
    public VipSignAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VipSignAdapter.ViewHolder(View.inflate(activity, R.layout.item_vip_sign, null));
    }

    @Override
    public void onBindViewHolder(VipSignAdapter.ViewHolder holder, int position) {
        // The outer ends of the strip have no connector. Step 0 hides its left one with GONE, and
        // step 3 hides its right one with INVISIBLE, which keeps its space.
        if (position == 0) {
            holder.viewLeft.setVisibility(View.GONE);
        } else if (position == 3) {
            holder.viewright.setVisibility(View.INVISIBLE);
        }
        // Any giftnum outside 1 to 4, including 0, skips every branch below. In that case no
        // background, connector color or tip visibility is set.
        if (giftnum == 1) {
            // With one step done, step 0 is active but its right connector stays #E9E9E9, because
            // step 1 is not reached. Every other step uses the inactive background and hides its
            // tip.
            if (position == 0) {
                holder.rlContent.setBackgroundResource(R.drawable.shape_new_vip_sign_coin_back);
                holder.viewright.setBackgroundColor(Color.parseColor("#E9E9E9"));
                holder.tvTip.setVisibility(View.VISIBLE);
            } else {
                holder.viewLeft.setBackgroundColor(Color.parseColor("#E9E9E9"));
                holder.viewright.setBackgroundColor(Color.parseColor("#E9E9E9"));
                holder.rlContent.setBackgroundResource(R.drawable.shape_new_vip_sign_coin_back_un);
                holder.tvTip.setVisibility(View.INVISIBLE);
            }
        } else if (giftnum == 2) {
            // With two steps done, step 0's right connector and step 1's left connector both get
            // #ffff6902, joining them. Step 1's right connector stays #E9E9E9 because step 2 is
            // not reached.
            if (position == 0) {
                holder.rlContent.setBackgroundResource(R.drawable.shape_new_vip_sign_coin_back);
                holder.viewright.setBackgroundColor(Color.parseColor("#ffff6902"));
                holder.tvTip.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                holder.viewLeft.setBackgroundColor(Color.parseColor("#ffff6902"));
                holder.viewright.setBackgroundColor(Color.parseColor("#E9E9E9"));
                holder.rlContent.setBackgroundResource(R.drawable.shape_new_vip_sign_coin_back);
                holder.tvTip.setVisibility(View.VISIBLE);
            } else {
                holder.viewLeft.setBackgroundColor(Color.parseColor("#E9E9E9"));
                holder.viewright.setBackgroundColor(Color.parseColor("#E9E9E9"));
                holder.rlContent.setBackgroundResource(R.drawable.shape_new_vip_sign_coin_back_un);
                holder.tvTip.setVisibility(View.INVISIBLE);
            }
        } else if (giftnum == 3) {
            // With three steps done, both connectors of step 1 are colored #ffff6902. Step 2 is
            // active but only its left connector is colored, since step 3 is not reached.
            if (position == 0) {
                holder.rlContent.setBackgroundResource(R.drawable.shape_new_vip_sign_coin_back);
                holder.viewright.setBackgroundColor(Color.parseColor("#ffff6902"));
                holder.tvTip.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                holder.viewLeft.setBackgroundColor(Color.parseColor("#ffff6902"));
                holder.viewright.setBackgroundColor(Color.parseColor("#ffff6902"));
                holder.rlContent.setBackgroundResource(R.drawable.shape_new_vip_sign_coin_back);
                holder.tvTip.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                holder.viewLeft.setBackgroundColor(Color.parseColor("#ffff6902"));
                holder.viewright.setBackgroundColor(Color.parseColor("#E9E9E9"));
                holder.rlContent.setBackgroundResource(R.drawable.shape_new_vip_sign_coin_back);
                holder.tvTip.setVisibility(View.VISIBLE);
            } else {
                holder.viewLeft.setBackgroundColor(Color.parseColor("#E9E9E9"));
                holder.viewright.setBackgroundColor(Color.parseColor("#E9E9E9"));
                holder.rlContent.setBackgroundResource(R.drawable.shape_new_vip_sign_coin_back_un);
                holder.tvTip.setVisibility(View.INVISIBLE);
            }
        } else if (giftnum == 4) {
            holder.viewLeft.setBackgroundColor(Color.parseColor("#ffff6902"));
            holder.rlContent.setBackgroundResource(R.drawable.shape_new_vip_sign_coin_back);
            holder.viewright.setBackgroundColor(Color.parseColor("#ffff6902"));
            holder.tvTip.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // The strip always has exactly four steps whatever giftnum is. This matches the position
        // checks for 0 and 3 above.
        return 4;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private View viewLeft;
        private View viewright;
        private TextView tvTip;
        private RelativeLayout rlContent;


        public ViewHolder(View itemView) {
            super(itemView);
            viewLeft = itemView.findViewById(R.id.view_left);
            viewright = itemView.findViewById(R.id.view_right);
            rlContent = (RelativeLayout) itemView.findViewById(R.id.rl_content);
            tvTip = itemView.findViewById(R.id.tv_tip);
        }
    }
}
