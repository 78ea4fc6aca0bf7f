/*
 * Walks every nested class of R by reflection and checks that each id resolves to a resource of
 * that type and name. It also pins the field count and the first bytes of one raw font.
 */
package com.taldero.bvcharger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.io.DataInputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  @Test
  public void everyIdNamesItsResource() throws Exception {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    int count = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // R fields are static int constants, so the null receiver is enough.
        int id = field.getInt(null);
        assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
        // Resource names with dots appear in R with underscores, e.g. Theme.App.SplashScreen
        // becomes Theme_App_SplashScreen.
        assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
        count++;
      }
    }
    // Adding or removing any resource changes this total.
    assertEquals(54, count);
    byte[] magic = new byte[4];
    new DataInputStream(resources.openRawResource(
        R.raw.node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_antdesign)).readFully(magic);
    // readFully throws EOFException if the resource is shorter than four bytes.
    assertArrayEquals(new byte[] {0, 1, 0, 0}, magic);
  }
}
