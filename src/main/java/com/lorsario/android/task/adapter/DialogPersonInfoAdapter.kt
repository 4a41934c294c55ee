/*
 * Shows a list of questions, each with its own two-column grid of answer options backed by
 * CpaInfoItemAdapter. Choosing an answer marks only that option selected, stores its id under the
 * question's index in ids, sets that index to true in listFlag, and hands both maps to the
 * OnItemCallBack. The selection lives in the answer beans themselves, so it survives rebinding
 * even though every bind builds a fresh nested adapter.
 */
package com.lorsario.android.task.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorsario.android.R
import com.lorsario.android.task.data.NewCpaData

import kotlinx.android.synthetic.main.item_cpa_info.view.*

class DialogPersonInfoAdapter(
    private var activity: Activity?,
    private var capInfo: List<NewCpaData.DataBean.DialoglistBean.ListBean>
) : RecyclerView.Adapter<DialogPersonInfoAdapter.DialogPersonInfoHolder>() {

    class DialogPersonInfoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogPersonInfoHolder {
        val itemView = View.inflate(activity, R.layout.item_cpa_info, null)
        return DialogPersonInfoHolder(itemView)
    }

    // Question index to answered flag, and question index to chosen answer id; the callback
    // receives these same map objects.
    private val listFlag = HashMap<Int, Boolean>()
    private val ids = HashMap<Int, String>()

    // Runs after listFlag is initialised only because it comes later in the class, so it must stay
    // below that declaration. Every question starts unanswered, so three questions give {0=false,
    // 1=false, 2=false}.
    init {
        val size = capInfo.size
        for (position in 0 until size) {
            listFlag[position] = false
        }
    }

    override fun onBindViewHolder(holder: DialogPersonInfoHolder, position: Int) {
        val bean: NewCpaData.DataBean.DialoglistBean.ListBean = capInfo[position]
        holder.itemView.tv_title.text = bean.question
        val manager = GridLayoutManager(activity, 2)
        holder.itemView.recycler_contact.layoutManager = manager
        holder.itemView.recycler_contact.isNestedScrollingEnabled = false
        val cpaInfoBeanItem = bean.anaswer
        val cpaInfoItemAdapter = CpaInfoItemAdapter(activity, cpaInfoBeanItem)
        holder.itemView.recycler_contact.adapter = cpaInfoItemAdapter
        cpaInfoItemAdapter.setOnItemInnerClick(object : CpaInfoItemAdapter.OnItemInnerClick {
            // Tapping answer 1 of 3 under question 2 selects only answer 1, stores its id at
            // ids[2] and sets listFlag[2] to true; a later pick overwrites ids[2].
            override fun click(selectPosition: Int) {
                val size = cpaInfoBeanItem.size
                for (i in 0 until size) {
                    if (i == selectPosition) {
                        cpaInfoBeanItem[i].isSeclect = true
                        ids[position] = cpaInfoBeanItem[i].id
                        listFlag[position] = true
                    } else {
                        cpaInfoBeanItem[i].isSeclect = false
                    }
                }
                cpaInfoItemAdapter.notifyDataSetChanged()
                if (onItemCallBack != null) {
                    onItemCallBack!!.cakkback(listFlag, ids)
                }
            }
        })
    }

    override fun getItemCount(): Int {
        return capInfo.size
    }

    private var onItemCallBack: OnItemCallBack? = null

    interface OnItemCallBack {
        fun cakkback(listFlag: HashMap<Int, Boolean>, ids: HashMap<Int, String>)
    }

    fun setOnItemClick(onItemCallBack: OnItemCallBack?) {
        this.onItemCallBack = onItemCallBack
    }
}
