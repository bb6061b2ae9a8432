/*
 * Stand-in for the mapper of the MZBanner library: the app's mapper lists it as a dependency; the
 * library has no data binding layouts, so it binds nothing.
 */
package com.zhouwei.mzbanner;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
