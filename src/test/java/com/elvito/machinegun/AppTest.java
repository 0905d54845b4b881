/*
 * Runs under Robolectric to check that the installed package reports the build's version name,
 * then that every resource id declared in R's nested classes resolves.
 */
package com.elvito.machinegun;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void installedAppMatchesBuildConfigAndEveryIdResolves() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    assertEquals(BuildConfig.VERSION_NAME,
        app.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0).versionName);
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // getValue throws when an id has no resource, so any unresolved field fails the test;
        // passing true also resolves references to their final value.
        app.getResources().getValue(field.getInt(null), new TypedValue(), true);
      }
    }
  }
}
