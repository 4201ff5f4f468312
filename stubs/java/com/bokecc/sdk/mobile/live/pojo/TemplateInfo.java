/* Stand-in for the CC live platform's room template (com.bokecc.sdk): a type the login hands over, no content. */
package com.bokecc.sdk.mobile.live.pojo;

public class TemplateInfo {
}
