/*
 * Stand-in for com.zliapp.ibrary, a private library that no registry serves.
 * One ad of the ad dialog: its id, its image and the link it opens. The short names are those the
 * app calls.
 */
package com.zliapp.ibrary.widget.addialog.bean;

public class AdInfo {
    private String activityId;
    private String url;
    private String activityImg;

    /** setActivityId. */
    public void b(String activityId) {
        this.activityId = activityId;
    }

    /** getActivityId. */
    public String c() {
        return activityId;
    }

    /** setUrl: the link the ad opens. */
    public void d(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** setActivityImg: the ad's image URL. */
    public void a(String activityImg) {
        this.activityImg = activityImg;
    }

    public String getActivityImg() {
        return activityImg;
    }
}
