/*
 * Marker event; CommonWebViewFragment answers it by opening the Wi-Fi settings.
 */
package unnamed;

public class FreeWiFiConnectEvent {
}
