package dagger.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A {@link BroadcastReceiver} that injects itself upon {@link #onReceive}.
 */
public abstract class f_2 extends BroadcastReceiver {
  /**
   * Injection runs on every onReceive. An override should call super first so that fields are set
   * before use.
   */
  @Override
  public void onReceive(Context context, Intent intent) {
    a.a(this, context);
  }
}
