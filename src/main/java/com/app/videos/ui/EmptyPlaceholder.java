/*
 * Declares an empty class with no fields or methods.
 */
package com.app.videos.ui;

class EmptyPlaceholder {
    //☆空占位☆
}
