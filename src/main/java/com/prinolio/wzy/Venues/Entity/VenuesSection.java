/*
 * Wraps either a VcourseEntity or a titled header row for a sectioned list built on SectionEntity,
 * adding an isMore flag for header rows.
 */
package com.prinolio.wzy.Venues.Entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class VenuesSection extends SectionEntity<VcourseEntity> {
    private boolean isMore;

    public VenuesSection(boolean isHeader, String header,boolean isMore) {
        super(isHeader, header);
        this.isMore = isMore;
    }

    /**
     * Item rows leave isMore at false.
     */
    public VenuesSection(VcourseEntity t) {
        super(t);
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }
}
