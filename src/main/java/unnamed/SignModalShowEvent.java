/*
 * Event whose url CommonWebViewFragment loads.
 */
package unnamed;

public class SignModalShowEvent {
    public String url;
}
