/*
 * Stand-in for the holder factory of the com.zhouwei.mzbanner library (not served by any
 * registry): MZBannerView asks it for one new holder per page.
 */
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
