// Stand-in for the Rong push SDK (not served by any registry): one push notification's text and
// the conversation it belongs to.
package io.rong.push.notification;

public class PushNotificationMessage {
    private String pushTitle;
    private String pushContent;
    private String targetId;

    public PushNotificationMessage(String pushTitle, String pushContent, String targetId) {
        this.pushTitle = pushTitle;
        this.pushContent = pushContent;
        this.targetId = targetId;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getTargetId() {
        return targetId;
    }
}
