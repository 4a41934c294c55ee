/*
 * Two EditText helpers. setFormatPhone takes the arguments of a TextWatcher's onTextChanged. It
 * rewrites the text as a phone number in 3-4-4 groups and keeps the cursor where the user was
 * typing. setPwdEye switches a password field between masked and plain text and swaps the eye icon
 * to match.
 */
package com.lorsario.android.utils

import android.text.InputType
import android.text.Selection
import android.widget.EditText
import android.widget.ImageView
import com.lorsario.android.R

class InputPhoneUtils {

    companion object{
             @JvmStatic
             fun setFormatPhone(
                 etPhone: EditText,
                 charSequence: CharSequence?,
                 start: Int,
                 before: Int,
                 count: Int,
           ) {
                 if (charSequence == null || charSequence.isEmpty()) return
                 // Rebuilds the text, keeping spaces only at indexes 3 and 8 and inserting one
                 // before the 4th and 9th kept character. Example: "13812345678" becomes "138 1234
                 // 5678".
                 val sb = StringBuilder()
                 for (i in charSequence.indices) {
                     if (i != 3 && i != 8 && charSequence[i] == ' ') {
                         continue
                     } else {
                         sb.append(charSequence[i])
                         if ((sb.length == 4 || sb.length == 9)
                             && sb[sb.length - 1] != ' '
                         ) {
                             sb.insert(sb.length - 1, ' ')
                         }
                     }
                 }
                 // setText only when formatting changed something; setText fires the watcher
                 // again, and on that pass the text already matches, so it stops.
                 if (sb.toString() != charSequence.toString()) {
                     // start + 1 is just after the changed character. If the new text has a space
                     // at start, typing (before 0) steps over it and a one-character delete moves
                     // back one. Otherwise a one-character delete moves back one. Example: typing
                     // the 4th digit into "138" gives start 3, sb "138 1" with a space at 3, so
                     // index = 3 + 1 + 1 = 5, the end.
                     var index = start + 1
                     if (start < sb.length && sb[start] == ' ') {
                         if (before == 0) {
                             index++
                         } else {
                             index--
                         }
                     } else {
                         if (before == 1) {
                             index--
                         }
                     }
                     etPhone.setText(
                         sb.toString()
                     )
                     // minOf keeps the cursor inside the new text when characters were dropped.
                     etPhone.setSelection(minOf(index, sb.length))
                 }
             }

                /**
                  * 输入框密码是否是明文方式显示
                  *
                  * @param isShowPwd 是否设置为可见的
                  * @param etPwd     输入框
                  * @param ivPwd     眼睛图标
                  */
                @JvmStatic
                fun setPwdEye(isShowPwd: Boolean, etPwd: EditText, ivPwd: ImageView) {
                    if (isShowPwd) {
                        etPwd.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        val text = etPwd.text
                        // Puts the cursor back at the end of the text after the input type
                        // changes.
                        Selection.setSelection(text, text.length)
                        ivPwd.setImageResource(R.mipmap.img_pwd_look)
                    } else {
                        etPwd.inputType = InputType.TYPE_CLASS_TEXT or  InputType.TYPE_TEXT_VARIATION_PASSWORD
                        val text = etPwd.text
                        Selection.setSelection(text, text.length)
                        ivPwd.setImageResource(R.mipmap.img_pwd_unlook)
                    }
                }

    }
}
