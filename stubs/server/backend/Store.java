// Stand-in for the app's backend database: in-memory tables of JSON-like rows, one generic table per resource.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

final class Store {
    private final Map<String, Table> tables = new ConcurrentHashMap<>();

    Table t(String name) {
        return tables.computeIfAbsent(name, Table::new);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** One resource: rows keyed by an increasing id; every row carries id, createTime and updateTime. */
    static final class Table {
        final String name;
        private final Map<Integer, Map<String, Object>> rows = new LinkedHashMap<>();
        private int seq;

        Table(String name) {
            this.name = name;
        }

        /** Inserts a row without id, or merges the given fields into the existing row with that id. */
        synchronized Map<String, Object> save(Map<String, Object> row) {
            Integer id = Req.toInt(row.get("id"));
            Map<String, Object> old = id == null ? null : rows.get(id);
            if (old != null) {
                old.putAll(row);
                old.put("id", id);
                old.put("updateTime", now());
                return old;
            }
            Map<String, Object> r = new LinkedHashMap<>(row);
            r.put("id", ++seq);
            r.putIfAbsent("createTime", now());
            r.put("updateTime", r.get("createTime"));
            r.putIfAbsent("isDeleted", false);
            rows.put(seq, r);
            return r;
        }

        synchronized Map<String, Object> get(Object id) {
            Integer i = Req.toInt(id);
            return i == null ? null : rows.get(i);
        }

        synchronized boolean delete(Object id) {
            Integer i = Req.toInt(id);
            return i != null && rows.remove(i) != null;
        }

        synchronized List<Map<String, Object>> find(Predicate<Map<String, Object>> p) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : rows.values()) if (p.test(r)) out.add(r);
            return out;
        }

        /** Rows whose fields equal the given key/value pairs (numbers compared by value). */
        List<Map<String, Object>> where(Object... kv) {
            return find(r -> {
                for (int i = 0; i < kv.length; i += 2) if (!same(r.get((String) kv[i]), kv[i + 1])) return false;
                return true;
            });
        }

        Map<String, Object> first(Object... kv) {
            List<Map<String, Object>> l = where(kv);
            return l.isEmpty() ? null : l.get(0);
        }

        int deleteWhere(Object... kv) {
            List<Map<String, Object>> l = where(kv);
            for (Map<String, Object> r : l) delete(r.get("id"));
            return l.size();
        }

        synchronized int size() {
            return rows.size();
        }
    }

    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        if (a == null || b == null) return a == b;
        return Objects.equals(String.valueOf(a), String.valueOf(b));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
