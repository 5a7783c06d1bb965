/*
 * Places up to five components of a panel in named regions and sizes them. addLayoutComponent
 * keeps one component per region and removes any displaced occupant from the container.
 * layoutContainer gives north and south the full inner width at their preferred heights, then east
 * and west the remaining height at their preferred widths, and hands whatever rectangle is left to
 * center. preferredLayoutSize puts east, west and center side by side, stacks north and south
 * above and below, then adds the container padding.
 */
package unnamed;

/**
 * Divided into 5 regions: north, east, west, south and center
 *
 */
public final class BorderLayout extends AbstractLayout {
   
   /**
    * One slot per region, where null means the region is empty; components are matched by
    * reference, not by equals.
    */
   private Component north, south, center, west, east;

   /**
    * Only the exact strings Center, North, South, East and West are accepted; null or any other
    * value throws IllegalArgumentException and leaves every slot unchanged.
    */
   public void addLayoutComponent(Object constraints, Component comp, Panel container) {
      if (constraints == null) {
         throw new IllegalArgumentException("Cannot add component to BorderLayout Container without constraint parameter");
      }
      Component replace = null;
      if("Center".equals(constraints)) {
         replace = center;
         center = comp;
      } else if("North".equals(constraints)) {
         replace = north;
         north = comp;
      } else if("South".equals(constraints)) {
         replace = south;
         south = comp;
      } else if("East".equals(constraints)) {
         replace = east;
         east = comp;
      } else if("West".equals(constraints)) {
         replace = west;
         west = comp;
      } else {
         throw new IllegalArgumentException("cannot add to layout: unknown constraint: " + constraints);
      }

      // The displaced occupant is taken out of the container so only one component shows per
      // region; re-adding a component to the region it already holds skips the removal.
      if (replace != null && replace != comp) {
         container.remove(replace);
      }
   }

   /**
    * Clears the first slot, in the order center, north, south, east, west, that holds this exact
    * reference; a component in no slot is ignored.
    */
   public void removeLayoutComponent(Component comp) {
      if(comp == center) {
         center = null;
      } else if(comp == north) {
         north = null;
      } else if(comp == south) {
         south = null;
      } else if(comp == east) {
         east = null;
      } else if(comp == west) {
         west = null;
      }
   }

   public Object getLayoutConstraints(Component comp) {
      if(comp == center) {
         return "Center";
      } else if(comp == north) {
         return "North";
      } else if(comp == south) {
         return "South";
      } else if(comp == east) {
         return "East";
      } else if(comp == west) {
         return "West";
      } else {
         return null;
      }
   }

   /**
    * Example with no padding, gaps or margins on a 200x100 parent: north of preferred height 20
    * gets (0,0,200,20) and y becomes 20; south of height 10 sits at y 90 and bottom becomes 90;
    * east of preferred width 30 gets height 70 at x 170, so right becomes 170; west of width 40
    * sits at x 0 and x becomes 40; center fills 130x70 at (40,20).
    */
   public void layoutContainer(Panel parent) {
      int x = 0, y = 0, bottom = 0, right = 0;
      
      Payload pstyle = parent.getStyle();
      
      y += pstyle.getPadding(false, 0);

      // take the paddings into account
      bottom = parent.getHeight() - parent.getBottomGap() -
               pstyle.getPadding(false, 2);
      x = pstyle.getPadding(parent.isRightToLeft(), 1);
      right = parent.getWidth() - parent.getSideGap() -
                  pstyle.getPadding(parent.isRightToLeft(), 3);
      int origWidth = parent.getWidth();
      int origHeight = parent.getHeight();
      
      // lay out all but center first
      boolean rtl = parent.isRightToLeft();
      if (rtl) {
         x += parent.getSideGap();
      }
      
      Component r = getEast();
      Component l = getWest();
      Component s = getSouth();
      Component n = getNorth();
      Component c = getCenter();
      
      // North and south go first because they use up vertical space through y and bottom, which
      // east, west and center then fill.
      if (n != null) {
         Component cmp = n;
         layoutSideComponent(parent, cmp, right, x, origHeight);
         cmp.setY(y + cmp.getStyle().getMargin(false, 0));

         y += cmp.getHeight() + cmp.getStyle().getMargin(false, 0) +
                 cmp.getStyle().getMargin(false, 2);
      }
      if (s != null) {
         Component cmp = s;
         layoutSideComponent(parent, cmp, right, x, origHeight);
         cmp.setY(bottom - cmp.getHeight() - cmp.getStyle().getMargin(false, 2));

         bottom -= cmp.getHeight() + cmp.getStyle().getMargin(false, 0) +
                 cmp.getStyle().getMargin(false, 2);
      }
      
      // In right-to-left mode the slots swap, so the component added as West is laid out against
      // right.
      if (rtl) {
         Component t = r;
         r = l;
         l = t;
      }

      // East is pinned to the current right edge, then right shrinks by its width plus both
      // horizontal margins.
      if (r != null) {
         Component cmp = r;
         layoutFullWidth(r, origWidth, bottom, y);

         cmp.setX(right - cmp.getWidth() - 
                 cmp.getStyle().getMargin(parent.isRightToLeft(), 3));

         right -= cmp.getWidth() + cmp.getStyle().getMargin(false, 1) +
                 cmp.getStyle().getMargin(false, 3);
      }
      
      if (l != null) {
         Component cmp = l;
         layoutFullWidth(l, origWidth, bottom, y);

         cmp.setX(x + cmp.getStyle().getMargin(parent.isRightToLeft(), 1));

         x += cmp.getWidth() + cmp.getStyle().getMargin(false, 1) +
                 cmp.getStyle().getMargin(false, 3);
      }

      // Center takes whatever lies between x and right and between y and bottom, less its own
      // margins; its preferred size is not used, so the result can be zero or negative when the
      // sides use all the room.
      if (c != null) {
         Component cmp = c;
         int cw = right - x - cmp.getStyle().getMargin(false, 1) -
                 cmp.getStyle().getMargin(false, 3);
         int ch = bottom - y - cmp.getStyle().getMargin(false, 0) -
                 cmp.getStyle().getMargin(false, 2);
         int cx = x + cmp.getStyle().getMargin(parent.isRightToLeft(), 1);
         int cy = y + cmp.getStyle().getMargin(false, 0);

         cmp.setWidth(cw);
         cmp.setHeight(ch);
         cmp.setX(cx);
         cmp.setY(cy);

      }
   }

