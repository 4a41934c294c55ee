/*
 * Binds a list of award task beans to RecyclerView rows. Every row inflates one layout that holds
 * a section per task kind, and onBindViewHolder reads each bean's atype, shows the matching
 * section, hides the rest and fills that section from the bean's string fields. Comma-separated
 * note strings become nested lists: initRecyclerView builds a three-column picture grid whose
 * cells open ShowPicActivity, and initPicRecyclerView builds a vertical picture list whose delete
 * and add buttons report the outer row and inner picture index through CpaCallBack. Text typed
 * into the number input of some rows goes into the caller's edtTxt map, keyed by row position.
 */
package com.lorsario.android.task.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorsario.android.R
import com.lorsario.android.task.ShowPicActivity
import com.lorsario.android.work.data.CpaPicData
import com.lorsario.android.task.data.NewCpaData
import com.lorsario.android.utils.LogUtils

/**
 * Open so callers can override initRecyclerView and initPicRecyclerView. The constructor only
 * stores its arguments, so nothing is checked until a row binds or the item count is read.
 */
open class NewCPAWorkAdapter(mEdtTxt: LinkedHashMap<Int, String>?, list: List<NewCpaData.DataBean.AwardListBean>?, context: Context?, activity: Activity?, cpaCallBack: CpaCallBack?
) : RecyclerView.Adapter<NewCPAWorkAdapter.ViewHolder>() {
    /**
     * Reports taps on a picture row's add and delete buttons. oldPosition is the outer row
     * position and newPosition is the picture's index inside that row, as initPicRecyclerView
     * passes them.
     */
    interface CpaCallBack {
        fun picAddCallBack(oldPosition: Int, newPosition: Int)

        fun picDelCallBack(oldPosition: Int, newPosition: Int)
    }

    interface SaveEditListener {
        fun SaveEdit(position: Int, content: String?)
    }

    /**
     * Row data, indexed directly by adapter position. getItemCount and every bind read it with !!,
     * so it must be non-null before the RecyclerView asks for the item count.
     */
    var lists: List<NewCpaData.DataBean.AwardListBean>? = list
    var context: Context? = context
    /**
     * Used as the Context for the grid layout manager and for launching ShowPicActivity, and
     * passed as the host of the picture lists. It is dereferenced with !! in those paths.
     */
    open val activity: Activity? = activity
    /**
     * Caller-owned map that collects typed input. The field holds the same map object the caller
     * passed, and the text watchers of types 4, 5, 6, 9 and 10 store each edit under the row's
     * adapter position. For example, typing 12 in the third row leaves the entry 2 -> "12".
     */
    var edtTxt: LinkedHashMap<Int, String>? = mEdtTxt
    /**
     * Invoked only from the picture lists of types 7, 11 and 12, and dereferenced with !! when
     * such a row binds.
     */
    var cpaCallBack: CpaCallBack? = cpaCallBack
    /**
     * Every row uses the same layout whatever its atype, so there is one view type, and a recycled
     * holder must have each section's visibility set again on bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with a null parent means layout_ attributes on the layout's root are not
        // resolved against the RecyclerView.
        val view: View = View.inflate(context, R.layout.item_new_cpl_work, null)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position == lists!!.size) {
            holder.itemView.findViewById<LinearLayout>(R.id.ll_one).visibility = View.GONE
            holder.itemView.findViewById<LinearLayout>(R.id.ll_two).visibility = View.GONE
            holder.itemView.findViewById<LinearLayout>(R.id.ll_three).visibility = View.GONE
            holder.itemView.findViewById<LinearLayout>(R.id.ll_four).visibility = View.GONE
            holder.itemView.findViewById<LinearLayout>(R.id.ll_five).visibility = View.GONE
            holder.itemView.findViewById<LinearLayout>(R.id.ll_six).visibility = View.GONE
        } else {
            val awardListBean = lists!![position]
            val atype = awardListBean.atype
            val event: String = awardListBean.event
            val note: String = awardListBean.note
            val checkpicture: String = awardListBean.checkpicture
            val fileName: String = awardListBean.fileName
            val checkinfo: String = awardListBean.checkinfo
            val goldmoney: String = awardListBean.goldmoney
            val iscompleted: String = awardListBean.iscompleted
            // Branches 0 through 8 each make one section visible and hide the other six, because a
            // recycled holder may still show its previous row's section. The code number shown is
            // position + 1, so row 0 displays 1.
            when (atype) {
                0 -> {
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_zero).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_one).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_two).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_three).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_four).visibility = View.VISIBLE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_five).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_six).visibility = View.GONE
                    // The note is a comma-separated list of picture strings. For example,
                    // "a.png,b.png" yields two cells in the nsrv_four grid, shown under
                    // tv_four_des.
                    if (!TextUtils.isEmpty(note)) {
                        val lists = note.split(",").toTypedArray()
                        if (lists == null) {
                            holder.itemView.findViewById<View>(R.id.tv_four_des).visibility = View.GONE
                            holder.itemView.findViewById<View>(R.id.nsrv_four).visibility = View.GONE
                        } else {
                            if (lists.size == 0) {
                                holder.itemView.findViewById<View>(R.id.tv_four_des).visibility = View.GONE
                                holder.itemView.findViewById<View>(R.id.nsrv_four).visibility = View.GONE
                            } else {
                                holder.itemView.findViewById<View>(R.id.tv_four_des).visibility = View.VISIBLE
                                holder.itemView.findViewById<View>(R.id.nsrv_four).visibility = View.VISIBLE
                                initRecyclerView(holder.itemView.findViewById<View>(R.id.nsrv_four) as RecyclerView, lists)
                            }
                        }
                    } else {
                        holder.itemView.findViewById<View>(R.id.tv_four_des).visibility = View.GONE
                        holder.itemView.findViewById<View>(R.id.nsrv_four).visibility = View.GONE
                    }
                    (holder.itemView.findViewById<View>(R.id.tv_code_four) as TextView).text = (position + 1).toString() + ""
                    (holder.itemView.findViewById<View>(R.id.tv_des_four) as TextView).text = event
                }
                1 -> {
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_zero).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_one).visibility = View.VISIBLE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_two).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_three).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_four).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_five).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_six).visibility = View.GONE
                    (holder.itemView.findViewById<View>(R.id.tv_code_one) as TextView).text = (position + 1).toString() + ""
                    (holder.itemView.findViewById<View>(R.id.tv_des_one) as TextView).text = event
                }
                2 -> {
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_zero).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_one).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_two).visibility = View.VISIBLE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_three).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_four).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_five).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_six).visibility = View.GONE
                    (holder.itemView.findViewById<View>(R.id.tv_code_two) as TextView).text = "" + (position + 1)
                    (holder.itemView.findViewById<View>(R.id.tv_des_two) as TextView).text = event
                    // Glide loads the note itself as the image source for iv_qr.
                    // lists!![position].note is the same value as the note local.
                    Glide.with(context!!).load(lists!![position].note).into(holder.itemView.findViewById<View>(R.id.iv_qr) as ImageView)
                }
                3 -> {
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_zero).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_one).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_two).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_three).visibility = View.VISIBLE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_four).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_five).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_six).visibility = View.GONE
                    (holder.itemView.findViewById<View>(R.id.tv_code_three) as TextView).text = (position + 1).toString() + ""
                    (holder.itemView.findViewById<View>(R.id.tv_des_three) as TextView).text = event
                    (holder.itemView.findViewById<View>(R.id.tv_copy) as TextView).text = note
                }
                // Types 4, 5, 6, 9 and 10 share section five. It holds a reward amount, a
                // completion status and a text input whose edits flow into edtTxt.
                4, 5, 6, 9, 10 -> {
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_zero).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_one).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_two).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_three).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_four).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_five).visibility = View.VISIBLE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_six).visibility = View.GONE
                    (holder.itemView.findViewById<View>(R.id.tv_code_five) as TextView).text = (position + 1).toString() + ""
                    (holder.itemView.findViewById<View>(R.id.tv_des_five) as TextView).text = event
                    // A reward of "" or "0" hides tv_gold_five. Any other string, such as "50", is
                    // shown as given, without parsing.
                    if (!TextUtils.isEmpty(goldmoney) && "0" != goldmoney) {
                        (holder.itemView.findViewById<View>(R.id.tv_gold_five) as TextView).visibility = View.VISIBLE
                        (holder.itemView.findViewById<View>(R.id.tv_gold_five) as TextView).text = goldmoney
                    } else {
                        (holder.itemView.findViewById<View>(R.id.tv_gold_five) as TextView).visibility = View.GONE
                    }
                    // Status "1" shows a grey completed label and "-1" a red pending label. Any
                    // other value, including an empty string, hides the label.
                    if ("1" == iscompleted) {
                        (holder.itemView.findViewById<View>(R.id.tv_statue_five) as TextView).visibility = View.VISIBLE
                        (holder.itemView.findViewById<View>(R.id.tv_statue_five) as TextView).text = "任务已完成"
                        (holder.itemView.findViewById<View>(R.id.tv_statue_five) as TextView).setTextColor(Color.parseColor("#999999"))
                    } else if ("-1" == iscompleted) {
                        (holder.itemView.findViewById<View>(R.id.tv_statue_five) as TextView).visibility = View.VISIBLE
                        (holder.itemView.findViewById<View>(R.id.tv_statue_five) as TextView).text = "待完成"
                        (holder.itemView.findViewById<View>(R.id.tv_statue_five) as TextView).setTextColor(Color.parseColor("#FF5D51"))
                    } else {
                        (holder.itemView.findViewById<View>(R.id.tv_statue_five) as TextView).visibility = View.GONE
                    }
                    // Drop the watcher left over from a recycled binding before resetting the text
                    if (holder.itemView.findViewById<View>(R.id.et_num_five).tag is TextWatcher) {
                        (holder.itemView.findViewById<View>(R.id.et_num_five) as EditText).removeTextChangedListener(holder.itemView.findViewById<View>(R.id.et_num_five).tag as TextWatcher?)
                    }
                    (holder.itemView.findViewById<View>(R.id.et_num_five) as EditText).setText("")
                    // This runs while no watcher is attached, so neither the reset to "" nor the
                    // checkinfo prefill is written into edtTxt. An entry appears only after the
                    // user edits. When there is no checkinfo, the note serves as the hint.
                    if (!TextUtils.isEmpty(checkinfo)) {
                        (holder.itemView.findViewById<View>(R.id.et_num_five) as EditText).setText(checkinfo)
                    } else {
                        (holder.itemView.findViewById<View>(R.id.et_num_five) as EditText).setHint(note)
                    }
                    // The watcher captures this bind's position. It is kept in the EditText tag so
                    // the next bind of this holder can detach it before resetting the text; a
                    // watcher left attached would keep writing under an old position.
                    val textWatcher = object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                            after: Int) {
                            LogUtils.d("$s...Edtext1")
                        }

                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                            LogUtils.d("$s...Edtext2")
                            // Both this and afterTextChanged store the full current text, so the
                            // entry ends up holding the final string.
                            edtTxt!![position] = s.toString()
                        }

                        override fun afterTextChanged(s: Editable) {
                            LogUtils.d(s.toString() + "...Edtext3")
                            edtTxt!![position] = s.toString()
                        }
                    }
                    (holder.itemView.findViewById<View>(R.id.et_num_five) as EditText).addTextChangedListener(textWatcher)
                    (holder.itemView.findViewById<View>(R.id.et_num_five) as EditText).tag = textWatcher
                }
                7, 11, 12 -> {
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_zero).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_one).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_two).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_three).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_four).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_five).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_six).visibility = View.VISIBLE
                    (holder.itemView.findViewById<View>(R.id.tv_code_six) as TextView).text = "" + (position + 1)
                    (holder.itemView.findViewById<View>(R.id.tv_des_six) as TextView).text = event
                    // Builds one CpaPicData per note piece, then fills fileName and checkpicture
                    // by matching index. For example, with note "p1,p2", fileName "f1,f2" and
                    // checkpicture "c1", entry 0 gets f1 and c1, and entry 1 gets f2 and keeps its
                    // constructor value for checkpicture.
                    val lists = ArrayList<CpaPicData>()
                    if (!TextUtils.isEmpty(note)) {
                        val strings = note.split(",").toTypedArray()
                        for (i in strings.indices) {
                            lists.add(i, CpaPicData(strings[i], "", ""))
                        }
                    }
                    // These pieces index into lists, so fileName must split into no more pieces
                    // than note. An extra piece, or a non-empty fileName with an empty note,
                    // throws IndexOutOfBoundsException.
                    if (!TextUtils.isEmpty(fileName)) {
                        val delIds = fileName.split(",").toTypedArray()
                        for (i in delIds.indices) {
                            lists[i].fileName = delIds[i]
                        }
                    }
                    // The same index rule as for fileName applies to checkpicture.
                    if (!TextUtils.isEmpty(checkpicture)) {
                        val picIds = checkpicture.split(",").toTypedArray()
                        for (i in picIds.indices) {
                            lists[i].checkpicture = picIds[i]
                        }
                    }
                    // Passes this row's position so the picture list's add and delete taps can
                    // report which row they came from.
                    initPicRecyclerView(activity!!, holder.itemView.findViewById<View>(R.id.nsrl) as RecyclerView, lists, position, cpaCallBack!!)
                }
                // Type 8 uses section zero. It follows the same reward and status rules as section
                // five, but shows a picture grid built from the note instead of a text input.
                8 -> {
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_zero).visibility = View.VISIBLE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_one).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_two).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_three).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_four).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_five).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_six).visibility = View.GONE
                    (holder.itemView.findViewById<View>(R.id.tv_code_zero) as TextView).text = (position + 1).toString() + ""
                    (holder.itemView.findViewById<View>(R.id.tv_des_zero) as TextView).text = event
                    if (!TextUtils.isEmpty(goldmoney) && "0" != goldmoney) {
                        (holder.itemView.findViewById<View>(R.id.tv_gold_zero) as TextView).visibility = View.VISIBLE
                        (holder.itemView.findViewById<View>(R.id.tv_gold_zero) as TextView).text = goldmoney
                    } else {
                        (holder.itemView.findViewById<View>(R.id.tv_gold_zero) as TextView).visibility = View.GONE
                    }
                    if ("1" == iscompleted) {
                        (holder.itemView.findViewById<View>(R.id.tv_statue_zero) as TextView).visibility = View.VISIBLE
                        (holder.itemView.findViewById<View>(R.id.tv_statue_zero) as TextView).text = "任务已完成"
                        (holder.itemView.findViewById<View>(R.id.tv_statue_zero) as TextView).setTextColor(Color.parseColor("#999999"))
                    } else if ("-1" == iscompleted) {
                        (holder.itemView.findViewById<View>(R.id.tv_statue_zero) as TextView).visibility = View.VISIBLE
                        (holder.itemView.findViewById<View>(R.id.tv_statue_zero) as TextView).text = "待完成"
                        (holder.itemView.findViewById<View>(R.id.tv_statue_zero) as TextView).setTextColor(Color.parseColor("#FF5D51"))
                    } else {
                        (holder.itemView.findViewById<View>(R.id.tv_statue_zero) as TextView).visibility = View.GONE
                    }
                    // An empty note hides nsrv_zero in this branch.
                    if (!TextUtils.isEmpty(note)) {
                        // For example, "x,y,z" gives three cells in nsrv_zero.
                        val arrDes = note.split(",").toTypedArray()
                        if (arrDes == null) {
                            holder.itemView.findViewById<View>(R.id.nsrv_zero).visibility = View.GONE
                        } else {
                            if (arrDes.size == 0) {
                                holder.itemView.findViewById<View>(R.id.nsrv_zero).visibility = View.GONE
                            } else {
                                holder.itemView.findViewById<View>(R.id.nsrv_zero).visibility = View.VISIBLE
                                initRecyclerView(holder.itemView.findViewById<View>(R.id.nsrv_zero) as RecyclerView, arrDes)
                            }
                        }
                    } else {
                        holder.itemView.findViewById<View>(R.id.nsrv_zero).visibility = View.GONE
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Copies the split pieces into an ArrayList for NewShowPicAdapter. A fresh layout manager and
     * adapter are installed on every bind, replacing whatever grid the recycled holder showed.
     */
    open fun initRecyclerView(nsrv: RecyclerView, lists: Array<String>) {
        val list = ArrayList<String>()
        for (s in lists) {
            list.add(s)
        }
        // Three columns: five pictures fill one full row and two cells of a second row.
        nsrv.layoutManager = GridLayoutManager(activity, 3)
        val adapter: NewShowPicAdapter = object : NewShowPicAdapter(list, activity) {
            override fun onBindViewHolder(holder: NewShowPicAdapter.ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                // The click opens ShowPicActivity with this cell's picture string. list is
                // captured from this call, so it matches the data this adapter was built with.
                holder.itemView.setOnClickListener { v -> ShowPicActivity.launch(activity!!, "", list[position]) }
            }
        }
        // With nested scrolling off, the inner grid leaves scroll gestures to the outer list.
        nsrv.isNestedScrollingEnabled = false
        nsrv.adapter = adapter
    }

    /**
     * Builds the vertical picture list for types 7, 11 and 12. i is the outer row position, and
     * lists holds the entries built in onBindViewHolder.
     */
    open fun initPicRecyclerView(context: Activity, nsrv: RecyclerView, lists: List<CpaPicData>, i: Int, cpaCallBack: CpaCallBack) {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        layoutManager.isSmoothScrollbarEnabled = true
        layoutManager.isAutoMeasureEnabled = true
        nsrv.layoutManager = layoutManager
        nsrv.setHasFixedSize(true)
        // The subclass wires each item's buttons after the base bind. The thumbnail opens the
        // entry's note picture, and delete and add call back with (row i, item position). For
        // example, tapping delete on the second picture of row 4 calls picDelCallBack(4, 1).
        val adapter: NewCPAPicItemAdapter = object : NewCPAPicItemAdapter(lists, context) {
            override fun onBindViewHolder(holder: NewCPAPicItemAdapter.ViewHolder,
                position: Int) {
                super.onBindViewHolder(holder, position)
                holder.itemView.findViewById<View>(R.id.iv_slt).setOnClickListener { v ->
                    ShowPicActivity.launch(context, "", lists[position].note)
                }
                holder.itemView.findViewById<View>(R.id.iv_del).setOnClickListener { v -> cpaCallBack.picDelCallBack(i, position) }
                holder.itemView.findViewById<View>(R.id.iv_add).setOnClickListener { v -> cpaCallBack.picAddCallBack(i, position) }
            }
        }
        nsrv.isNestedScrollingEnabled = false
        nsrv.adapter = adapter
    }

    /**
     * Holds no view references, so every bind looks up its views with findViewById. A null
     * itemView throws at the !!.
     */
    class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!)

    /**
     * One row per bean in lists.
     */
    override fun getItemCount(): Int {
        return lists!!.size
    }

}
