/*
 * Gson type token that captures List<LayoutGroup>, so fromJson builds a typed list of layout
 * groups.
 */
package com.lorderel.ui.fragment;

class LayoutGroupTypeToken extends com.google.gson.reflect.TypeToken<java.util.List<com.app.videos.bean.layout.LayoutGroup>> {
	final VideosFragmentHomepage04 homepage;
	LayoutGroupTypeToken(VideosFragmentHomepage04 fragment) {
		super();
		homepage = fragment;
	}

}
