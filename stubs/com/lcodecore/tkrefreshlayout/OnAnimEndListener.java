// Stand-in for TwinklingRefreshLayout's OnAnimEndListener (library not served): a header tells the layout its finish animation is over.
package com.lcodecore.tkrefreshlayout;

public interface OnAnimEndListener {

    void onAnimEnd();
}
