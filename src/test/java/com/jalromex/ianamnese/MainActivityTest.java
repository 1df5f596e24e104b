/*
 * Checks under Robolectric that the manifest gives MainActivity the splash theme. It then launches
 * the activity through the package's launch intent and checks that the activity ends up on the app
 * theme, with the app name as its title.
 */
package com.jalromex.ianamnese;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launchesFromSplashThemeOntoAppTheme() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    ActivityInfo info = context.getPackageManager()
        .getActivityInfo(new ComponentName(context, MainActivity.class), 0);
    assertEquals(R.style.Theme_App_SplashScreen, info.getThemeResource());

    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // setup() drives the lifecycle through onCreate, so the theme swap has already run when the
    // theme is read.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    TypedArray theme = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.colorPrimary});
    // The colorPrimary resolved from the live theme must equal the colour resource; the fallback 0
    // appears if the attribute is unset.
    assertEquals(activity.getColor(R.color.colorPrimary), theme.getColor(0, 0));
    assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
  }
}
