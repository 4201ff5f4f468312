package com.prinolio.wzy.Course.Entity;

/**
 * EventBus event of a WeChat pay result: the response's errCode as text ("0" paid, "-1" failed,
 * "-2" cancelled).
 */
public class MessageEvent {

    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
