/*
 * Launches MainActivity under Robolectric, then checks the manifest and the runtime theme against
 * each other. The launcher entry must name MainActivity, carry the app label and declare the
 * splash theme. The theme in effect after onCreate must instead supply the app's colorPrimary and
 * EditText background.
 */
package com.taldero.bvcharger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.util.TypedValue;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsMainActivityInTheAppTheme() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(activity.getPackageName());
    // With no launcher activity in the package the list is empty and get(0) throws, failing the
    // test before any assertion.
    ActivityInfo info = activity.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo;
    assertEquals(MainActivity.class.getName(), info.name);
    assertEquals(activity.getString(R.string.app_name), info.loadLabel(activity.getPackageManager()).toString());
    // The manifest declares the splash theme; the next checks prove onCreate replaced it at
    // runtime.
    assertEquals(R.style.Theme_App_SplashScreen, info.getThemeResource());
    TypedValue primary = new TypedValue();
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, true);
    assertEquals(activity.getColor(R.color.colorPrimary), primary.data);
    // Comparing shared constant states shows a new EditText's default background is drawn from the
    // theme's rn_edit_text_material drawable.
    assertSame(activity.getDrawable(R.drawable.rn_edit_text_material).getConstantState(),
        new EditText(activity).getBackground().getConstantState());
  }
}
