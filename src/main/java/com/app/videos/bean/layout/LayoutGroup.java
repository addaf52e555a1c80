package com.app.videos.bean.layout;

import com.a.videos.bean.layout.LayoutSublayout;

import java.util.List;

public class LayoutGroup {
    private int type;
    private List<LayoutSublayout> sublayouts;
}
