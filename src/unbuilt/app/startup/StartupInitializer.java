/*
 * A Runnable that makes one of three startup calls on the stored context, picked by the type given
 * at construction. A type of 0 selects AppCompatDelegate.a, 1 selects
 * ProfileInstallerInitializer.c, and any other value selects ProfileInstallerInitializer.b.
 */
package app.startup;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstallerInitializer;

public final class StartupInitializer implements Runnable {
public final int type;
public final Context context;

public StartupInitializer(Context context, int n) {
    this.type = n;
    this.context = context;
}

  @Override
  public final void run() {

      switch (this.type) {
          case 0:
              AppCompatDelegate.a(context);
              break;
          case 1:
              ProfileInstallerInitializer.c(context);
              break;
          default:
              ProfileInstallerInitializer.b(context);
              break;
      }
}
}
