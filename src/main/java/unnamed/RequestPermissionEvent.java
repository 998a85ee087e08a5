/*
 * Event carrying the permission names to request.
 */
package unnamed;

public class RequestPermissionEvent {
    public String[] permissions;
}
