/*
 * Event carrying a tab title.
 */
package unnamed;

public class TabLayoutEvent {
    public String title;
}
