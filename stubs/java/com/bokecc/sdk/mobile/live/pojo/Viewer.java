/* Stand-in for the CC live platform's viewer (com.bokecc.sdk): who logged in. */
package com.bokecc.sdk.mobile.live.pojo;

public class Viewer {

    private final String name;

    public Viewer(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
