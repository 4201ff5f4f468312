/* Stand-in for the CC live platform's publish state (com.bokecc.sdk): a type the login hands over, nothing streamed. */
package com.bokecc.sdk.mobile.live.pojo;

public class PublishInfo {
}
