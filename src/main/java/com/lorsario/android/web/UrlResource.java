package com.lorsario.android.web;

import com.lorsario.android.finals.ProjectConfig;

/**
 * Addresses of the H5 pages that the web containers open by name.
 */
public class UrlResource {
    /**
     * The real-name authentication page (ID card and name), opened from the H5 pages' ID-card
     * dialog.
     */
    public static final String AUTH_ALL = ProjectConfig.BASE_URL + "/Pages/NewUser/newuserAuthentication.aspx";
}
