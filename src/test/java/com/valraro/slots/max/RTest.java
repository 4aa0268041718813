/*
 * Verifies under Robolectric that every drawable and raw id field resolves to a resource of the
 * matching type, whose entry name equals the field name, and that actually loads. It also checks
 * that no resource sits just past the highest id.
 */
package com.valraro.slots.max;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.function.IntFunction;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    /**
     * Each public field is read as a static int id. A null from load fails, with the field name as
     * the message.
     */
    private void assertResolves(Class<?> ids, String typeName, IntFunction<Object> load) throws Exception {
        int last = 0;
        for (Field field : ids.getFields()) {
            int id = field.getInt(null);
            assertEquals(typeName, resources.getResourceTypeName(id));
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            assertNotNull(field.getName(), load.apply(id));
            // Keeps the maximum rather than the last id, since getFields returns fields in no
            // fixed order.
            last = Math.max(last, id);
        }
        int next = last + 1; // an extra resource would take this id
        assertThrows(Resources.NotFoundException.class, () -> resources.getResourceName(next));
    }

    @Test
    public void drawableIdsLoadTheirDrawables() throws Exception {
        // A null theme loads the drawable without applying theme attributes.
        assertResolves(R.drawable.class, "drawable", id -> resources.getDrawable(id, null));
    }

    @Test
    public void rawIdsOpenTheirRawResources() throws Exception {
        assertResolves(R.raw.class, "raw", resources::openRawResource);
    }
}
