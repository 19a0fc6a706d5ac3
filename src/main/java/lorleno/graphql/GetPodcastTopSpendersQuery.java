/*
 * Describes one GraphQL query that asks for up to ten users with the highest total_spending for a
 * given podcast id, and turns the JSON response into immutable value objects. A caller builds the
 * query from a podcast id, either through the constructor or through Builder. The Apollo runtime
 * then reads queryDocument, operationId and variables to compose the request body, and parse hands
 * the response to Data.Mapper. Data.Mapper reads the user list and gives each element to
 * Top_spending_user.Mapper, which reads fields in the order of its $responseFields table and
 * passes nested objects to Agency.Mapper and Top_frame.Mapper. Each marshaller walks the same
 * field tables in the same order to write the objects back out.
 */
package lorleno.graphql;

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
import java.math.BigInteger;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import lorleno.graphql.type.CustomType;

public final class GetPodcastTopSpendersQuery
		implements
		Query<GetPodcastTopSpendersQuery.Data, GetPodcastTopSpendersQuery.Data, GetPodcastTopSpendersQuery.Variables> {
	/**
	 * Fixed identifier returned by operationId(). When autoPersistQueries is set, the request
	 * composer can send it so the server can look up a stored document. It has to stay paired with
	 * QUERY_DOCUMENT, so changing the query text alone lets the two disagree.
	 */
	public static final String OPERATION_ID =
			"720c5b929d5108a9572977141445d3c6053d58898e897e757a4916119c95b385";

	/**
	 * Minified once, when the class loads. The selection set must match the $responseFields tables
	 * below field for field, because the mappers read by those tables and not from this string.
	 * The server filters by $podcast_id, keeps at most 10 rows and sorts by total_spending
	 * descending, so the list arrives already ranked.
	 */
	public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
			"query GetPodcastTopSpenders($podcast_id: bigint!) {\n"
					+ "  top_spending_users(where: {podcast_id: {_eq: $podcast_id}}, limit: 10, order_by: [{total_spending: desc}]) {\n"
					+ "    __typename\n"
					+ "    uid\n"
					+ "    tag_name\n"
					+ "    profile_image_url\n"
					+ "    display_name\n"
					+ "    total_spending\n"
					+ "    agency {\n"
					+ "      __typename\n"
					+ "      badge_url\n"
					+ "    }\n"
					+ "    top_frame {\n"
					+ "      __typename\n"
					+ "      image_url\n"
					+ "    }\n"
					+ "  }\n"
					+ "}");

	/**
	 * Returned by name(); the string matches the operation name declared in QUERY_DOCUMENT.
	 */
	public static final OperationName OPERATION_NAME =
			new OperationName() {
				@Override
				public String name() {
					return "GetPodcastTopSpenders";
				}
			};

	private final GetPodcastTopSpendersQuery.Variables variables;

	/**
	 * Rejects a null id right away, so variables always holds a non-null podcast_id and
	 * marshalling never writes null for the required bigint variable.
	 */
	public GetPodcastTopSpendersQuery(BigInteger podcast_id) {
		Utils.checkNotNull(podcast_id, "podcast_id == null");
		variables = new GetPodcastTopSpendersQuery.Variables(podcast_id);
	}

	@Override
	public String queryDocument() {
		return QUERY_DOCUMENT;
	}

	@Override
	public GetPodcastTopSpendersQuery.Variables variables() {
		return variables;
	}

	@Override
	public ResponseFieldMapper<GetPodcastTopSpendersQuery.Data>
			responseFieldMapper() {
		// A new mapper per call; its child mappers are fields of that instance, so each parse gets
		// its own set.
		return new GetPodcastTopSpendersQuery.Data.Mapper();
	}

	public static Builder builder() {
		return new Builder();
	}

	@Override
	public OperationName name() {
		return OPERATION_NAME;
	}

	/**
	 * Parses the whole response envelope from the stream; scalarTypeAdapters decides how the
	 * custom scalars, such as total_spending, are converted.
	 */
	@Override
	public Response<GetPodcastTopSpendersQuery.Data> parse(
			BufferedSource source,
			ScalarTypeAdapters scalarTypeAdapters) throws IOException {
		return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
	}

	@Override
	public Response<GetPodcastTopSpendersQuery.Data> parse(
			ByteString byteString,
			ScalarTypeAdapters scalarTypeAdapters) throws IOException {
		// Copies the bytes into an Okio Buffer so the ByteString and stream forms share one
		// parsing path.
		return parse(new Buffer().write(byteString), scalarTypeAdapters);
	}

	@Override
	public Response<GetPodcastTopSpendersQuery.Data> parse(
			BufferedSource source) throws IOException {
		// Uses ScalarTypeAdapters.DEFAULT in place of adapters supplied by the caller.
		return parse(source, ScalarTypeAdapters.DEFAULT);
	}

	@Override
	public Response<GetPodcastTopSpendersQuery.Data> parse(
			ByteString byteString) throws IOException {
		return parse(byteString, ScalarTypeAdapters.DEFAULT);
	}

	@Override
	public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
		// Default body: automatic persisted-query mode off (false) and the full query document
		// included (true).
		return OperationRequestBodyComposer
				.compose(this, false, true, scalarTypeAdapters);
	}

	@Override
	public ByteString composeRequestBody() {
		return OperationRequestBodyComposer
				.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
	}

	@Override
	public ByteString composeRequestBody(boolean autoPersistQueries,
			boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
		// Passes the caller's flags through unchanged. For example, autoPersistQueries=true with
		// withQueryDocument=false leaves the document text out of the body.
		return OperationRequestBodyComposer
				.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
	}

	@Override
	public String operationId() {
		return OPERATION_ID;
	}

	@Override
	public GetPodcastTopSpendersQuery.Data wrapData(
			GetPodcastTopSpendersQuery.Data data) {
		// Data is both the response type and the wrapped type, so it is returned as is.
		return data;
	}

	/**
	 * Holds the single request variable. valueMap is insertion-ordered and transient, and it is
	 * exposed only as an unmodifiable view, so callers cannot change what gets sent.
	 */
	public static final class Variables extends Operation.Variables {
		private final transient Map<String, Object> valueMap =
				new LinkedHashMap<>();

		private final BigInteger podcast_id;

		Variables(BigInteger podcast_id) {
			this.podcast_id = podcast_id;
			// The key must match $podcast_id in QUERY_DOCUMENT, or the server sees the variable as
			// unset.
			this.valueMap.put("podcast_id", podcast_id);
		}

		public BigInteger podcast_id() {
			return podcast_id;
		}

		@Override
		public Map<String, Object> valueMap() {
			return Collections.unmodifiableMap(valueMap);
		}

		@Override
		public InputFieldMarshaller marshaller() {
			return new InputFieldMarshaller() {
				@Override
				public void marshal(InputFieldWriter writer) throws IOException {
					// Written through the BIGINT custom type, so the scalar adapter for that type
					// controls how the BigInteger is serialized.
					writer.writeCustom("podcast_id", CustomType.BIGINT, podcast_id);
				}
			};
		}
	}

	/**
	 * Root of the response, holding the ranked list of spenders. Equality and hashing are
	 * value-based over that list.
	 */
	public static class Data implements Operation.Data {
		/**
		 * Lets the reader and writer locate top_spending_users. The nested maps mirror the where,
		 * limit and order_by arguments, and the podcast id appears as a reference to the variable
		 * named podcast_id rather than as a value. The false argument marks the list itself as
		 * non-nullable.
		 */
		static final ResponseField[] $responseFields = {
				ResponseField.forList("top_spending_users", "top_spending_users", new UnmodifiableMapBuilder<String, Object>(
						3).put("where", new UnmodifiableMapBuilder<String, Object>(
								1).put("podcast_id", new UnmodifiableMapBuilder<String, Object>(
										1).put("_eq", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable")
												.put("variableName", "podcast_id").build())
														.build())
												.build())
								.put("limit", 10).put("order_by", "[{total_spending=desc}]").build(), false, Collections.emptyList())
		};

		final List<Top_spending_user> top_spending_users;

		/**
		 * Lazily filled caches for toString and hashCode. They stay correct only while the list
		 * passed to the constructor is not changed afterwards. volatile makes a filled value
		 * visible to other threads, and if two threads race, both compute the same value.
		 */
		private transient volatile String $toString;

		private transient volatile int $hashCode;

		private transient volatile boolean $hashCodeMemoized;

		public Data(List<Top_spending_user> top_spending_users) {
			this.top_spending_users = Utils.checkNotNull(top_spending_users, "top_spending_users == null");
		}

		public List<Top_spending_user> top_spending_users() {
			return this.top_spending_users;
		}

		@Override
		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(final ResponseWriter writer) {
					// Each item writes its own fields through its marshaller, keeping the order in
					// which the server ranked the rows.
					writer.writeList($responseFields[0], top_spending_users, new ResponseWriter.ListWriter() {
						@Override
						public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
							for (Top_spending_user $item : (List<Top_spending_user>) items) {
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
						+ "top_spending_users=" + top_spending_users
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
				// Compares list contents element by element, so the order of the rows matters for
				// equality.
				return this.top_spending_users.equals(that.top_spending_users);
			}
			return false;
		}

		@Override
		public int hashCode() {
			// Worked number: for an empty list (List.hashCode is 1), h = 1*1000003 ^ 1 = 1000002.
			// The memo flag is set after $hashCode, so any reader that sees the flag also sees the
			// value.
			if (!$hashCodeMemoized) {
				int h$ = 1;
				h$ *= 1000003;
				h$ ^= top_spending_users.hashCode();
				$hashCode = h$;
				$hashCodeMemoized = true;
			}
			return $hashCode;
		}

		public static final class Mapper implements ResponseFieldMapper<Data> {
			/**
			 * One child mapper, reused for every element of the list.
			 */
			final Top_spending_user.Mapper top_spending_userFieldMapper = new Top_spending_user.Mapper();

			@Override
			public Data map(ResponseReader reader) {
				// readList calls the ListReader once per element, and each element is read as a
				// nested object by the shared child mapper.
				final List<Top_spending_user> top_spending_users =
						reader.readList($responseFields[0], new ResponseReader.ListReader<Top_spending_user>() {
							@Override
							public Top_spending_user read(ResponseReader.ListItemReader listItemReader) {
								return listItemReader.readObject(new ResponseReader.ObjectReader<Top_spending_user>() {
									@Override
									public Top_spending_user read(ResponseReader reader) {
										return top_spending_userFieldMapper.map(reader);
									}
								});
							}
						});
				// The constructor throws if the list came back null, because the field is declared
				// non-nullable.
				return new Data(top_spending_users);
			}
		}
	}

	/**
	 * One ranked row. Only __typename is required; every other field, including the nested agency
	 * and top_frame, may be null.
	 */
	public static class Top_spending_user {
		/**
		 * The index order here is the contract between Mapper.map and marshaller(): both address
		 * fields by the positions 0 to 7. Inserting a field therefore means updating both index
		 * lists and QUERY_DOCUMENT together.
		 */
		static final ResponseField[] $responseFields = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
				ResponseField.forString("uid", "uid", null, true, Collections.emptyList()),
				ResponseField.forString("tag_name", "tag_name", null, true, Collections.emptyList()),
				ResponseField.forString("profile_image_url", "profile_image_url", null, true, Collections.emptyList()),
				ResponseField.forString("display_name", "display_name", null, true, Collections.emptyList()),
				ResponseField.forCustomType("total_spending", "total_spending", null, true, CustomType.NUMERIC, Collections.emptyList()),
				ResponseField.forObject("agency", "agency", null, true, Collections.emptyList()),
				ResponseField.forObject("top_frame", "top_frame", null, true, Collections.emptyList())
		};

		final String __typename;

		final String uid;

		final String tag_name;

		final String profile_image_url;

		final String display_name;

		/**
		 * Holds the NUMERIC custom scalar after it has gone through its adapter.
		 */
		final Double total_spending;

		final Agency agency;

		final Top_frame top_frame;

		private transient volatile String $toString;

		private transient volatile int $hashCode;

		private transient volatile boolean $hashCodeMemoized;

		public Top_spending_user(String __typename, String uid,
				String tag_name, String profile_image_url, String display_name,
				Double total_spending, Agency agency, Top_frame top_frame) {
			// __typename is the one field whose absence stops construction.
			this.__typename = Utils.checkNotNull(__typename, "__typename == null");
			this.uid = uid;
			this.tag_name = tag_name;
			this.profile_image_url = profile_image_url;
			this.display_name = display_name;
			this.total_spending = total_spending;
			this.agency = agency;
			this.top_frame = top_frame;
		}

		public String __typename() {
			return this.__typename;
		}

		public String uid() {
			return this.uid;
		}

		public String tag_name() {
			return this.tag_name;
		}

		public String profile_image_url() {
			return this.profile_image_url;
		}

		public String display_name() {
			return this.display_name;
		}

		public Double total_spending() {
			return this.total_spending;
		}

		public Agency agency() {
			return this.agency;
		}

		public Top_frame top_frame() {
			return this.top_frame;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					writer.writeString($responseFields[0], __typename);
					writer.writeString($responseFields[1], uid);
					writer.writeString($responseFields[2], tag_name);
					writer.writeString($responseFields[3], profile_image_url);
					writer.writeString($responseFields[4], display_name);
					// The cast is needed because writeCustom takes a CustomTypeField, which is
					// what forCustomType built at index 5.
					writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], total_spending);
					// A null nested object is written as null, so its marshaller is called only
					// when the object exists.
					writer.writeObject($responseFields[6], agency != null ? agency.marshaller() : null);
					writer.writeObject($responseFields[7], top_frame != null ? top_frame.marshaller() : null);
				}
			};
		}

		@Override
		public String toString() {
			if ($toString == null) {
				$toString = "Top_spending_user{"
						+ "__typename=" + __typename + ", "
						+ "uid=" + uid + ", "
						+ "tag_name=" + tag_name + ", "
						+ "profile_image_url=" + profile_image_url + ", "
						+ "display_name=" + display_name + ", "
						+ "total_spending=" + total_spending + ", "
						+ "agency=" + agency + ", "
						+ "top_frame=" + top_frame
						+ "}";
			}
			return $toString;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof Top_spending_user) {
				Top_spending_user that = (Top_spending_user) o;
				// __typename is compared directly because it is never null. Every other field is
				// compared in a null-safe way, so two rows with nulls in the same places and equal
				// values elsewhere are equal.
				return this.__typename.equals(that.__typename)
						&& (this.uid == null ? that.uid == null : this.uid.equals(that.uid))
						&& (this.tag_name == null ? that.tag_name == null : this.tag_name.equals(that.tag_name))
						&& (this.profile_image_url == null ? that.profile_image_url == null : this.profile_image_url.equals(that.profile_image_url))
						&& (this.display_name == null ? that.display_name == null : this.display_name.equals(that.display_name))
						&& (this.total_spending == null ? that.total_spending == null : this.total_spending.equals(that.total_spending))
						&& (this.agency == null ? that.agency == null : this.agency.equals(that.agency))
						&& (this.top_frame == null ? that.top_frame == null : this.top_frame.equals(that.top_frame));
			}
			return false;
		}

		@Override
		public int hashCode() {
			// Mixes each field by multiply-then-XOR in declaration order, using 0 for null. For
			// example, the second step is h*1000003 ^ uid.hashCode(), or h*1000003 ^ 0 when uid is
			// null. Any field added to equals must also be added here.
			if (!$hashCodeMemoized) {
				int h$ = 1;
				h$ *= 1000003;
				h$ ^= __typename.hashCode();
				h$ *= 1000003;
				h$ ^= (uid == null) ? 0 : uid.hashCode();
				h$ *= 1000003;
				h$ ^= (tag_name == null) ? 0 : tag_name.hashCode();
				h$ *= 1000003;
				h$ ^= (profile_image_url == null) ? 0 : profile_image_url.hashCode();
				h$ *= 1000003;
				h$ ^= (display_name == null) ? 0 : display_name.hashCode();
				h$ *= 1000003;
				h$ ^= (total_spending == null) ? 0 : total_spending.hashCode();
				h$ *= 1000003;
				h$ ^= (agency == null) ? 0 : agency.hashCode();
				h$ *= 1000003;
				h$ ^= (top_frame == null) ? 0 : top_frame.hashCode();
				$hashCode = h$;
				$hashCodeMemoized = true;
			}
			return $hashCode;
		}

		public static final class Mapper implements ResponseFieldMapper<Top_spending_user> {
			final Agency.Mapper agencyFieldMapper = new Agency.Mapper();

			final Top_frame.Mapper top_frameFieldMapper = new Top_frame.Mapper();

			@Override
			public Top_spending_user map(ResponseReader reader) {
				// Fields are read by the same indexes the marshaller writes with.
				final String __typename = reader.readString($responseFields[0]);
				final String uid = reader.readString($responseFields[1]);
				final String tag_name = reader.readString($responseFields[2]);
				final String profile_image_url = reader.readString($responseFields[3]);
				final String display_name = reader.readString($responseFields[4]);
				// The generic result is assigned to Double, so the adapter used for NUMERIC must
				// yield a Double. Any other type fails here with a ClassCastException.
				final Double total_spending = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
				// The nested agency object is mapped by the shared agencyFieldMapper.
				final Agency agency = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Agency>() {
					@Override
					public Agency read(ResponseReader reader) {
						return agencyFieldMapper.map(reader);
					}
				});
				final Top_frame top_frame = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Top_frame>() {
					@Override
					public Top_frame read(ResponseReader reader) {
						return top_frameFieldMapper.map(reader);
					}
				});
				// The constructor throws if __typename was missing from the response.
				return new Top_spending_user(__typename, uid, tag_name, profile_image_url, display_name, total_spending, agency, top_frame);
			}
		}
	}

	/**
	 * Nested agency object. Both fields are required, so the constructor throws on a missing
	 * badge_url instead of building a partial object.
	 */
	public static class Agency {
		static final ResponseField[] $responseFields = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
				ResponseField.forString("badge_url", "badge_url", null, false, Collections.emptyList())
		};

		final String __typename;

		final String badge_url;

		private transient volatile String $toString;

		private transient volatile int $hashCode;

		private transient volatile boolean $hashCodeMemoized;

		public Agency(String __typename, String badge_url) {
			this.__typename = Utils.checkNotNull(__typename, "__typename == null");
			// Because badge_url is checked here, equals and hashCode can call methods on it
			// without null checks.
			this.badge_url = Utils.checkNotNull(badge_url, "badge_url == null");
		}

		public String __typename() {
			return this.__typename;
		}

		public String badge_url() {
			return this.badge_url;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					// Same index order that Mapper.map reads with.
					writer.writeString($responseFields[0], __typename);
					writer.writeString($responseFields[1], badge_url);
				}
			};
		}

		@Override
		public String toString() {
			if ($toString == null) {
				$toString = "Agency{"
						+ "__typename=" + __typename + ", "
						+ "badge_url=" + badge_url
						+ "}";
			}
			return $toString;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof Agency) {
				Agency that = (Agency) o;
				return this.__typename.equals(that.__typename)
						&& this.badge_url.equals(that.badge_url);
			}
			return false;
		}

		@Override
		public int hashCode() {
			// Same multiply-then-XOR scheme as Top_spending_user, over two non-null fields.
			if (!$hashCodeMemoized) {
				int h$ = 1;
				h$ *= 1000003;
				h$ ^= __typename.hashCode();
				h$ *= 1000003;
				h$ ^= badge_url.hashCode();
				$hashCode = h$;
				$hashCodeMemoized = true;
			}
			return $hashCode;
		}

		public static final class Mapper implements ResponseFieldMapper<Agency> {
			@Override
			public Agency map(ResponseReader reader) {
				final String __typename = reader.readString($responseFields[0]);
				final String badge_url = reader.readString($responseFields[1]);
				return new Agency(__typename, badge_url);
			}
		}
	}

	/**
	 * Nested frame object with the same all-required rule as Agency: a missing image_url makes the
	 * constructor throw.
	 */
	public static class Top_frame {
		static final ResponseField[] $responseFields = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
				ResponseField.forString("image_url", "image_url", null, false, Collections.emptyList())
		};

		final String __typename;

		final String image_url;

		private transient volatile String $toString;

		private transient volatile int $hashCode;

		private transient volatile boolean $hashCodeMemoized;

		public Top_frame(String __typename, String image_url) {
			this.__typename = Utils.checkNotNull(__typename, "__typename == null");
			// Because image_url is checked here, equals and hashCode can use it without null
			// checks.
			this.image_url = Utils.checkNotNull(image_url, "image_url == null");
		}

		public String __typename() {
			return this.__typename;
		}

		public String image_url() {
			return this.image_url;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					// Same index order that Mapper.map reads with.
					writer.writeString($responseFields[0], __typename);
					writer.writeString($responseFields[1], image_url);
				}
			};
		}

		@Override
		public String toString() {
			if ($toString == null) {
				$toString = "Top_frame{"
						+ "__typename=" + __typename + ", "
						+ "image_url=" + image_url
						+ "}";
			}
			return $toString;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof Top_frame) {
				Top_frame that = (Top_frame) o;
				return this.__typename.equals(that.__typename)
						&& this.image_url.equals(that.image_url);
			}
			return false;
		}

		@Override
		public int hashCode() {
			// Same multiply-then-XOR scheme, over __typename and image_url.
			if (!$hashCodeMemoized) {
				int h$ = 1;
				h$ *= 1000003;
				h$ ^= __typename.hashCode();
				h$ *= 1000003;
				h$ ^= image_url.hashCode();
				$hashCode = h$;
				$hashCodeMemoized = true;
			}
			return $hashCode;
		}

		public static final class Mapper implements ResponseFieldMapper<Top_frame> {
			@Override
			public Top_frame map(ResponseReader reader) {
				final String __typename = reader.readString($responseFields[0]);
				final String image_url = reader.readString($responseFields[1]);
				return new Top_frame(__typename, image_url);
			}
		}
	}

	/**
	 * Alternative to the constructor. podcast_id may be set any number of times, the last call
	 * wins, and build() checks it once at the end.
	 */
	public static final class Builder {
		private BigInteger podcast_id;

		/**
		 * Package-private; callers obtain a Builder through GetPodcastTopSpendersQuery.builder().
		 */
		Builder() {
		}

		public Builder podcast_id(BigInteger podcast_id) {
			this.podcast_id = podcast_id;
			return this;
		}

		public GetPodcastTopSpendersQuery build() {
			// Fails with the same message as the constructor when podcast_id was never set or was
			// set to null.
			Utils.checkNotNull(podcast_id, "podcast_id == null");
			return new GetPodcastTopSpendersQuery(podcast_id);
		}
	}
}
