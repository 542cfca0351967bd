/*
 * Holds one notification's settings as parsed fields, with no checks: the window times stay as
 * strings, and showTimes is an int that defaults to 0.
 */
package com.lorvaria.cleaner.notification.bean;

/** A local notification from the server: when ("HH:mm" to "HH:mm") and how often a day it may show, and its text. */
public class LocalNotificationBean {
    private String id;
    private String type;
    private String startTime;
    private String endTime;
    private int showTimes;
    private String title;
    private String content;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getStartTime() { return startTime; }
    public void setStartTime(String startTime) { this.startTime = startTime; }
    public String getEndTime() { return endTime; }
    public void setEndTime(String endTime) { this.endTime = endTime; }
    public int getShowTimes() { return showTimes; }
    public void setShowTimes(int showTimes) { this.showTimes = showTimes; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }

    /**
     * Prints id, type, the start-end window and showTimes, but leaves out title and content; for
     * example, id "a", type "b", 08:00 to 10:00 and 2 shows give LocalNotificationBean{a, b,
     * 08:00-10:00, 2}.
     */
    @Override
    public String toString() {
        return "LocalNotificationBean{" + id + ", " + type + ", " + startTime + "-" + endTime + ", " + showTimes + "}";
    }
}
