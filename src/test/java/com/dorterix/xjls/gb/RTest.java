/*
 * Walks each nested class of R by reflection and checks that every field holds the 0x7f package
 * byte, one type byte per class that no other class uses, and an entry index not repeated within
 * its class.
 */
package com.dorterix.xjls.gb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {

    /**
     * Reads the ids by reflection, since javac would copy the constants into this test,
     * and checks the 0x7fTTEEEE layout that resource lookups rest on.
     */
    @Test
    public void idsKeepPackageTypeAndEntryLayout() throws IllegalAccessException {
        // Maps each type byte to the first class that claimed it, so a second class reusing it
        // fails.
        Map<Integer, String> classOfType = new HashMap<>();
        // Keeps an empty R from passing with no checks.
        assertTrue(R.class.getDeclaredClasses().length > 0);
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            Set<Integer> entries = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // For 0x7f0b0001 this gives 0x0b; the mask drops the package byte.
                int idType = (id >> 16) & 0xff;
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                if (typeByte == null) {
                    typeByte = idType;
                    assertNull(name + " type byte shared with another class",
                            classOfType.put(typeByte, type.getSimpleName()));
                }
                assertEquals(name + " type byte", (int) typeByte, idType);
                // Set.add returns false on a repeated index, failing the assertion.
                assertTrue(name + " entry index repeated", entries.add(id & 0xffff));
            }
        }
    }
}
