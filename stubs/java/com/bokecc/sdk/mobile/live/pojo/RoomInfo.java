/* Stand-in for the CC live platform's room (com.bokecc.sdk): the room a login was accepted for. */
package com.bokecc.sdk.mobile.live.pojo;

public class RoomInfo {

    private final String id;
    private final String userId;

    public RoomInfo(String id, String userId) {
        this.id = id;
        this.userId = userId;
    }

    /** The room id given at login. */
    public String getId() {
        return id;
    }

    /** The platform account (user id) the room belongs to. */
    public String getUserId() {
        return userId;
    }
}
