// Stand-in for Matisse's Filter (library not served): decides whether a picked file is kept in the result.
package com.zhihu.matisse.filter;

import android.content.Context;

public abstract class Filter {

    /** 1024, for sizes in bytes: 5 * K * K is 5 MB */
    public static final int K = 1024;

    /** @return whether the picked file at path stays in the result */
    public abstract boolean accept(Context context, String path);
}
