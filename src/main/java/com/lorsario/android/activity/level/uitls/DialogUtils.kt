/*
 * Builds and shows modal dialogs for the level gift-bag flow, badge-exchange confirmation and
 * result screens, and the badge rule sheet. Each builder inflates a layout, wraps it in a MyDialog
 * that ignores back presses and outside taps, and widens its window after show() to the full
 * screen or five sixths of it. The gift-bag builders form a chain through CallBack: a promo
 * dialog, then its result dialog, then the bj pair, each opened only from the previous dialog's
 * close or button handler, so at most one of them is on screen at a time. The exchange
 * confirmations report the user's choice through CallBack or CallBackBuy, which carries the chosen
 * quantity.
 */
package com.lorsario.android.activity.level.uitls

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorsario.android.R
import com.lorsario.android.activity.level.BadgeRecordActivity
import com.lorsario.android.activity.level.adapter.LevelGiftBagAdapter
import com.lorsario.android.activity.level.data.BadgeExchangeBean
import com.lorsario.android.activity.level.data.LevelBaseData
import com.lorsario.android.utils.MarginUtils
import com.lorsario.android.fragment.welfare.NewLevelGiftBagAdapter
import com.lorsario.android.fragment.welfare.data.NewWelfareData
import com.lorsario.android.utils.EditTextUtils
import com.lorsario.android.util.GlideUtils
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.utils.ToastUtils
import com.lorsario.android.weigth.BackGradientDrawableUtils
import com.lorsario.android.base.MyDialog

import java.net.MalformedURLException
import java.net.URL

/**
 * Has no instance state; every builder sits in the companion object, and each call creates its own
 * view, dialog and listeners, so two calls never share widgets.
 */
