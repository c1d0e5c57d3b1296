package timezone;

/**
 * Name and offsets are the same for every instant, so each instant-taking method ignores its
 * argument.
 */
public final class FixedDateTimeZone extends xe.f_2 {

    private final String zoneName;
    private final int wallOffset;
    private final int standardOffset;

    public FixedDateTimeZone(String id, String zoneName, int wallOffset, int standardOffset) {
        super(id);
        this.zoneName = zoneName;
        this.wallOffset = wallOffset;
        this.standardOffset = standardOffset;
    }

    @Override
    public String q(long instant) {
        return zoneName;
    }

    @Override
    public int t(long instant) {
        return wallOffset;
    }

    @Override
    public int w(long instant) {
        return standardOffset;
    }

    @Override
    public int s(long instant) {
        return wallOffset;
    }

    @Override
    public boolean x() {
        return true;
    }

    @Override
    public long z(long instant) {
        return instant;
    }
        
    @Override
    public long B(long instant) {
        return instant;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof FixedDateTimeZone) {
            FixedDateTimeZone other = (FixedDateTimeZone)obj;
            // zoneName is not compared, so zones differing only in name are equal.
            return n().equals(other.n())
                && standardOffset == other.standardOffset
                && wallOffset == other.wallOffset;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal zones hash alike.
        return n().hashCode() + standardOffset * 37 + wallOffset * 31;
    }
}
