/*
 * Walks every nested class of R under Robolectric, checking that each ID resolves back to its own
 * type and field name and that its resource loads, then that the app icon is R.drawable.icon.
 */
package com.selnevan.choppyninja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void everyIdLoadsItsResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // The fields are static, so the null receiver reads them.
                int id = field.getInt(null);
                // The resource name has the form "package:type/name", so the part after the colon,
                // e.g. "drawable/icon", must match.
                assertEquals(type.getSimpleName() + "/" + field.getName(), res.getResourceName(id).split(":")[1]);
                if (type == R.drawable.class) {
                    assertEquals(1, BitmapFactory.decodeResource(res, id).getWidth());
                } else {
                    // read returns -1 at end of stream, so zero-length resources fail here.
                    assertTrue(res.openRawResource(id).read() >= 0);
                }
            }
        }
        assertEquals(R.drawable.icon, RuntimeEnvironment.getApplication().getApplicationInfo().icon);
    }
}
