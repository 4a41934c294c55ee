/*
 * Builds a row from R.layout.view_item with a title, an optional right icon and a contact area
 * shown as plain text, as text on a background resource, or as an image. Initial texts, drawables
 * and colors come from the ItemView styleable attributes, read by index. Each setter then switches
 * which contact view is visible and hides the other two.
 */
package com.lorsario.android.weigth;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsario.android.R;

/**
 *
 * 功能：封装修改联系方式的 Item
 */

public class ItemView extends LinearLayout {
    private TextView tvTitle;
    private TextView tvContact;
    private TextView tvBgContact;
    private ImageView ivRight;
    private ImageView ivContact;

    public ItemView(Context context) {
        this(context, null);
    }

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = View.inflate(context, R.layout.view_item, this);
        tvTitle = view.findViewById(R.id.tv_title);
        tvContact = view.findViewById(R.id.tv_contact);
        tvBgContact = view.findViewById(R.id.tv_contact_bg);
        ivContact = view.findViewById(R.id.iv_contact);
        ivRight = view.findViewById(R.id.iv_right);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemView);
        if (typedArray != null) {

            // The numeric indices address R.styleable.ItemView entries by position, so they must
            // match that array's order.
            String contact = typedArray.getString(0);
            // The initial contact text goes into both contact text views; which one shows is left
            // to the layout until a setter is called.
            if (!TextUtils.isEmpty(contact)) tvContact.setText(contact);
            if (!TextUtils.isEmpty(contact)) tvBgContact.setText(contact);

            String title = typedArray.getString(4);
            if (!TextUtils.isEmpty(title)) tvTitle.setText(title);

            Drawable drawableRight = typedArray.getDrawable(3);
            if (null != drawableRight && !"".equals(drawableRight)) {
                ivRight.setImageDrawable(drawableRight);
            } else {
                // With no right drawable the icon is removed from layout entirely, not just made
                // invisible.
                ivRight.setVisibility(GONE);
            }

            Drawable drawContact = typedArray.getDrawable(2);
            if (null != drawContact && !"".equals(drawContact)) {
                ivContact.setImageDrawable(drawContact);
            }

            // The fallback colors apply when the attribute is absent; the contact color is shared
            // by both contact text views.
            int titleColor = typedArray.getColor(5, Color.parseColor("#333333"));
            tvTitle.setTextColor(titleColor);
            int contactColor = typedArray.getColor(1, Color.parseColor("#989898"));
            tvContact.setTextColor(contactColor);
            tvBgContact.setTextColor(contactColor);
            typedArray.recycle();
        }

    }

    public void setTitle(String title) {
        // A null or empty title is ignored and the previous text stays.
        if (!TextUtils.isEmpty(title)) tvTitle.setText(title);
    }

    public void setContact(String contact) {
        if (!TextUtils.isEmpty(contact)) {
            tvContact.setText(contact);
            tvContact.setVisibility(VISIBLE);
            tvBgContact.setVisibility(GONE);
            ivContact.setVisibility(GONE);
        }
    }

    /**
     * The text color is applied only when bgcontact is non-empty, and Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse.
     */
    public void setbgContact(String bgcontact, String textcolor, int resId) {
        if (!TextUtils.isEmpty(bgcontact)) {
            tvBgContact.setText(bgcontact);
            tvBgContact.setTextColor(Color.parseColor(textcolor));
            tvBgContact.setVisibility(VISIBLE);
            tvBgContact.setBackgroundResource(resId);
            tvContact.setVisibility(GONE);
            ivContact.setVisibility(GONE);
        }
    }

    public void setImageContact(int resId) {
        // Unlike the text setters, this has no empty check and always shows the image view.
        ivContact.setImageResource(resId);
        ivContact.setVisibility(VISIBLE);
        tvBgContact.setVisibility(GONE);
        tvContact.setVisibility(GONE);
    }
}
