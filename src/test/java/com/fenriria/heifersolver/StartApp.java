package com.fenriria.heifersolver;

import android.app.Activity;

import com.fenriria.heifersolver.application.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric, the host that stands in for a device: the launcher activity
 * (the splash) with storage access granted, its first-run feed import, then the dashboard.
 * A PNG of each screen is written under target/screens/. Outside the default test run:
 * mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity splash = AppRunner.launch();
        System.out.println("screen: " + AppRunner.screenshot(splash, "splash"));
        Activity dashboard = AppRunner.start(AppRunner.waitForNextActivity(splash, 60000));
        System.out.println("feed categories imported: " + MainApplication.getInstance().getDB().feedCollectionDao().getAll().blockingFirst().size());
        System.out.println("screen: " + AppRunner.screenshot(dashboard, "dashboard"));
    }
}
