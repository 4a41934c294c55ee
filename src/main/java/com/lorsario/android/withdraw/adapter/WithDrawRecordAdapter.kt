/*
 * Fills one RecyclerView row per withdrawal record from the item_withdraw_record layout. It copies
 * the account, amount, time and status message into text views, and statuscolor chooses the status
 * text color. The list is read as given and is never modified here.
 */
package com.lorsario.android.withdraw.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorsario.android.R
import com.lorsario.android.withdraw.data.ChallengeMoneyData
import kotlinx.android.synthetic.main.item_withdraw_record.view.*

class WithDrawRecordAdapter(
    private val context: Context?,
    private val list: List<ChallengeMoneyData.DataBean.ItemsBean>?
) :
    RecyclerView.Adapter<WithDrawRecordAdapter.ViewHoler?>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHoler {
        val view: View = View.inflate(context, R.layout.item_withdraw_record,null)
        return ViewHoler(view)
    }

    override fun onBindViewHolder(holder: ViewHoler, position: Int) {
        // This throws if list is null. Position stays in range because getItemCount reports the
        // list size.
        val item: ChallengeMoneyData.DataBean.ItemsBean = list!![position]
        holder.itemView.record_account.text = item.account
        // money and itime are shown exactly as received, with no currency or date formatting.
        holder.itemView.record_cras_yuan.text = item.money
        holder.itemView.record_time.text = item.itime
        holder.itemView.record_state.text = item.statusmsg

        // Only statuscolor 1 gets #FF5D51. Every other value, including 0 or an unrecognised code,
        // gets #BEBEBE.
        if (item.statuscolor == 1)
            holder.itemView.record_state.setTextColor(Color.parseColor("#FF5D51"))
        else
            holder.itemView.record_state.setTextColor(Color.parseColor("#BEBEBE"))
    }

    // Like onBindViewHolder, this requires a non-null list.
    override fun getItemCount() = list!!.size

    class ViewHoler(itemView: View) :
        RecyclerView.ViewHolder(itemView)
}
