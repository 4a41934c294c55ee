/*
 * Empty result type for the update request; the presenter treats any non-null instance as success.
 */
package com.lorsario.android.activity.mine.data;

public class SubmitManagerBean {
}
