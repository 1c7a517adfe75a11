package com.fenriria.heifersolver.locale;

import android.content.Context;

import com.fenriria.heifersolver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LocaleManagerTest {

    // the settings job: the chosen language persists and every screen's context resolves in it
    @Test
    public void chosenLanguagePersistsAndLocalisesResources() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("en", LocaleManager.getLanguage(app));
        assertFalse(LocaleManager.isNepaliLanguage(app));
        assertEquals("Ca", LocaleManager.setLocale(app).getString(R.string.ca));

        LocaleManager.setNewLocale(app, "ne");
        assertEquals("ne", LocaleManager.getLanguage(app));
        assertTrue(LocaleManager.isNepaliLanguage(app));
        // RequirementRow compares the Nepali Ca row name with this text
        assertEquals("\u0915\u093e\u0932\u094d\u0938\u093f\u092f\u092e", LocaleManager.setLocale(app).getString(R.string.ca));

        LocaleManager.setNewLocale(app, "en");
        assertEquals("Ca", LocaleManager.setLocale(app).getString(R.string.ca));
    }
}
