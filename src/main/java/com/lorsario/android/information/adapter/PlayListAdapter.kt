/*
 * Binds a ranking list whose rows show an avatar with an optional frame, a rank number or rank
 * image, and a value that depends on type: income with the 元 unit for 1 and a luck count with 次
 * for 2. Each row can expand into a horizontal list, holding the tasks for type 1 or the won goods
 * for type 2. A click reaches onItemClick, which flips the row's open flag in the shared list and
 * rebinds that row; the bind then shows or hides the expanded part from that flag. The first three
 * positions get their own gradients and marker icon, and all other positions share one style.
 */
package com.lorsario.android.information.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.information.data.PlayListBean.DataBean.ListBean
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.util.GlideUtils
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.weigth.AngleImageView
import com.lorsario.android.weigth.BackGradientDrawableUtils
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class PlayListAdapter(
    var activity: FragmentActivity?,
    list: ArrayList<ListBean>,
    var type: Int
) :
    RecyclerView.Adapter<PlayListAdapter.ViewHolder>() {

    var list: ArrayList<ListBean>? = list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(activity).inflate(R.layout.item_play_list, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Positions 0 to 2 each get their own gradient pair, and every later row shares one. The
        // colours follow the adapter position, not the row's lid field.
        val mList = when (position) {
            0 -> {
                intArrayOf(Color.parseColor("#fffce9be"), Color.parseColor("#fffff7f2"))
            }
            1 -> {
                intArrayOf(Color.parseColor("#C1D9FF"), Color.parseColor("#E6F0FF"))
            }
            2 -> {
                intArrayOf(Color.parseColor("#FFDDE2"), Color.parseColor("#FFF0F7"))
            }
            else -> {
                intArrayOf(Color.parseColor("#99ffffff"), Color.parseColor("#99ffffff"))
            }
        }
        var radius: Float = ScreenUtils.dip2px(6, activity).toFloat()
        BackGradientDrawableUtils.setBackCornersGradient(
            holder.itemView.findViewById<ConstraintLayout>(R.id.constant_item_parent),
            mList,
            floatArrayOf(radius, radius, radius, radius),
            GradientDrawable.Orientation.LEFT_RIGHT
        )

        // The ring around the avatar is a 2dp stroke with 90dp corners.
        radius = ScreenUtils.dip2px(90, activity).toFloat()
        BackGradientDrawableUtils.setBackCornersStroke(
            holder.itemView.findViewById<LinearLayoutCompat>(R.id.ll_head), Color.parseColor("#00FFFFFF"),
            ScreenUtils.dip2px(2, activity),
            Color.parseColor("#E6E6E6"),
            floatArrayOf(radius, radius, radius, radius)
        )

        var conerRadius: Float = ScreenUtils.dip2px(6, activity).toFloat()
        // The marker icon and bubble background also switch on position, splitting rows the same
        // way as the gradient choice above.
        when (position) {
            0, 1, 2 -> {
                holder.itemView.findViewById<ImageView>(R.id.iv_point)
                    .setImageResource(R.mipmap.img_play_list_point)
                //设置气泡框背景
                BackGradientDrawableUtils.setBackCornersSolid(
                    holder.itemView.findViewById<LinearLayoutCompat>(R.id.ll_open),
                    Color.parseColor("#B3FFFFFF"),
                    floatArrayOf(conerRadius, conerRadius, conerRadius, conerRadius)
                )
            }
            else -> {
                holder.itemView.findViewById<ImageView>(R.id.iv_point)
                    .setImageResource(R.mipmap.img_play_list_point_white)
                //设置气泡框背景
                BackGradientDrawableUtils.setBackCornersSolid(
                    holder.itemView.findViewById<LinearLayoutCompat>(R.id.ll_open),
                    Color.parseColor("#FFFFFF"),
                    floatArrayOf(conerRadius, conerRadius, conerRadius, conerRadius)
                )
            }
        }

        val data = list!![position]
        //头像
        GlideUtils.loadUrl(data.headimg, holder.itemView.findViewById<AngleImageView>(R.id.iv_head), 0, 0, 0, 0)
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = data.nickname
        holder.itemView.findViewById<TextView>(R.id.tv_note).text = data.note

        //头像框
        if (!data.topimg.isNullOrEmpty()) {
            holder.itemView.findViewById<ImageView>(R.id.iv_head_back).visibility = View.VISIBLE
            GlideUtils.loadUrl(data.topimg, holder.itemView.findViewById<ImageView>(R.id.iv_head_back), 0, 0, 0, 0)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_head_back).visibility = View.GONE
        }
        //加载排行标识
        if (data.listimg.isNullOrEmpty()) {
            //排行不走前三图可以隐藏
            holder.itemView.findViewById<ImageView>(R.id.iv_ranking).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_ranking).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_ranking).text = data.lid.toString()

        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_ranking).visibility = View.INVISIBLE
            holder.itemView.findViewById<ImageView>(R.id.iv_ranking).visibility = View.VISIBLE
            GlideUtils.loadUrl(data.listimg, holder.itemView.findViewById<ImageView>(R.id.iv_ranking), 0, 0, 0, 0)
        }
        // open drives the expanded part. When true, iv_open gets img_cattle_list_unopen and the
        // bubble and its marker are shown. When false, it gets img_cattle_list_open and both are
        // removed from the layout. onItemClick flips this flag.
        if (data.open) {
            holder.itemView.findViewById<ImageView>(R.id.iv_open)
                .setImageResource(R.mipmap.img_cattle_list_unopen)
            holder.itemView.findViewById<LinearLayoutCompat>(R.id.ll_open).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.iv_point).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_open)
                .setImageResource(R.mipmap.img_cattle_list_open)
            holder.itemView.findViewById<LinearLayoutCompat>(R.id.ll_open).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.iv_point).visibility = View.GONE
        }

        AppUtils.setTextCustomeSize(activity, holder.itemView.findViewById<TextView>(R.id.tv_money))
        // Any type other than 1 or 2 leaves the value, unit and tv_money_add as an earlier bind
        // set them.
        if (type == 1) {
            /*赚钱榜*/
            holder.itemView.findViewById<TextView>(R.id.tv_money).text = data.income.toString()
            holder.itemView.findViewById<TextView>(R.id.tv_money_tip).text = "元"
            holder.itemView.findViewById<TextView>(R.id.tv_money_add).visibility = View.VISIBLE
        } else if (type == 2) {
            /*幸运榜*/
            holder.itemView.findViewById<TextView>(R.id.tv_money).text = data.luckCount.toString()
            holder.itemView.findViewById<TextView>(R.id.tv_money_tip).text = "次"
            holder.itemView.findViewById<TextView>(R.id.tv_money_add).visibility = View.GONE
        }

        // The task list goes in a Ref wrapper, and the loot list is copied into a fresh ArrayList,
        // with null turned into an empty one, so onItemClick sees the lists as they were at this
        // bind. The listener also keeps position for the later notifyItemChanged.
        val worklist: List<ListBean.GameBean>? = list!![position].games
        val lootList: List<ListBean.LootListBean>? = list!![position].luckGoods
        val worklistRef = Ref.ObjectRef<List<ListBean.GameBean>?>()
        worklistRef.element = worklist
        holder.itemView.setOnClickListener(PlayListAdapterClickListener(this, worklistRef, data, position, ArrayList(lootList.orEmpty())))

        // The inner list is filled only when the list for this type has items; otherwise
        // tv_inner_title and recycler_open are left as they were.
        if (type == 1 && worklist != null && worklist.size > 0) {
            holder.itemView.findViewById<TextView>(R.id.tv_inner_title).text = "他最赚钱的任务："
            initRecycler(holder, worklist)
        } else if (type == 2 && lootList != null && lootList.size > 0) {
            holder.itemView.findViewById<TextView>(R.id.tv_inner_title).text = "他的中奖记录："
            initLuckRecycler(holder, lootList)
        }
    }

    /**
     * The row's click, reached through PlayListAdapterClickListener: ref holds the row's task list
     * and list its loot list, as bound.
     */
    fun onItemClick(ref: Ref.ObjectRef<*>, data: ListBean, position: Int, list: ArrayList<*>, v: View?) {
        val worklist = ref.element as List<*>?
        val lootList = list
        // Only the list matching type is checked, and a null or empty one makes the click do
        // nothing, so such a row never expands. Otherwise open is flipped on the shared ListBean,
        // and notifyItemChanged makes onBindViewHolder run again for that row, which applies the
        // new flag.
        if (type == 1) {
            if (worklist == null || worklist.isEmpty()) {
                return
            } else {
                data.open = !data.open
                notifyItemChanged(position)
            }
        }
        if (type == 2) {
            if (lootList.isEmpty()) {
                return
            } else {
                data.open = !data.open
                notifyItemChanged(position)
            }
        }

    }

    /**
     * Runs on every bind that has tasks, giving the recycler a new horizontal layout manager and a
     * new PlayListWorkAdapter each time. Setting addDuration to 0 makes added items appear without
     * an animation, and the !! throws if the item animator was set to null.
     */
    private fun initRecycler(holder: ViewHolder, supperadlist: List<ListBean.GameBean>) {
        holder.itemView.findViewById<RecyclerView>(R.id.recycler_open).layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        holder.itemView.findViewById<RecyclerView>(R.id.recycler_open).isNestedScrollingEnabled =
            false
        val mPlayListWorkAdapter = PlayListWorkAdapter(activity, supperadlist)
        holder.itemView.findViewById<RecyclerView>(R.id.recycler_open).adapter = mPlayListWorkAdapter
        holder.itemView.findViewById<RecyclerView>(R.id.recycler_open).itemAnimator!!.addDuration =
            0
    }

    /**
     * Same setup for the loot list with LuckListLootAdapter, except that the item animator is left
     * as it is.
     */
    private fun initLuckRecycler(
        holder: ViewHolder,
        lootList: List<ListBean.LootListBean>
    ) {
        holder.itemView.findViewById<RecyclerView>(R.id.recycler_open).layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        holder.itemView.findViewById<RecyclerView>(R.id.recycler_open).isNestedScrollingEnabled =
            false
        val mLuckListLootAdapter = LuckListLootAdapter(activity, lootList)
        holder.itemView.findViewById<RecyclerView>(R.id.recycler_open).adapter =
            mLuckListLootAdapter
    }

    override fun getItemCount(): Int {
        // Throws if list was set to null.
        return list!!.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