class DialogUtils {
    companion object {
        //升级弹框
        fun showSjLevelGiftBag(activity: Activity, obj: NewWelfareData.Data) {
            // Requires info to be non-null and to hold at least one element; a null info or an
            // empty list throws before any dialog appears.
            if (obj.info!!.get(0).sjtip == 1) {
                // Starts the sj chain: the promo dialog's callback opens the result dialog, and
                // the result dialog's callback hands over to the bj check, so the bj dialogs wait
                // until the sj pair has been dismissed.
                showLevelGiftBag(activity, 0, obj, object : CallBack {
                    override fun call() {
                        showLevelGiftBagResult(activity, 0, obj, object : CallBack {
                            override fun call() {
                                showBjLevelGiftBag(activity, obj)
                            }
                        })
                    }
                })
            } else {
                // With sjtip other than 1 the sj pair is skipped entirely and only the bj check
                // runs.
                showBjLevelGiftBag(activity, obj)
            }
        }

        //保级弹框
        private fun showBjLevelGiftBag(activity: Activity, obj: NewWelfareData.Data) {
            // Same precondition on info as the sj check; when bjtip is not 1 nothing is shown and
            // the chain ends here.
            if (obj.info!!.get(0).bjtip == 1) {
                showLevelGiftBag(activity, 1, obj, object : CallBack {
                    override fun call() {
                        showLevelGiftBagResult(activity, 1, obj, object : CallBack {
                            // Empty on purpose in effect: the bj result is the last step, so
                            // dismissing it ends the sequence.
                            override fun call() {

                            }
                        })
                    }
                })
            }
        }

        /**
         * Shows the promo dialog for one step of the chain; type 0 reads the first entry of obj.sj
         * and type 1 the first entry of obj.bj, and any other type leaves the title as in the
         * layout with no animation source.
         */
        private fun showLevelGiftBag(
            activity: Activity,
            type: Int,
            obj: NewWelfareData.Data,
            callBack: CallBack
        ) {
            val view: View = View.inflate(activity, R.layout.dialog_level_gift_bag, null)
            val alertDialog = MyDialog(activity, 0, 0, view, R.style.circle_dialog_black)
            // Back presses and outside taps cannot close this dialog, so the only exits are the
            // two click listeners below, which both invoke callBack; the chain therefore always
            // advances when this dialog closes.
            alertDialog.setCancelable(false)
            alertDialog.show()
            alertDialog.setCanceledOnTouchOutside(false)
            val window = alertDialog.window
            // Window attributes are read and written back after show(), so the width set here
            // applies to the window already on screen.
            val params = window!!.attributes
            params.width = ScreenUtils.getWidth(activity)
            alertDialog.window!!.attributes = params
            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            val tvBtn = view.findViewById<TextView>(R.id.tv_btn)
            val ivClose = view.findViewById<ImageView>(R.id.iv_close)
            val svga_image = view.findViewById<SVGAImageView>(R.id.svga_image)
            // Remains at this initial value when the chosen list is null or empty, since only a
            // non-empty list supplies imgurl.
            var svgaUrl = ""
            // Unlike the result dialog, both branches guard against a null or empty list, so this
            // dialog can open without sj or bj data.
            when (type) {
                0 -> {
                    val sjList = obj.sj
                    if (sjList != null && sjList.size > 0) {
                        tvTitle.text = sjList.get(0).titles
                        svgaUrl = sjList.get(0).imgurl
                    }
                }
                1 -> {
                    // Fallback title for type 1, replaced just below whenever bj has at least one
                    // entry; type 0 has no such fallback.
                    tvTitle.text = "恭喜您获得保级礼包"
                    val bjList = obj.bj
                    if (bjList != null && bjList.size > 0) {
                        tvTitle.text = bjList.get(0).titles
                        svgaUrl = bjList.get(0).imgurl
                    }
                }
            }
            // parse loads the animation asynchronously; the completion object runs later, after
            // this method has already returned and the dialog is visible.
            val mParser: SVGAParser = SVGAParser(activity)
            try {
                mParser.parse(URL(svgaUrl), object : SVGAParser.ParseCompletion {
                    override fun onComplete(mSVGAVideoEntity: SVGAVideoEntity) {
                        val drawable: SVGADrawable = SVGADrawable(mSVGAVideoEntity)
                        // The decoded entity is wrapped in a drawable and playback starts only
                        // after the drawable is attached to the view.
                        svga_image.setImageDrawable(drawable)
                        svga_image.startAnimation()
                    }

                    // A failed load is ignored, leaving the dialog usable with an empty animation
                    // area.
                    override fun onError() {

                    }
                })
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            }

            // Close icon and main button behave identically: dismiss first, then continue the
            // chain, so the next dialog never overlaps this one.
            ivClose.setOnClickListener {
                alertDialog.dismiss()
                callBack.call()
            }
            tvBtn.setOnClickListener {
                alertDialog.dismiss()
                callBack.call()
            }
        }

        /**
         * Shows the result dialog for one step: title and description from the first entry of
         * obj.sj or obj.bj, plus a horizontal list of items from sjlist or bjlist.
         */
        private fun showLevelGiftBagResult(
            activity: Activity,
            type: Int,
            obj: NewWelfareData.Data,
            callBack: CallBack
        ) {
            val view: View = View.inflate(activity, R.layout.dialog_level_gift_bag_result, null)
            val alertDialog = MyDialog(activity, 0, 0, view, R.style.circle_dialog_black)
            alertDialog.setCancelable(false)
            alertDialog.show()
            alertDialog.setCanceledOnTouchOutside(false)
            val window: Window? = alertDialog.window
            var params: WindowManager.LayoutParams = window!!.attributes
            params.width = ScreenUtils.getWidth(activity)
            alertDialog.window!!.attributes = params
            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            val tvBtn = view.findViewById<TextView>(R.id.tv_btn)
            val tvDes = view.findViewById<TextView>(R.id.tv_des)
            val ivClose = view.findViewById<ImageView>(R.id.iv_close)
            val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
            when (type) {
                0 -> {
                    // Unlike showLevelGiftBag there is no guard here: sj and sjlist must be
                    // non-null and sj non-empty, or this throws while the dialog is already
                    // showing.
                    tvTitle.text = obj.sj!!.get(0).subtitles
                    tvDes.text = obj.sj!!.get(0).nextstars
                    // Items scroll sideways in one row; the false argument keeps them in normal
                    // left-to-right order.
                    recyclerView.layoutManager =
                        LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                    // Turning off nested scrolling stops this list from passing scroll gestures on
                    // to a scrolling parent.
                    recyclerView.isNestedScrollingEnabled = false
                    // sjlist is handed to NewLevelGiftBagAdapter through a cast to MutableList of
                    // SjlistBean.
                    val levelGiftBagAdapter =
                        NewLevelGiftBagAdapter(activity, obj.sjlist!! as MutableList<NewWelfareData.SjlistBean>)
                    recyclerView.adapter = levelGiftBagAdapter
                }
                1 -> {
                    tvTitle.text = obj.bj!!.get(0).subtitles
                    tvDes.text = obj.bj!!.get(0).nextstars
                    recyclerView.layoutManager =
                        LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                    recyclerView.isNestedScrollingEnabled = false
                    val levelGiftBagAdapter =
                        NewLevelGiftBagAdapter(activity, obj.bjlist!! as MutableList<NewWelfareData.SjlistBean>)
                    recyclerView.adapter = levelGiftBagAdapter
                }
            }

            ivClose.setOnClickListener {
                alertDialog.dismiss()
                callBack.call()
            }

            tvBtn.setOnClickListener {
                alertDialog.dismiss()
                callBack.call()
            }
        }


        //升级弹框
        fun showSjLevelGiftBag(activity: Activity, obj: LevelBaseData.DataBean) {
            // Same chain as the NewWelfareData.Data overload, over LevelBaseData.DataBean, which
            // Kotlin picks by argument type; the same precondition on info applies.
            if (obj.info!!.get(0).sjtip == 1) {
                showLevelGiftBag(activity, 0, obj, object : CallBack {
                    override fun call() {
                        showLevelGiftBagResult(activity, 0, obj, object : CallBack {
                            override fun call() {
                                showBjLevelGiftBag(activity, obj)
                            }
                        })
                    }
                })
            } else {
                showBjLevelGiftBag(activity, obj)
            }
        }

        //保级弹框
        private fun showBjLevelGiftBag(activity: Activity, obj: LevelBaseData.DataBean) {
            // Same bj gate as the other overload: only bjtip equal to 1 opens the final promo and
            // result pair.
            if (obj.info!!.get(0).bjtip == 1) {
                showLevelGiftBag(activity, 1, obj, object : CallBack {
                    override fun call() {
                        showLevelGiftBagResult(activity, 1, obj, object : CallBack {
                            override fun call() {

                            }
                        })
                    }
                })
            }
        }

        /**
         * Same promo dialog as the NewWelfareData.Data version, reading sj or bj from
         * LevelBaseData.DataBean.
         */
        private fun showLevelGiftBag(
            activity: Activity,
            type: Int,
            obj: LevelBaseData.DataBean,
            callBack: CallBack
        ) {
            val view: View = View.inflate(activity, R.layout.dialog_level_gift_bag, null)
            val alertDialog = MyDialog(activity, 0, 0, view, R.style.circle_dialog_black)
            alertDialog.setCancelable(false)
            alertDialog.show()
            alertDialog.setCanceledOnTouchOutside(false)
            val window = alertDialog.window
            val params = window!!.attributes
            params.width = ScreenUtils.getWidth(activity)
            alertDialog.window!!.attributes = params
            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            val tvBtn = view.findViewById<TextView>(R.id.tv_btn)
            val ivClose = view.findViewById<ImageView>(R.id.iv_close)
            val svga_image = view.findViewById<SVGAImageView>(R.id.svga_image)
            var svgaUrl = ""
            when (type) {
                0 -> {
                    val sjList = obj.sj
                    if (sjList != null && sjList.size > 0) {
                        tvTitle.text = sjList.get(0).titles
                        svgaUrl = sjList.get(0).imgurl
                    }
                }
                1 -> {
                    tvTitle.text = "恭喜您获得保级礼包"
                    val bjList = obj.bj
                    if (bjList != null && bjList.size > 0) {
                        tvTitle.text = bjList.get(0).titles
                        svgaUrl = bjList.get(0).imgurl
                    }
                }
            }
            val mParser: SVGAParser = SVGAParser(activity)
            try {
                mParser.parse(URL(svgaUrl), object : SVGAParser.ParseCompletion {
                    override fun onComplete(mSVGAVideoEntity: SVGAVideoEntity) {
                        val drawable: SVGADrawable = SVGADrawable(mSVGAVideoEntity)
                        svga_image.setImageDrawable(drawable)
                        svga_image.startAnimation()
                    }

                    override fun onError() {

                    }
                })
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            }

            ivClose.setOnClickListener {
                alertDialog.dismiss()
                callBack.call()
            }
            tvBtn.setOnClickListener {
                alertDialog.dismiss()
                callBack.call()
            }
        }

        /**
         * Same result dialog as the NewWelfareData.Data version, but its list goes to
         * LevelGiftBagAdapter.
         */
        private fun showLevelGiftBagResult(
            activity: Activity,
            type: Int,
            obj: LevelBaseData.DataBean,
            callBack: CallBack
        ) {
            val view: View = View.inflate(activity, R.layout.dialog_level_gift_bag_result, null)
            val alertDialog = MyDialog(activity, 0, 0, view, R.style.circle_dialog_black)
            alertDialog.setCancelable(false)
            alertDialog.show()
            alertDialog.setCanceledOnTouchOutside(false)
            val window: Window? = alertDialog.window
            var params: WindowManager.LayoutParams = window!!.attributes
            params.width = ScreenUtils.getWidth(activity)
            alertDialog.window!!.attributes = params
            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            val tvBtn = view.findViewById<TextView>(R.id.tv_btn)
            val tvDes = view.findViewById<TextView>(R.id.tv_des)
            val ivClose = view.findViewById<ImageView>(R.id.iv_close)
            val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
            when (type) {
                0 -> {
                    tvTitle.text = obj.sj!!.get(0).subtitles
                    tvDes.text = obj.sj!!.get(0).nextstars
                    recyclerView.layoutManager =
                        LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                    recyclerView.isNestedScrollingEnabled = false
                    // sjlist is passed to LevelGiftBagAdapter as is, without the cast used in the
                    // other overload; it must still be non-null.
                    val levelGiftBagAdapter =
                        LevelGiftBagAdapter(activity, obj.sjlist!!)
                    recyclerView.adapter = levelGiftBagAdapter
                }
                1 -> {
                    tvTitle.text = obj.bj!!.get(0).subtitles
                    tvDes.text = obj.bj!!.get(0).nextstars
                    recyclerView.layoutManager =
                        LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                    recyclerView.isNestedScrollingEnabled = false
                    val levelGiftBagAdapter =
                        LevelGiftBagAdapter(activity, obj.bjlist!!)
                    recyclerView.adapter = levelGiftBagAdapter
                }
            }

            ivClose.setOnClickListener {
                alertDialog.dismiss()
                callBack.call()
            }

            tvBtn.setOnClickListener {
                alertDialog.dismiss()
                callBack.call()
            }
        }


        /**
         * Confirms a badge exchange for one reward; type 1 shows a single item with no quantity
         * row, any other type lets the user pick a quantity from 1 to 99 and passes it to callBack
         * on confirmation.
         */
        fun showConfirmExchange(
            activity: Activity,
            rewardlistBean: NewWelfareData.Hb,
            type: Int,
            callBack: CallBackBuy
        ) {
            val view: View = View.inflate(activity, R.layout.dialog_badge_confirm_exchange, null)
            val alertDialog = MyDialog(activity, 0, 0, view, R.style.circle_dialog_black)
            alertDialog.setCancelable(false)
            alertDialog.show()
            alertDialog.setCanceledOnTouchOutside(false)
            val window = alertDialog.window
            val params = window!!.attributes
            // Five sixths of the screen width using integer arithmetic, e.g. 1080 px gives 900 px.
            params.width = ScreenUtils.getWidth(activity) * 5 / 6
            alertDialog.window!!.attributes = params
            val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
            val tvOk = view.findViewById<TextView>(R.id.tv_ok)
            val ivDel = view.findViewById<ImageView>(R.id.iv_del)
            val ivPic = view.findViewById<ImageView>(R.id.iv_pic)
            val tvContent = view.findViewById<TextView>(R.id.tv_content)
            val tvDes = view.findViewById<TextView>(R.id.tv_des)
            val tvTip = view.findViewById<TextView>(R.id.tv_tip)
            val ll_content = view.findViewById<LinearLayout>(R.id.ll_content)
            val et_num = view.findViewById<EditText>(R.id.et_num)
            val tv_del_bot = view.findViewById<TextView>(R.id.tv_del_bot)
            val tv_add_bot = view.findViewById<TextView>(R.id.tv_add_bot)
            // A 90 dp corner radius, converted to pixels and passed for all four entries, rounds
            // the button backgrounds below.
            val radius: Float = ScreenUtils.dip2px(90, activity).toFloat()
            BackGradientDrawableUtils.setBackCornersSolid(
                tvCancel,
                Color.parseColor("#F4F4F4"),
                floatArrayOf(radius, radius, radius, radius)
            )
            BackGradientDrawableUtils.setBackCornersGradient(
                tvOk,
                intArrayOf(Color.parseColor("#FE5440"), Color.parseColor("#FE6040")),
                floatArrayOf(radius, radius, radius, radius),
                GradientDrawable.Orientation.LEFT_RIGHT
            )
            // type 1 hides ll_content; every other type shows it.
            if (type == 1) {
                ll_content.visibility = View.GONE
            } else {
                ll_content.visibility = View.VISIBLE
            }
            GlideUtils.loadUrl(rewardlistBean.imgpath, ivPic, 0, 0, 0, 4)
            tvContent.text = rewardlistBean.rewardname
            // type 1 describes the exchange by reward name; other types describe it by amount,
            // computed below.
            if (type == 1) {
                var formatStr =
                    StringUtils.formatNum(rewardlistBean.needbadge) + "个徽章兑换" + rewardlistBean.rewardname + "吗?"
                var htmlStr =
                    "确认使用<font color=\"#FE6040\">" + formatStr + "</font>"
                // On API 24 and later the flag-taking fromHtml overload is used, with older
                // releases falling back to the single-argument form; either way the font tag
                // colours the quoted part.
                tvDes.text = if (VERSION.SDK_INT >= VERSION_CODES.N) {
                    Html.fromHtml(
                        htmlStr,
                        Html.FROM_HTML_MODE_LEGACY
                    )
                } else (Html.fromHtml(
                    htmlStr
                ))
            } else {
                // The amount is num divided by 10000 as a Double, so num 50000 reads as 5.0 in the
                // text; this initial text is for a quantity of one.
                var formatStr =
                    StringUtils.formatNum(rewardlistBean.needbadge) + "个徽章兑换" + (rewardlistBean.num.toString()
                        .toDouble() / 10000).toString() + "万金蛋礼包吗?"
                var htmlStr =
                    "确认使用<font color=\"#FE6040\">" + formatStr + "</font>"
                tvDes.text = if (VERSION.SDK_INT >= VERSION_CODES.N) {
                    Html.fromHtml(
                        htmlStr,
                        Html.FROM_HTML_MODE_LEGACY
                    )
                } else (Html.fromHtml(
                    htmlStr
                ))
            }
            // The tip line is shown only when memo has text, and is removed from layout otherwise.
            if (TextUtils.isEmpty(rewardlistBean.memo)) {
                tvTip.visibility = View.GONE
            } else {
                tvTip.visibility = View.VISIBLE
                tvTip.text = rewardlistBean.memo
            }
            // Decrement stops at 1: an empty field becomes 1, a value of 1 stays, and any other
            // value drops by one.
            tv_del_bot.setOnClickListener {
                var str = et_num.text.toString()
                if (!TextUtils.isEmpty(str)) {
                    var num = str.toInt()
                    if (num != 1) {
                        et_num.setText("" + (num - 1))
                    }
                } else {
                    et_num.setText("1")
                }

            }
            // Increment turns an empty field into 1 and otherwise adds one while the value is
            // below 100; the text watcher below holds the upper bound of 99.
            tv_add_bot.setOnClickListener {
                var str = et_num.text.toString()
                if (!TextUtils.isEmpty(str)) {
                    var num = str.toInt()
                    if (num < 100) {
                        et_num.setText("" + (num + 1))
                    } else {
                        ToastUtils.toastShortShow(activity, "最大只能购买99份")
                    }
                } else {
                    et_num.setText("1")
                }
            }
            // Rebuilds the description every time the quantity text changes, whether from typing
            // or from the plus and minus buttons.
            et_num.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // An empty field is skipped entirely, so the description keeps the last text
                    // shown.
                    var str = et_num.text.toString()
                    if (!TextUtils.isEmpty(str)) {
                        // Text that is not a valid Int, including numbers too large for one,
                        // counts as Int.MAX_VALUE and is therefore clamped to 99.
                        var num = str.toIntOrNull() ?: Int.MAX_VALUE
                        if (num > 99) {
                            // Calling setText here makes this callback run again with 99, which
                            // passes the checks unchanged, so the re-entry ends after one extra
                            // pass.
                            et_num.setText("99")
                            ToastUtils.toastShortShow(activity, "最大只能购买99份")
                        } else {
                            if (num <= 0) {
                                // Zero or negative input is reset to 1, e.g. typing 0 leaves 1 in
                                // the field.
                                et_num.setText("1")
                            }
                        }
                        // Moves the cursor to the end, since the setText calls above replace the
                        // text.
                        et_num.setSelection(et_num.text.toString().length)
                        // Re-reads the field after any clamping, so price uses the bounded
                        // quantity: num 50000 with quantity 3 gives 150000, shown as 15.0.
                        var price =
                            rewardlistBean.num * et_num.text.toString().toLong()
                        // The badge figure scales with the quantity too, needbadge times quantity,
                        // formatted by StringUtils.formatNum.
                        var formatStr =
                            StringUtils.formatNum(rewardlistBean.needbadge * et_num.text.toString().toLong()) + "个徽章兑换" + (price.toDouble() / 10000).toString() + "万金蛋礼包吗?"
                        var htmlStr =
                            "确认使用<font color=\"#FE6040\">" + formatStr + "</font>"
                        tvDes.text = if (VERSION.SDK_INT >= VERSION_CODES.N) {
                            Html.fromHtml(
                                htmlStr,
                                Html.FROM_HTML_MODE_LEGACY
                            )
                        } else (Html.fromHtml(
                            htmlStr
                        ))
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            })


            // The keyboard is closed before dismissing so it does not stay open after the dialog
            // goes; close and cancel never call callBack.
            ivDel.setOnClickListener {
                EditTextUtils.closeSoftInput(activity, et_num)
                alertDialog.dismiss()
            }
            tvCancel.setOnClickListener {
                EditTextUtils.closeSoftInput(activity, et_num)
                alertDialog.dismiss()
            }
            tvOk.setOnClickListener {
                // An empty field confirms a quantity of 1; otherwise the text, already kept in 1
                // to 99 by the watcher, is parsed as a Long.
                var num: Long = if (et_num.text.toString().isEmpty()) {
                    1
                } else {
                    et_num.text.toString().toLong()
                }
                EditTextUtils.closeSoftInput(activity, et_num)
                alertDialog.dismiss()
                // callBack runs only after the dialog has been dismissed, with the chosen
                // quantity.
                callBack.call(num)
            }
        }

