/*
 * Wraps an ImageView inflated from view_user_head and loads a round avatar into it with Glide.
 * setHead and setMaqueeHead both load the given URI only when called on the main thread; calls
 * from other threads are ignored without error. The load is also skipped when the context is an
 * Activity that is finishing or destroyed. A null or failed URI shows the default head image.
 */
package com.lorsario.android.weight;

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
    private Context mContext;
    private ImageView mImageViewHead;
    private TypedArray typeIcons;

    public UserHeadView(Context context) {
        super(context);
        mContext = context;
        inflate(context, R.layout.view_user_head, this);
        initView();
    }

    private void initView() {
        // In the layout editor the lookup is skipped, which leaves mImageViewHead null.
        if (isInEditMode()) {
            return;
        }
        mImageViewHead = (ImageView) findViewById(R.id.imageview_head);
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

    public void setHead(String uri) {
        if (Util.isOnMainThread()) {//主线程
            setImageViewHead(uri);
        }
    }

    private void setImageViewHead(String uri) {
        if (isValidContextForGlide(mContext) && mContext != null) {
            RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                    .placeholder(R.mipmap.img_default_head)
                    .fallback(R.mipmap.img_default_head)
                    .error(R.mipmap.img_default_head);
            Glide.with(mContext)
                    .load(uri)
                    .apply(options)
                    .into(mImageViewHead);
        }
    }

    /**
     * Non-Activity contexts pass this check. An Activity passes only while it is neither finishing
     * nor destroyed.
     */
    public boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return true;
    }

    public void setMaqueeHead(String url) {
        if (Util.isOnMainThread()) {//主线程
            setImageViewHead(url);
        }
    }

    public void setImageResource(int resId) {
        // Sets the image directly, bypassing Glide and the main-thread check.
        mImageViewHead.setImageResource(resId);
    }
}
