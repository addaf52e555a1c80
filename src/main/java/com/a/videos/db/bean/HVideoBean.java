package com.a.videos.db.bean;

public class HVideoBean {
}
