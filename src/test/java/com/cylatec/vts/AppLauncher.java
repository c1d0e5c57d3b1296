package com.cylatec.vts;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric, its host here, as Android starts it: the application class,
 * then the manifest's MAIN/LAUNCHER activity. The main looper then runs, so the app goes on by
 * itself (the splash moves on after its delays, answers come back from the server); each screen it
 * reaches is printed with the texts it shows, and the last one is saved as a screenshot.
 *
 * After a build (mvn test-compile):
 * mvn -q exec:java -Dexec.mainClass=com.cylatec.vts.AppLauncher -Dexec.classpathScope=test \
 *     [-Dseconds=30] [-Dscreenshot=target/screen.png]
 */
public class AppLauncher {
  public static void main(String[] args) {
    System.setProperty("robolectric.usePreinstrumentedJars", "false");
    Result result = new JUnitCore().run(Launch.class);
    for (Failure f : result.getFailures()) System.err.println(f.getTrace());
    // Robolectric leaves non-daemon threads behind, which exec:java would wait for forever.
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @RunWith(RobolectricTestRunner.class)
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public static class Launch {
    @Test
    public void launch() throws Exception {
      Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
          .setPackage(RuntimeEnvironment.getApplication().getPackageName());
      List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
      if (found.isEmpty()) throw new IllegalStateException("the manifest names no launcher activity");
      main.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
      ActivityController<? extends Activity> controller = start(main);
      long end = System.currentTimeMillis() + 1000L * Long.getLong("seconds", 30);
      while (System.currentTimeMillis() < end) {
        Thread.sleep(100); // background work (network) goes on in real time
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) controller = start(next);
      }
      View root = controller.get().getWindow().getDecorView();
      String png = System.getProperty("screenshot", "target/screen.png");
      Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      try (FileOutputStream out = new FileOutputStream(png)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("Screenshot of " + controller.get().getClass().getName() + ": " + png);
    }

    private static ActivityController<? extends Activity> start(Intent intent) throws Exception {
      Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      System.out.println("Screen: " + cls.getName());
      dump(controller.get().getWindow().getDecorView(), "  ");
      return controller;
    }

    private static void dump(View view, String indent) {
      if (view.getVisibility() != View.VISIBLE) return;
      if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
        System.out.println(indent + "\"" + ((TextView) view).getText() + "\"");
      }
      if (view instanceof ViewGroup) {
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), indent);
      }
    }
  }
}
