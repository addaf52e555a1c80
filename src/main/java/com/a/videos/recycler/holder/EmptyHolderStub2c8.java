/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.a.videos.recycler.holder;

class EmptyHolderStub2c8 { }
