/*
 * Checks that the R constants and the built resource table agree: every constant in every nested R
 * class must resolve to its own package:type/name, and the manifest's application label and theme
 * must be those R ids.
 */
package com.mellero.unity.ads;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceTableTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void everyConstantNamesItsResource() throws IllegalAccessException {
		int count = 0;
		for (Class<?> kind : R.class.getDeclaredClasses()) {
			for (Field constant : kind.getFields()) {
				assertEquals("com.mellero.unity.ads:" + kind.getSimpleName() + "/" + constant.getName(),
						context.getResources().getResourceName(constant.getInt(null)));
				count++;
			}
		}
		// Pins the total number of constants visited, so adding or removing any resource breaks
		// this until the number is updated.
		assertEquals(538, count);
	}

	@Test
	public void applicationTakesItsLabelAndThemeFromR() {
		ApplicationInfo application = context.getApplicationInfo();
		assertEquals(R.string.app_name, application.labelRes);
		assertEquals(R.style.AppTheme, application.theme);
	}
}
