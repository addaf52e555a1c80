/*
 * Empty package-private class with no fields, methods or behaviour.
 */
package com.lorderel.ui.fragment;

class HomeMarkerPlaceholder {}
