/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.app.videos.widget;

class EmptyStubOne {
}
