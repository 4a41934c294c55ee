/*
 * Groups SharedPreferences key names as interface constants, implicitly public, static and final.
 */
package com.lorsario.android.finals;

/**
 * Classes that implement this interface can use the keys unqualified.
 */
public interface ProjectContant {

    // region SharedPreferences Key

    /**
     * 用户地址列表
     */
    String KEY_ADDRESS_LIST = "address";

    /**
     * 地址列表版本号
     */
    String KEY_ADDRESS_VERSION = "version";

    /**
     * The stored key is this exact text, so changing it loses previously saved values.
     */
    String KEY_CURRENT_INDEX = "currentIndex";

    String KEY_CURRENT_INDEX_WORK = "currentIndexWork";

    String KEY_APPINFO = "appinfo";

    String KEY_CPA_APPINFO = "cpaappinfo";

    String KEY_GUIDE_MONEY_THIRD = "guide_money_third";

    String KEY_GUIDE_FIRST_CHANGE = "first_change";

    /**
     * The text is what is stored, trailing letter included, so it must be kept exactly as written.
     */
    String IS_THREE_FIRST = "isthreefirsto";

    /**
     * Same rule as IS_THREE_FIRST: the key text, including its final character, must not change.
     */
    String IS_FOUR_FIRST = "isfourfirst0";


    String KEY_TASKID = "taskid";

    String KEY_APKNAME = "apkname";

    String KEY_GUIDE_PLAY_HALL = "guide_play_hall";


    String IS_FIRST_ENTER = "isFirstEnter";

    String IS_CLOSE_DIALOG = "isCloseDialog";


    // endregion SharedPreferences Key
}
