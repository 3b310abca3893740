/*
 * Pairs a Conversions API section with an optional user-and-app data field as a value object whose
 * equality and hash depend on both parts; only the section must be non-null.
 */
package unnamed;

import com.facebook.appevents.cloudbridge.ConversionsAPISection;
import com.facebook.appevents.cloudbridge.ConversionsAPIUserAndAppDataField;

public final class SectionFieldMapping {
  public final ConversionsAPISection section;
  public final ConversionsAPIUserAndAppDataField field;

  public SectionFieldMapping(
      ConversionsAPISection section, ConversionsAPIUserAndAppDataField field) {
    if (section == null) {
      throw new NullPointerException("section is marked non-null but is null");
    }
    this.section = section;
    this.field = field;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SectionFieldMapping)) {
      return false;
    }
    SectionFieldMapping other = (SectionFieldMapping) o;
    // Both parts compare by reference, which suits enum constants.
    if (this.section != other.section) {
      return false;
    }
    return this.field == other.field;
  }

  @Override
  public final int hashCode() {
    // This is the usual 31-multiplier combination; a null field adds 0, so the hash is then
    // section.hashCode() * 31.
    int i = this.section.hashCode() * 31;
    ConversionsAPIUserAndAppDataField conversionsAPIUserAndAppDataField = this.field;
    return i + (conversionsAPIUserAndAppDataField == null ? 0 : conversionsAPIUserAndAppDataField.hashCode());
  }

  @Override
  public final String toString() {
    return "SectionFieldMapping(section=" + this.section + ", field=" + this.field + ")";
  }
}
