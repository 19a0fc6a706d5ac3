/*
 * Names the tags columns that an upsert may update, each with its raw GraphQL string. safeValueOf
 * scans values() and returns $UNKNOWN for any string that does not match, including null.
 */
package lorleno.graphql.type;

/**
 * update columns of table "tags"
 */
public enum Tags_update_column {
  COUNT("count"),

  NAME("name"),

  UPDATED_AT("updated_at"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Tags_update_column(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static Tags_update_column safeValueOf(String rawValue) {
    for (Tags_update_column enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
