package com.dortavan.eid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.dortavan.stubs.server.LocalServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's start: Robolectric creates the Application that the manifest names (EIDApp; the unit tests'
 * robolectric.properties give them a plain one), then this starts the activity of the
 * launcher filter, prints the activity shown and its visible texts, and saves its screen as target/start.png.
 * The back-end stand-ins of stubs/ serve at the app's settings meanwhile. Run it with `mvn -q test -Dtest=Start`.
 */
@RunWith(Start.Host.class)
@Config(application = com.dortavan.eid.app.EIDApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /** Robolectric, with the key store stand-in installed before the Application starts Koin, and Koin stopped after. */
    public static class Host extends RobolectricTestRunner {
        public Host(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            sandbox.bootstrappedClass(com.dramevik.stubs.keystore.AndroidKeyStoreStandIn.class).getMethod("install").invoke(null);
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }

        @Override
        protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
            super.afterTest(method, bootstrappedMethod);
            try {
                Class.forName("org.koin.core.context.DefaultContextExtKt", true, bootstrappedMethod.getDeclaringClass().getClassLoader())
                        .getMethod("stopKoin").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Starts the launcher activity as Android would and returns the activity that shows once the main looper is idle. */
    public static Activity launch() throws ClassNotFoundException {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        ShadowLooper.idleMainLooper();
        Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            Class<? extends Activity> shown = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(shown, next).setup().get();
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    /** The texts of the visible text views under a view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    @Test
    public void show() throws Exception {
        LocalServers servers = LocalServers.Companion.all(new File(LocalServers.PLANS))
                .start(LocalServers.Companion.environmentUrl(new File(LocalServers.ENVIRONMENT)));
        try {
            show(launch());
        } finally {
            servers.stop();
        }
    }

    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("Activity shown: " + activity.getClass().getName());
        for (String text : texts(root)) System.out.println("  " + text);
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: " + png.getAbsolutePath());
    }
}
