/*
 * Stand-in for the mapper of the kevin crop library: the app's mapper lists it as a dependency;
 * the library has no data binding layouts, so it binds nothing.
 */
package com.kevin.crop;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
