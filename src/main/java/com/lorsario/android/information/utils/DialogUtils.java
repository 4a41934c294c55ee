/*
 * Builds and shows four kinds of modal dialogs over a given Activity, each inflated from its own
 * layout and wrapped in a MyDialog, with button taps reported back through the small callback
 * interfaces declared alongside. Two dialogs are centered cards sized to a fraction of the display
 * width. The photo-picker and award dialogs fill the window and slide a bottom panel up over a
 * fading backdrop. Those two share one exit sequence: the panel slides back down while setBackAnim
 * fades the backdrop out, and the dialog is dismissed only when the slide ends. Each method
 * creates and shows views, so it is meant to be called on the UI thread.
 */
package com.lorsario.android.information.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsario.android.R;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.weigth.BackGradientDrawableUtils;
import com.lorsario.android.base.MyDialog;

public class DialogUtils {

    /**
     * Shows a notice card with a title, a description and a checkbox. Both the close icon and the
     * confirm text report the checkbox state to noticeCallBack before dismissing, and only confirm
     * goes on to call NoticeUtils.gotoSet.
     */
    public static void openNotice(Activity activity, String title, String des, DialogUtils.NoticeCallBack noticeCallBack) {
        View inflate = View.inflate(activity, R.layout.dialog_open_notice, null);
        MyDialog alertDialog = new MyDialog(activity, 0, 0, inflate, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        // The window attributes are read and rewritten after show(), so the width change is
        // applied to the window that is already showing.
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager m = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();
        // Integer division truncates before multiplying: a 1080 px display gives 1080 / 10 * 7 =
        // 756, and a 1085 px display also gives 756.
        p.width = d.getWidth() / 10 * 7;
        alertDialog.getWindow().setAttributes(p);
        TextView tv_confirm = inflate.findViewById(R.id.tv_confirm);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        TextView tv_des = inflate.findViewById(R.id.tv_des);
        ImageView iv_quit = inflate.findViewById(R.id.iv_quit);
        CheckBox checkbox = inflate.findViewById(R.id.checkbox);
        tv_title.setText(title);
        tv_des.setText(des);
        iv_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked() is read at tap time, so the callback sees whatever the user toggled
                // while the card was open.
                noticeCallBack.click(checkbox.isChecked());
                alertDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeCallBack.click(checkbox.isChecked());
                alertDialog.dismiss();
                // Runs after dismiss, so gotoSet receives the activity after the dialog has
                // already closed.
                NoticeUtils.gotoSet(activity);
            }
        });


    }

    /**
     * Receives the notice checkbox state when either the close icon or the confirm text is tapped.
     */
    public interface NoticeCallBack {
        void click(boolean isCheck);
    }



    /**
     * 选择头像
     */
    public static void showSelectPhoto(Activity activity, DialogUtils.CallBackPhone callBack) {
        // Full-window photo source picker. Cancel or a backdrop tap reverses both animations
        // before dismissing. The two option rows dismiss at once and call takePhone or
        // selectPhone.
        View contentView = View.inflate(activity, R.layout.popup_select_photo, null);
        MyDialog alertDialog = new MyDialog(activity, 0, 0, contentView, R.style.transparent_dialog);
        alertDialog.setCancelable(true);
        // Outside touches do not cancel the dialog; the full-window view_back handles taps itself
        // with the animated exit.
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();
        // MATCH_PARENT in both directions lets view_back cover the whole window, so it can act as
        // a backdrop and a tap target.
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.MATCH_PARENT;
        alertDialog.getWindow().setAttributes(p);
        LinearLayout llContent = contentView.findViewById(R.id.ll_content);
        RelativeLayout rl_bottom = contentView.findViewById(R.id.rl_bottom);
        TextView mTvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvTakePhone = contentView.findViewById(R.id.tv_take_phone);
        TextView tvSelectPhone = contentView.findViewById(R.id.tv_select_phone);
        View view_back = contentView.findViewById(R.id.view_back);

        // The value 13 is converted with ScreenUtils.dip2px and placed in the first two entries of
        // the four-value radius array; the other two entries are 0.
        float cornerL = ScreenUtils.dip2px(13, activity);
        BackGradientDrawableUtils.setBackCornersSolid(
                llContent,
                Color.parseColor("#FFFFFF"),
                new float[]{cornerL, cornerL, 0, 0});
        alertDialog.show();


        // Y moves from 1, one panel height below the resting place in the panel's own coordinates,
        // to 0, so the panel slides up into position; X stays at 0.
        TranslateAnimation ta = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        // 500 ms matches setBackAnim, so the slide and the backdrop fade start and end together.
        ta.setDuration(500);
        rl_bottom.startAnimation(ta);
        view_back.startAnimation(setBackAnim(0f, 1f));

        mTvCancel.setOnClickListener((v) -> {
            // Reverse of the entrance slide: Y goes from 0 to 1, moving the panel down by its own
            // height and out of view.
            TranslateAnimation ta1 = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1f);
            ta1.setDuration(500);
            ta1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The backdrop fade-out starts together with the slide, so both finish after
                    // 500 ms.
                    view_back.startAnimation(setBackAnim(1f, 0f));
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Dismissal waits for the slide to end, so the panel is not removed
                    // mid-animation. runOnUiThread runs the dismiss immediately when already on
                    // the UI thread and posts it otherwise.
                    activity.runOnUiThread(() -> alertDialog.dismiss());
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            rl_bottom.startAnimation(ta1);
        });
        // Uses the same exit sequence as the cancel button, so a tap on the backdrop outside the
        // panel closes the picker the same animated way.
        view_back.setOnClickListener(v -> {
            TranslateAnimation ta1 = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1f);
            ta1.setDuration(500);
            ta1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    view_back.startAnimation(setBackAnim(1f, 0f));
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    activity.runOnUiThread(() -> alertDialog.dismiss());
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            rl_bottom.startAnimation(ta1);
        });
        tvTakePhone.setOnClickListener((v) -> {
            // The option rows skip the exit animation: the dialog is dismissed first, then the
            // chosen callback runs.
            alertDialog.dismiss();
            callBack.takePhone();
        });
        tvSelectPhone.setOnClickListener((v) -> {
            alertDialog.dismiss();
            callBack.selectPhone();
        });


    }

    /**
     * Full-window dialog that shows an image loaded from imgUrl in a bottom panel. It has the same
     * slide-up entrance as the photo picker, and the same animated exit triggered by the close
     * icon or a backdrop tap. It reports nothing back to the caller.
     */
    public static void showGetAward(Activity activity,String imgUrl) {
        View contentView = View.inflate(activity, R.layout.dialog_get_ponts_award, null);
        MyDialog alertDialog = new MyDialog(activity, 0, 0, contentView, R.style.transparent_dialog);
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.MATCH_PARENT;
        alertDialog.getWindow().setAttributes(p);
        RelativeLayout rl_bottom = contentView.findViewById(R.id.rl_bottom);
        ImageView ivContent = (ImageView) contentView.findViewById(R.id.iv_content);
        ImageView ivClose = (ImageView) contentView.findViewById(R.id.iv_close);
        View viewBack = contentView.findViewById(R.id.view_back);
        // The four zeros are passed through to GlideUtils.loadUrl unchanged.
        GlideUtils.loadUrl(imgUrl, ivContent, 0, 0, 0, 0);

        // Uses the same 13-unit radius in the first two entries as the photo picker, applied here
        // to rl_bottom itself.
        float cornerL = ScreenUtils.dip2px(13, activity);
        BackGradientDrawableUtils.setBackCornersSolid(
                rl_bottom,
                Color.parseColor("#FFFFFF"),
                new float[]{cornerL, cornerL, 0, 0});
        alertDialog.show();
        TranslateAnimation ta = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        ta.setDuration(500);
        rl_bottom.startAnimation(ta);
        viewBack.startAnimation(setBackAnim(0f, 1f));

        // Starts the exit slide. The dialog is dismissed only in onAnimationEnd, after the
        // backdrop fade set off in onAnimationStart.
        ivClose.setOnClickListener((v) -> {
            TranslateAnimation ta1 = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1f);
            ta1.setDuration(500);
            ta1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    viewBack.startAnimation(setBackAnim(1f, 0f));
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    activity.runOnUiThread(() -> alertDialog.dismiss());
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            rl_bottom.startAnimation(ta1);
        });
        viewBack.setOnClickListener(v -> {
            TranslateAnimation ta1 = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1f);
            ta1.setDuration(500);
            ta1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    viewBack.startAnimation(setBackAnim(1f, 0f));
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    activity.runOnUiThread(() -> alertDialog.dismiss());
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            rl_bottom.startAnimation(ta1);
        });

    }

    public interface CallBack {
        void enterCallBack();
    }

    /**
     * Receives which of the two photo source rows in showSelectPhoto was tapped.
     */
    public interface CallBackPhone {
        void takePhone();

        void selectPhone();
    }
    /**
     * Button results of showExamineState: ok is called by both the check button and the re-edit
     * button, and cancel only by the cancel button.
     */
    public interface PostEditCall {
        void ok();

        void cancel();
    }
    /**
     * Centered review-status card with cancel and outside-touch cancel turned off, so it closes
     * through its buttons. Type 1 shows the under-review image with a single check button. Type 2
     * shows the failed image with re-edit and cancel buttons. Any other value changes neither the
     * image nor the visibility, leaving the layout's defaults.
     */
    public static void showExamineState(Activity activity, int type,String title,String content,PostEditCall callBack) {
        View inflate = View.inflate(activity, R.layout.dialog_examine_state, null);
        MyDialog alertDialog = new MyDialog(activity, 0, 0, inflate, R.style.circle_dialog);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager m = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();
        // On a 1080 px display: 1080 / 5 * 4 = 864 px, four fifths of the width, with the division
        // truncating first.
        p.width = d.getWidth() / 5 * 4;
        alertDialog.getWindow().setAttributes(p);
        ConstraintLayout constant_parent = inflate.findViewById(R.id.constant_parent);
        TextView tv_state_title = inflate.findViewById(R.id.tv_state_title);
        TextView tv_state_content = inflate.findViewById(R.id.tv_state_content);
        TextView tvCheckPonts = inflate.findViewById(R.id.tv_check_ponts);
        TextView tv_re_edit = inflate.findViewById(R.id.tv_re_edit);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        LinearLayoutCompat ll_btn = inflate.findViewById(R.id.ll_btn);
        ImageView iv_title = inflate.findViewById(R.id.iv_title);
        // The converted 10 goes into the last two entries of the radius array, where the bottom
        // panels above use the first two.
        float cornerL = ScreenUtils.dip2px(10, activity);
        BackGradientDrawableUtils.setBackCornersSolid(
                constant_parent,
                Color.parseColor("#FFFFFF"),
                new float[]{0,0,cornerL,cornerL});
        // The converted 90 is used for all four corner entries of each button background set
        // below.
        float cornerL1 = ScreenUtils.dip2px(90, activity);
        tv_state_title.setText(title);
        tv_state_content.setText(content);
        // Only one button set is visible at a time: type 1 shows tvCheckPonts and hides ll_btn,
        // and type 2 does the reverse.
        if (type == 1) {
            iv_title.setImageResource(R.mipmap.img_pots_under_review);
            tvCheckPonts.setVisibility(View.VISIBLE);
            ll_btn.setVisibility(View.GONE);
            BackGradientDrawableUtils.setBackCornersGradient(
                    tvCheckPonts,
                    new int[]{Color.parseColor("#FFAB44"), Color.parseColor("#FF5132")},
                    new float[]{cornerL1, cornerL1, cornerL1, cornerL1},
                    GradientDrawable.Orientation.LEFT_RIGHT);
        } else if (type == 2){
            iv_title.setImageResource(R.mipmap.img_pots_audit_failed);
            ll_btn.setVisibility(View.VISIBLE);
            tvCheckPonts.setVisibility(View.GONE);
            BackGradientDrawableUtils.setBackCornersGradient(
                    tv_re_edit,
                    new int[]{Color.parseColor("#FFAB44"), Color.parseColor("#FF5132")},
                    new float[]{cornerL1, cornerL1, cornerL1, cornerL1},
                    GradientDrawable.Orientation.LEFT_RIGHT);
            BackGradientDrawableUtils.setBackCornersSolid(
                    tv_cancel,
                    Color.parseColor("#F4F4F4"),
                    new float[]{cornerL1, cornerL1, cornerL1, cornerL1});
        }
        // All three listeners are attached whatever the type, but only visible buttons can be
        // tapped. Each one dismisses before calling back.
        tvCheckPonts.setOnClickListener((v) -> {
            alertDialog.dismiss();
            callBack.ok();
        });
        tv_cancel.setOnClickListener((v) -> {
            alertDialog.dismiss();
            callBack.cancel();
        });
        tv_re_edit.setOnClickListener((v) -> {
            alertDialog.dismiss();
            callBack.ok();
        });
    }


    /**
     * Creates a fresh 500 ms alpha animation from start to end opacity. It sets nothing on any
     * view, so callers start it themselves: 0 to 1 fades the backdrop in, and 1 to 0 fades it out.
     */
    private static Animation setBackAnim(float start, float end) {
        Animation alphaAnimation = new AlphaAnimation(start, end);
        alphaAnimation.setDuration(500);
        return alphaAnimation;
    }
}
