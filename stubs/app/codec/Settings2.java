package app.codec;

import net.minidev.asm.FieldFilter;
import net.minidev.json.JSONUtil;

/** Stand-in: json-smart's settings under their renamed name: the field filter bean writers use (the real one, served). */
public final class Settings2 {
    public static final FieldFilter fieldFilter = JSONUtil.JSON_SMART_FIELD_FILTER;

    private Settings2() {
    }
}
