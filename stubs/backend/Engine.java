// Stand-in for the app backend's Hasura GraphQL engine: executes the schema in schema.graphqls with graphql-java,
// answering every table field (select with where / order_by / distinct_on / limit / offset, _by_pk, _aggregate,
// insert with nested inserts and on_conflict, update with _set / _inc, delete) from the tables in Db, following
// relationships by column naming convention, and handing the custom actions to Actions.
package stubs.backend;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.execution.CoercedVariables;
import graphql.language.ArrayValue;
import graphql.language.AstPrinter;
import graphql.language.BooleanValue;
import graphql.language.Document;
import graphql.language.EnumValue;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.NullValue;
import graphql.language.ObjectField;
import graphql.language.ObjectValue;
import graphql.language.OperationDefinition;
import graphql.language.OperationTypeDefinition;
import graphql.language.SchemaDefinition;
import graphql.language.StringValue;
import graphql.language.TypeName;
import graphql.language.Value;
import graphql.language.VariableReference;
import graphql.parser.Parser;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLFieldDefinition;
import graphql.schema.GraphQLInputObjectType;
import graphql.schema.GraphQLObjectType;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.GraphQLType;
import graphql.schema.GraphQLTypeUtil;
import graphql.schema.TypeResolver;
import graphql.schema.idl.FieldWiringEnvironment;
import graphql.schema.idl.InterfaceWiringEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.ScalarWiringEnvironment;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;
import graphql.schema.idl.UnionWiringEnvironment;
import graphql.schema.idl.WiringFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Answers GraphQL requests from the in-memory tables of Db. Every field, root or nested, goes to
 * one fetcher, which picks insert, update, delete, by-key, aggregate or select work from the
 * prefix and suffix of the field's name. It finds relationships by guessing key columns from
 * names, not from declared foreign keys. Each request runs under db.lock, and a mutation then
 * calls db.changed(). Subscriptions run on a second schema whose query root is the subscription
 * type.
 */
final class Engine {
    private final Db db;
    private final Actions actions;
    private final GraphQL graphQL;
    private final GraphQL subscriptions;

    /** Tables whose rows only their owner (user_uid) reads, as Hasura's row permissions have it. */
    static final Set<String> OWN_ROWS = Set.of("currency_user", "currency_transactions", "cashout", "fandom_pin_user",
            "live_theme_user", "notifications", "bonus_user", "my_profile_view_stats", "fcm_tokens", "my_login_rewards",
            "notification_popups", "notification_banners", "achievement_user");

    /** Views over a base table. */
    static final Map<String, String> VIEW_BASE = Map.of("public_podcasts", "podcasts", "popular_podcasts", "podcasts",
            "trending_podcasts", "podcasts", "profile", "users", "followed_podcasts", "podcasts", "v_hot_lives", "lives");

