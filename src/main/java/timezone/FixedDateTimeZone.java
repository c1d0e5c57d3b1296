package timezone;

import org.joda.time.DateTimeZone;

/**
 * Joda time zone whose offsets and name key never change over time. The wall offset, returned for
 * both UTC and local instants, may differ from the standard offset. Both transition methods return
 * their input, so the zone reports no changes.
 */
public final class FixedDateTimeZone extends DateTimeZone {

    private final String zoneName;
    /**
     * Offsets are in milliseconds, as Joda's offset methods use.
     */
    private final int wallOffset;
    private final int standardOffset;

    public FixedDateTimeZone(String id, String zoneName, int wallOffset, int standardOffset) {
        super(id);
        this.zoneName = zoneName;
        this.wallOffset = wallOffset;
        this.standardOffset = standardOffset;
    }

    @Override
    public String getNameKey(long instant) {
        return zoneName;
    }

    @Override
    public int getOffset(long instant) {
        return wallOffset;
    }

    @Override
    public int getStandardOffset(long instant) {
        return standardOffset;
    }

    @Override
    public int getOffsetFromLocal(long instant) {
        return wallOffset;
    }

    @Override
    public boolean isFixed() {
        return true;
    }

    /**
     * Returning the given instant signals that no later transition exists.
     */
    @Override
    public long nextTransition(long instant) {
        return instant;
    }
        
    @Override
    public long previousTransition(long instant) {
        return instant;
    }

    /**
     * Equality uses the id and both offsets; zoneName is ignored, and hashCode uses the same
     * fields.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof FixedDateTimeZone) {
            FixedDateTimeZone other = (FixedDateTimeZone)obj;
            return getID().equals(other.getID())
                && standardOffset == other.standardOffset
                && wallOffset == other.wallOffset;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With standard 3600000 and wall 7200000 the result is the id hash plus 133200000 plus
        // 223200000.
        return getID().hashCode() + standardOffset * 37 + wallOffset * 31;
    }
}
