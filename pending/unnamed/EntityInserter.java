package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Room's insert of one table of the app database (AppDataBase_Impl), the table picked by kind:
 * 0 gift_cache, 2 home_index_cache, 3 local_music, 4 user_info, 5 user_photo, 6 room_user_cp_info,
 * 7 user_title_id, 8 user_title, 9 user_title_owned (1, headdress_cache, is HeaddressCacheDao's).
 * Rows replace those with the same key. Each column is read from the entity's field of the same
 * name; a prefixed column ("couple_level") from the field named by its prefix, an embedded object.
 */
public final class EntityInserter extends EntityInsertionAdapter<Object> {
    private static final String[] TABLES = {"gift_cache", "headdress_cache", "home_index_cache", "local_music",
            "user_info", "user_photo", "room_user_cp_info", "user_title_id", "user_title", "user_title_owned"};

    public final int kind;
    private final RoomDatabase database;
    private final List<String> columns = new ArrayList<>();

    public EntityInserter(RoomDatabase database, int kind) {
        super(database);
        this.database = database;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        String table = TABLES[kind];
        if (columns.isEmpty()) {
            try (Cursor cursor = database.getOpenHelper().getReadableDatabase().query("PRAGMA table_info(`" + table + "`)")) {
                int nameIndex = cursor.getColumnIndexOrThrow("name");
                while (cursor.moveToNext()) {
                    columns.add(cursor.getString(nameIndex));
                }
            }
        }
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (String column : columns) {
            names.append(names.length() == 0 ? "" : ",").append('`').append(column).append('`');
            marks.append(marks.length() == 0 ? "?" : ",?");
        }
        return "INSERT OR REPLACE INTO `" + table + "` (" + names + ") VALUES (" + marks + ")";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        for (int i = 0; i < columns.size(); i++) {
            Object value = columnValue(entity, columns.get(i));
            int index = i + 1;
            if (value == null) {
                statement.bindNull(index);
            } else if (value instanceof Boolean) {
                statement.bindLong(index, (Boolean) value ? 1 : 0);
            } else if (value instanceof Float || value instanceof Double) {
                statement.bindDouble(index, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                statement.bindLong(index, ((Number) value).longValue());
            } else {
                statement.bindString(index, value.toString());
            }
        }
    }

    private static Object columnValue(Object entity, String column) {
        Field field = findField(entity.getClass(), column);
        if (field != null) {
            return read(field, entity);
        }
        int split = column.indexOf('_');
        Field embedded = split > 0 ? findField(entity.getClass(), column.substring(0, split)) : null;
        Object inner = embedded == null ? null : read(embedded, entity);
        if (inner == null) {
            return null;
        }
        Field innerField = findField(inner.getClass(), column.substring(split + 1));
        return innerField == null ? null : read(innerField, inner);
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    private static Object read(Field field, Object owner) {
        try {
            field.setAccessible(true);
            return field.get(owner);
        } catch (IllegalAccessException | RuntimeException e) {
            return null;
        }
    }
}
