/*
 * Stand-in for the mapper of BaseRecyclerViewAdapterHelper, whose served build has none: the app's
 * mapper lists it as a dependency; the library has no data binding layouts, so it binds nothing.
 */
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
