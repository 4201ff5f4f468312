/* Stand-in for Umeng's share platforms (com.umeng.socialize): the platforms the app names. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    SINA
}
