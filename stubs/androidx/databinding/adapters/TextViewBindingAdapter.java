// Stand-in for androidx.databinding:databinding-adapters' TextViewBindingAdapter (not served): the android:text setter the bindings call.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /**
     * Sets the text unless the view already shows it, so that rebinding the same value leaves an
     * edited field's cursor and selection alone. New styled text counts as the same only if equal.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == null || text.length() == 0) {
            if (old == null || old.length() == 0) {
                return;
            }
        } else if (text instanceof Spanned) {
            if (text.equals(old)) {
                return;
            }
        } else if (TextUtils.equals(text, old)) {
            return;
        }
        view.setText(text);
    }
}
