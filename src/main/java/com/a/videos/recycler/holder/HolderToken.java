/*
 * Declares an empty package-private class with no declared fields or methods.
 */
package com.a.videos.recycler.holder;

class HolderToken {
}
