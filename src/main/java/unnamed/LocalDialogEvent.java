/*
 * Event carrying the message for a local dialog.
 */
package unnamed;

public class LocalDialogEvent {
    public String message;
}
