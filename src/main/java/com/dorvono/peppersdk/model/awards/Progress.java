package com.dorvono.peppersdk.model.awards;

import java.io.Serializable;

/**
 * A value object for the progress on reaching the next perk unit.
 */
public class Progress implements Serializable {

    /**
     * Every getter maps null to 0, so an absent field and an explicit zero read the same. In
     * Award, limit sets the points per unit, and current above 0 counts as one incomplete unit.
     */
    private Integer available;
    private Integer current;
    private Integer remainder;
    private Integer limit;

    /**
     * Returns the number of fully accrued perk units.
     */
    public int getAvailable() { return available == null ? 0 : available; }
    public void setAvailable(Integer available) { this.available = available; }

    /**
     * Returns the visit value acrued towards next award unit.
     */
    public int getCurrent() { return current == null ? 0 : current; }
    public void setCurrent(Integer current) { this.current = current; }

    /**
     * Returns the visit value remaining to complete the next perk unit.
     */
    public int getRemainder() { return remainder == null ? 0 : remainder; }
    public void setRemainder(Integer remainder) { this.remainder = remainder; }

    /**
     * Returns the total value for a single perk unit.
     */
    public int getLimit() { return limit == null ? 0 : limit; }
    public void setLimit(Integer limit) { this.limit = limit; }

}
