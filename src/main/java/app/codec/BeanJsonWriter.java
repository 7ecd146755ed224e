/*
 * Serializes any object as a JSON object by walking the accessors BeansAccess finds for its class
 * under Settings2.fieldFilter, and hands each name and value to FieldWriter.writeField inside
 * braces.
 */
package app.codec;

import net.minidev.asm.Accessor;
import net.minidev.asm.BeansAccess;

import java.io.IOException;

public final class BeanJsonWriter implements ItemBindingBase<Object> {
    @Override
    public void write(Object obj, StringBuilder writer, WriterContext context) throws IOException {
        try {
            BeansAccess access = BeansAccess.get(obj.getClass(), Settings2.fieldFilter);
            writer.append('{');
            // Despite its name, this flag turns true once a field has been written, so a comma
            // precedes each later emitted field.
            boolean first = false;
            for (Accessor accessor : access.getAccessors()) {
                Object value = access.get(obj, accessor.getIndex());
                // With ignoreNull set, for a=1, b=null, c=2 only a and c are written, with one
                // comma between them.
                if (value != null || !context.ignoreNull()) {
                    if (first) {
                        writer.append(',');
                    } else {
                        first = true;
                    }
                    FieldWriter.writeField(accessor.getName(), value, writer, context);
                }
            }
            writer.append('}');
        } catch (IOException e) {
            throw e;
        }
    }
}