        /**
         * Confirmation for a single reward with no quantity: it shows the badge cost and reward
         * name, and only the OK button reports back.
         */
        fun showConfirmExchange(
            activity: Activity,
            rewardlistBean: BadgeExchangeBean.DataBean.RewardlistBean,
            callBack: CallBack
        ) {
            val view: View = View.inflate(activity, R.layout.dialog_badge_confirm_exchange, null)
            val alertDialog = MyDialog(activity, 0, 0, view, R.style.circle_dialog_black)
            alertDialog.setCancelable(false)
            alertDialog.show()
            alertDialog.setCanceledOnTouchOutside(false)
            val window = alertDialog.window
            val params = window!!.attributes
            params.width = ScreenUtils.getWidth(activity) * 5 / 6
            alertDialog.window!!.attributes = params
            val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
            val tvOk = view.findViewById<TextView>(R.id.tv_ok)
            val ivDel = view.findViewById<ImageView>(R.id.iv_del)
            val ivPic = view.findViewById<ImageView>(R.id.iv_pic)
            val tvContent = view.findViewById<TextView>(R.id.tv_content)
            val tvDes = view.findViewById<TextView>(R.id.tv_des)
            val radius: Float = ScreenUtils.dip2px(90, activity).toFloat()
            BackGradientDrawableUtils.setBackCornersSolid(
                tvCancel,
                Color.parseColor("#F4F4F4"),
                floatArrayOf(radius, radius, radius, radius)
            )
            BackGradientDrawableUtils.setBackCornersGradient(
                tvOk,
                intArrayOf(Color.parseColor("#FE5440"), Color.parseColor("#FE6040")),
                floatArrayOf(radius, radius, radius, radius),
                GradientDrawable.Orientation.LEFT_RIGHT
            )
            // The last four Glide arguments are passed the same way as in the other exchange
            // dialogs.
            GlideUtils.loadUrl(rewardlistBean.imgpath, ivPic, 0, 0, 0, 4)
            tvContent.text = rewardlistBean.rewardname
            var formatStr =
                StringUtils.formatNum(rewardlistBean.needbadge) + "个徽章兑换" + rewardlistBean.rewardname + "吗?"
            var htmlStr =
                "确认使用<font color=\"#FE6040\">" + formatStr + "</font>"
            tvDes.text = if (VERSION.SDK_INT >= VERSION_CODES.N) {
                Html.fromHtml(
                    htmlStr,
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else (Html.fromHtml(
                htmlStr
            ))

            // Closing or cancelling dismisses without calling callBack, so the caller hears only
            // of a confirmed exchange.
            ivDel.setOnClickListener {
                alertDialog.dismiss()
            }
            tvCancel.setOnClickListener {
                alertDialog.dismiss()
            }
            tvOk.setOnClickListener {
                alertDialog.dismiss()
                callBack.call()
            }
        }

        /**
         * Shows the outcome of an exchange; numo is the quantity bought and, together with the
         * reward's type and num, selects the message.
         */
        fun showBadgeExchangeResult(
            activity: Activity,
            rewardlistBean: NewWelfareData.Hb,
            numo: Long
        ) {
            val view: View = View.inflate(activity, R.layout.dialog_badge_exchange_result, null)
            val alertDialog = MyDialog(activity, 0, 0, view, R.style.circle_dialog_black)
            alertDialog.setCancelable(false)
            alertDialog.show()
            alertDialog.setCanceledOnTouchOutside(false)
            val window = alertDialog.window
            val params = window!!.attributes
            params.width = ScreenUtils.getWidth(activity) * 5 / 6
            alertDialog.window!!.attributes = params
            val tvOk = view.findViewById<TextView>(R.id.tv_ok)
            val tvContent = view.findViewById<TextView>(R.id.tv_content)
            val ivPic = view.findViewById<ImageView>(R.id.iv_pic)
            val ivDel = view.findViewById<ImageView>(R.id.iv_del)
            val iv_top_tip = view.findViewById<ImageView>(R.id.iv_top_tip)
            val tv_title = view.findViewById<TextView>(R.id.tv_title)
            val radius: Float = ScreenUtils.dip2px(90, activity).toFloat()
            BackGradientDrawableUtils.setBackCornersGradient(
                tvOk,
                intArrayOf(Color.parseColor("#FE5440"), Color.parseColor("#FE6040")),
                floatArrayOf(radius, radius, radius, radius),
                GradientDrawable.Orientation.LEFT_RIGHT
            )
            GlideUtils.loadUrl(rewardlistBean.imgpath, ivPic, 0, 0, 0, 4)
            var formatStr =
                rewardlistBean.rewardname + ","
            // Default message naming the reward, used unless a branch below replaces it.
            var htmlStr = "恭喜您获得<font color=\"#FE6040\">" + formatStr + "</font><br/>奖品已发放到您的账户。"
            // Types 4, 6 and 7 get the message about later delivery and the exchange record; the
            // OK button treats the same three types specially.
            if (rewardlistBean.type == 4 || rewardlistBean.type == 6 || rewardlistBean.type == 7) {
                htmlStr =
                    "恭喜您获得<font color=\"#FE6040\">" + formatStr + "</font><br/>奖品将于1-3工作日发放，<br/>请到兑换记录关注发货。"
            } else {
                // For other types with num above 1 the message gives the total amount: num 50000
                // and numo 3 give 150000.0 divided by 10000f, shown as 15.0.
                if (rewardlistBean.num > 1) {
                    htmlStr =
                        "恭喜您获得<font color=\"#FE6040\">" + (rewardlistBean.num * numo).toDouble() / 10000f + "万金蛋礼包</font><br/>奖品已发放到您的账户。"
                }
            }
            // Same API-level split for fromHtml as the confirmation dialogs.
            tvContent.text = if (VERSION.SDK_INT >= VERSION_CODES.N) {
                Html.fromHtml(
                    htmlStr,
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else (Html.fromHtml(
                htmlStr
            ))

            // imgqy 为顶部图片，为空时隐藏
            if (rewardlistBean.imgqy.isNullOrEmpty()) {
                iv_top_tip.visibility = View.GONE
                // With no top image the title keeps a 27 dp top margin; with one it moves to 37
                // dp.
                MarginUtils.setMargin(tv_title, 0, ScreenUtils.dip2px(activity, 27), 0, 0)
            } else {
                iv_top_tip.visibility = View.VISIBLE
                GlideUtils.loadUrl(rewardlistBean.imgqy, iv_top_tip, 0, 0, 0, 0)
                MarginUtils.setMargin(tv_title, 0, ScreenUtils.dip2px(activity, 37), 0, 0)
            }

            ivDel.setOnClickListener {
                alertDialog.dismiss()
            }
            // OK dismisses first; for types 4, 6 and 7 it then opens BadgeRecordActivity, while
            // the close icon only dismisses.
            tvOk.setOnClickListener {
                alertDialog.dismiss()
                if (rewardlistBean.type == 4 || rewardlistBean.type == 6 || rewardlistBean.type == 7) {
                    BadgeRecordActivity.launch(activity)
                }
            }
        }

        /**
         * Simpler result dialog for BadgeExchangeBean rewards: a fixed message with the reward
         * name, no top image and no follow-up screen.
         */
        fun showBadgeExchangeResult(
            activity: Activity,
            rewardlistBean: BadgeExchangeBean.DataBean.RewardlistBean
        ) {
            val view: View = View.inflate(activity, R.layout.dialog_badge_exchange_result, null)
            val alertDialog = MyDialog(activity, 0, 0, view, R.style.circle_dialog_black)
            alertDialog.setCancelable(false)
            alertDialog.show()
            alertDialog.setCanceledOnTouchOutside(false)
            val window = alertDialog.window
            val params = window!!.attributes
            params.width = ScreenUtils.getWidth(activity) * 5 / 6
            alertDialog.window!!.attributes = params
            val tvOk = view.findViewById<TextView>(R.id.tv_ok)
            val tvContent = view.findViewById<TextView>(R.id.tv_content)
            val ivPic = view.findViewById<ImageView>(R.id.iv_pic)
            val ivDel = view.findViewById<ImageView>(R.id.iv_del)
            val radius: Float = ScreenUtils.dip2px(90, activity).toFloat()
            BackGradientDrawableUtils.setBackCornersGradient(
                tvOk,
                intArrayOf(Color.parseColor("#FE5440"), Color.parseColor("#FE6040")),
                floatArrayOf(radius, radius, radius, radius),
                GradientDrawable.Orientation.LEFT_RIGHT
            )
            GlideUtils.loadUrl(rewardlistBean.imgpath, ivPic, 0, 0, 0, 4)
            var formatStr =
                "获得" + rewardlistBean.rewardname + ","
            var htmlStr = "恭喜您<font color=\"#FE6040\">" + formatStr + "</font><br/>奖品已发放到您的账户。"
            tvContent.text = if (VERSION.SDK_INT >= VERSION_CODES.N) {
                Html.fromHtml(
                    htmlStr,
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else (Html.fromHtml(
                htmlStr
            ))

            ivDel.setOnClickListener {
                alertDialog.dismiss()
            }
            tvOk.setOnClickListener {
                alertDialog.dismiss()
            }
        }

        /**
         * Shows a static rule sheet whose text comes from the layout; both controls only dismiss
         * it.
         */
        fun showBadgeRule(activity: Activity) {
            val view: View = View.inflate(activity, R.layout.dialog_badge_rule, null)
            // Unlike the other dialogs here, this one uses R.style.circle_dialog instead of
            // circle_dialog_black.
            val alertDialog = MyDialog(activity, 0, 0, view, R.style.circle_dialog)
            alertDialog.setCancelable(false)
            alertDialog.show()
            alertDialog.setCanceledOnTouchOutside(false)
            val window = alertDialog.window
            val params = window!!.attributes
            params.width = ScreenUtils.getWidth(activity) * 5 / 6
            alertDialog.window!!.attributes = params
            val tvOk = view.findViewById<TextView>(R.id.tv_ok)
            val ivDel = view.findViewById<ImageView>(R.id.iv_del)
            val radius: Float = ScreenUtils.dip2px(90, activity).toFloat()
            BackGradientDrawableUtils.setBackCornersGradient(
                tvOk,
                intArrayOf(Color.parseColor("#FE5440"), Color.parseColor("#FE6040")),
                floatArrayOf(radius, radius, radius, radius),
                GradientDrawable.Orientation.LEFT_RIGHT
            )

            ivDel.setOnClickListener {
                alertDialog.dismiss()
            }
            tvOk.setOnClickListener {
                alertDialog.dismiss()
            }
        }
    }

    /**
     * No-argument continuation used to chain the gift-bag dialogs and to report a confirmed
     * single-item exchange.
     */
    interface CallBack {
        fun call()
    }

    /**
     * Receives the confirmed quantity from the quantity-picking exchange dialog: 1 when the field
     * was empty, otherwise the field value.
     */
    interface CallBackBuy {
        fun call(num: Long)
    }


}
