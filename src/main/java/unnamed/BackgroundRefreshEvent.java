/*
 * Event with one int color, which the poster sets.
 */
package unnamed;

public class BackgroundRefreshEvent {
    public int color;
}
