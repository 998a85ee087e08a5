/*
 * Event carrying the index of the main tab to select.
 */
package unnamed;

public class SelectMainTabEvent {
    public int tab;
}
