// Stand-in for the content SDK's start parameters.
package com.obraren.content;

public class ContentParams {
    public boolean debug;

    public static ContentParams newBuilder() {
        return new ContentParams();
    }

    public ContentParams debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public ContentParams build() {
        return this;
    }
}
