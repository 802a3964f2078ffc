/*
 * Holds one group of a two-level list: the group item, its child collection, and flags for whether
 * the group row shows and whether its children are expanded. getShowCount turns these into the
 * number of rows the group takes up.
 */
package com.alvalio.skynet.view.adapter.bean;

import java.util.Collection;

/**
 * 描述：二级列表的组和item
 */

public class GroupBean<T, V extends Collection> {

    private boolean isVisible = true;// 是否能显示
    private boolean isExpand = true;// 是否展开
    private T groupbean; // 组
    private V child; // 二级概念
    /**
     * When true, the whole child collection counts as a single row, whatever its size.
     */
    private boolean isChildSigle = false; // 二级是否单个元素

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public T getGroupbean() {
        return groupbean;
    }

    public void setGroupbean(T groupbean) {
        this.groupbean = groupbean;
    }

    public V getChild() {
        return child;
    }

    public void setChild(V child) {
        this.child = child;
    }

    /**
     * @return 组+child数据
     */
    public int getShowCount() {
        // Example: a visible, expanded group with three children gives 1 + 3 = 4 rows, or 2 if the
        // children are marked single. A collapsed group gives 1, and a null child adds nothing.
        int count = 0;
        if (isVisible) {
            count++;
        }
        if (isExpand()) {
            count += getChild() != null ? isChildSigle ? 1 : getChild().size() : 0;
        }
        return count;
    }

    public boolean isChildSigle() {
        return isChildSigle;
    }

    public void setChildSigle(boolean childSigle) {
        isChildSigle = childSigle;
    }
}
