package timezone;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import org.junit.Test;

/** The zone names joda-time asks CachedZoneNames for, by the English short name it keys them under. */
public class CachedZoneNamesTest {

  @Test
  public void theShortNameIsTheAbbreviationAndTheNameIsTheLongOne() {
    CachedZoneNames names = new CachedZoneNames();
    assertEquals("EST", names.getShortName(Locale.ENGLISH, "America/New_York", "EST"));
    assertEquals("Eastern Standard Time", names.getName(Locale.ENGLISH, "America/New_York", "EST"));
  }
}
