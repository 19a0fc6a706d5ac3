/*
 * Lists the unique and primary key constraints on tags, each paired with the raw string sent in
 * GraphQL. safeValueOf maps a raw string back to a constant and returns $UNKNOWN when nothing
 * matches, including for null.
 */
package lorleno.graphql.type;

/**
 * unique or primary key constraints on table "tags"
 */
public enum Tags_constraint {
  TAGS_ID_KEY("tags_id_key"),

  TAGS_NAME_KEY("tags_name_key"),

  TAGS_PKEY("tags_pkey"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Tags_constraint(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static Tags_constraint safeValueOf(String rawValue) {
    for (Tags_constraint enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
