package dagger.android.i;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.h_2;

import javax.inject.Inject;

/**
 * An {@code Activity} that injects itself before each call to {@link #onCreate(Bundle)}.
 */
public abstract class c_2 extends AppCompatActivity
        implements h_2 {

  /**
   * d_2.a in this package sets this field, and it stays null until injection has run.
   */
  @Inject
  DispatchingAndroidInjector<Object> q;

  @Override
  public dagger.android.c_2<Object> d() {
    return q;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate, which can restore fragments whose callbacks may
    // already need the injected members.
    dagger.android.a.a(this);
    super.onCreate(savedInstanceState);
  }
}
