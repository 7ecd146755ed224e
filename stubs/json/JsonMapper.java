package json;

/** Adapter: a renamed Gson (fromJson with the class first), built as the app's requests build theirs (vi.j_2). */
public class JsonMapper extends vi.i {
    public JsonMapper() {
        super(new vi.j_2().a().gson);
    }

    public <T> T fromJson(Class<T> type, String json) {
        return e(type, json);
    }
}
