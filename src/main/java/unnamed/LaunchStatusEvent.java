/*
 * Event carrying one launch status string.
 */
package unnamed;

public class LaunchStatusEvent {
    public String status;
}
