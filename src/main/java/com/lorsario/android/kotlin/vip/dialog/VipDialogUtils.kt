/*
 * Builds and shows the modal dialogs of the VIP and badge-exchange screens. Each companion
 * function inflates its own layout into a new MyDialog, makes it non-cancelable by back press or
 * outside touch, shows it, and then sets its window width to a fraction of the screen width.
 * Button listeners dismiss the dialog and report the user's choice through one of the three
 * callback interfaces, which the caller implements. Text with colored fragments is built as HTML
 * and rendered with Html.fromHtml. The egg-group purchase dialog keeps its input field, upper
 * limit and cost line in step through a TextWatcher, and the retention dialog links a ViewPager2
 * to a row of page indicators through a shared list of flags.
 */
package com.lorsario.android.kotlin.vip.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.Html.FROM_HTML_MODE_LEGACY
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.lorsario.android.R
import com.lorsario.android.activity.level.BadgeRecordActivity
import com.lorsario.android.kotlin.utils.toast
import com.lorsario.android.kotlin.vip.adapter.HorizontalVpAdapter
import com.lorsario.android.kotlin.vip.adapter.VpIndicatorAdapter
import com.lorsario.android.kotlin.vip.data.DbOrderData
import com.lorsario.android.kotlin.vip.data.VipBaseData
import com.lorsario.android.kotlin.vip.data.VipBaseData.Tqlist
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.util.GlideUtils
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.weigth.BackGradientDrawableUtils
import com.lorsario.android.base.MyDialog

/**
 * Holds no state of its own; every dialog comes from a function on the companion object, so
 * callers use VipDialogUtils.showXxx without creating an instance.
 */
class VipDialogUtils {


    /**
     * Two-way result of most dialogs below. Which of close or confirm fires, and whether it fires
     * before or after dismissal, depends on the function that shows the dialog.
     */
    public interface VipCallBack {
        /**
         * 关闭的回调
         */
        fun close()

        /**
         * 确定的回调
         */
        fun confirm()
    }

    //底层调整的弹框回调
    public interface BugVipCallBack {
        fun close()

        /**
         *购买组数
         */
        fun confirm(buyNo: String)
    }

    /**
     * Single-action callback used by the reward-bean overload of showConfirmExchange, fired only
     * from its OK button.
     */
    public interface CallBack {
        fun call()
    }

