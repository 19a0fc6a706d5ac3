/*
 * Pairs each custom GraphQL scalar used by the schema with the name of the Java class its values
 * are represented as, through the ScalarType methods typeName() and className(). Each constant
 * overrides both methods and returns constant strings, so the enum holds no state. Several scalars
 * share a Java class: json, float8 and transaction_type map to java.lang.Object, date and
 * timestamptz both map to java.util.Date, and most enum-like scalars map to java.lang.String.
 */
package lorleno.graphql.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * Maps the GraphQL custom scalars to the names of their corresponding Java classes.
 */
public enum CustomType implements ScalarType {
  ID {
    @Override public String typeName() {
      return "ID";
    }

    @Override public String className() {
      return "java.lang.String";
    }
  },

  /**
   * Unlike JSONB below, which maps to String, values of this scalar are typed only as Object, so
   * callers have to cast or inspect them.
   */
  JSON {
    @Override public String typeName() {
      return "json";
    }

    @Override public String className() {
      return "java.lang.Object";
    }
  },

  BIGINT {
    @Override public String typeName() {
      return "bigint";
    }

    @Override public String className() {
      return "java.math.BigInteger";
    }
  },

  COMMENT_TYPE {
    @Override public String typeName() {
      return "comment_type";
    }

    @Override public String className() {
      return "java.lang.String";
    }
  },

  DATE {
    @Override public String typeName() {
      return "date";
    }

    @Override public String className() {
      return "java.util.Date";
    }
  },

  FLOAT8 {
    @Override public String typeName() {
      return "float8";
    }

    @Override public String className() {
      return "java.lang.Object";
    }
  },

  GENDER {
    @Override public String typeName() {
      return "gender";
    }

    @Override public String className() {
      return "java.lang.String";
    }
  },

  JSONB {
    @Override public String typeName() {
      return "jsonb";
    }

    @Override public String className() {
      return "java.lang.String";
    }
  },

  /**
   * Numeric values are carried as Double, so their precision is that of a double, unlike BIGINT,
   * which uses BigInteger.
   */
  NUMERIC {
    @Override public String typeName() {
      return "numeric";
    }

    @Override public String className() {
      return "java.lang.Double";
    }
  },

  PUBLISH_STATUS {
    @Override public String typeName() {
      return "publish_status";
    }

    @Override public String className() {
      return "java.lang.String";
    }
  },

  REPORT_TYPE {
    @Override public String typeName() {
      return "report_type";
    }

    @Override public String className() {
      return "java.lang.String";
    }
  },

  STATUS {
    @Override public String typeName() {
      return "status";
    }

    @Override public String className() {
      return "java.lang.String";
    }
  },

  /**
   * Shares java.util.Date with DATE, so in Java the two scalars cannot be told apart by class.
   */
  TIMESTAMPTZ {
    @Override public String typeName() {
      return "timestamptz";
    }

    @Override public String className() {
      return "java.util.Date";
    }
  },

  TRANSACTION_TYPE {
    @Override public String typeName() {
      return "transaction_type";
    }

    @Override public String className() {
      return "java.lang.Object";
    }
  },

  USERBOARD_TYPE {
    @Override public String typeName() {
      return "userboard_type";
    }

    @Override public String className() {
      return "java.lang.String";
    }
  }
}
