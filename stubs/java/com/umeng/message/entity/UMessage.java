// Stand-in for the Umeng push SDK's message; custom is set for custom (non-notification) messages.
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {
    public String title;
    public String text;
    public String ticker;
    public String custom;
    public Map<String, String> extra;
}
