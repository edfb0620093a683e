/*
 * Reflectively checks the int fields of R's nested classes: each id's top byte must be 0x7f, each
 * nested class must use one type byte that no other nested class uses, and ids must not repeat
 * within a class.
 */
package com.beltetec.ugg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsFollowAndroidResourceRules() throws Exception {
    Set<Integer> types = new HashSet<>();
    for (Class<?> kind : R.class.getDeclaredClasses()) {
      Set<Integer> ids = new HashSet<>();
      int type = -1;
      for (Field field : kind.getDeclaredFields()) {
        int id = field.getInt(null);
        String name = kind.getSimpleName() + "." + field.getName();
        // Bits 16 to 23 hold the type byte, so 0x7f040001 gives 4.
        int idType = (id >> 16) & 0xff;
        assertEquals(name + " package", 0x7f, id >>> 24);
        if (type < 0) {
          type = idType;
          assertTrue(kind.getSimpleName() + " type shared", types.add(type));
        }
        assertEquals(name + " type", type, idType);
        assertTrue(name + " repeats", ids.add(id));
      }
    }
    assertEquals(6, types.size());
  }
}
