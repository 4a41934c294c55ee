/*
 * Renders medal entries as RecyclerView rows, each with a user avatar, a nickname, a medal intro
 * and a colored medal label. The activity given to the constructor inflates every row. The list is
 * kept as the caller's own object, so getItemCount and onBindViewHolder read it live, and the
 * caller must notify the adapter after changing it. Each empty field gets a fallback, so an entry
 * with no user still yields a complete row.
 */
package com.lorsario.android.punchclock.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.punchclock.data.PunchBaseData;
import com.lorsario.android.weigth.UserHeadView;

import java.util.List;

public class BattleAdapter extends RecyclerView.Adapter<BattleAdapter.BattleHolder>{
    private Activity activity;
    private List<PunchBaseData.MedalItemsBean> battleMedalList;

    public BattleAdapter(Activity activity, List<PunchBaseData.MedalItemsBean> battleMedalList) {
        this.activity = activity;
        this.battleMedalList = battleMedalList;
    }

    @Override
    public BattleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent leaves the row unattached here; RecyclerView attaches it
        // when the row is laid out.
        return new BattleHolder(View.inflate(activity,R.layout.item_battle,null));
    }

    @Override
    public void onBindViewHolder(BattleHolder holder, int position) {
        PunchBaseData.MedalItemsBean medalItemsBean = battleMedalList.get(position);
        String headimg = medalItemsBean.getHeadimg();
        // A null or empty head image shows the bundled default avatar, so a reused row never keeps
        // the previous user's picture.
        if (!TextUtils.isEmpty(headimg)) {
            holder.punchclockHead.setHead(headimg);
        } else {
            holder.punchclockHead.setImageResource(R.mipmap.img_default_head);
        }

        String nickname = medalItemsBean.getNickname();
        // A missing nickname shows the fixed placeholder text for an unclaimed slot.
        if (!TextUtils.isEmpty(nickname)){
            holder.punchclockUsername.setText(nickname+"");
        } else {
            holder.punchclockUsername.setText("虚位以待");
        }

        String medalintro = medalItemsBean.getMedalintro();
        // An empty intro is set explicitly to "" because holders are reused; skipping it would
        // leave an earlier entry's intro visible.
        if (!TextUtils.isEmpty(medalintro)) {
            holder.punchclockTime.setText(medalintro+"");
        } else{
            holder.punchclockTime.setText("");
        }

        // Types 1, 2 and 3 each set their own label text and background drawable; any other value
        // leaves the label as it was.
        int medaltype = medalItemsBean.getMedaltype();
        if (medaltype == 1) {
            holder.punchclockLabel.setText("早起之星");
            holder.punchclockLabel.setBackgroundResource(R.drawable.shape_punchclock_status);
        } else if (medaltype == 2) {
            holder.punchclockLabel.setText("手气之星");
            holder.punchclockLabel.setBackgroundResource(R.drawable.shape_punchclock_status2);
        } else if (medaltype == 3) {
            holder.punchclockLabel.setText("毅力之星");
            holder.punchclockLabel.setBackgroundResource(R.drawable.shape_punchclock_status3);
        }
    }

    @Override
    public int getItemCount() {
        return battleMedalList.size();
    }

    /**
     * Looks up the four child views once per row, so each bind only sets values.
     */
    class BattleHolder extends RecyclerView.ViewHolder{
        private UserHeadView punchclockHead;
        private TextView punchclockLabel;
        private TextView punchclockUsername;
        private TextView punchclockTime;

        public BattleHolder(View itemView) {
            super(itemView);
            punchclockHead = (UserHeadView) itemView.findViewById(R.id.punchclock_head);
            punchclockLabel = (TextView) itemView.findViewById(R.id.punchclock_label);
            punchclockUsername = (TextView) itemView.findViewById(R.id.punchclock_username);
            punchclockTime = (TextView) itemView.findViewById(R.id.punchclock_time);
        }
    }
}
