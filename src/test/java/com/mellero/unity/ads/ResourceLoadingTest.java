/*
 * Robolectric tests that take every resource id of each kind from the generated R classes by
 * reflection and load it through the matching Android loader, so a missing or malformed resource
 * fails as an exception or assertion. A few exact values are also spot-checked.
 */
package com.mellero.unity.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class ResourceLoadingTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final Resources resources = context.getResources();

	private static List<Integer> ids(Class<?> kind) throws IllegalAccessException {
		List<Integer> ids = new ArrayList<>();
		for (Field constant : kind.getFields()) {
			// A null receiver reads the static value, so every public field of the class must be a
			// static int or this throws.
			ids.add(constant.getInt(null));
		}
		return ids;
	}

	@Test
	public void valuesLoad() throws IllegalAccessException {
		for (int id : ids(R.string.class)) {
			assertFalse(resources.getString(id).isEmpty());
		}
		for (int id : ids(R.color.class)) {
			// There is no assertion here: the colour, dimension and integer loops pass unless the
			// lookup throws.
			resources.getColor(id, null);
		}
		for (int id : ids(R.dimen.class)) {
			resources.getDimension(id);
		}
		for (int id : ids(R.integer.class)) {
			resources.getInteger(id);
		}
	}

	@Test
	public void valuesHoldWhatTheirNamesSay() {
		assertEquals(0xFFFFFFFF, resources.getColor(R.color.tt_white, null));
		assertEquals(0x00000000, resources.getColor(R.color.tt_transparent, null));
		assertEquals(0x80000000, resources.getColor(R.color.tt_trans_half_black, null));
		assertEquals(100, resources.getInteger(R.integer.tt_video_progress_max));
		assertEquals("Pause", resources.getString(R.string.appdownloader_notification_download_pause));
		// The argument 42 fills the format placeholder, giving "42%".
		assertEquals("42%", resources.getString(R.string.appdownloader_download_percent, 42));
	}

	@Test
	public void drawablesLoad() throws IllegalAccessException {
		for (int id : ids(R.drawable.class)) {
			assertNotNull(context.getDrawable(id));
		}
	}

	@Test
	public void layoutsInflate() throws IllegalAccessException {
		LayoutInflater inflater = LayoutInflater.from(context);
		for (int id : ids(R.layout.class)) {
			assertNotNull(inflater.inflate(id, null));
		}
	}

	@Test
	public void animsLoad() throws IllegalAccessException {
		for (int id : ids(R.anim.class)) {
			assertNotNull(AnimationUtils.loadAnimation(context, id));
		}
	}

	@Test
	public void xmlFilesParse() throws Exception {
		for (int id : ids(R.xml.class)) {
			try (XmlResourceParser parser = resources.getXml(id)) {
				int event;
				do {
					event = parser.next();
				} while (event != XmlPullParser.START_TAG && event != XmlPullParser.END_DOCUMENT);
				assertEquals(XmlPullParser.START_TAG, event);
			}
		}
	}

	@Test
	public void stylesApply() throws IllegalAccessException {
		for (int id : ids(R.style.class)) {
			// Each style is applied to a new theme so styles do not accumulate; the check passes
			// unless applyStyle throws.
			resources.newTheme().applyStyle(id, true);
		}
	}
}
