/*
 * Marker event; the type alone carries the meaning.
 */
package unnamed;

public class CheckOverlayPermissionEvent {
}