    Engine(Db db, String sdl) {
        this.db = db;
        this.actions = new Actions(db, this);
        TypeDefinitionRegistry reg = new SchemaParser().parse(sdl);
        this.graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(reg, wiring())).build();
        db.defaults = columnDefaults(graphQL.getGraphQLSchema());
        TypeDefinitionRegistry sub = new SchemaParser().parse(sdl);
        String subRoot = sub.schemaDefinition()
                .flatMap(s -> s.getOperationTypeDefinitions().stream().filter(o -> o.getName().equals("subscription")).findFirst())
                .map(o -> o.getTypeName().getName()).orElse("Subscription");
        if (sub.getType(subRoot).isPresent()) {
            sub.schemaDefinition().ifPresent(sub::remove);
            sub.add(SchemaDefinition.newSchemaDefinition()
                    .operationTypeDefinition(new OperationTypeDefinition("query", new TypeName(subRoot))).build());
            this.subscriptions = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(sub, wiring())).build();
        } else {
            this.subscriptions = graphQL;
        }
    }

    Actions actions() { return actions; }

    /** Runs one GraphQL request and gives its response (data, errors) as plain maps. */
    Map<String, Object> execute(String query, String operationName, Map<String, Object> variables, String uid) {
        GraphQL target = graphQL;
        boolean mutation = false;
        try {
            Document doc = Parser.parse(query);
            for (var d : doc.getDefinitions()) {
                if (d instanceof OperationDefinition op && (operationName == null || operationName.equals(op.getName()))) {
                    // A subscription here yields a single result, computed like a query, whereas
                    // Hasura keeps the subscription open and pushes a new result each time the
                    // data changes.
                    if (op.getOperation() == OperationDefinition.Operation.SUBSCRIPTION) {
                        target = subscriptions;
                        query = AstPrinter.printAst(doc.transform(b -> b.definitions(doc.getDefinitions().stream()
                                .map(x -> x instanceof OperationDefinition o && o.getOperation() == OperationDefinition.Operation.SUBSCRIPTION
                                        ? o.transform(ob -> ob.operation(OperationDefinition.Operation.QUERY)) : x).toList())));
                    }
                    mutation = op.getOperation() == OperationDefinition.Operation.MUTATION;
                }
            }
        } catch (Exception ignored) {
            // graphql-java reports the syntax error itself
        }
        ExecutionResult r;
        Map<String, Object> ctx = new HashMap<>();
        ctx.put("uid", uid == null ? "" : uid);
        // Writes go straight into the Db rows with no rollback, so a mutation that fails part way
        // keeps its earlier inserts and updates. Hasura instead runs all of a mutation's fields in
        // one database transaction and undoes them on error.
        synchronized (db.lock) {
            r = target.execute(ExecutionInput.newExecutionInput().query(query).operationName(operationName)
                    .variables(variables == null ? Map.of() : variables).graphQLContext(ctx).build());
        }
        if (mutation) db.changed();
        return r.toSpecification();
    }

    // ---- wiring ----

    private RuntimeWiring wiring() {
        DataFetcher<Object> fetcher = this::fetch;
        TypeResolver resolver = env -> {
            Object o = env.getObject();
            if (o instanceof Map<?, ?> m && m.get("__typename") != null) return env.getSchema().getObjectType(String.valueOf(m.get("__typename")));
            return env.getSchema().getImplementations((graphql.schema.GraphQLInterfaceType) env.getFieldType()).get(0);
        };
        return RuntimeWiring.newRuntimeWiring().wiringFactory(new WiringFactory() {
            @Override public boolean providesScalar(ScalarWiringEnvironment env) { return !graphql.schema.idl.ScalarInfo.isGraphqlSpecifiedScalar(env.getScalarTypeDefinition().getName()); }
            @Override public GraphQLScalarType getScalar(ScalarWiringEnvironment env) {
                return GraphQLScalarType.newScalar().name(env.getScalarTypeDefinition().getName()).coercing(ANY).build();
            }
            @Override public boolean providesTypeResolver(InterfaceWiringEnvironment env) { return true; }
            @Override public TypeResolver getTypeResolver(InterfaceWiringEnvironment env) { return resolver; }
            @Override public boolean providesTypeResolver(UnionWiringEnvironment env) { return true; }
            @Override public TypeResolver getTypeResolver(UnionWiringEnvironment env) {
                return e -> e.getSchema().getObjectType(String.valueOf(((Map<?, ?>) e.getObject()).get("__typename")));
            }
            @Override public boolean providesDataFetcher(FieldWiringEnvironment env) { return true; }
            @Override public DataFetcher<?> getDataFetcher(FieldWiringEnvironment env) { return fetcher; }
        }).build();
    }

    /** The custom scalars (bigint, timestamptz, json, jsonb, numeric, ...) pass values through unchanged. */
    private static final Coercing<Object, Object> ANY = new Coercing<>() {
        @Override public Object serialize(Object v, GraphQLContext c, Locale l) { return v instanceof BigDecimal b ? b.stripTrailingZeros().toPlainString() : v; }
        @Override public Object parseValue(Object v, GraphQLContext c, Locale l) { return v; }
        @Override public Object parseLiteral(Value<?> v, CoercedVariables vars, GraphQLContext c, Locale l) { return literal(v, vars == null ? Map.of() : vars.toMap()); }
    };

    static Object literal(Value<?> v, Map<String, Object> vars) {
        if (v instanceof StringValue s) return s.getValue();
        if (v instanceof IntValue i) {
            try { return i.getValue().longValueExact(); } catch (ArithmeticException e) { return i.getValue(); }
        }
        if (v instanceof FloatValue f) return f.getValue().doubleValue();
        if (v instanceof BooleanValue b) return b.isValue();
        if (v instanceof EnumValue e) return e.getName();
        if (v instanceof NullValue) return null;
        if (v instanceof VariableReference r) return vars.get(r.getName());
        if (v instanceof ArrayValue a) {
            List<Object> l = new ArrayList<>();
            for (Value<?> x : a.getValues()) l.add(literal(x, vars));
            return l;
        }
        if (v instanceof ObjectValue o) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (ObjectField f : o.getObjectFields()) m.put(f.getName(), literal(f.getValue(), vars));
            return m;
        }
        return null;
    }

    static String uid(DataFetchingEnvironment env) {
        String u = env.getGraphQlContext().get("uid");
        return u == null || u.isEmpty() ? null : u;
    }

    // ---- field resolution ----

    private Object fetch(DataFetchingEnvironment env) {
        GraphQLObjectType parent = (GraphQLObjectType) env.getParentType();
        String field = env.getField().getName();
        GraphQLSchema schema = env.getGraphQLSchema();
        boolean root = parent == schema.getQueryType() || parent == schema.getMutationType() || parent == schema.getSubscriptionType();
        Object source = env.getSource();
        if (root) return rootField(env, field, parent == schema.getMutationType());
        if (source instanceof Agg a) return a.field(field, env.getArguments());
        if (!(source instanceof Map<?, ?> m)) return null;
        @SuppressWarnings("unchecked") Map<String, Object> row = (Map<String, Object>) m;
        GraphQLType type = GraphQLTypeUtil.unwrapAll(env.getFieldType());
        if (!(type instanceof GraphQLObjectType target)) {
            Object v = row.get(field);
            return v == null && GraphQLTypeUtil.isNonNull(env.getFieldType()) ? columnDefault(((graphql.schema.GraphQLNamedType) type).getName(), row) : v;
        }
        boolean list = GraphQLTypeUtil.isList(GraphQLTypeUtil.unwrapNonNull(env.getFieldType()));
        String table = parent.getName();
        if (field.endsWith("_aggregate") && !row.containsKey(field)) {
            String rel = field.substring(0, field.length() - "_aggregate".length());
            GraphQLFieldDefinition relDef = parent.getFieldDefinition(rel);
            String relType = relDef != null ? ((graphql.schema.GraphQLNamedType) GraphQLTypeUtil.unwrapAll(relDef.getType())).getName() : rel;
            Object r = relate(table, row, rel, relType, true);
            return new Agg(select(relType, asRows(r), env.getArguments(), env, relType));
        }
        Object r = relate(table, row, field, target.getName(), list);
        if (list) return select(target.getName(), asRows(r), env.getArguments(), env, target.getName());
        if (r == null && GraphQLTypeUtil.isNonNull(env.getFieldType())) {
            // a required relationship whose row was never stored: a row of defaults, keyed as the reference names it
            Map<String, Object> stub = new LinkedHashMap<>();
            Object key = row.get(field + "_uid") != null ? row.get(field + "_uid") : row.get(field.replaceAll("_user$", "") + "_uid");
            if (key != null) stub.put("uid", key);
            return stub;
        }
        return r;
    }

    /** What a NOT NULL column holds when the row was stored without it (the column's default). */
    private static Object columnDefault(String type, Map<String, Object> row) {
        return switch (type) {
            case "Int", "bigint" -> 0L;
            case "Float", "numeric", "float8" -> 0.0;
            case "Boolean" -> false;
            case "timestamptz" -> row.get("created_at") != null ? row.get("created_at") : Db.now();
            case "date" -> java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString();
            case "json", "jsonb" -> new LinkedHashMap<String, Object>();
            default -> "";
        };
    }

    /** For each table (an object type), its NOT NULL number and flag columns but keys (id, *_id), with their defaults. */
    private static Map<String, Map<String, Object>> columnDefaults(GraphQLSchema schema) {
        Map<String, Map<String, Object>> out = new HashMap<>();
        for (GraphQLType any : schema.getAllTypesAsList()) {
            if (!(any instanceof GraphQLObjectType t) || t.getName().startsWith("__") || t.getName().endsWith("_root")) continue;
            Map<String, Object> d = new LinkedHashMap<>();
            for (GraphQLFieldDefinition f : t.getFieldDefinitions()) {
                String type = GraphQLTypeUtil.unwrapAll(f.getType()).getName();
                if (GraphQLTypeUtil.isNonNull(f.getType()) && !f.getName().equals("id") && !f.getName().endsWith("_id")
                        && Set.of("Int", "bigint", "Float", "numeric", "float8", "Boolean").contains(type)) d.put(f.getName(), columnDefault(type, Map.of()));
            }
            if (!d.isEmpty()) out.put(t.getName(), d);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> asRows(Object o) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (o instanceof Collection<?> c) for (Object x : c) { if (x instanceof Map) out.add((Map<String, Object>) x); }
        else if (o instanceof Map) out.add((Map<String, Object>) o);
        return out;
    }

    private Object rootField(DataFetchingEnvironment env, String field, boolean mutation) {
        Map<String, Object> args = env.getArguments();
        if (actions.has(field)) return actions.run(field, args, uid(env), env);
        String typeName = ((graphql.schema.GraphQLNamedType) GraphQLTypeUtil.unwrapAll(env.getFieldType())).getName();
        if (mutation) {
            if (field.startsWith("insert_") && field.endsWith("_one")) {
                String table = field.substring(7, field.length() - 4);
                List<Map<String, Object>> rows = insertMany(table, List.of((Map<String, Object>) args.get("object")), (Map<String, Object>) args.get("on_conflict"), uid(env), env);
                return rows.isEmpty() ? null : rows.get(0);
            }
            if (field.startsWith("insert_")) {
                String table = field.substring(7);
                Object objs = args.get("objects");
                List<Map<String, Object>> in = objs instanceof Map ? List.of((Map<String, Object>) objs) : asRows(objs);
                List<Map<String, Object>> rows = insertMany(table, in, (Map<String, Object>) args.get("on_conflict"), uid(env), env);
                return response(rows);
            }
            if (field.startsWith("update_") && field.endsWith("_by_pk")) {
                String table = field.substring(7, field.length() - 6);
                List<Map<String, Object>> rows = own(table, byPk(table, (Map<String, Object>) args.get("pk_columns")), uid(env));
                update(rows, args);
                return rows.isEmpty() ? null : rows.get(0);
            }
            if (field.startsWith("update_")) {
                String table = field.substring(7);
                List<Map<String, Object>> rows = own(table, filter(table, scoped(table, db.table(table), uid(env)), (Map<String, Object>) args.get("where"), env), uid(env));
                update(rows, args);
                return response(rows);
            }
            if (field.startsWith("delete_") && field.endsWith("_by_pk")) {
                String table = field.substring(7, field.length() - 6);
                List<Map<String, Object>> rows = own(table, byPk(table, args), uid(env));
                db.table(table).removeAll(rows);
                for (Map<String, Object> r : rows) actions.afterWrite(table, r, -1);
                return rows.isEmpty() ? null : rows.get(0);
            }
            if (field.startsWith("delete_")) {
                String table = field.substring(7);
                List<Map<String, Object>> rows = own(table, filter(table, scoped(table, db.table(table), uid(env)), (Map<String, Object>) args.get("where"), env), uid(env));
                db.table(table).removeAll(rows);
                for (Map<String, Object> r : rows) actions.afterWrite(table, r, -1);
                return response(rows);
            }
        }
        if (field.endsWith("_by_pk")) {
            String table = field.substring(0, field.length() - 6);
            List<Map<String, Object>> rows = byPk(rowsTable(table, typeName), args);
            // the app asks configs for its version name ("1.2.3", "" when unknown): with no row for it, the general one
            if (rows.isEmpty() && table.equals("configs") && String.valueOf(args.get("key")).matches("[0-9.]*([-_ ].*)?"))
                rows = byPk(table, Map.of("key", "all"));
            return rows.isEmpty() ? null : rows.get(0);
        }
        if (field.endsWith("_aggregate") && typeName.endsWith("_aggregate")) {
            String table = field.substring(0, field.length() - 10);
            String rowType = typeName.substring(0, typeName.length() - 10);
            return new Agg(select(table, rows(table, rowType, uid(env)), args, env, rowType));
        }
        List<Map<String, Object>> rows = select(field, rows(field, typeName, uid(env)), args, env, typeName);
        return GraphQLTypeUtil.isList(GraphQLTypeUtil.unwrapNonNull(env.getFieldType())) ? rows : (rows.isEmpty() ? null : rows.get(0));
    }

    private String rowsTable(String table, String typeName) {
        if (!db.table(table).isEmpty()) return table;
        if (VIEW_BASE.containsKey(table)) return VIEW_BASE.get(table);
        if (table.equals(typeName)) return table;
        return db.table(typeName).isEmpty() ? table : typeName;
    }

    /** The rows a select over root field `table` (rows typed `typeName`) reads. */
    List<Map<String, Object>> rows(String table, String typeName, String uid) {
        List<Map<String, Object>> view = Views.rows(db, table, uid);
        if (view != null) return view;
        String t = rowsTable(table, typeName);
        return scoped(t, db.table(t), uid);
    }

    private List<Map<String, Object>> scoped(String table, List<Map<String, Object>> rows, String uid) {
        if (!OWN_ROWS.contains(table)) return new ArrayList<>(rows);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) if (uid != null && uid.equals(r.get("user_uid"))) out.add(r);
        return out;
    }

    /** The rows a caller may change: a user's own row, and rows that belong to a user (user_uid) only to that user, or to the owner of the board or podcast they are on. */
    private List<Map<String, Object>> own(String table, List<Map<String, Object>> rows, String uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            if (table.equals("users") ? uid != null && uid.equals(r.get("uid")) : !r.containsKey("user_uid") || (uid != null && (uid.equals(r.get("user_uid")) || uid.equals(r.get("board_owner_uid"))))) out.add(r);
            else if (table.equals("podcast_comments") && uid != null && db.findAll("podcasts", "id", r.get("podcast_id")).stream().anyMatch(p -> uid.equals(p.get("user_uid")))) out.add(r);
        }
        return out;
    }

    private static Map<String, Object> response(List<Map<String, Object>> rows) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("affected_rows", rows.size());
        m.put("returning", rows);
        return m;
    }

    private List<Map<String, Object>> byPk(String table, Map<String, Object> keys) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (keys == null || keys.isEmpty()) return out;
        for (Map<String, Object> r : db.table(table)) {
            boolean ok = true;
            for (Map.Entry<String, Object> k : keys.entrySet()) if (!Db.same(r.get(k.getKey()), k.getValue())) { ok = false; break; }
            if (ok) out.add(r);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private void update(List<Map<String, Object>> rows, Map<String, Object> args) {
        Map<String, Object> set = (Map<String, Object>) args.get("_set");
        Map<String, Object> inc = (Map<String, Object>) args.get("_inc");
        for (Map<String, Object> r : rows) {
            if (set != null) r.putAll(set);
            if (inc != null) for (Map.Entry<String, Object> e : inc.entrySet()) r.put(e.getKey(), add(r.get(e.getKey()), e.getValue()));
            if (set != null || inc != null) r.put("updated_at", Db.now());
        }
    }

    static Object add(Object a, Object b) {
        BigDecimal x = Db.number(a), y = Db.number(b);
        BigDecimal s = (x == null ? BigDecimal.ZERO : x).add(y == null ? BigDecimal.ZERO : y);
        try { return s.longValueExact(); } catch (ArithmeticException e) { return s.doubleValue(); }
    }

    // ---- insert ----

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> insertMany(String table, List<Map<String, Object>> objects, Map<String, Object> onConflict, String uid, DataFetchingEnvironment env) {
        List<Map<String, Object>> out = new ArrayList<>();
        GraphQLInputObjectType inputType = env == null ? null : (GraphQLInputObjectType) env.getGraphQLSchema().getType(table + "_insert_input");
        GraphQLObjectType rowType = env == null ? null : env.getGraphQLSchema().getObjectType(table);
        for (Map<String, Object> obj : objects) {
            if (obj == null) continue;
            Map<String, Object> values = new LinkedHashMap<>();
            Map<String, Object> arrays = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : obj.entrySet()) {
                String relTable = relTable(inputType, e.getKey());
                if (relTable != null && e.getValue() instanceof Map<?, ?> rel && rel.containsKey("data")) {
                    Object data = rel.get("data");
                    if (data instanceof Map) {
                        List<Map<String, Object>> r = insertMany(relTable, List.of((Map<String, Object>) data), (Map<String, Object>) rel.get("on_conflict"), uid, env);
                        if (!r.isEmpty()) values.put(e.getKey() + "_" + db.pk(relTable), r.get(0).get(db.pk(relTable)));
                    } else {
                        arrays.put(relTable, data);
                    }
                } else {
                    values.put(e.getKey(), e.getValue());
                }
            }
            if (uid != null && !values.containsKey("user_uid") && rowType != null && rowType.getFieldDefinition("user_uid") != null)
                values.put("user_uid", uid);
            Map<String, Object> row = onConflict == null ? null : conflicting(table, values, onConflict);
            // On a conflict the existing row is returned and counted even when update_columns is
            // empty, whereas Hasura then does nothing and leaves that row out of returning and
            // affected_rows. The conflict columns are also guessed from the constraint's name
            // rather than taken from a real table constraint.
            if (row != null) {
                Object cols = onConflict.get("update_columns");
                if (cols instanceof Collection<?> c) for (Object col : c) if (values.containsKey(String.valueOf(col))) row.put(String.valueOf(col), values.get(String.valueOf(col)));
            } else {
                row = db.insert(table, values);
                actions.afterWrite(table, row, 1);
            }
            String fk = Views.singular(baseTable(table)) + "_" + db.pk(table);
            for (Map.Entry<String, Object> a : arrays.entrySet()) {
                List<Map<String, Object>> children = new ArrayList<>();
                for (Map<String, Object> c : asRows(a.getValue())) {
                    Map<String, Object> child = new LinkedHashMap<>(c);
                    child.put(fk, row.get(db.pk(table)));
                    children.add(child);
                }
                insertMany(a.getKey(), children, null, uid, env);
            }
            out.add(row);
        }
        return out;
    }

    private static String relTable(GraphQLInputObjectType inputType, String field) {
        if (inputType == null || inputType.getField(field) == null) return null;
        String n = GraphQLTypeUtil.unwrapAll(inputType.getField(field).getType()).getName();
        for (String suffix : List.of("_arr_rel_insert_input", "_obj_rel_insert_input"))
            if (n.endsWith(suffix)) return n.substring(0, n.length() - suffix.length());
        return null;
    }

    private Map<String, Object> conflicting(String table, Map<String, Object> values, Map<String, Object> onConflict) {
        String c = String.valueOf(onConflict.get("constraint"));
        List<String> cols = new ArrayList<>();
        if (c.endsWith("_pkey")) cols.add(db.pk(table));
        else {
            String s = c.startsWith(table + "_") ? c.substring(table.length() + 1) : c;
            if (s.endsWith("_key")) s = s.substring(0, s.length() - 4);
            if (!values.containsKey(s) && s.contains("_")) {
                for (String p : s.split("_")) if (values.containsKey(p)) cols.add(p);
                if (cols.isEmpty()) for (String k : values.keySet()) if (s.contains(k)) cols.add(k);
            } else cols.add(s);
        }
        if (cols.isEmpty()) return null;
        for (Map<String, Object> r : db.table(table)) {
            boolean ok = true;
            for (String col : cols) if (!Db.same(r.get(col), values.get(col))) { ok = false; break; }
            if (ok) return r;
        }
        return null;
    }

    // ---- select ----

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> select(String table, List<Map<String, Object>> rows, Map<String, Object> args, DataFetchingEnvironment env, String typeName) {
        List<Map<String, Object>> out = filter(typeName, rows, (Map<String, Object>) args.get("where"), env);
        Object order = args.get("order_by");
        List<Map<String, Object>> orders = order instanceof Map ? List.of((Map<String, Object>) order) : asRows(order);
        if (!orders.isEmpty()) out.sort(comparator(typeName, orders, env));
        Object distinct = args.get("distinct_on");
        // distinct_on keeps the first row for each key in whatever order the rows are in. It does
        // not check that order_by starts with the distinct_on columns, a mismatch that Postgres,
        // and so Hasura, rejects as an error.
        if (distinct != null) {
            List<Object> cols = distinct instanceof Collection<?> c ? new ArrayList<>(c) : List.of(distinct);
            Set<List<Object>> seen = new HashSet<>();
            List<Map<String, Object>> d = new ArrayList<>();
            for (Map<String, Object> r : out) {
                List<Object> key = new ArrayList<>();
                for (Object col : cols) key.add(String.valueOf(r.get(String.valueOf(col))));
                if (seen.add(key)) d.add(r);
            }
            out = d;
        }
        int offset = (int) Db.longOf(args.get("offset"));
        if (offset > 0) out = out.subList(Math.min(offset, out.size()), out.size());
        Object limit = args.get("limit");
        if (limit != null && Db.longOf(limit) < out.size()) out = out.subList(0, (int) Math.max(0, Db.longOf(limit)));
        return new ArrayList<>(out);
    }

    List<Map<String, Object>> filter(String typeName, List<Map<String, Object>> rows, Map<String, Object> where, DataFetchingEnvironment env) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) if (where == null || matches(typeName, r, where, env)) out.add(r);
        return out;
    }

    private static final Set<String> OPS = Set.of("_eq", "_neq", "_gt", "_gte", "_lt", "_lte", "_in", "_nin", "_like", "_ilike",
            "_nlike", "_nilike", "_is_null", "_similar", "_contains", "_has_key");

    @SuppressWarnings("unchecked")
    boolean matches(String typeName, Map<String, Object> row, Map<String, Object> where, DataFetchingEnvironment env) {
        for (Map.Entry<String, Object> e : where.entrySet()) {
            String k = e.getKey();
            Object v = e.getValue();
            switch (k) {
                case "_and" -> { for (Map<String, Object> w : asRows(v)) if (!matches(typeName, row, w, env)) return false; }
                case "_or" -> {
                    List<Map<String, Object>> ws = asRows(v);
                    if (ws.isEmpty()) continue;
                    boolean any = false;
                    for (Map<String, Object> w : ws) if (matches(typeName, row, w, env)) { any = true; break; }
                    if (!any) return false;
                }
                case "_not" -> { if (v instanceof Map && matches(typeName, row, (Map<String, Object>) v, env)) return false; }
                default -> {
                    if (!(v instanceof Map<?, ?> cond)) continue;
                    boolean ops = cond.isEmpty() || cond.keySet().stream().allMatch(x -> OPS.contains(String.valueOf(x)));
                    if (ops && !(isRelation(env, typeName, k) && !row.containsKey(k))) {
                        if (!compare(row.get(k), (Map<String, Object>) cond)) return false;
                    } else {
                        String target = relationType(env, typeName, k);
                        List<Map<String, Object>> rel = asRows(relate(typeName, row, k, target, isListRelation(env, typeName, k)));
                        boolean any = false;
                        for (Map<String, Object> r : rel) if (matches(target, r, (Map<String, Object>) cond, env)) { any = true; break; }
                        if (!any) return false;
                    }
                }
            }
        }
        return true;
    }

    private static GraphQLFieldDefinition def(DataFetchingEnvironment env, String typeName, String field) {
        if (env == null) return null;
        GraphQLObjectType t = env.getGraphQLSchema().getObjectType(typeName);
        return t == null ? null : t.getFieldDefinition(field);
    }

    private static boolean isRelation(DataFetchingEnvironment env, String typeName, String field) {
        GraphQLFieldDefinition d = def(env, typeName, field);
        return d != null && GraphQLTypeUtil.unwrapAll(d.getType()) instanceof GraphQLObjectType;
    }

    private static boolean isListRelation(DataFetchingEnvironment env, String typeName, String field) {
        GraphQLFieldDefinition d = def(env, typeName, field);
        return d != null && GraphQLTypeUtil.isList(GraphQLTypeUtil.unwrapNonNull(d.getType()));
    }

    private static String relationType(DataFetchingEnvironment env, String typeName, String field) {
        GraphQLFieldDefinition d = def(env, typeName, field);
        return d == null ? field : GraphQLTypeUtil.unwrapAll(d.getType()).getName();
    }

    @SuppressWarnings("unchecked")
    static boolean compare(Object value, Map<String, Object> cond) {
        for (Map.Entry<String, Object> c : cond.entrySet()) {
            Object x = c.getValue();
            String op = c.getKey();
            if (op.equals("_is_null")) {
                if (x == null) continue;
                if (Boolean.TRUE.equals(x) != (value == null)) return false;
                continue;
            }
            if (x == null) continue; // Hasura drops a comparison with a null value
            boolean ok = switch (op) {
                case "_eq" -> value != null && Db.same(value, x);
                case "_neq" -> value == null || !Db.same(value, x);
                case "_gt" -> value != null && Db.compare(value, x) > 0;
                case "_gte" -> value != null && Db.compare(value, x) >= 0;
                case "_lt" -> value != null && Db.compare(value, x) < 0;
                case "_lte" -> value != null && Db.compare(value, x) <= 0;
                case "_in" -> value != null && ((Collection<Object>) asList(x)).stream().anyMatch(y -> Db.same(value, y));
                case "_nin" -> value == null || ((Collection<Object>) asList(x)).stream().noneMatch(y -> Db.same(value, y));
                // _similar is matched as a plain LIKE pattern, so SIMILAR TO syntax such as |, *
                // or parentheses is taken literally, unlike in Postgres.
                case "_like", "_similar" -> value != null && like(String.valueOf(value), String.valueOf(x), false);
                case "_ilike" -> value != null && like(String.valueOf(value), String.valueOf(x), true);
                case "_nlike" -> value == null || !like(String.valueOf(value), String.valueOf(x), false);
                case "_nilike" -> value == null || !like(String.valueOf(value), String.valueOf(x), true);
                // _contains compares only the top-level entries of two maps, so a nested object
                // must be equal as a whole and arrays never match. Postgres jsonb @> instead tests
                // containment recursively, arrays included.
                case "_contains" -> value instanceof Map<?, ?> m && x instanceof Map<?, ?> y && m.entrySet().containsAll(y.entrySet());
                case "_has_key" -> value instanceof Map<?, ?> m && m.containsKey(String.valueOf(x));
                default -> true;
            };
            if (!ok) return false;
        }
        return true;
    }

    private static Collection<?> asList(Object x) {
        return x instanceof Collection<?> c ? c : List.of(x);
    }

    /**
     * % and _ keep their LIKE meaning, but there is no escape character, so a backslash is matched
     * literally, whereas Postgres LIKE treats a backslash as an escape by default.
     */
    static boolean like(String value, String pattern, boolean ignoreCase) {
        StringBuilder re = new StringBuilder();
        for (char ch : pattern.toCharArray()) {
            if (ch == '%') re.append(".*");
            else if (ch == '_') re.append('.');
            else re.append(java.util.regex.Pattern.quote(String.valueOf(ch)));
        }
        int flags = java.util.regex.Pattern.DOTALL | (ignoreCase ? java.util.regex.Pattern.CASE_INSENSITIVE | java.util.regex.Pattern.UNICODE_CASE : 0);
        return java.util.regex.Pattern.compile(re.toString(), flags).matcher(value).matches();
    }

    @SuppressWarnings("unchecked")
    private Comparator<Map<String, Object>> comparator(String typeName, List<Map<String, Object>> orders, DataFetchingEnvironment env) {
        Comparator<Map<String, Object>> cmp = (a, b) -> 0;
        for (Map<String, Object> o : orders) {
            for (Map.Entry<String, Object> e : o.entrySet()) {
                String col = e.getKey();
                Object dir = e.getValue();
                Comparator<Map<String, Object>> c;
                if (dir instanceof Map<?, ?> nested) {
                    String target = relationType(env, typeName, col);
                    Comparator<Map<String, Object>> inner = comparator(target, List.of((Map<String, Object>) nested), env);
                    c = (a, b) -> {
                        List<Map<String, Object>> x = asRows(relate(typeName, a, col, target, false));
                        List<Map<String, Object>> y = asRows(relate(typeName, b, col, target, false));
                        if (x.isEmpty() || y.isEmpty()) return Boolean.compare(x.isEmpty(), y.isEmpty());
                        return inner.compare(x.get(0), y.get(0));
                    };
                } else {
                    String d = String.valueOf(dir);
                    boolean desc = d.startsWith("desc");
                    boolean nullsFirst = d.endsWith("nulls_first") || (desc && !d.endsWith("nulls_last"));
                    c = (a, b) -> {
                        Object x = a.get(col), y = b.get(col);
                        if (x == null || y == null) {
                            if (x == y) return 0;
                            return (x == null) == nullsFirst ? -1 : 1;
                        }
                        int r = Db.compare(x, y);
                        return desc ? -r : r;
                    };
                }
                cmp = cmp.thenComparing(c);
            }
        }
        return cmp;
    }

    // ---- relationships ----

    static String baseTable(String table) {
        String b = VIEW_BASE.get(table);
        if (b != null) return b;
        if (table.startsWith("v_")) return table.substring(2);
        if (table.startsWith("public_")) return table.substring(7);
        return table;
    }

    /**
     * The row or rows that relationship `field` (of rows typed `targetType`) of `row` (a row of `table`) leads to:
     * an embedded value first, then a column of the row naming the target (field_id, field_uid, ...), then a column
     * of the target naming the row (table_id, user_uid ...), then the row's user's relationship of that name.
     */
    Object relate(String table, Map<String, Object> row, String field, String targetType, boolean list) {
        if (row.containsKey(field)) return row.get(field);
        String tt = db.table(targetType).isEmpty() && VIEW_BASE.containsKey(targetType) ? VIEW_BASE.get(targetType) : targetType;
        String tpk = db.pk(tt);
        if (!list) {
            List<String> cands = new ArrayList<>(List.of(field + "_id", field + "_uid", field + "_" + tpk));
            if (field.endsWith("_user")) cands.add(field.substring(0, field.length() - 5) + "_uid");
            if (field.startsWith("user_") && field.length() > 5) {
                String s = field.substring(5);
                cands.add("uid_" + s);
                cands.add("user_uid_" + s);
            }
            if (field.equals("user") || field.equals("owner") || field.equals("creator")) cands.addAll(List.of("user_uid", "uid", "owner_uid", "caster_uid", "creator_uid"));
            cands.add(Views.singular(tt) + "_id");
            for (String c : cands) {
                Object v = row.get(c);
                if (v == null) continue;
                String col = c.contains("uid") ? "uid" : (tpk.equals("uid") ? "id" : tpk);
                Map<String, Object> r = db.find(tt, col, v);
                if (r != null) return r;
            }
            // a column of the row ending in _<field> names the target by its column <field> (required_level -> levels.level)
            for (Map.Entry<String, Object> c : row.entrySet()) {
                if (!c.getKey().endsWith("_" + field) || c.getValue() == null) continue;
                Map<String, Object> r = db.find(tt, field, c.getValue());
                if (r != null) return r;
            }
        }
        String pk = db.pk(baseTable(table));
        Object pv = row.get(pk);
        if (pv == null && row.get("id") != null) { pk = "id"; pv = row.get("id"); }
        if (pv == null && row.get("uid") != null) { pk = "uid"; pv = row.get("uid"); }
        if (pv != null) {
            String fk = fkColumn(tt, baseTable(table), pk);
            if (fk != null) {
                List<Map<String, Object>> all = db.findAll(tt, fk, pv);
                if (list) return all;
                if (!all.isEmpty()) return all.get(0);
            }
        }
        if (!table.equals("users") && !tt.equals("users")) {
            Object u = row.get("user_uid");
            if (u == null && !list) u = row.get("uid");
            Map<String, Object> user = u == null ? null : db.find("users", "uid", u);
            if (user != null && user != row) {
                Object r = relate("users", user, field, targetType, list);
                if (r != null && !(r instanceof Collection<?> c && c.isEmpty())) return r;
            }
        }
        return list ? List.of() : null;
    }

    /** The column of `target` rows that names a row of `table` by its key `pk`. */
    private String fkColumn(String target, String table, String pk) {
        List<Map<String, Object>> rows = db.table(target);
        if (rows.isEmpty()) return null;
        Set<String> cols = new HashSet<>();
        for (Map<String, Object> r : rows) cols.addAll(r.keySet());
        String single = Views.singular(table);
        List<String> cands = new ArrayList<>(List.of(single + "_" + pk));
        if (pk.equals("uid")) cands.addAll(List.of("user_uid", "owner_uid"));
        for (String c : cands) if (cols.contains(c)) return c;
        for (String c : cols) {
            if (c.endsWith("_" + pk)) {
                String prefix = c.substring(0, c.length() - pk.length() - 1);
                if (single.endsWith(prefix) || single.startsWith(prefix)) return c;
            }
        }
        return null;
    }

    // ---- aggregates ----

    /** An aggregate over rows: X_aggregate { aggregate { count sum { c } ... } nodes }. */
    final class Agg {
        final List<Map<String, Object>> rows;
        final String fn;

        Agg(List<Map<String, Object>> rows) { this(rows, null); }
        Agg(List<Map<String, Object>> rows, String fn) { this.rows = rows; this.fn = fn; }

        Object field(String name, Map<String, Object> args) {
            if (fn == null) {
                return switch (name) {
                    case "aggregate" -> new Agg(rows, "");
                    case "nodes" -> rows;
                    case "count" -> count(args);
                    default -> new Agg(rows, name);
                };
            }
            if (fn.isEmpty()) return name.equals("count") ? count(args) : new Agg(rows, name);
            List<Object> vals = new ArrayList<>();
            for (Map<String, Object> r : rows) if (r.get(name) != null) vals.add(r.get(name));
            switch (fn) {
                case "sum": { Object s = 0L; for (Object v : vals) s = add(s, v); return vals.isEmpty() ? null : s; }
                case "avg": {
                    if (vals.isEmpty()) return null;
                    double s = 0; for (Object v : vals) s += Db.number(v).doubleValue();
                    return s / vals.size();
                }
                case "max": return vals.stream().max(Db::compare).orElse(null);
                case "min": return vals.stream().min(Db::compare).orElse(null);
                default: return null;
            }
        }

        private int count(Map<String, Object> args) {
            Object cols = args == null ? null : args.get("columns");
            if (cols == null) return rows.size();
            Set<List<Object>> seen = new HashSet<>();
            int n = 0;
            for (Map<String, Object> r : rows) {
                List<Object> key = new ArrayList<>();
                for (Object c : asList(cols)) key.add(r.get(String.valueOf(c)));
                if (key.stream().allMatch(x -> x == null)) continue;
                n++;
                seen.add(key);
            }
            return Boolean.TRUE.equals(args.get("distinct")) ? seen.size() : n;
        }
    }
}