   /**
    * Gives an east or west component its preferred width, capped at the parent width, and
    * stretches it over the band from y to bottom; the caller sets x.
    */
   private static void layoutFullWidth(Component cmp, int origWidth, int bottom, int y) {
      cmp.setWidth(Math.min(origWidth, cmp.getPreferredWidth()));
      cmp.setHeight(bottom - y - cmp.getStyle().getMargin(false, 0) -
              cmp.getStyle().getMargin(false, 2));
      cmp.setY(y + cmp.getStyle().getMargin(false, 0));
   }

   /**
    * Stretches a north or south component across the band from x to right at its preferred height,
    * capped at the parent height; the caller sets y.
    */
   private static void layoutSideComponent(Component parent, Component cmp, int right, int x, int origHeight) {
      cmp.setWidth(right - x - cmp.getStyle().getMargin(false, 1) -
              cmp.getStyle().getMargin(false, 3));
      cmp.setHeight(Math.min(origHeight, cmp.getPreferredHeight()));
      cmp.setX(x + cmp.getStyle().getMargin(parent.isRightToLeft(), 1));
   }

   /**
    * Example with no margins or padding: east 30x50, west 40x60 and center 100x80 give 170x80;
    * north 150x20 keeps width 170 and makes height 100; south 90x10 brings it to 110.
    */
   public TableSize preferredLayoutSize(Panel c) {
      TableSize size = new TableSize(0, 0);
      Component r = getEast();
      Component l = getWest();
      Component s = getSouth();
      Component n = getNorth();
      Component cen = getCenter();
      if(r != null) {
         size.setWidth(r.getPreferredWidth() + r.getStyle().getMargin(false, 1) +
                 r.getStyle().getMargin(false, 3));
         size.setHeight(Math.max(r.getPreferredHeight() + r.getStyle().getMargin(false, 0) +
                 r.getStyle().getMargin(false, 2), size.getHeight()));
      }
      if(l != null) {
         size.setWidth(size.getWidth() + l.getPreferredWidth() + 
                 l.getStyle().getMargin(false, 1) +
                 l.getStyle().getMargin(false, 3));
         size.setHeight(Math.max(l.getPreferredHeight() + l.getStyle().getMargin(false, 0) +
                 l.getStyle().getMargin(false, 2), size.getHeight()));
      }
      if(cen != null) {
         size.setWidth(size.getWidth() + cen.getPreferredWidth() + 
                 cen.getStyle().getMargin(false, 1) +
                 cen.getStyle().getMargin(false, 3)); 
         size.setHeight(Math.max(cen.getPreferredHeight() + cen.getStyle().getMargin(false, 0) +
                 cen.getStyle().getMargin(false, 2), size.getHeight()));
      }
      if(n != null) {
         size.setWidth(Math.max(n.getPreferredWidth() + n.getStyle().getMargin(false, 1) +
                 n.getStyle().getMargin(false, 3), size.getWidth()));
         size.setHeight(size.getHeight() + n.getPreferredHeight() + n.getStyle().getMargin(false, 0) +
                 n.getStyle().getMargin(false, 2));
      }
      if(s != null) {
         size.setWidth(Math.max(s.getPreferredWidth() + s.getStyle().getMargin(false, 1) +
                 s.getStyle().getMargin(false, 3), size.getWidth()));
         size.setHeight(size.getHeight() + s.getPreferredHeight() + s.getStyle().getMargin(false, 0) +
                 s.getStyle().getMargin(false, 2));
      }
      size.setWidth(size.getWidth() + c.getStyle().getPadding(false, 1) +
              c.getStyle().getPadding(false, 3));
      size.setHeight(size.getHeight() + c.getStyle().getPadding(false, 0) + 
              c.getStyle().getPadding(false, 2));
      return size;
   }

   private Component getSouth() {
      return south;
   }

   private Component getCenter() {
      return center;
   }

   private Component getNorth() {
      return north;
   }

   private Component getEast() {
      return east;
   }

   private Component getWest() {
      return west;
   }

 public String toString() {
  return "BorderLayout";
 }

   public boolean equals(Object obj) {
      return super.equals(obj);
   }
}
