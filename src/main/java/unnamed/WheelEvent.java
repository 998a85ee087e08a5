/*
 * Event carrying whether the wheel is showing.
 */
package unnamed;

public class WheelEvent {
    public boolean showing;
}
