package com.lorsario.android.splash.data;

/**
 * The answer of a request whose reply only carries its status and message (the task search's
 * AR_InsertRetHistory); its callers read nothing from it.
 */
public class AppInfoBean {
}
