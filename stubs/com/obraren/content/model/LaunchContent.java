// Stand-in for the content SDK's launch-link payload.
package com.obraren.content.model;

public class LaunchContent {
    public String title;
    public String contentId;
    public boolean backToApp;
}
