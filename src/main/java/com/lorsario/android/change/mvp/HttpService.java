/*
 * Empty interface; it declares no methods or constants.
 */
package com.lorsario.android.change.mvp;

public interface HttpService {

}
