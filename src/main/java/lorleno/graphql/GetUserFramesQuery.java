/*
 * Fetches one user's frame ownership records, each with its frame and that frame's renewal
 * packages, and turns the JSON reply into immutable value objects. A caller builds the query
 * through Builder or the constructor, which wraps the uid input in Variables; the request body is
 * composed from QUERY_DOCUMENT, OPERATION_ID and those variables. On reply, parse hands the stream
 * to the library parser, which drives Data.Mapper, which calls Frame_user.Mapper, Frame.Mapper and
 * Renew_package.Mapper for each nested object. Each response class keeps a $responseFields array
 * whose positions are shared by its Mapper and its marshaller, so fields are read and written back
 * in the same order.
 */
package lorleno.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import lorleno.graphql.type.CustomType;

public final class GetUserFramesQuery implements Query<GetUserFramesQuery.Data, GetUserFramesQuery.Data, GetUserFramesQuery.Variables> {
  /**
   * Fixed identifier handed out by operationId() for the request composer; it is the same for
   * every instance, whatever uid is passed.
   */
  public static final String OPERATION_ID = "6df2906d856d4b3b3df1dec3460d323965afb1357ead707ba1ad41b4d72d218a";

  /**
   * Query text, minified once at class load. It filters frame_users by user_uid equal to $uid,
   * asks for newest created_at first, and lists each frame's renew_packages cheapest first. A
   * field added here is not read back unless it is also added to the matching $responseFields
   * array, its Mapper and its constructor.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getUserFrames($uid: String) {\n"
        + "  frame_users(where: {user_uid: {_eq: $uid}}, order_by: [{created_at: desc}]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    user_uid\n"
        + "    frame_id\n"
        + "    expired_at\n"
        + "    created_at\n"
        + "    active\n"
        + "    expired_duration\n"
        + "    frame {\n"
        + "      __typename\n"
        + "      id\n"
        + "      image_url\n"
        + "      name\n"
        + "      created_by\n"
        + "      renew_packages(order_by: [{price: asc}]) {\n"
        + "        __typename\n"
        + "        id\n"
        + "        price\n"
        + "        duration\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Single shared name object whose name() always returns getUserFrames.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getUserFrames";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same object for
   * the life of the query.
   */
  private final GetUserFramesQuery.Variables variables;

