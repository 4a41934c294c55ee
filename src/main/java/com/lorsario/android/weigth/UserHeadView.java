/*
 * Shows a user avatar in a LinearLayout that holds one ImageView, loaded by Glide with a circle
 * crop and a default image. Each constructor inflates the layout, then looks up the image view.
 * setHead and setMaqueeHead both go to one loader, which runs only on the main thread and only
 * when the context can still be used.
 */
package com.lorsario.android.weigth;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.lorsario.android.R;

public class UserHeadView extends LinearLayout {

    private TypedArray typeIcons;
    private ImageView mImageViewHead;
    private Context mContext;

    public UserHeadView(Context context) {
        super(context);
        mContext = context;
        inflate(context, R.layout.view_user_head, this);
        initView();
    }

    /**
     * In the layout editor preview the lookup is skipped, so mImageViewHead stays null there.
     */
    private void initView() {
        if (isInEditMode()) {
            return;
        }
        mImageViewHead = findViewById(R.id.iv_user_head);
    }

    public UserHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        inflate(context, R.layout.view_user_head, this);
        initView();
    }

    public UserHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        inflate(context, R.layout.view_user_head, this);
        initView();
    }

    /**
     * A call made off the main thread is dropped silently; nothing is queued or retried.
     */
    public void setHead(final String head) {
        if (Util.isOnMainThread())
            setImageViewHead(head);
    }

    private void setImageViewHead(final String head) {
        boolean isValid = isValidContextForGlide(mContext);
        if (isValid && mContext != null) {
            // Glide shows the same default image while loading, when head is null (fallback) and
            // when the load fails (error).
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop())
                    .placeholder(R.mipmap.img_default_head)
                    .fallback(R.mipmap.img_default_head)
                    .error(R.mipmap.img_default_head);
            Glide.with(mContext)
                    .load(head)
                    .apply(requestOptions)
                    .into(mImageViewHead);
        }
    }

    /**
     * A null context, or an Activity that is destroyed or finishing, returns false, since
     * Glide.with cannot start a load for a destroyed Activity. Any other Context passes.
     */
    public boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Behaves exactly like setHead.
     */
    public void setMaqueeHead(String imgUrl) {
        if (Util.isOnMainThread())
            setImageViewHead(imgUrl);
    }

    /**
     * Sets the image directly, without Glide, the circle crop or the main-thread check.
     */
    public void setImageResource(int resId) {
        mImageViewHead.setImageResource(resId);
    }
}
