/*
 * Event whose title MessageCenterActivity appends as one line.
 */
package unnamed;

public class PushEvent {
    public String title;
}