  /**
   * A null Input is rejected with a NullPointerException, but an Input that is defined and wraps a
   * null string is accepted and forwarded to Variables.
   */
  public GetUserFramesQuery(@NotNull Input<String> uid) {
    Utils.checkNotNull(uid, "uid == null");
    variables = new GetUserFramesQuery.Variables(uid);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetUserFramesQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetUserFramesQuery.Data> responseFieldMapper() {
    // Each call creates a fresh mapper tree, and each mapper in it holds its own child mappers.
    return new GetUserFramesQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetUserFramesQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends up here; the library parser reads the reply envelope and uses
    // responseFieldMapper() to build Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetUserFramesQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the stream overload can consume them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetUserFramesQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so the Frame_user timestamps are decoded by whatever
    // adapter that default supplies for CustomType.TIMESTAMPTZ before Frame_user.Mapper casts the
    // result to Date.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetUserFramesQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // autoPersistQueries is false and withQueryDocument is true, so the full query text goes into
    // the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes the caller's flags straight through; with withQueryDocument false the document text
    // is left out of the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public GetUserFramesQuery.Data wrapData(GetUserFramesQuery.Data data) {
    // Data is both the raw and the wrapped result type, so no conversion is needed.
    return data;
  }

  /**
   * Root of the reply: the frame_users list, never null but empty when the user has no records.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map mirrors the query text. _eq is stored as a variable reference to uid
     * instead of a literal, so the library resolves it from Variables.valueMap, and order_by is
     * stored as a fixed string. The false flag marks the list itself as non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("frame_users", "frame_users", new UnmodifiableMapBuilder<String, Object>(2)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("user_uid", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "uid")
            .build())
          .build())
        .build())
        .put("order_by", "[{created_at=desc}]")
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Stored as passed, without a copy; the cached string and hash below reflect the list as it
     * was when first computed.
     */
    final @NotNull List<Frame_user> frame_users;

    /**
     * Built lazily by toString and then reused; transient keeps it out of Java serialization, and
     * volatile makes the cached value visible to other threads.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written, so a thread that reads true through this volatile flag
     * also sees the finished hash; threads racing here just compute the same value twice.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull List<Frame_user> frame_users) {
      this.frame_users = Utils.checkNotNull(frame_users, "frame_users == null");
    }

    public @NotNull List<Frame_user> frame_users() {
      return this.frame_users;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // The anonymous writer walks frame_users itself and writes each element as a nested
          // object through that element's own marshaller.
          writer.writeList($responseFields[0], frame_users, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Frame_user $item : frame_users) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "frame_users=" + frame_users
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equality is by list contents and order, so two replies with the same records in the same
        // order are equal.
        return this.frame_users.equals(that.frame_users);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For an empty list: h = 1 * 1000003 = 1000003, and XOR with the empty list's hash of 1
        // gives 1000002.
        int h = 1;
        h *= 1000003;
        h ^= frame_users.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One child mapper is created per Data.Mapper and reused for every element of the list.
       */
      final Frame_user.Mapper frame_userFieldMapper = new Frame_user.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the inner reader once per array element; each element is read as an
        // object and handed to the Frame_user mapper.
        final List<Frame_user> frame_users = reader.readList($responseFields[0], new ResponseReader.ListReader<Frame_user>() {
          @Override
          public Frame_user read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Frame_user>() {
              @Override
              public Frame_user read(ResponseReader reader) {
                return frame_userFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(frame_users);
      }
    }
  }

  /**
   * One ownership record linking the user to a frame, with expiry details and the frame itself
   * when present.
   */
  public static class Frame_user {
    /**
     * The order here matters: the marshaller and Mapper address fields by index, so inserting a
     * field means shifting the indices in both, plus updating the constructor, equals, hashCode
     * and toString. The boolean after each argument slot marks whether the field may be null;
     * __typename, id, user_uid and active are required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user_uid", "user_uid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("frame_id", "frame_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("expired_at", "expired_at", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("active", "active", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("expired_duration", "expired_duration", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("frame", "frame", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final int id;

    final @NotNull String user_uid;

    /**
     * Boxed because the field is optional; null means the reply carried no value.
     */
    final @Nullable Integer frame_id;

    /**
     * Decoded through the CustomType.TIMESTAMPTZ adapter; null when absent.
     */
    final @Nullable Date expired_at;

    final @Nullable Date created_at;

    final boolean active;

    final @Nullable Integer expired_duration;

    /**
     * Null when the reply has no frame; marshaller, equals and hashCode each handle that case.
     */
    final @Nullable Frame frame;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and user_uid are null-checked; the other fields are stored as given, and
     * each Date is kept by reference rather than copied.
     */
    public Frame_user(@NotNull String __typename, int id, @NotNull String user_uid,
        @Nullable Integer frame_id, @Nullable Date expired_at, @Nullable Date created_at,
        boolean active, @Nullable Integer expired_duration, @Nullable Frame frame) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.user_uid = Utils.checkNotNull(user_uid, "user_uid == null");
      this.frame_id = frame_id;
      this.expired_at = expired_at;
      this.created_at = created_at;
      this.active = active;
      this.expired_duration = expired_duration;
      this.frame = frame;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public @NotNull String user_uid() {
      return this.user_uid;
    }

    public @Nullable Integer frame_id() {
      return this.frame_id;
    }

    public @Nullable Date expired_at() {
      return this.expired_at;
    }

    public @Nullable Date created_at() {
      return this.created_at;
    }

    public boolean active() {
      return this.active;
    }

    public @Nullable Integer expired_duration() {
      return this.expired_duration;
    }

    public @Nullable Frame frame() {
      return this.frame;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], user_uid);
          // writeInt takes the boxed value, so a null frame_id is written out as null.
          writer.writeInt($responseFields[3], frame_id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], expired_at);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], created_at);
          writer.writeBoolean($responseFields[6], active);
          writer.writeInt($responseFields[7], expired_duration);
          // A missing frame is written as a null object instead of calling marshaller() on null.
          writer.writeObject($responseFields[8], frame != null ? frame.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Frame_user{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "user_uid=" + user_uid + ", "
          + "frame_id=" + frame_id + ", "
          + "expired_at=" + expired_at + ", "
          + "created_at=" + created_at + ", "
          + "active=" + active + ", "
          + "expired_duration=" + expired_duration + ", "
          + "frame=" + frame
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Frame_user) {
        Frame_user that = (Frame_user) o;
        // Nullable fields get a null check first, so two records that both lack a frame compare
        // equal. __typename also takes part, so the same ids under different type names are not
        // equal.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.user_uid.equals(that.user_uid)
         && ((this.frame_id == null) ? (that.frame_id == null) : this.frame_id.equals(that.frame_id))
         && ((this.expired_at == null) ? (that.expired_at == null) : this.expired_at.equals(that.expired_at))
         && ((this.created_at == null) ? (that.created_at == null) : this.created_at.equals(that.created_at))
         && this.active == that.active
         && ((this.expired_duration == null) ? (that.expired_duration == null) : this.expired_duration.equals(that.expired_duration))
         && ((this.frame == null) ? (that.frame == null) : this.frame.equals(that.frame));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme as Data.hashCode, one step per field in declaration order; a
      // null field contributes 0 and active contributes Boolean's hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= user_uid.hashCode();
        h *= 1000003;
        h ^= (frame_id == null) ? 0 : frame_id.hashCode();
        h *= 1000003;
        h ^= (expired_at == null) ? 0 : expired_at.hashCode();
        h *= 1000003;
        h ^= (created_at == null) ? 0 : created_at.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(active).hashCode();
        h *= 1000003;
        h ^= (expired_duration == null) ? 0 : expired_duration.hashCode();
        h *= 1000003;
        h ^= (frame == null) ? 0 : frame.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Frame_user> {
      final Frame.Mapper frameFieldMapper = new Frame.Mapper();

      @Override
      public Frame_user map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt yields a boxed value; if it came back null, unboxing into int would throw a
        // NullPointerException.
        final int id = reader.readInt($responseFields[1]);
        final String user_uid = reader.readString($responseFields[2]);
        final Integer frame_id = reader.readInt($responseFields[3]);
        // The cast relies on the adapter for CustomType.TIMESTAMPTZ producing a Date; any other
        // result type throws ClassCastException here.
        final Date expired_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final Date created_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final boolean active = reader.readBoolean($responseFields[6]);
        final Integer expired_duration = reader.readInt($responseFields[7]);
        // The nested reader delegates to the single Frame mapper held by this Mapper.
        final Frame frame = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Frame>() {
          @Override
          public Frame read(ResponseReader reader) {
            return frameFieldMapper.map(reader);
          }
        });
        // Argument order must match the constructor exactly. Neighbouring parameters share types
        // (frame_id and expired_duration are both Integer, expired_at and created_at are both
        // Date), so a swap would still compile.
        return new Frame_user(__typename, id, user_uid, frame_id, expired_at, created_at, active, expired_duration, frame);
      }
    }
  }

  /**
   * A frame definition together with its renewal options, which the query asks the server to order
   * by price ascending.
   */
  public static class Frame {
    /**
     * renew_packages is non-optional, and its order_by argument is kept as a fixed string that
     * matches the query text.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image_url", "image_url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("created_by", "created_by", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("renew_packages", "renew_packages", new UnmodifiableMapBuilder<String, Object>(1)
        .put("order_by", "[{price=asc}]")
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final int id;

    final @NotNull String image_url;

    final @NotNull String name;

    /**
     * The only optional field of Frame.
     */
    final @Nullable String created_by;

    /**
     * Not copied on construction; equals and hashCode depend on its order as received.
     */
    final @NotNull List<Renew_package> renew_packages;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Frame(@NotNull String __typename, int id, @NotNull String image_url, @NotNull String name,
        @Nullable String created_by, @NotNull List<Renew_package> renew_packages) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.created_by = created_by;
      this.renew_packages = Utils.checkNotNull(renew_packages, "renew_packages == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public @NotNull String image_url() {
      return this.image_url;
    }

    public @NotNull String name() {
      return this.name;
    }

    public @Nullable String created_by() {
      return this.created_by;
    }

    public @NotNull List<Renew_package> renew_packages() {
      return this.renew_packages;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], image_url);
          writer.writeString($responseFields[3], name);
          writer.writeString($responseFields[4], created_by);
          // Each package is written through its own marshaller, keeping the list in the order it
          // was received.
          writer.writeList($responseFields[5], renew_packages, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Renew_package $item : renew_packages) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Frame{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "image_url=" + image_url + ", "
          + "name=" + name + ", "
          + "created_by=" + created_by + ", "
          + "renew_packages=" + renew_packages
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Frame) {
        Frame that = (Frame) o;
        // Every field takes part; only created_by needs the null-guarded comparison.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.image_url.equals(that.image_url)
         && this.name.equals(that.name)
         && ((this.created_by == null) ? (that.created_by == null) : this.created_by.equals(that.created_by))
         && this.renew_packages.equals(that.renew_packages);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= image_url.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (created_by == null) ? 0 : created_by.hashCode();
        h *= 1000003;
        h ^= renew_packages.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Frame> {
      /**
       * Shared by every element of renew_packages, as in Data.Mapper.
       */
      final Renew_package.Mapper renew_packageFieldMapper = new Renew_package.Mapper();

      @Override
      public Frame map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String image_url = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        // readString may return null; the constructor allows that for created_by but throws
        // NullPointerException for image_url and name.
        final String created_by = reader.readString($responseFields[4]);
        final List<Renew_package> renew_packages = reader.readList($responseFields[5], new ResponseReader.ListReader<Renew_package>() {
          @Override
          public Renew_package read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Renew_package>() {
              @Override
              public Renew_package read(ResponseReader reader) {
                return renew_packageFieldMapper.map(reader);
              }
            });
          }
        });
        // Argument order must follow the constructor; image_url and name are both String, so
        // swapping them would still compile.
        return new Frame(__typename, id, image_url, name, created_by, renew_packages);
      }
    }
  }

  /**
   * A renewal offer for a frame, with all four fields required.
   */
  public static class Renew_package {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("price", "price", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("duration", "duration", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final int id;

    final int price;

    /**
     * Kept as a plain int; no unit conversion happens anywhere in this class.
     */
    final int duration;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Renew_package(@NotNull String __typename, int id, int price, int duration) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.price = price;
      this.duration = duration;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public int price() {
      return this.price;
    }

    public int duration() {
      return this.duration;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeInt($responseFields[2], price);
          writer.writeInt($responseFields[3], duration);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Renew_package{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "price=" + price + ", "
          + "duration=" + duration
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Renew_package) {
        Renew_package that = (Renew_package) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.price == that.price
         && this.duration == that.duration;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // After the typename step, id, price and duration are each mixed in by multiplying by
      // 1000003 and XORing the raw int, so swapping price and duration generally changes the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= price;
        h *= 1000003;
        h ^= duration;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Renew_package> {
      @Override
      public Renew_package map(ResponseReader reader) {
        // Reads follow $responseFields order; all four fields are non-optional, and a null int
        // would fail on unboxing.
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final int price = reader.readInt($responseFields[2]);
        final int duration = reader.readInt($responseFields[3]);
        return new Renew_package(__typename, id, price, duration);
      }
    }
  }

  /**
   * Holds the single uid input and its map form; both the map and the marshaller leave uid out
   * when the Input is absent.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull Input<String> uid;

    /**
     * Insertion-ordered map that is filled once in the constructor; valueMap() exposes it
     * read-only.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull Input<String> uid) {
      this.uid = uid;
      // Only a defined Input is added: Input.absent() leaves no uid key, while a defined Input
      // wrapping null adds uid mapped to null.
      if (uid.defined) {
        this.valueMap.put("uid", uid.value);
      }
    }

    public @NotNull Input<String> uid() {
      return this.uid;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map, not a snapshot; nothing changes the map after
      // construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Follows the same rule as valueMap so that the request body and the map agree.
          if (uid.defined) {
            writer.writeString("uid", uid.value);
          }
        }
      };
    }
  }

  public static final class Builder {
    /**
     * Defaults to absent, so build() with no uid call sends no uid variable at all.
     */
    private @NotNull Input<String> uid = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the input as defined even for null, so uid(null) sends an explicit
     * null instead of omitting the variable.
     */
    public Builder uid(@Nullable String uid) {
      this.uid = Input.fromNullable(uid);
      return this;
    }

    /**
     * For callers that already hold an Input, including Input.absent() to undo an earlier uid
     * call.
     */
    public Builder uidInput(@NotNull Input<String> uid) {
      this.uid = Utils.checkNotNull(uid, "uid == null");
      return this;
    }

    public GetUserFramesQuery build() {
      // Each call builds a new query from the current uid, so the builder can be reused.
      return new GetUserFramesQuery(uid);
    }
  }
}
