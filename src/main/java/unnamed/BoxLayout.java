/*
 * layoutContainer walks the children in order and places each one after the previous along the
 * axis, including margins. preferredLayoutSize adds up the children's preferred extents along the
 * axis and takes the largest across it, then adds the parent's padding.
 */
package unnamed;

/**
 * Stacks the children along one axis at their preferred sizes: 1 in a row, 2 in a column. The
 * other axis is filled.
 */
public final class BoxLayout extends AbstractLayout {
    private final int axis;

    public BoxLayout(int axis) {
        this.axis = axis;
    }

    public final void layoutContainer(Panel parent) {
        Payload ps = parent.getStyle();
        boolean rtl = parent.isRightToLeft();
        // Only the horizontal sides are read with the direction flag; top and bottom always pass
        // false.
        int left = ps.getPadding(rtl, 1);
        int top = ps.getPadding(false, 0);
        // The content width leaves out the side gap and both paddings. For example, width 240 with
        // a side gap of 4 and paddings of 2 and 2 gives 232.
        int width = parent.getWidth() - parent.getSideGap() - left - ps.getPadding(rtl, 3);
        int height = parent.getHeight() - parent.getBottomGap() - top - ps.getPadding(false, 2);
        // Running offset along the axis, starting at the leading padding edge.
        int position = axis == 1 ? left : top;
        for (int i = 0; i < parent.getComponentCount(); i++) {
            Component cmp = parent.getComponent(i);
            Payload s = cmp.getStyle();
            int mLeft = s.getMargin(rtl, 1);
            int mRight = s.getMargin(rtl, 3);
            int mTop = s.getMargin(false, 0);
            int mBottom = s.getMargin(false, 2);
            TableSize pref = cmp.getPreferredSize();
            if (axis == 1) {
                cmp.setX(position + mLeft);
                cmp.setY(top + mTop);
                cmp.setWidth(pref.getWidth());
                cmp.setHeight(height - mTop - mBottom);
                // There is no spacing besides margins and no clipping, so a row of children can
                // run past the available width.
                position += mLeft + pref.getWidth() + mRight;
            } else {
                cmp.setX(left + mLeft);
                cmp.setY(position + mTop);
                cmp.setWidth(width - mLeft - mRight);
                cmp.setHeight(pref.getHeight());
                // The next child starts below this one's bottom margin. Nothing shrinks children
                // that overflow the height.
                position += mTop + pref.getHeight() + mBottom;
            }
        }
    }

    public final TableSize preferredLayoutSize(Panel parent) {
        int along = 0;
        int across = 0;
        for (int i = 0; i < parent.getComponentCount(); i++) {
            Component cmp = parent.getComponent(i);
            Payload s = cmp.getStyle();
            // The size measurement ignores the direction flag for margins, unlike layoutContainer.
            int w = cmp.getPreferredWidth() + s.getMargin(false, 1) + s.getMargin(false, 3);
            int h = cmp.getPreferredHeight() + s.getMargin(false, 0) + s.getMargin(false, 2);
            along += axis == 1 ? w : h;
            across = Math.max(across, axis == 1 ? h : w);
        }
        Payload ps = parent.getStyle();
        int padW = ps.getPadding(false, 1) + ps.getPadding(false, 3);
        int padH = ps.getPadding(false, 0) + ps.getPadding(false, 2);
        // For example, a column with children of 100x20 and 80x30, no margins and padding 2 on
        // every side gives along 50 and across 100, so the result is 104x54.
        return axis == 1 ? new TableSize(along + padW, across + padH) : new TableSize(across + padW, along + padH);
    }
}