    /**
     * Each call builds a fresh view tree and dialog, so two dialogs shown at once share no views
     * or listeners.
     */
    companion object {
        /**
         * vip页面及
         * 点击领取vip弹框
         */
        @SuppressLint("SetTextI18n")
        fun showOpenVip(activity: Activity, title: String, content: String, vipCallBack: VipCallBack) {
            // When AppUtils reports the activity is not in the foreground, nothing is inflated and
            // neither callback fires.
            if (!AppUtils.isForeground(activity)) {
                return
            }

            val dialog = View.inflate(activity, R.layout.dialog_show_vip_open, null)
            val alertDialog = MyDialog(activity, 0, 0, dialog, R.style.circle_dialog)
            alertDialog.setCancelable(false) //点击外部不可关闭
            // The window width below is set after show(), from the display width read at that
            // moment.
            alertDialog.show()
            alertDialog.setCanceledOnTouchOutside(false) //点击外部区域不关闭对话框
            val window1 = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val width1 = window1.defaultDisplay.width
            val params = alertDialog.window!!.attributes
            // Integer arithmetic divides before multiplying: a 1080-pixel display gives 1080 / 5 =
            // 216, times 4 = 864 pixels; widths not divisible by 5 lose the remainder before
            // scaling.
            params.width = width1 / 5 * 4 //宽度 占整个屏幕宽度 4/5
            alertDialog.window!!.setAttributes(params)
            val iv_close = dialog.findViewById<ImageView>(R.id.iv_close)
            val tv_title = dialog.findViewById<TextView>(R.id.tv_title)
            val tv_content = dialog.findViewById<TextView>(R.id.tv_content)
            val iv_close_open = dialog.findViewById<ImageView>(R.id.iv_close_open)
            val iv_open_right = dialog.findViewById<ImageView>(R.id.iv_open_right)

            tv_title.text = title
            // content is parsed as HTML, so tags such as font in it are rendered rather than shown
            // as text.
            tv_content.text = Html.fromHtml(content)

            //开通支付
            iv_open_right.setOnClickListener {
                // Here the callback runs before dismiss(), the reverse of the order used by the
                // retention and exchange dialogs below.
                vipCallBack.confirm()
                alertDialog.dismiss()
            }
            // Both close icons behave the same: report close, then dismiss.
            iv_close_open.setOnClickListener {
                vipCallBack.close()
                alertDialog.dismiss()
            }
            iv_close.setOnClickListener {
                vipCallBack.close()
                alertDialog.dismiss()
            }
        }

        /**
         * 支付结果弹框
         * 弹框事件处理
         */
        @SuppressLint("SetTextI18n")
        fun showVipPaySuccess(activity: Activity, content: String, msgbtn: String, msgclick: String, vipCallBack: VipCallBack) {

            val dialog = View.inflate(activity, R.layout.dialog_vip_pay_result, null)
            val alertDialog = MyDialog(activity, 0, 0, dialog, R.style.circle_dialog)
            alertDialog.setCancelable(false) //点击外部不可关闭
            alertDialog.show()
            alertDialog.setCanceledOnTouchOutside(false) //点击外部区域不关闭对话框
            val window1 = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val width1 = window1.defaultDisplay.width
            val params = alertDialog.window!!.attributes
            params.width = width1 / 5 * 4  //宽度 占整个屏幕宽度 4/5
            alertDialog.window!!.setAttributes(params)
            val iv_close = dialog.findViewById<ImageView>(R.id.iv_close)
            val tv_confirm = dialog.findViewById<TextView>(R.id.tv_confirm)
            val tv_content = dialog.findViewById<TextView>(R.id.tv_content)

            tv_content.text = Html.fromHtml(content)
            // msgbtn only labels the button; msgclick only decides below whether pressing it
            // reports confirm.
            tv_confirm.text = msgbtn

            tv_confirm.setOnClickListener {
                // An empty msgclick turns the button into a plain dismiss: the dialog closes but
                // confirm is not called.
                if (msgclick.isNotEmpty()) {
                    vipCallBack.confirm()
                }
                alertDialog.dismiss()
            }
            iv_close.setOnClickListener {
                vipCallBack.close()
                alertDialog.dismiss()
            }
        }

        //新版挽留
        fun showRetainVipDialog(activity: Activity, lists: MutableList<List<Tqlist>>, call: VipCallBack) {
            // An empty page list returns before anything is inflated, so no dialog appears and no
            // callback fires.
            if (lists.size == 0) return
            val dialog = View.inflate(activity, R.layout.dialog_retain_vip_new, null)
            val alertDialog = MyDialog(activity, 0, 0, dialog, R.style.circle_dialog)
            alertDialog.setCancelable(false) //点击外部不可关闭
            alertDialog.show()
            alertDialog.setCanceledOnTouchOutside(false) //点击外部区域不关闭对话框
            val window1 = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val width1 = window1.defaultDisplay.width
            val params = alertDialog.window!!.attributes
            // Wider than the other dialogs: 1080 / 7 = 154, times 6 = 924 pixels on a 1080-pixel
            // display.
            params.width = width1 / 7 * 6
            alertDialog.window!!.setAttributes(params)
            val iv_close = dialog.findViewById<ImageView>(R.id.iv_close)
            val tv_cancel = dialog.findViewById<TextView>(R.id.tv_cancel)
            val tv_confirm = dialog.findViewById<TextView>(R.id.tv_confirm)
            val tv_content = dialog.findViewById<TextView>(R.id.tv_content)

            val viewPager = dialog.findViewById<ViewPager2>(R.id.viewPager)
            val recyclerVipInterest = dialog.findViewById<RecyclerView>(R.id.recycler_vip_interest)
            // Each inner list becomes one pager page, so lists.size is the page count.
            val adapter = HorizontalVpAdapter(activity, lists)
            viewPager.adapter = adapter

            // The span count equals the page count, so in this vertical grid all indicators sit in
            // a single row, one cell per page.
            recyclerVipInterest.layoutManager=GridLayoutManager(activity, lists.size, GridLayoutManager.VERTICAL, false)
            recyclerVipInterest.isNestedScrollingEnabled = false

            // One flag per page, shared by reference with the indicator adapter and rewritten by
            // the page callback below; only index 0 starts true, matching ViewPager2's initial
            // position.
            val selectPosList = mutableListOf<Boolean>()
            for (index in lists.indices) {
                if (index == 0) {
                    selectPosList.add(true)
                } else {
                    selectPosList.add(false)
                }
            }
            // selectPosList has the same size as lists, so with a single page there is nothing to
            // indicate and the row is hidden.
            if (selectPosList.size <= 1)  recyclerVipInterest.visibility = GONE else recyclerVipInterest.visibility = VISIBLE

            val indicatorAdapter = VpIndicatorAdapter(activity, selectPosList) { holder, position ->
            }

            recyclerVipInterest.adapter=indicatorAdapter
            // On every page change all flags are rewritten so exactly the selected index is true,
            // then the whole indicator adapter is redrawn; for 3 pages and position 2 the flags
            // become false, false, true.
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    for (index in selectPosList.indices) {
                        selectPosList[index] = index == position
                    }
                    indicatorAdapter.notifyDataSetChanged()
                }
            })

            //开通支付
            tv_confirm.setOnClickListener {
                // Dismissal comes first here, so confirm runs after the dialog has been dismissed.
                alertDialog.dismiss()
                call.confirm()
            }

            iv_close.setOnClickListener {
                alertDialog.dismiss()
                call.close()
            }
            // Cancel and the close icon both report close, so the caller cannot tell them apart.
            tv_cancel.setOnClickListener {
                alertDialog.dismiss()
                call.close()
            }
        }

        /**
         * 纯hmtl弹框
         */
        fun showConfirmExchange(activity: Activity, url: String, name: String, num: Int, callBack: VipCallBack) {
            // Only the OK button reports a result; the delete icon and the cancel button dismiss
            // without calling either callback method.
            val dialog = View.inflate(activity, R.layout.dialog_badge_confirm_exchange, null)
            val alertDialog = MyDialog(activity, 0, 0, dialog, R.style.circle_dialog_black)
            alertDialog.setCancelable(false) //点击外部不可关闭
            alertDialog.show()
            alertDialog.setCanceledOnTouchOutside(false) //点击外部区域不关闭对话框
            val params = alertDialog.window!!.attributes
            // Five sixths of ScreenUtils' width, multiplied before dividing: 1080 * 5 / 6 = 900
            // pixels.
            params.width = ScreenUtils.getWidth(activity) * 5 / 6
            alertDialog.window!!.setAttributes(params)
            val tv_cancel = dialog.findViewById<TextView>(R.id.tv_cancel)
            val tv_ok = dialog.findViewById<TextView>(R.id.tv_ok)
            val iv_del = dialog.findViewById<ImageView>(R.id.iv_del)
            val iv_pic = dialog.findViewById<ImageView>(R.id.iv_pic)
            val rl_bg = dialog.findViewById<RelativeLayout>(R.id.rl_bg)
            val tv_content = dialog.findViewById<TextView>(R.id.tv_content)
            val tv_des = dialog.findViewById<TextView>(R.id.tv_des)
            // 90 dp converted to pixels, used as the radius of all four corners of both buttons.
            val r = ScreenUtils.dip2px(90, activity).toFloat()
            BackGradientDrawableUtils.setBackCornersSolid(tv_cancel, Color.parseColor("#F4F4F4"), floatArrayOf(r, r, r, r))
            BackGradientDrawableUtils.setBackCornersGradient(tv_ok, intArrayOf(Color.parseColor("#FE5440"), Color.parseColor("#FE6040")), floatArrayOf(r, r, r, r), GradientDrawable.Orientation.LEFT_RIGHT)
            GlideUtils.loadUrl(url, iv_pic, 0, 0, 0, 4)
            tv_content.text = name
            // Builds the highlighted question from count and name; for num 3 and name X it reads
            // "3个徽章兑换X吗?" inside the colored font tag.
            val value = num.toString() + "个徽章兑换" + name + "吗?"
            val label = "确认使用<font color=\"#FE6040\">$value</font>"
            // FROM_HTML_MODE_LEGACY needs the two-argument fromHtml, available from API 24 (N);
            // older versions use the single-argument form, whose behavior that mode matches.
            tv_des.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(label, FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(label)
            }

            iv_del.setOnClickListener { alertDialog.dismiss() }
            tv_cancel.setOnClickListener { alertDialog.dismiss() }
            tv_ok.setOnClickListener {
                alertDialog.dismiss()
                callBack.confirm()
            }

        }

        /**
         * 纯hmtl中文弹框 徽章
         */
        fun showBadgeExchangeResult(activity: Activity, name: String, url: String, callBack: VipCallBack) {
            // Unlike the reward-bean overload, this version reports close from the delete icon and
            // confirm from OK, each after dismissal.
            val dialog = View.inflate(activity, R.layout.dialog_badge_exchange_result, null)
            val alertDialog = MyDialog(activity, 0, 0, dialog, R.style.circle_dialog_black)
            alertDialog.setCancelable(false) //点击外部不可关闭
            alertDialog.show()
            alertDialog.setCanceledOnTouchOutside(false) //点击外部区域不关闭对话框
            val params = alertDialog.window!!.attributes
            params.width = ScreenUtils.getWidth(activity) * 5 / 6
            alertDialog.window!!.setAttributes(params)
            val tv_ok = dialog.findViewById<TextView>(R.id.tv_ok)
            val tv_content = dialog.findViewById<TextView>(R.id.tv_content)
            val iv_pic = dialog.findViewById<ImageView>(R.id.iv_pic)
            val iv_del = dialog.findViewById<ImageView>(R.id.iv_del)
            val r = ScreenUtils.dip2px(90, activity).toFloat()
            BackGradientDrawableUtils.setBackCornersGradient(tv_ok, intArrayOf(Color.parseColor("#FE5440"), Color.parseColor("#FE6040")), floatArrayOf(r, r, r, r), GradientDrawable.Orientation.LEFT_RIGHT)
            GlideUtils.loadUrl(url, iv_pic, 0, 0, 0, 4)
            val value = "获得$name"
            // Two lines of output: the colored fragment with the prize name, a br break, then the
            // note that the prize is already in the account.
            val label = "恭喜您<font color=\"#FE6040\">" + value + "</font>" +
                    "<br/>奖品已发放到您的账户。"
            tv_content.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(label, FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(label)
            }

            iv_del.setOnClickListener {
                alertDialog.dismiss()
                callBack.close()
            }
            tv_ok.setOnClickListener {
                alertDialog.dismiss()
                callBack.confirm()
            }

        }

        /**
         * 底层卵调整弹框
         */
        @SuppressLint("SetTextI18n")
        fun showBugEggNum(activity: Activity, dbOrderData: DbOrderData, callBack: BugVipCallBack) {
            val dialog = View.inflate(activity, R.layout.dialog_bug_egg_num, null)
            val alertDialog = MyDialog(activity, 0, 0, dialog, R.style.circle_dialog_black)
            alertDialog.setCancelable(false) //点击外部不可关闭
            alertDialog.show()
            alertDialog.setCanceledOnTouchOutside(false) //点击外部区域不关闭对话框
            val params = alertDialog.window!!.attributes
            params.width = ScreenUtils.getWidth(activity) * 5 / 6
            alertDialog.window!!.setAttributes(params)
            val tv_ok = dialog.findViewById<TextView>(R.id.tv_ok)
            val tv_content = dialog.findViewById<TextView>(R.id.tv_content)
            val et_num = dialog.findViewById<EditText>(R.id.et_input)
            val tv_des = dialog.findViewById<TextView>(R.id.tv_des)
            val iv_del = dialog.findViewById<ImageView>(R.id.iv_del)

            val r = ScreenUtils.dip2px(90, activity).toFloat()
            BackGradientDrawableUtils.setBackCornersGradient(tv_ok, intArrayOf(Color.parseColor("#FE5440"), Color.parseColor("#FE6040")), floatArrayOf(r, r, r, r), GradientDrawable.Orientation.LEFT_RIGHT)

            // When canno is 999999 the bought/limit fraction is dropped and a message without a
            // cap replaces it; in both forms maxno is stated as the most the user can buy now.
            val canno = dbOrderData.canno
            var html = "本期购买上限<font color=\"#FE5D40\">${dbOrderData.buyno}</font>/${dbOrderData.canno}组，当前您最多能买${dbOrderData.maxno}组。"

            if (canno.toInt() == 999999) {
                html = "本期购买无限制，当前您最多能买${dbOrderData.maxno}组。"
            }
            tv_content.text = Html.fromHtml(html)
            // The field starts at maxno, so confirming an unchanged dialog requests the largest
            // allowed purchase.
            et_num.text=  Editable.Factory.getInstance()
                .newEditable("${dbOrderData.maxno}")

            // Initial cost line from the prefilled count: with price 50000 and maxno 3 it shows
            // 50000 / 10000 = 5 per group and 150000 needed; here the per-group price is colored,
            // while the watcher's version colors the total.
            var buyNum = "<font color=\"#FE5D40\">${dbOrderData.price / 10000}</font>/万金蛋/组，所需金蛋：${et_num.text.toString().toLong() * dbOrderData.price}"
            tv_des.text = Html.fromHtml(buyNum)
            // Only afterTextChanged does work; the other two overrides exist because TextWatcher
            // declares them.
            et_num.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // Empty text counts as 0, so clearing the field shows a total of 0 instead
                        // of parsing an empty string.
                        var num = if (s.toString() == "") 0L else s.toString().toLong()
                        // Input above maxno is clamped: rewriting the field calls this watcher
                        // again with maxno, which no longer exceeds the limit, so the re-entry
                        // stops after one level. For maxno 3 and a typed 7, the field becomes 3
                        // and the total uses 3.
                        if (num > dbOrderData.maxno) {
                            num = dbOrderData.maxno
                            et_num.text =Editable.Factory.getInstance().newEditable("${dbOrderData.maxno}")
                            // Replacing the text moves the cursor, so it is placed back at the end
                            // of the new value.
                            et_num.setSelection(et_num.text.toString().length)
                        }
                        // Recomputed on every edit; for price 50000 and num 2 the colored total is
                        // 100000.
                        var buyNum = "${dbOrderData.price / 10000}万金蛋/组，所需金蛋：<font color=\"#FE5D40\">${dbOrderData.price * num}</font>"
                        tv_des.text = Html.fromHtml(buyNum)
                    }
                }

            })

            // The delete icon only dismisses, without calling the callback.
            iv_del.setOnClickListener { alertDialog.dismiss() }
            tv_ok.setOnClickListener {
                // Empty input and a literal "0" are refused with a toast and the dialog stays
                // open; otherwise the raw field text is passed to confirm as the group count.
                if (et_num.text.toString().isNotEmpty() && et_num.text.toString() != "0") {
                    alertDialog.dismiss()
                    callBack.confirm(et_num.text.toString())
                } else {
                    "请输入购买组数".toast()
                }
            }
        }

        /**
         * 底层卵调整成功弹框
         */
        @SuppressLint("SetTextI18n")
        fun showBugEggNumResult(activity: Activity, content: String, callBack: VipCallBack) {
            // Shows content as plain text, without HTML parsing; the delete icon reports close and
            // OK reports confirm, both after dismissal.
            val dialog = View.inflate(activity, R.layout.dialog_bug_egg_num_result, null)
            val alertDialog = MyDialog(activity, 0, 0, dialog, R.style.circle_dialog_black)
            alertDialog.setCancelable(false) //点击外部不可关闭
            alertDialog.show()
            alertDialog.setCanceledOnTouchOutside(false) //点击外部区域不关闭对话框
            val params = alertDialog.window!!.attributes
            params.width = ScreenUtils.getWidth(activity) * 5 / 6
            alertDialog.window!!.setAttributes(params)
            val tv_ok = dialog.findViewById<TextView>(R.id.tv_ok)
            val tv_content = dialog.findViewById<TextView>(R.id.tv_content)
            val iv_del = dialog.findViewById<ImageView>(R.id.iv_del)

            val r = ScreenUtils.dip2px(90, activity).toFloat()
            BackGradientDrawableUtils.setBackCornersGradient(tv_ok, intArrayOf(Color.parseColor("#FE5440"), Color.parseColor("#FE6040")), floatArrayOf(r, r, r, r), GradientDrawable.Orientation.LEFT_RIGHT)

            tv_content.text = content
            iv_del.setOnClickListener {
                alertDialog.dismiss()
                callBack.close()
            }
            tv_ok.setOnClickListener {
                alertDialog.dismiss()
                callBack.confirm()
            }
        }


        /**
         * Overload for a reward bean: reuses the confirm-exchange layout, hides ll_content, shows
         * memo as a tip when present, and reports through CallBack instead of VipCallBack.
         */
        @SuppressLint("SetTextI18n")
        fun showConfirmExchange(activity: Activity, rewardlistBean: VipBaseData.XfList, callBack: CallBack) {
            val dialog = View.inflate(activity, R.layout.dialog_badge_confirm_exchange, null)
            val alertDialog = MyDialog(activity, 0, 0, dialog, R.style.circle_dialog_black)
            alertDialog.setCancelable(false) //点击外部不可关闭
            alertDialog.show()
            alertDialog.setCanceledOnTouchOutside(false) //点击外部区域不关闭对话框
            val params = alertDialog.window!!.attributes
            params.width = ScreenUtils.getWidth(activity) * 5 / 6
            alertDialog.window!!.setAttributes(params)
            val tv_cancel = dialog.findViewById<TextView>(R.id.tv_cancel)
            val tv_ok = dialog.findViewById<TextView>(R.id.tv_ok)
            val iv_del = dialog.findViewById<ImageView>(R.id.iv_del)
            val iv_pic = dialog.findViewById<ImageView>(R.id.iv_pic)
            val tv_content = dialog.findViewById<TextView>(R.id.tv_content)
            val tv_des = dialog.findViewById<TextView>(R.id.tv_des)
            val tv_tip = dialog.findViewById<TextView>(R.id.tv_tip)
            val ll_content = dialog.findViewById<LinearLayout>(R.id.ll_content)//暂时隐藏
            val et_num = dialog.findViewById<EditText>(R.id.et_num)
            val tv_del_bot = dialog.findViewById<TextView>(R.id.tv_del_bot)
            val tv_add_bot = dialog.findViewById<TextView>(R.id.tv_add_bot)

            ll_content.visibility = View.GONE

            val r = ScreenUtils.dip2px(90, activity).toFloat()
            BackGradientDrawableUtils.setBackCornersSolid(tv_cancel, Color.parseColor("#F4F4F4"), floatArrayOf(r, r, r, r))
            BackGradientDrawableUtils.setBackCornersGradient(tv_ok, intArrayOf(Color.parseColor("#FE5440"), Color.parseColor("#FE6040")), floatArrayOf(r, r, r, r), GradientDrawable.Orientation.LEFT_RIGHT)
            // Picture, name and badge count all come from the bean instead of separate arguments.
            GlideUtils.loadUrl(rewardlistBean.imgpath, iv_pic, 0, 0, 0, 4)
            tv_content.text = rewardlistBean.rewardname
            // needbadge is formatted by StringUtils.formatNum before being placed in the question.
            val value =
                "${StringUtils.formatNum(rewardlistBean.needbadge)}个徽章兑换${rewardlistBean.rewardname}吗?"
            val label = "确认使用<font color=\"#FE6040\">$value</font>"
            tv_des.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(label, FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(label)
            }

            // TextUtils.isEmpty treats null and empty alike, so either hides the tip line; any
            // other memo is shown verbatim.
            if (TextUtils.isEmpty(rewardlistBean.memo)) {
                tv_tip.visibility = GONE
            } else {
                tv_tip.visibility = VISIBLE
                tv_tip.text = rewardlistBean.memo
            }
            // Delete and cancel only dismiss; CallBack.call fires only from OK, after dismissal.
            iv_del.setOnClickListener { alertDialog.dismiss() }
            tv_cancel.setOnClickListener { alertDialog.dismiss() }
            tv_ok.setOnClickListener {
                alertDialog.dismiss()
                callBack.call()
            }

        }


        @SuppressLint("SetTextI18n")
        fun showBadgeExchangeResult(activity: Activity, rewardlistBean: VipBaseData.XfList) {
            val dialog = View.inflate(activity, R.layout.dialog_badge_exchange_result, null)
            val alertDialog = MyDialog(activity, 0, 0, dialog, R.style.circle_dialog_black)
            alertDialog.setCancelable(false) //点击外部不可关闭
            alertDialog.show()
            alertDialog.setCanceledOnTouchOutside(false) //点击外部区域不关闭对话框
            val params = alertDialog.window!!.attributes
            params.width = ScreenUtils.getWidth(activity) * 5 / 6
            alertDialog.window!!.setAttributes(params)
            val tv_ok = dialog.findViewById<TextView>(R.id.tv_ok)
            val tv_content = dialog.findViewById<TextView>(R.id.tv_content)
            val iv_pic = dialog.findViewById<ImageView>(R.id.iv_pic)
            val iv_del = dialog.findViewById<ImageView>(R.id.iv_del)

            val r = ScreenUtils.dip2px(90, activity).toFloat()
            BackGradientDrawableUtils.setBackCornersGradient(tv_ok, intArrayOf(Color.parseColor("#FE5440"), Color.parseColor("#FE6040")), floatArrayOf(r, r, r, r), GradientDrawable.Orientation.LEFT_RIGHT)
            GlideUtils.loadUrl(rewardlistBean.imgpath, iv_pic, 0, 0, 0, 4)
            // The trailing comma stays inside the colored span, just before the line break.
            val value = "${rewardlistBean.rewardname},"

            val label =
                "恭喜您获得<font color=\"#FE6040\">" + value + "</font>" +
                        "<br/>奖品已发放到您的账户。"

            // Types 4, 6 and 7 get a message saying the prize ships within one to three working
            // days and pointing to the exchange record; every other type is told the prize is
            // already in the account.
            val labels =
                when (rewardlistBean.type) {
                    4, 6, 7 -> "恭喜您获得<font color=\"#FE6040\">" + value + "</font>" +
                            "<br/>奖品将于1-3工作日发放，<br/>请到兑换记录关注发货。"
                    else -> "恭喜您获得<font color=\"#FE6040\">" + value + "</font>" +
                            "<br/>奖品已发放到您的账户。"
                }
            // The text shown is labels, chosen by type above.
            tv_content.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(labels, FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(labels)
            }

            // The delete icon only dismisses, whatever the type.
            iv_del.setOnClickListener { alertDialog.dismiss() }
            tv_ok.setOnClickListener {

                alertDialog.dismiss()
                // For types 4, 6 and 7, OK also opens BadgeRecordActivity after dismissal; for
                // other types it only dismisses.
                when (rewardlistBean.type) {
                    4, 6, 7 -> BadgeRecordActivity.launch(activity)
                }
            }

        }

    }
}
