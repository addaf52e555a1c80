package com.app.videos.ui;

/**
 * 空占位标识
 */
class EmptyMarker {
}
