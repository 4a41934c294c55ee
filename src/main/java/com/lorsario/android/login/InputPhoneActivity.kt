/*
 * Collects a phone number, formats it as it is typed, and passes it on to GetCodeActivity. The
 * caller picks a mode through the "type" extra, and onCreate reads that mode before the views are
 * set up. The text watcher bolds the field, shows the clear icon and enables the get-code button.
 * Clicking the button checks the number again before launching. In mode 2 the code screen is
 * started for a result, and a 500 result is relayed back to this screen's own caller.
 */
package com.lorsario.android.login

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.lorsario.android.R
import com.lorsario.android.base.BaseActivity
import com.lorsario.android.utils.EditTextUtils
import com.lorsario.android.utils.InputPhoneUtils
import com.lorsario.android.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_input_phone.*

class InputPhoneActivity : BaseActivity(), View.OnClickListener {

    // Mode from the "type" extra, which is -1 when the extra is absent. Only 1 and 2 set a title
    // and launch the next screen; any other value passes validation and then does nothing.
    private var type: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView = View.inflate(this, R.layout.activity_input_phone, null)
        setTitleVisibility(false, contentView, "", false)
        setImmer()
        type = intent.getIntExtra("type", -1)
        initView()
        initData()
    }

    private fun initView() {
        // The button stays disabled until the watcher counts at least 11 non-space characters.
        tv_get_code.isEnabled = false
        iv_phone_del.setOnClickListener(this)
        tv_get_code.setOnClickListener(this)
        et_phone.addTextChangedListener(MyTextWatcher())
        EditTextUtils.showSoftInput(this, et_phone)
    }

    private fun initData() {
        if (type == 1) {
            tv_contact_title.text = "手机验证码登录"
        } else if (type == 2) {
            tv_contact_title.text = "请输入绑定手机号"
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_phone_del -> {
                et_phone.setText("")
            }
            R.id.tv_get_code -> {
                // Removes the spaces in the field, so a value such as "138 0013 8000" becomes 11
                // characters.
                val phone = et_phone.text.toString().trim { it <= ' ' }.replace(" ".toRegex(), "")
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.toastShortShow(this@InputPhoneActivity, "手机号不能为空")
                    return
                }
                // Only the length is checked here, using the same threshold as the watcher.
                if (phone.length < 11) {
                    ToastUtils.toastShortShow(this@InputPhoneActivity, "请输入正确的手机号")
                    return
                }
                if (type == 1) {
                    GetCodeActivity.launch(this, type, phone)
                }else if (type == 2){
                    // Request code 500 lets onActivityResult below recognise the reply.
                    GetCodeActivity.launch(this, type, phone,500)
                }
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a 500 result for request 500 is handled: it is passed to this activity's caller and
        // the screen closes, so the screens unwind together.
        if (requestCode == 500 && resultCode == 500){
            setResult(500)
            finish()
        }
    }

    inner class MyTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable) {}

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {}

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Formatting may rewrite the field, so the checks below read et_phone rather than s.
            InputPhoneUtils.setFormatPhone(et_phone, s, start, before, count)
            //控制清除图标的现实与隐藏
            val phone = et_phone.text.toString()
            if (!TextUtils.isEmpty(phone)) {
                iv_phone_del.visibility = View.VISIBLE
                et_phone.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                iv_phone_del.visibility = View.GONE
                et_phone.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            // For example, 10 digits keeps the button disabled and 11 enables it.
            if (phone.replace(" ".toRegex(), "").length > 10) {
                tv_get_code.setBackgroundResource(R.drawable.shape_login)
                tv_get_code.isEnabled = true
            } else {
                tv_get_code.isEnabled = false
                tv_get_code.setBackgroundResource(R.drawable.shape_unlogin)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen leaves the foreground.
        EditTextUtils.closeInput(this)
    }

    companion object{
        /**
         * Plain start, so a result set by this screen is not delivered to the caller.
         */
        fun launch(activity: Activity, type: Int){
            val intent = Intent(activity,InputPhoneActivity::class.java)
            intent.putExtra("type",type)
            activity.startActivity(intent)
        }

        /**
         * Use this form when the caller needs the relayed 500 result.
         */
        fun launch(activity:Activity, type: Int, requestCode: Int){
            val intent = Intent(activity, InputPhoneActivity::class.java)
            intent.putExtra("type",type)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
