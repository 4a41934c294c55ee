package com.lorsario.android.invitefriend.data;

/**
 * Act_Invite_Urls: the address of the invite page that the screen shows.
 */
public class InviteFriendBean {

    private String urls;

    public String getUrls() {
        return urls;
    }
}
