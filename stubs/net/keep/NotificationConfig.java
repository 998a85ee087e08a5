// Stand-in for the keep-alive SDK's notification settings.
package net.keep;

public class NotificationConfig {
    public String title, content;

    public static NotificationConfig builder() {
        return new NotificationConfig();
    }

    public NotificationConfig title(String title) {
        this.title = title;
        return this;
    }

    public NotificationConfig content(String content) {
        this.content = content;
        return this;
    }

    public NotificationConfig build() {
        return this;
    }
}
