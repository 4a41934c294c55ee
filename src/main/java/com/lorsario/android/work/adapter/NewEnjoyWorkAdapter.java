/*
 * Displays a list of strings as HTML-formatted lines, one TextView per item. The type chosen at
 * construction sets the text color for every row: 1 selects the cpl_work color, and any other
 * value selects color_enjoy_old.
 */
package com.lorsario.android.work.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;

import java.util.List;

public class NewEnjoyWorkAdapter extends RecyclerView.Adapter<NewEnjoyWorkAdapter.NewEnjoyWorkHolder> {

    private Activity activity;
    private List<String> list;
    private int type=0;

    public NewEnjoyWorkAdapter(Activity activity, List<String> list, int type) {
        this.activity = activity;
        this.list = list;
        this.type = type;
    }

    @Override
    public NewEnjoyWorkAdapter.NewEnjoyWorkHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with a null parent, so layout attributes on the root of the row XML are not
        // applied and the RecyclerView supplies default layout parameters.
        NewEnjoyWorkHolder holder = new NewEnjoyWorkHolder(View.inflate(activity, R.layout.item_new_enjoy_work, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(NewEnjoyWorkHolder holder, int position) {
        // Html.fromHtml parses the tags in each string, so "<b>x</b>" shows as a bold x. The color
        // is set again on every bind, so a recycled row cannot keep an old color.
        holder.tvContact.setText(Html.fromHtml(list.get(position)));
        if (type == 1){
            holder.tvContact.setTextColor(activity.getResources().getColor(R.color.cpl_work));
        }else {
            holder.tvContact.setTextColor(activity.getResources().getColor(R.color.color_enjoy_old));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class NewEnjoyWorkHolder extends RecyclerView.ViewHolder {
        TextView tvContact;
        public NewEnjoyWorkHolder(View itemView) {
            super(itemView);
            // The view is looked up once per holder and reused on every bind.
            tvContact = itemView.findViewById(R.id.tv_contact);
        }
    }

}
