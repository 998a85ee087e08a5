/*
 * Event carrying the path of a main-page request.
 */
package unnamed;

public class MainPageRequestEvent {
    public String path;
}
